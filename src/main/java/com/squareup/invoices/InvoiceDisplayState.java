/*
 * Maps each server invoice display state to what the app shows for it: a title string resource, a
 * color resource and two flags, one marking states treated as unpaid and one marking invoices that
 * were sent or shared. forInvoiceDisplayState converts the proto enum into this enum. The getters
 * return either raw resource ids or values resolved through Android Resources.
 */
package com.squareup.invoices;

import android.content.res.Resources;

import com.squareup.protos.client.invoice.InvoiceDisplayDetails;
import com.squareup.sdk.reader.api.R;

public enum InvoiceDisplayState {
  /**
   * Constructor arguments are, in order: title, color (0 means default), isUnpaid, isSentOrShared
   * and the matching proto state.
   */
  UNPAID(R.string.invoice_display_state_unpaid, 0, true, true,
      InvoiceDisplayDetails.DisplayState.UNPAID), //
  OVERDUE(R.string.invoice_display_state_overdue, R.color.marin_red, true, true,
      InvoiceDisplayDetails.DisplayState.OVERDUE), //
  PAID(R.string.invoice_display_state_paid, R.color.marin_green, false, true,
      InvoiceDisplayDetails.DisplayState.PAID), //
  PAYMENT_PENDING(R.string.invoice_display_state_payment_pending, R.color.marin_medium_gray, true,
      true, InvoiceDisplayDetails.DisplayState.PAYMENT_PENDING), //
  DRAFT(R.string.invoice_display_state_draft, R.color.marin_blue, true, false,
      InvoiceDisplayDetails.DisplayState.DRAFT), //
  SCHEDULED(R.string.invoice_display_state_scheduled, R.color.marin_blue, true, false,
      InvoiceDisplayDetails.DisplayState.SCHEDULED), //
  RECURRING(R.string.invoice_display_state_recurring, R.color.marin_blue, true, false,
      InvoiceDisplayDetails.DisplayState.RECURRING), //
  REFUNDED(R.string.invoice_display_state_refunded, 0, false, true,
      InvoiceDisplayDetails.DisplayState.REFUNDED), //
  FAILED(R.string.invoice_display_state_failed, R.color.marin_red, true, false,
      InvoiceDisplayDetails.DisplayState.FAILED), //
  UNDELIVERED(R.string.invoice_display_state_undelivered, R.color.marin_red, true, false,
      InvoiceDisplayDetails.DisplayState.UNDELIVERED), //
  /**
   * This constant is spelled CANCELED, unlike the proto's CANCELLED. The switch below maps one to
   * the other.
   */
  CANCELED(R.string.invoice_display_state_canceled, 0, false, true,
      InvoiceDisplayDetails.DisplayState.CANCELLED), //
  UNKNOWN(R.string.invoice_display_state_unknown, 0, false, false,
      InvoiceDisplayDetails.DisplayState.UNKNOWN), //
  PARTIALLY_PAID(R.string.invoice_display_state_partially_paid, 0, true, true,
      InvoiceDisplayDetails.DisplayState.PARTIALLY_PAID), //
  ;

  private final boolean isSentOrShared;
  private final InvoiceDisplayDetails.DisplayState displayState;
  private int nullStateId;
  private final int colorId;
  private final boolean isUnpaid;
  private int titleId;

  public String getTitle(Resources res) {
    return res.getString(titleId);
  }

  /**
   * Returns the string resource id, for callers that resolve it themselves.
   */
  public int getTitle() {
    return titleId;
  }

  /**
   * Returns a color resource id that is never 0, because the constructor substitutes medium gray
   * for 0.
   */
  public int getDisplayColor() {
    return colorId;
  }

  /**
   * Resolves the stored resource id to a color value through the given Resources.
   */
  public int getDisplayColor(Resources res) {
    return (res.getColor(colorId));
  }

  public boolean isUnpaid() {
    return isUnpaid;
  }

  public boolean isSentOrShared() {
    return isSentOrShared;
  }

  InvoiceDisplayState(
      int title_id,
      int colorId,
      boolean isUnpaid,
      boolean isSentOrShared,
      InvoiceDisplayDetails.DisplayState displayState) {
    titleId = title_id;
    this.isSentOrShared = isSentOrShared;
    this.displayState = displayState;
    // A color id of 0 is replaced with medium gray. That applies to UNPAID, REFUNDED, CANCELED,
    // UNKNOWN and PARTIALLY_PAID.
    if (colorId == 0) {
      this.colorId = R.color.marin_medium_gray;
    } else {
      this.colorId = colorId;
    }
    this.isUnpaid = isUnpaid;
  }

  public static InvoiceDisplayState forInvoiceDisplayState(InvoiceDisplayDetails.DisplayState displayState) {
    // Switching on a null argument throws NullPointerException. Any value without its own case
    // falls to UNKNOWN.
    switch (displayState) {
      case UNPAID:
        return UNPAID;
      case OVERDUE:
        return OVERDUE;
      case PAID:
        return PAID;
      case PAYMENT_PENDING:
        return PAYMENT_PENDING;
      case DRAFT:
        return DRAFT;
      case SCHEDULED:
        return SCHEDULED;
      case RECURRING:
        return RECURRING;
      case REFUNDED:
        return REFUNDED;
      case FAILED:
        return FAILED;
      case UNDELIVERED:
        return UNDELIVERED;
      case CANCELLED:
        return CANCELED;
      case PARTIALLY_PAID:
        return PARTIALLY_PAID;
      case UNKNOWN:
      default:
        return UNKNOWN;
    }
  }
}
