package com.squareup.barcodescanners;

/**
 * A device that scans barcodes.
 */
public interface BarcodeScanner {

  /**
   * A type description of this {@link BarcodeScanner}'s connection.
   */
  String getConnectionType();

  /**
   * Model of this {@link BarcodeScanner}.
   */
  String getModel();

  /**
   * Manufacturer for this {@link BarcodeScanner}.
   */
  String getManufacturer();

  /**
   * Product name for this {@link BarcodeScanner}.
   */
  String getName();

  /**
   * A serial number for this {@link BarcodeScanner}.
   */
  String getSerialNumber();

  /**
   * Callbacks a scanner uses to report single characters and its connection changes.
   */
  interface Listener {
    /**
     * Receives one character at a time; building full barcodes is left to the receiver.
     */
    void characterScanned(char c);

    void barcodeScannerDisconnected();

    void barcodeScannerConnected();
  }
}
