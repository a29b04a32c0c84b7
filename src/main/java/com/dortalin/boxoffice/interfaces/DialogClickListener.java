/*
 * Single-method callback that reports a dialog choice as one boolean.
 */
package com.dortalin.boxoffice.interfaces;

public interface DialogClickListener {
    void onClick(boolean b);
}
