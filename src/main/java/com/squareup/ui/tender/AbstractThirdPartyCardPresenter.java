/*
 * Drives the screen for recording a payment made on a third-party card, where the typed amount may
 * exceed the amount due. The typed text is read back from the view on every update. It is turned
 * into Money and compared with the amount due from the subclass. The result enables or disables
 * the record button and sets a title that shows any tip. When the button is pressed, the subclass
 * receives the difference through record.
 */
package com.squareup.ui.tender;

import android.os.Bundle;

import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketSpanKt;
import com.squareup.money.MoneyLocaleHelper;
import com.squareup.money.MoneyMath;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.text.Spannables;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import shadow.mortar.ViewPresenter;

/**
 * Presenter for {@link PayThirdPartyCardView}.
 */
public abstract class AbstractThirdPartyCardPresenter
    extends ViewPresenter<PayThirdPartyCardView> {

  private final MoneyLocaleHelper moneyLocaleHelper;
  private final Formatter<Money> moneyFormatter;
  private final Res res;

  AbstractThirdPartyCardPresenter(MoneyLocaleHelper moneyLocaleHelper,
      Formatter<Money> moneyFormatter, Res res) {
    this.moneyLocaleHelper = moneyLocaleHelper;
    this.moneyFormatter = moneyFormatter;
    this.res = res;
  }

  /**
   * Shows the button, configures the amount field and shows the amount due, then calls update so
   * the title and button state match the current input.
   */
  @Override
  protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    PayThirdPartyCardView view = getView();

    view.showButton();
    Money amountDue = getAmountDue();

    view.configureAmount(moneyLocaleHelper);
    view.updateAmountDue(moneyFormatter.format(amountDue));
    // Focus is requested only on first creation, not when the view is restored from saved state.
    if (savedInstanceState == null) {
      view.requestInitialFocus();
    }

    update();
  }

  abstract void onCanceled();

  /**
   * Guards again against an amount below the one due, then passes the tip, which is null when the
   * input equals the amount due exactly.
   */
  void onRecordButtonClicked() {
    if (!isAmountEnough(getCustomAmount())) {
      return;
    }
    getView().hideSoftKeyboard();
    record(getTipAmount(getCustomAmount()));
  }

  /**
   * For example, with $10.00 due and $12.00 typed, the button is enabled and the title reads the
   * $10.00 in medium weight plus a $2.00 tip. With $8.00 typed, the button is disabled and the
   * title is just $10.00.
   */
  void update() {
    Money customAmount = getCustomAmount();
    Money amountDue = getAmountDue();
    String amountDueString = moneyFormatter.format(amountDue).toString();

    PayThirdPartyCardView view = getView();
    boolean isAmountEnough = isAmountEnough(customAmount);
    view.enableRecordPayment(isAmountEnough);
    if (isAmountEnough) {
      Money tipAmount = getTipAmount(customAmount);
      if (tipAmount != null) {
        CharSequence totalWithTipString =
            res.phrase(R.string.buyer_tip_plus_amount)
                .put("amount", Spannables.span(
                    amountDueString,
                    MarketSpanKt.marketSpanFor(view.getContext(), MarketFont.Weight.MEDIUM)))
                .put("tip", moneyFormatter.format(tipAmount))
                .format();
        view.setUpTitle(totalWithTipString);
        return;
      }
    }
    view.setUpTitle(amountDueString);
  }

  /**
   * Blank or unparsable input falls back to the amount due, so an empty field counts as paying
   * exactly what is due and keeps the button enabled.
   */
  private Money getCustomAmount() {
    String inputText = getView().getInputText();
    inputText = getView().getInputText();
    if (Strings.isBlank(inputText)) {
      return getAmountDue();
    }
    Money customAmount = moneyLocaleHelper.extractMoney(inputText);
    if (customAmount != null) {
      return customAmount;
    }
    // Invalid or incomplete user input, so just show the remaining amount
    return getAmountDue();
  }

  /**
   * Only called once the amount is at least the amount due, so the difference is never negative; a
   * zero difference becomes null so callers can treat the payment as having no tip.
   */
  private Money getTipAmount(Money customAmount) {
    Money tipAmount = MoneyMath.subtract(customAmount, getAmountDue());
    if (tipAmount.amount == 0L) {
      return null;
    }
    return tipAmount;
  }

  abstract void record(Money customAmount);

  abstract Money getAmountDue();

  private boolean isAmountEnough(Money customAmount) {
    return MoneyMath.greaterThanOrEqualTo(customAmount, getAmountDue());
  }
}
