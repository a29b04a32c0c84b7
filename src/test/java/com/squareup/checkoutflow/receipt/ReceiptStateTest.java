/*
 * Builds the receipt workflow's start state through ReceiptState.Companion.start and compares its
 * receipt screen state for combinations of skipping, a known buyer email and the SMS marketing
 * config. Without skipping the buyer is shown the selection; with skipping the receipt is chosen
 * from the email, and V2 marketing then leads to the marketing offer.
 */
package com.squareup.checkoutflow.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig;
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig.SmsMarketingEnabled;
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DeclineReceipt;
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt;
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.Destination.PrefilledInput;
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.EmailDestination;
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade.SmsMarketingResult;
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState;
import java.util.Locale;
import org.junit.Test;

/**
 * The receipt workflow's first screen: which receipt is chosen without asking the buyer, and when
 * the SMS marketing offer follows it.
 */
public class ReceiptStateTest {
  /**
   * V2 and V1 differ only in their marketing version, so the outcomes below depend on the version
   * alone.
   */
  private static final SmsMarketingEnabled V2 = new SmsMarketingEnabled(
      SmsMarketingEnabled.SmsMarketingVersion.V2Enabled.INSTANCE, "Dortalin", null, null);
  private static final SmsMarketingEnabled V1 = new SmsMarketingEnabled(
      SmsMarketingEnabled.SmsMarketingVersion.V1Enabled.INSTANCE, "Dortalin", null, null);

  private static ReceiptScreenState start(boolean skip, String email, SmsMarketingConfig config) {
    return ReceiptState.Companion.start(null, skip, email, "a***@x.com", config, Locale.FRANCE)
        .getReceiptScreenState();
  }

  @Test
  public void askingTheBuyerShowsTheSelectionWhateverTheDefaults() {
    // Holds even with an email and V2 marketing, since not skipping goes straight to the selection
    // singleton.
    assertSame(ReceiptScreenState.ReceiptSelectionState.INSTANCE, start(false, "a@x.com", V2));
  }

  @Test
  public void skippingSendsTheKnownEmailOrDeclinesWithoutOneAndOffersNoMarketingBeforeV2() {
    // The prefilled input pairs the known email with the masked form the helper passes.
    DigitalReceipt emailed =
        new DigitalReceipt(new EmailDestination(new PrefilledInput("a@x.com", "a***@x.com")));
    // V1 counts as no marketing for a skipped receipt.
    assertEquals(
        new ReceiptScreenState.SkipReceiptState(emailed, SmsMarketingResult.NO_SMS_MARKETING),
        start(true, "a@x.com", V1));
    // With no email the skipped receipt is declined.
    assertEquals(
        new ReceiptScreenState.SkipReceiptState(
            DeclineReceipt.INSTANCE, SmsMarketingResult.NO_SMS_MARKETING),
        start(true, null, SmsMarketingConfig.SmsMarketingDisabled.INSTANCE));
  }

  @Test
  public void skippingWithV2MarketingGoesToTheOfferInTheBuyersLanguage() {
    // Locale.FRANCE arrives as the language tag "fr-FR", and the offer carries the declined
    // receipt and the V2 config.
    assertEquals(
        new ReceiptScreenState.SmsMarketingState(DeclineReceipt.INSTANCE, "fr-FR", V2),
        start(true, null, V2));
  }
}
