/*
 * Dagger factory for PayCreditCardPresenter. It holds one Provider per constructor dependency, and
 * each get() resolves every provider and passes the values, in constructor order, to newInstance.
 * The third-party gift-card validation strategy is the one dependency forwarded as its Provider
 * rather than a resolved value, so the presenter can obtain instances when it needs them. The
 * static create and newInstance methods let callers build either the factory from providers or a
 * presenter from values they already hold.
 */
package com.squareup.checkoutflow.manualcardentry;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.api.ApiTransactionState;
import com.squareup.badbus.BadBus;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.ReaderHudManager;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.cnp.LinkSpanDataHelper;
import com.squareup.giftcard.GiftCards;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.register.widgets.card.ThirdPartyGiftCardPanValidationStrategy;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.SoftInputPresenter;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.errors.PaymentInputHandler;
import com.squareup.ui.payment.SwipeHandler;
import com.squareup.util.Res;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All fields are final and set once in the constructor, so one factory instance can serve any
 * number of get() calls.
 */
public final class PayCreditCardPresenter_Factory implements Factory<PayCreditCardPresenter> {
  /**
   * Each field mirrors one presenter constructor parameter, in the same order. A new presenter
   * dependency needs a field here plus a matching parameter and argument in the constructor, get,
   * create and newInstance.
   */
  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<Res> resProvider;

  private final Provider<SwipeHandler> swipeHandlerProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<GiftCards> giftCardsProvider;

  private final Provider<BadBus> badBusProvider;

  private final Provider<SoftInputPresenter> softInputPresenterProvider;

  /**
   * This provider and the next share the type Provider<Preference<Boolean>>, so only their
   * position tells them apart. Swapping them anywhere in this class still compiles, but it swaps
   * the R6 and NFC flags and changes the hint the presenter picks.
   */
  private final Provider<Preference<Boolean>> r6HasConnectedSettingProvider;

  private final Provider<Preference<Boolean>> nfcReaderHasConnectedSettingProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  private final Provider<ReaderHudManager> readerHudManagerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<TutorialCore> tutorialCoreProvider;

  private final Provider<TenderScopeRunner> tenderScopeRunnerProvider;

  private final Provider<PaymentInputHandler> paymentInputHandlerProvider;

  private final Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

  private final Provider<LinkSpanDataHelper> linkSpanDataHelperProvider;

  /**
   * The only field not resolved in get(); it is forwarded as the Provider itself because the
   * presenter constructor takes a Provider for it.
   */
  private final Provider<ThirdPartyGiftCardPanValidationStrategy>
      thirdPartyGiftCardPanValidationStrategyProvider;

  /**
   * Resolved in get() like the others and passed last, matching the presenter constructor's final
   * parameter.
   */
  private final Provider<ManualCardEntryProcessingStarter> manualCardEntryProcessingStarterProvider;

  /**
   * Only stores the providers. None of them is called here, so no dependency is resolved until
   * get() runs.
   */
  public PayCreditCardPresenter_Factory(
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<Transaction> transactionProvider,
      Provider<Res> resProvider,
      Provider<SwipeHandler> swipeHandlerProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<GiftCards> giftCardsProvider,
      Provider<BadBus> badBusProvider,
      Provider<SoftInputPresenter> softInputPresenterProvider,
      Provider<Preference<Boolean>> r6HasConnectedSettingProvider,
      Provider<Preference<Boolean>> nfcReaderHasConnectedSettingProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<ReaderHudManager> readerHudManagerProvider,
      Provider<Features> featuresProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider,
      Provider<PaymentInputHandler> paymentInputHandlerProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<LinkSpanDataHelper> linkSpanDataHelperProvider,
      Provider<ThirdPartyGiftCardPanValidationStrategy>
          thirdPartyGiftCardPanValidationStrategyProvider,
      Provider<ManualCardEntryProcessingStarter> manualCardEntryProcessingStarterProvider) {
    // Plain field assignments with no null checks, so a null provider only fails once get() calls
    // it.
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.transactionProvider = transactionProvider;
    this.resProvider = resProvider;
    this.swipeHandlerProvider = swipeHandlerProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.badBusProvider = badBusProvider;
    this.softInputPresenterProvider = softInputPresenterProvider;
    this.r6HasConnectedSettingProvider = r6HasConnectedSettingProvider;
    this.nfcReaderHasConnectedSettingProvider = nfcReaderHasConnectedSettingProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.readerHudManagerProvider = readerHudManagerProvider;
    this.featuresProvider = featuresProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.tutorialCoreProvider = tutorialCoreProvider;
    this.tenderScopeRunnerProvider = tenderScopeRunnerProvider;
    this.paymentInputHandlerProvider = paymentInputHandlerProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
    this.linkSpanDataHelperProvider = linkSpanDataHelperProvider;
    this.thirdPartyGiftCardPanValidationStrategyProvider = thirdPartyGiftCardPanValidationStrategyProvider;
    this.manualCardEntryProcessingStarterProvider = manualCardEntryProcessingStarterProvider;
  }

  /**
   * Each call resolves every provider again and builds a new presenter. Whether two presenters
   * share a Transaction, BadBus or other object depends on how those providers are scoped, not on
   * this factory.
   */
  @Override
  public PayCreditCardPresenter get() {
    // Arguments must follow newInstance's parameter order exactly. Several parameters share a
    // type, so a misordering would not always be caught when compiling.
    return newInstance(
        activeCardReaderProvider.get(),
        transactionProvider.get(),
        resProvider.get(),
        swipeHandlerProvider.get(),
        accountStatusSettingsProvider.get(),
        giftCardsProvider.get(),
        badBusProvider.get(),
        softInputPresenterProvider.get(),
        r6HasConnectedSettingProvider.get(),
        nfcReaderHasConnectedSettingProvider.get(),
        x2SellerScreenRunnerProvider.get(),
        emvDipScreenHandlerProvider.get(),
        apiTransactionStateProvider.get(),
        dippedCardTrackerProvider.get(),
        readerHudManagerProvider.get(),
        featuresProvider.get(),
        tenderInEditProvider.get(),
        tutorialCoreProvider.get(),
        tenderScopeRunnerProvider.get(),
        paymentInputHandlerProvider.get(),
        smartPaymentFlowStarterProvider.get(),
        linkSpanDataHelperProvider.get(),
        thirdPartyGiftCardPanValidationStrategyProvider,
        manualCardEntryProcessingStarterProvider.get());
  }

  /**
   * Static counterpart of the constructor; it builds the factory and resolves nothing.
   */
  public static PayCreditCardPresenter_Factory create(
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<Transaction> transactionProvider,
      Provider<Res> resProvider,
      Provider<SwipeHandler> swipeHandlerProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<GiftCards> giftCardsProvider,
      Provider<BadBus> badBusProvider,
      Provider<SoftInputPresenter> softInputPresenterProvider,
      Provider<Preference<Boolean>> r6HasConnectedSettingProvider,
      Provider<Preference<Boolean>> nfcReaderHasConnectedSettingProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<ReaderHudManager> readerHudManagerProvider,
      Provider<Features> featuresProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider,
      Provider<PaymentInputHandler> paymentInputHandlerProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<LinkSpanDataHelper> linkSpanDataHelperProvider,
      Provider<ThirdPartyGiftCardPanValidationStrategy>
          thirdPartyGiftCardPanValidationStrategyProvider,
      Provider<ManualCardEntryProcessingStarter> manualCardEntryProcessingStarterProvider) {
    // Forwards every provider unchanged and in the same order as the constructor declares them.
    return new PayCreditCardPresenter_Factory(
        activeCardReaderProvider,
        transactionProvider,
        resProvider,
        swipeHandlerProvider,
        accountStatusSettingsProvider,
        giftCardsProvider,
        badBusProvider,
        softInputPresenterProvider,
        r6HasConnectedSettingProvider,
        nfcReaderHasConnectedSettingProvider,
        x2SellerScreenRunnerProvider,
        emvDipScreenHandlerProvider,
        apiTransactionStateProvider,
        dippedCardTrackerProvider,
        readerHudManagerProvider,
        featuresProvider,
        tenderInEditProvider,
        tutorialCoreProvider,
        tenderScopeRunnerProvider,
        paymentInputHandlerProvider,
        smartPaymentFlowStarterProvider,
        linkSpanDataHelperProvider,
        thirdPartyGiftCardPanValidationStrategyProvider,
        manualCardEntryProcessingStarterProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, for callers holding instances rather
   * than providers. It can reach the presenter's package-private constructor because this class is
   * in the same package.
   */
  public static PayCreditCardPresenter newInstance(
      ActiveCardReader activeCardReader,
      Transaction transaction,
      Res res,
      SwipeHandler swipeHandler,
      AccountStatusSettings accountStatusSettings,
      GiftCards giftCards,
      BadBus bus,
      SoftInputPresenter softInputPresenter,
      Preference<Boolean> r6HasConnectedSetting,
      Preference<Boolean> nfcReaderHasConnectedSetting,
      MaybeX2SellerScreenRunner x2SellerScreenRunner,
      EmvDipScreenHandler emvDipScreenHandler,
      ApiTransactionState apiTransactionState,
      DippedCardTracker dippedCardTracker,
      ReaderHudManager readerHudManager,
      Features features,
      TenderInEdit tenderInEdit,
      TutorialCore tutorialCore,
      TenderScopeRunner tenderScopeRunner,
      PaymentInputHandler paymentInputHandler,
      SmartPaymentFlowStarter smartPaymentFlowStarter,
      LinkSpanDataHelper linkSpanDataHelper,
      Provider<ThirdPartyGiftCardPanValidationStrategy>
          thirdPartyGiftCardPanValidationStrategyProvider,
      ManualCardEntryProcessingStarter manualCardEntryProcessingStarter) {
    // A direct pass-through. The gift-card strategy stays a Provider, while every other argument
    // is an already resolved instance.
    return new PayCreditCardPresenter(
        activeCardReader,
        transaction,
        res,
        swipeHandler,
        accountStatusSettings,
        giftCards,
        bus,
        softInputPresenter,
        r6HasConnectedSetting,
        nfcReaderHasConnectedSetting,
        x2SellerScreenRunner,
        emvDipScreenHandler,
        apiTransactionState,
        dippedCardTracker,
        readerHudManager,
        features,
        tenderInEdit,
        tutorialCore,
        tenderScopeRunner,
        paymentInputHandler,
        smartPaymentFlowStarter,
        linkSpanDataHelper,
        thirdPartyGiftCardPanValidationStrategyProvider,
        manualCardEntryProcessingStarter);
  }
}
