/*
 * Drives the buyer-facing warning shown after a card tender is only partly authorized. On load it
 * subscribes to the buyer locale override, and each factory it emits re-renders every string on
 * the view in that locale: the title amount, the card and amount message, the button label and the
 * language text. The subscription ends when the view detaches. Back, continue and language actions
 * are all handed to the buyer scope runner, which owns navigation.
 */
package com.squareup.ui.buyer.partialauth;

import android.os.Bundle;

import com.squareup.api.ApiTransactionState;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.payment.tender.BaseCardTender;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.text.CardBrandResources;
import com.squareup.text.Cards;
import com.squareup.text.Formatter;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

public class PartialAuthWarningPresenter extends ViewPresenter<PartialAuthWarningView> {

  private final BuyerScopeRunner buyerScopeRunner;

  /**
   * Supplied by the screen's module as the bill payment's last added tender, cast to a card
   * tender.
   */
  private final BaseCardTender lastAddedTender;
  private final ApiTransactionState apiTransactionState;
  private final BuyerLocaleOverride buyerLocaleOverride;
  private final Features features;

  @Inject public PartialAuthWarningPresenter(
      BuyerScopeRunner buyerScopeRunner,
      BaseCardTender lastAddedTender,
      ApiTransactionState apiTransactionState,
      BuyerLocaleOverride buyerLocaleOverride,
      Features features) {
    this.buyerScopeRunner = buyerScopeRunner;
    this.lastAddedTender = lastAddedTender;
    this.apiTransactionState = apiTransactionState;
    this.buyerLocaleOverride = buyerLocaleOverride;
    this.features = features;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    // Nothing is drawn until the factory emits, and every later emission redraws all text, so a
    // language change never leaves mixed-language strings.
    Rx2Views.disposeOnDetach(getView(), () -> buyerLocaleOverride.localeOverrideFactory()
        .subscribe(this::localeUpdated));

    // Show Buyer Language Selection
    if (features.isEnabled(Features.Feature.CAN_USE_BUYER_LANGUAGE_SELECTION)) {
      // Shown only when the feature flag is on; this class never hides the button.
      getView().showLanguageSelection();
    }
  }

  /**
   * Both amounts are read from the tender on every call, and one formatter formats them, so all
   * amounts share the selected locale.
   */
  private void localeUpdated(LocaleOverrideFactory factory) {
    Money originalAmountAuthorized = lastAddedTender.getOriginalAmountInPartialAuth();
    Money remainingDue = lastAddedTender.getTotal();

    PartialAuthWarningView view = getView();
    Formatter<Money> moneyFormatter = factory.getMoneyFormatter();

    view.setTotal(moneyFormatter.format(originalAmountAuthorized).toString());

    Res res = factory.getRes();
    CardBrandResources cardBrandResources = lastAddedTender.getCardBrandResources();
    String lastFourDigits = lastAddedTender.getCard().getUnmaskedDigits();
    String cardString =
        Cards.formattedBrandAndUnmaskedDigits(res, cardBrandResources.shortBrandNameId,
            lastFourDigits);

    // The message fills two placeholders: brand_and_suffix with the brand and digits string, and
    // auth_amount with the tender total (remainingDue), not the original amount shown in the
    // title.
    view.setTitleAndMessage(res.getString(R.string.partial_auth_insufficient_funds),
        res.phrase(R.string.partial_auth_message3)
            .put("brand_and_suffix", cardString)
            .put("auth_amount", moneyFormatter.format(remainingDue).toString())
            .format().toString());

    // Without split tender support there is no second tender to charge, so the button is removed
    // rather than relabelled.
    if (canChargeRemainingAmountAsNewTender()) {
      view.setButtonText(res.phrase(R.string.partial_auth_charge_and_continue_with_amount)
          .put("auth_amount", moneyFormatter.format(remainingDue).toString())
          .format()
          .toString());
    } else {
      view.setButtonVisible(false);
    }

    view.updateLanguageText(factory.getLocaleFormatter(), factory.getRes());
  }

  private boolean canChargeRemainingAmountAsNewTender() {
    return apiTransactionState.splitTenderSupported();
  }

  /**
   * Always returns true, so the back press is consumed here and never falls through to the
   * container.
   */
  boolean onBackPressed() {
    buyerScopeRunner.confirmCancelPayment(false);
    return true;
  }

  void chargeAndContinue() {
    buyerScopeRunner.finishPartialAuthWarningScreen();
  }

  void changeLanguageButtonClicked() {
    buyerScopeRunner.showSelectBuyerLanguageScreen();
  }
}
