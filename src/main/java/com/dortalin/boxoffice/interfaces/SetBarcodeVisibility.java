/*
 * Callback taking a boxed Boolean, so implementers may also receive null.
 */
package com.dortalin.boxoffice.interfaces;

public interface SetBarcodeVisibility {
    void setVisibility(Boolean visibility);
}
