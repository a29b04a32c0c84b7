/*
 * Single callback reporting the barcode scanner's connected state as a boolean.
 */
package com.dortalin.boxoffice.interfaces;

public interface BarcodeScannerStatus {
    void setBarcodeStatus(boolean isConnected);
}
