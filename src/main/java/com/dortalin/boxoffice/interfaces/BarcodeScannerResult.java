/*
 * Single callback that hands a scanned barcode string to an implementer.
 */
package com.dortalin.boxoffice.interfaces;

public interface BarcodeScannerResult {
    void setResultString(String barcode);
}
