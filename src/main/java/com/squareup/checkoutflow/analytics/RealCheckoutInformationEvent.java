/*
 * Collects checkout metrics on a mutable Builder while a checkout runs, then freezes them into an
 * immutable analytics event tagged with the checkout-information action name. Callers create the
 * Builder with a start time, call the increment and setter methods as taps, screens and tokens
 * occur, set an end time, and finally call build. The elapsed time comes from the Builder's two
 * timestamps and the tender type from the argument to build, so the Builder stores neither.
 */
package com.squareup.checkoutflow.analytics;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;
import com.squareup.log.fastcheckout.CheckoutInformationEvent;

import java.util.Calendar;
import java.util.Locale;

/**
 * Analytics event describing a checkout. Instances should be built with {@link Builder}.
 */
public class RealCheckoutInformationEvent extends ActionEvent
    implements CheckoutInformationEvent {

  final int number_of_taps;
  final int number_of_screens;
  final String _payment_token;
  final boolean skip_receipt_screen_enabled;
  final boolean skip_signature_enabled;
  final boolean email_on_file;
  final int local_hour;
  final int number_of_milliseconds;
  final String tender_type;

  /**
   * Copies every Builder field except the two timestamps; build computes the duration and tender
   * type and passes them separately.
   */
  private RealCheckoutInformationEvent(Builder builder, int number_of_milliseconds,
      String tender_type) {
    super(RegisterActionName.CHECKOUT_INFORMATION);
    number_of_taps = builder.number_of_taps;
    number_of_screens = builder.number_of_screens;
    _payment_token = builder._payment_token;
    skip_receipt_screen_enabled = builder.skip_receipt_screen_enabled;
    skip_signature_enabled = builder.skip_signature_enabled;
    email_on_file = builder.email_on_file;
    local_hour = builder.local_hour;
    this.number_of_milliseconds = number_of_milliseconds;
    this.tender_type = tender_type;
  }

  /**
   * Iteratively builds a {@link RealCheckoutInformationEvent}.
   */
  public static class Builder {
    private int number_of_taps;
    private int number_of_screens;
    private String _payment_token;
    private boolean skip_receipt_screen_enabled;
    private boolean skip_signature_enabled;
    private boolean email_on_file;
    private int local_hour;

    private long checkoutStartTime;
    private long checkoutEndTime;

    /**
     * End time starts equal to start time, so a fresh Builder is already valid and would report
     * zero elapsed milliseconds. The local hour is read from the default-zone calendar here, when
     * the Builder is created, not at build time.
     */
    public Builder(long startingTimeMillis, boolean skipReceiptScreenEnabled,
        boolean skipSignatureEnabled) {
      checkoutStartTime = startingTimeMillis;
      checkoutEndTime = startingTimeMillis;
      number_of_taps = 0;
      number_of_screens = 0;
      skip_receipt_screen_enabled = skipReceiptScreenEnabled;
      skip_signature_enabled = skipSignatureEnabled;
      local_hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public void incrementTap() {
      number_of_taps++;
    }

    public void incrementScreenCount() {
      number_of_screens++;
    }

    public void setEmailOnFile(boolean value) {
      email_on_file = value;
    }

    public void setPaymentToken(String paymentToken) {
      _payment_token = paymentToken;
    }

    public void setCheckoutEndTime(long endTimeMillis) {
      checkoutEndTime = endTimeMillis;
    }

    public long getCheckoutEndTime() {
      return checkoutEndTime;
    }

    public boolean isValid() {
      return checkoutStartTime <= checkoutEndTime;
    }

    /**
     * Throws IllegalStateException when the end time precedes the start time. For start 1000 and
     * end 3500 the event gets 2500 milliseconds. A tender constant named CARD is recorded as
     * "card", and a null tender type yields a null string. Locale.US keeps the lowercasing
     * independent of the device locale.
     */
    public RealCheckoutInformationEvent build(TenderType tenderType) {
      if (!isValid()) {
        throw new IllegalStateException("Attempt to build invalid event.");
      }

      String tenderTypeLower =
          tenderType == null ? null : tenderType.name().toLowerCase(Locale.US);
      long timeElapsed = checkoutEndTime - checkoutStartTime;
      return new RealCheckoutInformationEvent(this, (int) timeElapsed, tenderTypeLower);
    }
  }
}
