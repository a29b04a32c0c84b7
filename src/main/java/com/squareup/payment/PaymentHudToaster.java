/*
 * Shows heads-up toasts for card and payment failures through HudToaster. Swipe problems use fixed
 * short toasts. Out-of-range failures build a long toast with a card glyph, a title string, and a
 * message whose amount placeholder is filled with a money value formatted in the injected
 * currency.
 */
package com.squareup.payment;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.money.MoneyBuilder;
import com.squareup.phrase.Phrase;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.ui.cardreader.HudToasts;
import com.squareup.util.Res;

import javax.inject.Inject;

public class PaymentHudToaster {

  private final HudToaster hudToaster;
  private final Formatter<Money> moneyFormatter;
  private final Res resources;
  private final CurrencyCode currencyCode;

  @Inject public PaymentHudToaster(HudToaster hudToaster, Formatter<Money> moneyFormatter,
      Res resources, CurrencyCode currencyCode) {
    this.hudToaster = hudToaster;
    this.moneyFormatter = moneyFormatter;
    this.resources = resources;
    this.currencyCode = currencyCode;
  }

  /**
   * Picks the limit that was broken: the maximum when the payment is above it, otherwise the
   * minimum. The not-above case is always treated as below the minimum.
   */
  static long getOutOfRangeAmount(Transaction transaction) {
    return transaction.paymentIsAboveMaximum() ? transaction.getTransactionMaximum()
        : transaction.getTransactionMinimum();
  }

  static int getOutOfRangeMessage(Transaction transaction) {
    return transaction.paymentIsAboveMaximum()
        ? R.string.payment_failed_above_maximum : R.string.payment_failed_below_minimum;
  }

  public void toastInvalidCard() {
    hudToaster.toastShortHud(HudToasts.INVALID_CARD);
  }

  public void toastTryAgain() {
    hudToaster.toastShortHud(HudToasts.SWIPE_FAILED_TRY_AGAIN);
  }

  public void toastSwipeStraight() {
    hudToaster.toastShortHud(HudToasts.SWIPE_FAILED_SWIPE_STRAIGHT);
  }

  public boolean toastPaymentOutOfRange(Transaction transaction) {
    return toastOutOfRangeHud(R.string.payment_failed_card_not_charged,
        getOutOfRangeMessage(transaction), getOutOfRangeAmount(transaction));
  }

  /**
   * The balance is unboxed to long on this call, so a null balance throws NullPointerException.
   * The balance is shown as the amount in the below-minimum message.
   */
  public boolean toastOutOfRangeGiftCard(Long giftCardBalance) {
    return toastOutOfRangeHud(R.string.payment_failed_gift_card_not_charged,
        R.string.payment_failed_below_minimum, giftCardBalance);
  }

  /**
   * Despite the parameter name, the value may be a maximum, a minimum or a gift card balance. For
   * example, a payment above a maximum of 5000 passes 5000 along with the above-maximum message.
   * Returns whatever toastLongHud reports.
   */
  public boolean toastOutOfRangeHud(int title, int message, long minimum) {
    CharSequence money = moneyFormatter.format(MoneyBuilder.of(minimum, currencyCode));
    CharSequence hudMessage = Phrase.from(resources.getString(message))
        .put("amount", money)
        .format();
    return hudToaster.toastLongHud(GlyphTypeface.Glyph.HUD_CARD, resources.getString(title),
        hudMessage);
  }

  public void cancel() {
    hudToaster.cancel();
  }
}
