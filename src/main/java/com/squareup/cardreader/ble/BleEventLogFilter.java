package com.squareup.cardreader.ble;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.ReaderEventName;
import com.squareup.cardreader.WirelessConnection;
import com.squareup.crash.Breadcrumb;
import com.squareup.dipper.events.BleErrorType;
import com.squareup.ui.settings.paymentdevices.pairing.PairingEvent;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import shadow.timber.log.Timber;

/**
 * Filters out events for BLE connections when not in latest context.
 *
 * Any functionality that connects to a particular serial number
 * must store a reference to the logger retrieved by {@link BleEventLogFilter#getLogger()} and
 * must call {@link BleEventLogFilter#releaseLogger(ContextualBleLogger)} when done connecting.
 */
public class BleEventLogFilter {
  /**
   * Only the top of this stack may log; loggers below it are muted until the loggers above are
   * released.
   */
  private final Analytics analytics;
  private final Stack<ContextualBleLogger> loggerStack;

  @Inject BleEventLogFilter(Analytics analytics) {
    this.analytics = analytics;
    this.loggerStack = new Stack<>();
  }

  /**
   * A contextual logger to log ble events with.
   */
  public class ContextualBleLogger {

    /**
     * Every overload goes through the outer logEvent, which drops the event unless this logger is
     * the current one.
     */
    public void logEvent(ReaderEventName eventName) {
      BleEventLogFilter.this.logEvent(ContextualBleLogger.this, PairingEvent.eventBuilder(eventName));
    }

    public void logEvent(ReaderEventName eventName,
        WirelessConnection wirelessConnection) {
      BleEventLogFilter.this.logEvent(ContextualBleLogger.this,
          PairingEvent.eventBuilder(eventName)
              .forWirelessConnection(wirelessConnection));
    }

    public void logEvent(ReaderEventName eventCode, BleErrorType bleErrorType) {
      BleEventLogFilter.this.logEvent(ContextualBleLogger.this,
          PairingEvent.eventBuilder(eventCode)
              .errorType(bleErrorType));
    }

    public void logEvent(ReaderEventName eventCode,
        WirelessConnection wirelessConnection, BleErrorType errorType) {
      BleEventLogFilter.this.logEvent(ContextualBleLogger.this,
          PairingEvent.eventBuilder(eventCode)
              .forWirelessConnection(wirelessConnection)
              .errorType(errorType));
    }
  }

  /**
   * Get a filtered BLE logger. Only logs events when in current context.
   *
   * @return A filtered ble logger that can log events as long as it is in the
   * current context.
   */
  public ContextualBleLogger getLogger() {
    ContextualBleLogger contextualBleLogger = new ContextualBleLogger();
    // The newest logger becomes the current context and silences every earlier logger.
    loggerStack.push(contextualBleLogger);
    return contextualBleLogger;
  }

  public void releaseLogger(ContextualBleLogger contextualBleLogger) {
    // Release must be in LIFO order. Releasing anything other than the top still pops the top
    // before the check fails, and an empty stack throws EmptyStackException.
    Preconditions.checkState(contextualBleLogger.equals(loggerStack.pop()),
        "Cannot release a logger when you are not in the current BLE logging context");
  }

  private void logBreadcrumb(PairingEvent event) {
    List<String> messageParts = new ArrayList<>();
    // Null fields are skipped. For example, a name and a MAC address alone give "BLE - name; mac".
    for (Object part : new Object[] {
        event.name, event.error, event.macAddress, event.hardwareSerialNumberLast4
    }) {
      if (part != null) {
        messageParts.add(part.toString());
      }
    }
    Breadcrumb.drop("BLE - " + Strings.join(messageParts.toArray(), "; "));
  }

  private void logEvent(ContextualBleLogger contextualBleLogger,
      PairingEvent.Builder eventBuilder) {
    // If no logger has been taken, peek() on the empty stack throws EmptyStackException.
    if (!contextualBleLogger.equals(loggerStack.peek())) {
      return;
    }

    // The event is built only after the context check, so muted events cost nothing.
    PairingEvent event = eventBuilder.build();
    Timber.d("To EventStream: %s", event);
    analytics.logEvent(event);
    logBreadcrumb(event);
  }
}
