/*
 * Builds EventStream ACTION events that record two cash drawer counts from a CashDrawerAnalytics
 * snapshot. Each static factory sets the action name, and the constructor copies both counts into
 * public final fields. The constructor is public, so callers may also build an event directly with
 * any action name.
 */
package com.squareup.cdx.analytics.events;

import com.squareup.analytics.RegisterActionName;
import com.squareup.cdx.analytics.PeripheralAnalytics;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class CashDrawerEs1Event extends EventStreamEvent {

  /**
   * Both counts are copied as ints when the event is built, so later changes to the snapshot do
   * not reach an event that already exists.
   */
  public final int usbCashDrawersCount;
  public final int possiblePrinterCashDrawers;

  public CashDrawerEs1Event(EventStream.Name eventName,
      String actionName,
      int usbCashDrawerCount,
      int possiblePrinterCashDrawerCount) {
    super(eventName, actionName);
    this.usbCashDrawersCount = usbCashDrawerCount;
    this.possiblePrinterCashDrawers = possiblePrinterCashDrawerCount;
  }

  public static CashDrawerEs1Event forCashDrawersOpened(
      PeripheralAnalytics.CashDrawerAnalytics cashDrawerAnalytics) {
    return new CashDrawerEs1Event(
        EventStream.Name.ACTION, RegisterActionName.CASH_DRAWERS_OPENED.value,
        cashDrawerAnalytics.getUsbCashDrawersCount(),
        cashDrawerAnalytics.getPossiblePrinterCashDrawers());
  }

  public static CashDrawerEs1Event forUsbCashDrawerConnected(
      PeripheralAnalytics.CashDrawerAnalytics cashDrawerAnalytics) {
    return new CashDrawerEs1Event(
        EventStream.Name.ACTION, RegisterActionName.CASH_DRAWER_CONNECTED.value,
        cashDrawerAnalytics.getUsbCashDrawersCount(),
        cashDrawerAnalytics.getPossiblePrinterCashDrawers());
  }

  /**
   * Unlike the other two factories, this takes its action name from getDisconnectReason() rather
   * than a fixed RegisterActionName, so the action name depends on the snapshot.
   */
  public static CashDrawerEs1Event forUsbCashDrawerDisconnected(
      PeripheralAnalytics.CashDrawerAnalytics cashDrawerAnalytics) {
    return new CashDrawerEs1Event(
        EventStream.Name.ACTION, cashDrawerAnalytics.getDisconnectReason(),
        cashDrawerAnalytics.getUsbCashDrawersCount(),
        cashDrawerAnalytics.getPossiblePrinterCashDrawers());
  }
}
