package com.squareup.cashmanagement;

import com.squareup.print.payload.LabelAmountPair;

import java.util.List;

/**
 * Display strings for the paid in/out part of a printed cash report; an empty event list means the
 * section is not printed.
 */
public class PaidInOutSection {
  /** "Paid In/Out" */
  public final String headerText;
  /** Paid in and paid out events with time, amount and note */
  public final List<PaidInOutEvent> paidInOutEvents;
  /** The sum of all the paid in/out events, last line */
  public final LabelAmountPair totalPaidInOut;

  public PaidInOutSection(String headerText, List<PaidInOutEvent> paidInOutEvents,
      LabelAmountPair totalPaidInOut) {
    this.headerText = headerText;
    this.paidInOutEvents = paidInOutEvents;
    this.totalPaidInOut = totalPaidInOut;
  }

  public static class PaidInOutEvent {
    /** the "Paid In/Out at xx:xx" */
    public final String label;
    /** the amount taken out of or put into the drawer */
    public final String amount;
    /** the note describing why the amount was taken or given to the drawer */
    public final String description;

    public PaidInOutEvent(String label, String amount, String description) {
      this.label = label;
      this.amount = amount;
      this.description = description;
    }
  }
}
