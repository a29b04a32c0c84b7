/*
 * Single callback that passes one connected flag through bocaconnect.
 */
package com.dortalin.boxoffice.interfaces;

public interface BocaConnectStatus {
    void bocaconnect(boolean isConnected);
}
