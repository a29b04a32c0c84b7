/*
 * Builds analytics events recording that one kind of print was dispatched and to how many
 * printers. Each static factory picks a RegisterActionName, and the private constructor files the
 * event under the ACTION stream with that name's value.
 */
package com.squareup.print;

import com.squareup.analytics.RegisterActionName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class PrintDispatchedEvent extends EventStreamEvent {
  /**
   * Stored as given with no range check, so zero or a negative count is kept unchanged.
   */
  public final int numPrinters;

  /**
   * The eight factories differ only in the action name they pass; the printer count is forwarded
   * untouched.
   */
  public static PrintDispatchedEvent forReceiptDispatched(int numPrinters) {
    return new PrintDispatchedEvent(RegisterActionName.PRINT_RECEIPT, numPrinters);
  }

  public static PrintDispatchedEvent forStubDispatched(int numPrinters) {
    return new PrintDispatchedEvent(RegisterActionName.PRINT_STUB, numPrinters);
  }

  public static PrintDispatchedEvent forTicketDispatched(int numPrinters) {
    return new PrintDispatchedEvent(RegisterActionName.PRINT_TICKET, numPrinters);
  }

  public static PrintDispatchedEvent forAuthSlipDispatched(int numPrinters) {
    return new PrintDispatchedEvent(RegisterActionName.PRINT_AUTH_SLIP, numPrinters);
  }

  public static PrintDispatchedEvent forAuthSlipCopyDispatched(int numPrinters) {
    return new PrintDispatchedEvent(RegisterActionName.PRINT_AUTH_SLIP_COPY, numPrinters);
  }

  public static PrintDispatchedEvent forReprintTicketDispatched(int numPrinters) {
    return new PrintDispatchedEvent(RegisterActionName.REPRINT_TICKET, numPrinters);
  }

  public static PrintDispatchedEvent forGiftReceiptDispatched(int numPrinters) {
    return new PrintDispatchedEvent(RegisterActionName.PRINT_GIFT_RECEIPT, numPrinters);
  }

  public static PrintDispatchedEvent forVoidTicketDispatched(int numPrinters) {
    return new PrintDispatchedEvent(RegisterActionName.PRINT_VOID_TICKET, numPrinters);
  }

  /**
   * Being private, this forces callers through the factories, so every event carries one of the
   * listed action names. The name's value string, not the enum itself, is what reaches the event
   * stream.
   */
  private PrintDispatchedEvent(RegisterActionName action, int numPrinters) {
    super(EventStream.Name.ACTION, action.value);
    this.numPrinters = numPrinters;
  }
}
