package com.squareup.hardware.barcodescanners;

import com.squareup.analytics.RegisterActionName;
import com.squareup.barcodescanners.BarcodeScanner;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

/**
 * Event stream event describing a barcode scanner that connected or disconnected.
 */
public class BarcodeScannerEvent extends EventStreamEvent {
  public final String connectionType;
  public final String manufacturerName;
  public final String modelName;
  public final String scannerName;

  private BarcodeScannerEvent(RegisterActionName action, BarcodeScanner scanner) {
    super(EventStream.Name.ACTION, action.value);
    this.connectionType = scanner.getConnectionType();
    this.manufacturerName = scanner.getManufacturer();
    this.modelName = scanner.getModel();
    this.scannerName = scanner.getName();
  }

  public static BarcodeScannerEvent forBarcodeScannerConnected(BarcodeScanner scanner) {
    return new BarcodeScannerEvent(RegisterActionName.BARCODE_SCANNER_CONNECTED, scanner);
  }

  public static BarcodeScannerEvent forBarcodeScannerDisconnected(BarcodeScanner scanner) {
    return new BarcodeScannerEvent(RegisterActionName.BARCODE_SCANNER_DISCONNECTED, scanner);
  }
}
