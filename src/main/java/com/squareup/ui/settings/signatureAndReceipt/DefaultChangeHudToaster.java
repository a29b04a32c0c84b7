/*
 * Builds a one-shot HUD toast for a finished payment and shows it later. prepare fills the pending
 * title and message only for local payments while fast checkout skips the receipt screen, choosing
 * the text from the last tender added: change-returning tenders get change or no-change text, and
 * OtherTender gets payment-complete text. prepareRemainingBalanceToast sets the title directly.
 * toastIfAvailable shows whatever is pending and then empties it, and clear drops it unshown.
 */
package com.squareup.ui.settings.signatureAndReceipt;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.money.MoneyMath;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.CompletedPayment;
import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.OtherTender;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.tenderpayment.ChangeHudToaster;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import javax.inject.Inject;

public class DefaultChangeHudToaster implements ChangeHudToaster {

  private final HudToaster hudToaster;
  private final Res res;
  private final Formatter<Money> moneyFormatter;
  private final SkipReceiptScreenSettings skipReceiptScreenSettings;
  private final PaperSignatureSettings paperSignatureSettings;

  /**
   * A non-null title marks a pending toast; message is an optional second line and stays null
   * unless there is change to report.
   */
  private CharSequence title;
  private CharSequence message;

  @Inject public DefaultChangeHudToaster(HudToaster hudToaster, Res res,
      Formatter<Money> moneyFormatter, SkipReceiptScreenSettings skipReceiptScreenSettings,
      PaperSignatureSettings paperSignatureSettings) {
    this.hudToaster = hudToaster;
    this.res = res;
    this.moneyFormatter = moneyFormatter;
    this.skipReceiptScreenSettings = skipReceiptScreenSettings;
    this.paperSignatureSettings = paperSignatureSettings;
  }

  @Override public void prepare(CompletedPayment payment) {
    if (!payment.isLocalPayment()) {
      return;
    }
    if (!fastCheckoutEnabled()) {
      return;
    }
    // Only the last tender decides the text; a tender of neither type leaves any earlier pending
    // title and message in place.
    Object tender = payment.requireLastAddedTender();
    if (tender instanceof BaseTender.ReturnsChange) {
      prepareChangeToast((BaseTender.ReturnsChange) tender);
    } else if (tender instanceof OtherTender) {
      preparePaymentCompleteToast();
    }
  }

  /**
   * Uses the amount string as the title with no message; it replaces any toast already pending.
   */
  @Override public void prepareRemainingBalanceToast(String amount) {
    title = amount;
    message = null;
  }

  @Override public void toastIfAvailable() {
    if (title != null) {
      hudToaster.toastLongHud(GlyphTypeface.Glyph.CIRCLE_CHECK, title, message);
      // Clearing after showing stops a repeat call from showing the same toast twice.
      title = null;
      message = null;
    }
  }

  private boolean fastCheckoutEnabled() {
    return skipReceiptScreenSettings.skipReceiptScreenForFastCheckout();
  }

  @Override public void clear() {
    title = null;
    message = null;
  }

  private void prepareChangeToast(BaseTender.ReturnsChange tender) {
    // With positive change, such as 5.00 returned from 20.00 tendered, the title carries the
    // formatted 5.00 and the message the 20.00 total; zero or negative change gives the no-change
    // title alone.
    if (MoneyMath.isPositive(tender.getChange())) {
      title = res.phrase(R.string.change_hud_amount_change)
          .put("amount", moneyFormatter.format(tender.getChange()))
          .format();
      message = res.phrase(R.string.change_hud_out_of_total)
          .put("total", moneyFormatter.format(tender.getTendered()))
          .format();
    } else {
      title = res.getString(R.string.change_hud_no_change);
      message = null;
    }
  }

  private void preparePaymentCompleteToast() {
    title = res.getString(R.string.change_hud_payment_complete);
    message = null;
  }
}
