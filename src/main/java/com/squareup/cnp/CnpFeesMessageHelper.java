/*
 * Builds the hint texts shown for manually keyed cards, card-on-file payments and invoice
 * automatic-payment opt-ins, each with a help-centre link and optionally a processing rate. Each
 * public method decides from feature flags and the fees present in payment settings whether the
 * rate is included. When it is, messageWithRateData formats the fee and picks a "higher" message
 * when that fee's basis points exceed the card-present fee's. The CharSequence methods pass that
 * LinkSpanData through linkSpanDataHelper with the application context.
 */
package com.squareup.cnp;

import android.app.Application;
import android.content.Context;

import com.squareup.money.MoneyBuilder;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.account.status.ProcessingFee;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.PaymentSettings;
import com.squareup.text.RateFormatter;
import com.squareup.ui.LinkSpanData;
import com.squareup.util.Percentage;

import javax.inject.Inject;

public class CnpFeesMessageHelper {

  private final Context context;
  private final Features features;
  private final RateFormatter rateFormatter;
  private final AccountStatusSettings settings;
  private final LinkSpanDataHelper linkSpanDataHelper;

  @Inject CnpFeesMessageHelper(
      Application context,
      Features features,
      RateFormatter rateFormatter,
      AccountStatusSettings settings,
      LinkSpanDataHelper linkSpanDataHelper) {
    this.context = context;
    this.features = features;
    this.rateFormatter = rateFormatter;
    this.settings = settings;
    this.linkSpanDataHelper = linkSpanDataHelper;
  }

  /**
   * Returns raw LinkSpanData rather than formatted text. The rate shows only when both
   * fee-transparency flags are on and settings carry both a card-present and a card-not-present
   * fee, because messageWithRateData reads the card-present fee for its comparison. The
   * card-not-present fee is what gets passed as cofRate here.
   */
  public LinkSpanData manuallyEnteredCreditCardMessageData() {
    PaymentSettings paymentSettings = settings.getPaymentSettings();
    boolean showRate =
        features.isEnabled(Features.Feature.FEE_TRANSPARENCY)
            && features.isEnabled(Features.Feature.FEE_TRANSPARENCY_CNP)
            && paymentSettings.hasCpFee()
            && paymentSettings.hasCnpFee();
    return !showRate
        ? messageWithoutRateData(R.string.pay_card_cnp_hint, R.string.square_support)
        : messageWithRateData(R.string.pay_card_cnp_hint_with_rate,
            R.string.pay_card_cnp_hint_with_rate_higher,
            settings.getPaymentSettings().getCnpFee(),
            R.string.square_support);
  }

  public CharSequence cardOnFileMessage() {
    boolean showRate = features.isEnabled(Features.Feature.FEE_TRANSPARENCY);
    PaymentSettings paymentSettings = settings.getPaymentSettings();
    // Both fees are required: the rate path reads the card-on-file fee for the amount and the
    // card-present fee for the comparison.
    boolean serverRequired = paymentSettings.hasCofFee() && paymentSettings.hasCpFee();
    if (!showRate || !serverRequired) {
      return messageWithoutRate(
          R.string.pay_card_card_on_file_hint, R.string.square_support);
    }
    ProcessingFee cofRate = paymentSettings.getCofFee();
    return messageWithRate(R.string.pay_card_card_on_file_hint_with_rate,
        R.string.pay_card_card_on_file_hint_with_rate_higher,
        cofRate,
        R.string.square_support);
  }

  public CharSequence invoiceAutomaticPaymentOptInMessage() {
    boolean showRate = features.isEnabled(Features.Feature.FEE_TRANSPARENCY);
    PaymentSettings paymentSettings = settings.getPaymentSettings();
    boolean serverRequired =
        paymentSettings.hasCofFee() && paymentSettings.hasCpFee();
    if (!showRate || !serverRequired) {
      return messageWithoutRate(
          R.string.invoice_automatic_payment_fee_message, R.string.learn_more);
    }
    ProcessingFee cofRate = paymentSettings.getCofFee();
    // The same resource id is passed as both the normal and the higher message, so the comparison
    // in messageWithRateData makes no visible difference for this text.
    return messageWithRate(
        R.string.invoice_automatic_payment_fee_message_with_rate,
        R.string.invoice_automatic_payment_fee_message_with_rate,
        cofRate,
        R.string.learn_more);
  }

  /**
   * Unlike the first version, no feature flag is checked. The rate appears whenever the server
   * sent a card-on-file fee and the card-present fee it is compared with.
   */
  public CharSequence invoiceAutomaticPaymentOptInMessageV2() {
    PaymentSettings paymentSettings = settings.getPaymentSettings();
    if (!paymentSettings.hasCofFee() || !paymentSettings.hasCpFee()) {
      return messageWithoutRate(
          R.string.invoice_automatic_payment_fee_message_v2, R.string.learn_more);
    }
    ProcessingFee cofRate = paymentSettings.getCofFee();
    return messageWithRate(
        R.string.invoice_automatic_payment_fee_message_with_rate_v2,
        R.string.invoice_automatic_payment_fee_message_with_rate_v2,
        cofRate,
        R.string.learn_more);
  }

  private CharSequence messageWithoutRate(int stringResId, int clickablePartId) {
    return linkSpanDataHelper.formatLinkSpanData(messageWithoutRateData(stringResId, clickablePartId), context);
  }

  private CharSequence messageWithRate(int cpfFeeMessageId,
      int higherCpfFeeMessageId,
      ProcessingFee cofRate,
      int clickablePartId) {
    return linkSpanDataHelper.formatLinkSpanData(
        messageWithRateData(cpfFeeMessageId, higherCpfFeeMessageId, cofRate, clickablePartId), context);
  }

  /**
   * Every message uses the same "help_center" key and URL resource; the null second argument means
   * no rate value is put into the text.
   */
  private LinkSpanData messageWithoutRateData(int stringResId, int clickablePartId) {
    return new LinkSpanData(new LinkSpanData.PatternData(
        stringResId, "help_center", R.string.pay_card_cnp_url, clickablePartId), null);
  }

  private LinkSpanData messageWithRateData(int cpfFeeMessageId,
      int higherCpfFeeMessageId,
      ProcessingFee cofRate,
      int clickablePartId) {
    // Use the "higher" message when this fee's percentage exceeds the card-present fee's.
    ProcessingFee cpRate = settings.getPaymentSettings().getCpFee();
    // Example: a cofRate of 350 basis points against a cpRate of 275 selects the higher message.
    // Equal values, such as 275 and 275, keep the normal one. Both basis-point fields are unboxed
    // with intValue(), so they must be present.
    int stringResId =
        cofRate.discount_basis_points.intValue() > cpRate.discount_basis_points.intValue()
            ? higherCpfFeeMessageId : cpfFeeMessageId;

    // The fee's interchange_cents becomes Money in the user's currency and its basis points become
    // a Percentage. RateFormatter combines the two into the text that is put under the "cnp_rate"
    // key.
    CharSequence amount = rateFormatter.format(MoneyBuilder.of(cofRate.interchange_cents.intValue(),
        settings.getUserSettings().getCurrency()),
        Percentage.fromBasisPoints(cofRate.discount_basis_points));
    return new LinkSpanData(
        new LinkSpanData.PatternData(stringResId, "help_center", R.string.pay_card_cnp_url, clickablePartId),
        new LinkSpanData.PutData("cnp_rate", amount));
  }
}
