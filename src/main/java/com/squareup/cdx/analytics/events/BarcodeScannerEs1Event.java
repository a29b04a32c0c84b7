/*
 * Builds EventStream ACTION events that describe barcode scanner activity, each taken from one
 * BarcodeScannerAnalytics snapshot. A static factory picks the action name and decides what goes
 * into scannedValue, and the constructor copies every value into public final fields. Device name,
 * connection type, product ID and vendor ID always come from the snapshot unchanged. The factories
 * differ only in the action name and in the source of scannedValue.
 */
package com.squareup.cdx.analytics.events;

import com.squareup.analytics.RegisterActionName;
import com.squareup.cdx.analytics.PeripheralAnalytics;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class BarcodeScannerEs1Event extends EventStreamEvent {
  /**
   * These fields are set once in the constructor and never reassigned, so an event keeps the
   * values the snapshot held when it was built.
   */
  public final String deviceName;
  public final String connectionType;
  /**
   * scannedValue holds whatever the factory chose: the barcode for scan events, an empty string
   * for connect and disconnect, and the modifier for modifier events.
   */
  public final String scannedValue;
  public final String productId;
  public final String vendorId;

  /**
   * The constructor is package-private, so code outside this package has to use the static
   * factories. The factories always pass EventStream.Name.ACTION as the event name.
   */
  BarcodeScannerEs1Event(EventStream.Name eventName,
      String actionName,
      String deviceName,
      String connectionType,
      String scannedValue,
      String productId,
      String vendorId
  ) {
    super(eventName, actionName);
    this.deviceName = deviceName;
    this.connectionType = connectionType;
    this.scannedValue = scannedValue;
    this.productId = productId;
    this.vendorId = vendorId;
  }

  /**
   * Success and failure both put the barcode into scannedValue and differ only in the action name,
   * so consumers must tell them apart by the action name.
   */
  public static BarcodeScannerEs1Event forBarcodeScannerSuccessfulScan(
      PeripheralAnalytics.BarcodeScannerAnalytics barcodeScannerAnalytics) {
    return new BarcodeScannerEs1Event(
        EventStream.Name.ACTION,
        RegisterActionName.BARCODE_SCAN_SUCCESSFUL.value,
        barcodeScannerAnalytics.getDeviceName(),
        barcodeScannerAnalytics.getConnectionType(),
        barcodeScannerAnalytics.getBarcode(),
        barcodeScannerAnalytics.getProductId(),
        barcodeScannerAnalytics.getVendorId());
  }

  public static BarcodeScannerEs1Event forBarcodeScannerFailedScan(
      PeripheralAnalytics.BarcodeScannerAnalytics barcodeScannerAnalytics) {
    return new BarcodeScannerEs1Event(
        EventStream.Name.ACTION,
        RegisterActionName.BARCODE_SCAN_FAILED.value,
        barcodeScannerAnalytics.getDeviceName(),
        barcodeScannerAnalytics.getConnectionType(),
        barcodeScannerAnalytics.getBarcode(),
        barcodeScannerAnalytics.getProductId(),
        barcodeScannerAnalytics.getVendorId());
  }

  /**
   * Connect and disconnect have no scanned value, so they pass an empty string instead of null and
   * scannedValue is never null from these two factories.
   */
  public static BarcodeScannerEs1Event forBarcodeScannerConnected(
      PeripheralAnalytics.BarcodeScannerAnalytics usbScannerAnalytics) {
    return new BarcodeScannerEs1Event(
        EventStream.Name.ACTION,
        RegisterActionName.BARCODE_SCANNER_CONNECTED.value,
        usbScannerAnalytics.getDeviceName(),
        usbScannerAnalytics.getConnectionType(),
        "",
        usbScannerAnalytics.getProductId(),
        usbScannerAnalytics.getVendorId());
  }

  public static BarcodeScannerEs1Event forBarcodeScannerDisconnected(
      PeripheralAnalytics.BarcodeScannerAnalytics usbScannerAnalytics) {
    return new BarcodeScannerEs1Event(
        EventStream.Name.ACTION,
        RegisterActionName.BARCODE_SCANNER_DISCONNECTED.value,
        usbScannerAnalytics.getDeviceName(),
        usbScannerAnalytics.getConnectionType(),
        "",
        usbScannerAnalytics.getProductId(),
        usbScannerAnalytics.getVendorId());
  }

  /**
   * The modifier events reuse scannedValue to carry getModifier(), so for these action names the
   * field holds a modifier rather than a barcode.
   */
  public static BarcodeScannerEs1Event forBarcodeScannerUnsupportedModifier(
      PeripheralAnalytics.BarcodeScannerAnalytics usbScannerAnalytics) {
    return new BarcodeScannerEs1Event(
        EventStream.Name.ACTION,
        RegisterActionName.BARCODE_SCANNER_UNSUPPORTED_MODIFIER.value,
        usbScannerAnalytics.getDeviceName(),
        usbScannerAnalytics.getConnectionType(),
        usbScannerAnalytics.getModifier(),
        usbScannerAnalytics.getProductId(),
        usbScannerAnalytics.getVendorId());
  }

  public static BarcodeScannerEs1Event forBarcodeScannerUnexpectedModifier(
      PeripheralAnalytics.BarcodeScannerAnalytics usbScannerAnalytics) {
    return new BarcodeScannerEs1Event(
        EventStream.Name.ACTION,
        RegisterActionName.BARCODE_SCANNER_UNEXPECTED_MODIFIER.value,
        usbScannerAnalytics.getDeviceName(),
        usbScannerAnalytics.getConnectionType(),
        usbScannerAnalytics.getModifier(),
        usbScannerAnalytics.getProductId(),
        usbScannerAnalytics.getVendorId());
  }
}
