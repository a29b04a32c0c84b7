/*
 * Shared presenter logic for the manual card entry screens, driving a PayCardView through
 * card-editor callbacks. onLoad picks a PAN validation strategy and initialises the view's editor.
 * Validation callbacks then show or hide the PAN warning or raise the invalid-card popup, and
 * onChargeCard hands the amounts and the card to the processing starter. When x2ClearTender has
 * pulled a tender from TenderInEdit, that tender replaces the transaction as the source of the
 * amount due and auto gratuity, and giftCardOnFileSelected puts it back. Subclasses supply
 * getStrategy and isGiftCardPayment.
 */
package com.squareup.checkoutflow.manualcardentry;

import android.os.Bundle;

import com.squareup.CountryCode;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.flowlegacy.NoResultPopupPresenter;
import com.squareup.giftcard.GiftCards;
import com.squareup.logging.RemoteLog;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseTender;
import com.squareup.protos.common.Money;
import com.squareup.register.widgets.card.CardPanValidationStrategy;
import com.squareup.register.widgets.card.OnCardListener;
import com.squareup.register.widgets.card.PanValidationStrategy;
import com.squareup.register.widgets.card.PartialCard;
import com.squareup.register.widgets.card.ThirdPartyGiftCardPanValidationStrategy;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.ui.payment.SwipeHandler;
import com.squareup.util.Res;
import com.squareup.widgets.warning.Warning;
import com.squareup.widgets.warning.WarningIds;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import javax.inject.Provider;

import shadow.com.squareup.Card;
import com.squareup.mortar.ContextPresenter;
import com.squareup.mortar.HasContext;

/**
 * Base presenter for the manual card entry screens.
 */
abstract class PayCardPresenter<T extends PayCardPresenter.PayCardView> extends ContextPresenter<T>
    implements OnCardListener {

  protected final ActiveCardReader activeCardReader;
  protected final Transaction transaction;
  protected final Res res;
  protected final AccountStatusSettings settings;
  protected final GiftCards giftCards;
  protected final MaybeX2SellerScreenRunner x2ScreenRunner;
  protected final Features features;
  protected final TenderScopeRunner tenderScopeRunner;
  protected final TenderInEdit tenderInEdit;
  private final ManualCardEntryProcessingStarter manualCardEntryProcessingStarter;
  private final SwipeHandler swipeHandler;
  protected final Provider<ThirdPartyGiftCardPanValidationStrategy> thirdPartyGiftCardStrategyProvider;

  /**
   * Shows the invalid-card warning popup; the view attaches its popup here while it is in the
   * window.
   */
  final NoResultPopupPresenter<Warning> invalidCardPresenter = new NoResultPopupPresenter<>();

  /**
   * Stays null until x2ClearTender takes a tender out of TenderInEdit. While it is set, amounts
   * and X2 prompts come from it instead of the transaction.
   */
  private BaseTender.Builder tender = null;

  PayCardPresenter(
      ActiveCardReader activeCardReader,
      Transaction transaction,
      Res res,
      SwipeHandler swipeHandler,
      AccountStatusSettings settings,
      GiftCards giftCards,
      MaybeX2SellerScreenRunner x2ScreenRunner,
      Features features,
      TenderScopeRunner tenderScopeRunner,
      TenderInEdit tenderInEdit,
      Provider<ThirdPartyGiftCardPanValidationStrategy> thirdPartyGiftCardStrategyProvider,
      ManualCardEntryProcessingStarter manualCardEntryProcessingStarter) {
    this.activeCardReader = activeCardReader;
    this.transaction = transaction;
    this.res = res;
    this.swipeHandler = swipeHandler;
    this.tenderScopeRunner = tenderScopeRunner;
    this.settings = settings;
    this.giftCards = giftCards;
    this.x2ScreenRunner = x2ScreenRunner;
    this.features = features;
    this.tenderInEdit = tenderInEdit;
    this.thirdPartyGiftCardStrategyProvider = thirdPartyGiftCardStrategyProvider;
    this.manualCardEntryProcessingStarter = manualCardEntryProcessingStarter;
  }

  void onCanceled() {
    tenderScopeRunner.goBack();
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    final CountryCode countryCode = settings.getUserSettings().getCountryCodeOrNull();
    final boolean cnpPostalCodeEnabled = settings.getPaymentSettings().getCollectCnpPostalCode();
    // The third-party gift card strategy is used only when the feature is on and the subclass
    // reports a gift card payment. Every other case, including the feature being off, gets a new
    // CardPanValidationStrategy. The country code may be null.
    if (giftCards.isThirdPartyGiftCardFeatureEnabled() && isGiftCardPayment()) {
      getView().initCardEditor(
          countryCode,
          cnpPostalCodeEnabled,
          thirdPartyGiftCardStrategyProvider.get());
    } else {
      getView().initCardEditor(countryCode, cnpPostalCodeEnabled, new CardPanValidationStrategy());
    }
  }

  @Override public void onCardChanged(PartialCard card) {
  }

  /**
   * On X2, clears an in-edit tender and keeps it here, so that a subsequent pressing of the pay
   * button in checkout does not reuse it.
   */
  protected void x2ClearTender() {
    // Both conditions must hold; otherwise the tender field is left as it was, so a tender
    // captured by an earlier call is kept.
    if (x2ScreenRunner.badIsHodorCheck() && tenderInEdit.isEditingTender()) {
      this.tender = tenderInEdit.clearBaseTender();
    }
  }

  @Override public boolean onPanValid(Card card, boolean binAvailable) {
    // A null pair means the card type is acceptable for this kind of payment; otherwise its two
    // ids become the warning.
    final kotlin.Pair<Integer, Integer> ids = giftCards.getCardTypeWarningPair(card, isGiftCardPayment());
    final Warning warning = ids == null ? null : new WarningIds(ids.getFirst(), ids.getSecond());
    if (warning != null) {
      invalidCardPresenter.show(warning);
      if (hasView()) {
        getView().clearCard();
      }
      // Returns true after showing the popup and clearing the card, and false when no warning
      // applies.
      return true;
    } else {
      hidePanWarning();
      return false;
    }
  }

  @Override public void onCardInvalid(Card.PanWarning warning) {
    // A null warning means there is nothing to report, so any warning already shown is hidden.
    if (warning == null) {
      hidePanWarning();
      return;
    }

    switch (warning) {
      case VISA_INVALID_16_DIGIT_PAN:
        showPanWarning(R.string.invalid_16_digit_pan);
        break;
      // Unknown warnings are logged remotely and treated as no warning rather than shown.
      default:
        RemoteLog.w(new IllegalArgumentException("Unrecognized PanWarning: " + warning));
        hidePanWarning();
        break;
    }
  }

  @Override public void onCardValid(Card card) {
    if (hasView()) {
      getView().hidePanWarning();
    }
  }

  @Override public void onChargeCard(Card card) {
    manualCardEntryProcessingStarter.startPayment(getAmountDue(), getAutoGratuityAmount(), card);
  }

  protected Money getAmountDue() {
    // With a captured tender, its amount is charged and transaction.getAmountDue() is not read;
    // with the tender null, the transaction's amount due is used.
    return tender == null ? transaction.getAmountDue() : tender.getAmount();
  }

  protected Money getAutoGratuityAmount() {
    return tender == null ? transaction.getAutoGratuityAmountDue() : tender.getAutoGratuityAmount();
  }

  public void promptForPayment() {
    if (tender != null) {
      // A captured tender prompts X2 with its own amount and gratuity; otherwise the runner's
      // no-argument prompt is used.
      x2ScreenRunner.promptForPayment(tender.getAmount(), tender.getAutoGratuityAmount());
    } else {
      x2ScreenRunner.promptForPayment();
    }
  }

  public void giftCardOnFileSelected() {
    // The captured tender goes back into TenderInEdit before navigation; the field itself is not
    // reset here.
    if (tender != null) {
      tenderInEdit.editTender(tender);
    }
    tenderScopeRunner.onGiftCardOnFileSelected();
  }

  public boolean isThirdPartyGiftCardFeatureEnabled() {
    return giftCards.isThirdPartyGiftCardFeatureEnabled();
  }

  abstract PanValidationStrategy getStrategy();

  abstract boolean isGiftCardPayment();

  /**
   * Both helpers do nothing when no view is attached.
   */
  private void hidePanWarning() {
    if (hasView()) {
      getView().hidePanWarning();
    }
  }

  private void showPanWarning(int resId) {
    if (hasView()) {
      getView().showPanWarning(resId);
    }
  }

  interface PayCardView extends HasContext {
    void initCardEditor(
        CountryCode countryCode, boolean showCnpPostalCode, PanValidationStrategy strategy);

    void showPanWarning(int panWarningRes);

    void hidePanWarning();

    void clearCard();
  }
}
