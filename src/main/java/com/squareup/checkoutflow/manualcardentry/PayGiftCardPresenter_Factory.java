/*
 * Dagger factory for PayGiftCardPresenter that holds one provider per constructor dependency. get
 * resolves every provider except the third party validation strategy provider. That one is passed
 * on unresolved because the presenter's constructor takes a Provider and hands it to the base
 * class. create wraps providers in a factory, and newInstance calls the constructor with values
 * already resolved. The argument order in all of these must match the presenter constructor
 * exactly.
 */
package com.squareup.checkoutflow.manualcardentry;

import com.squareup.analytics.Analytics;
import com.squareup.badbus.BadBus;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.giftcard.GiftCards;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.register.widgets.card.ThirdPartyGiftCardPanValidationStrategy;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.text.Formatter;
import com.squareup.ui.SoftInputPresenter;
import com.squareup.ui.payment.SwipeHandler;
import com.squareup.util.Res;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayGiftCardPresenter_Factory implements Factory<PayGiftCardPresenter> {
  /**
   * Each field holds the provider for one constructor argument, in the constructor's order, and
   * each is asked for a value on every get call.
   */
  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<Res> resProvider;

  private final Provider<SwipeHandler> swipeHandlerProvider;

  /**
   * Supplies the AccountStatusSettings passed to the base presenter, whose gift card settings hold
   * the transaction minimum.
   */
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<GiftCards> giftCardsProvider;

  /**
   * Together with currencyCodeProvider, this supplies what the presenter needs to format the
   * minimum amount.
   */
  private final Provider<Formatter<Money>> moneyFormatterProvider;

  /**
   * Source of the BadBus that carries the CartChanged events the presenter subscribes to.
   */
  private final Provider<BadBus> busProvider;

  private final Provider<SoftInputPresenter> softInputPresenterProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<TenderScopeRunner> tenderScopeRunnerProvider;

  private final Provider<CustomerManagementSettings> customerManagementSettingsProvider;

  /**
   * Unlike the other providers, this one is forwarded as is and never resolved here.
   */
  private final Provider<ThirdPartyGiftCardPanValidationStrategy>
      thirdPartyGiftCardStrategyProvider;

  private final Provider<ManualCardEntryProcessingStarter>
      manualCardEntryProcessingStarterProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public PayGiftCardPresenter_Factory(Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<Transaction> transactionProvider, Provider<Res> resProvider,
      Provider<SwipeHandler> swipeHandlerProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<GiftCards> giftCardsProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<BadBus> busProvider,
      Provider<SoftInputPresenter> softInputPresenterProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<Features> featuresProvider, Provider<Analytics> analyticsProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<ThirdPartyGiftCardPanValidationStrategy> thirdPartyGiftCardStrategyProvider,
      Provider<ManualCardEntryProcessingStarter> manualCardEntryProcessingStarterProvider) {
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.transactionProvider = transactionProvider;
    this.resProvider = resProvider;
    this.swipeHandlerProvider = swipeHandlerProvider;
    this.settingsProvider = settingsProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.busProvider = busProvider;
    this.softInputPresenterProvider = softInputPresenterProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
    this.featuresProvider = featuresProvider;
    this.analyticsProvider = analyticsProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.tenderScopeRunnerProvider = tenderScopeRunnerProvider;
    this.customerManagementSettingsProvider = customerManagementSettingsProvider;
    this.thirdPartyGiftCardStrategyProvider = thirdPartyGiftCardStrategyProvider;
    this.manualCardEntryProcessingStarterProvider = manualCardEntryProcessingStarterProvider;
  }

  /**
   * Each call builds a new presenter from values the providers return at that moment.
   */
  @Override
  public PayGiftCardPresenter get() {
    // The seventeenth argument is the provider itself, not its value, matching the Provider
    // parameter of newInstance and of the presenter constructor.
    return newInstance(activeCardReaderProvider.get(), transactionProvider.get(), resProvider.get(), swipeHandlerProvider.get(), settingsProvider.get(), giftCardsProvider.get(), moneyFormatterProvider.get(), busProvider.get(), softInputPresenterProvider.get(), currencyCodeProvider.get(), x2ScreenRunnerProvider.get(), featuresProvider.get(), analyticsProvider.get(), tenderInEditProvider.get(), tenderScopeRunnerProvider.get(), customerManagementSettingsProvider.get(), thirdPartyGiftCardStrategyProvider, manualCardEntryProcessingStarterProvider.get());
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor.
   */
  public static PayGiftCardPresenter_Factory create(
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<Transaction> transactionProvider, Provider<Res> resProvider,
      Provider<SwipeHandler> swipeHandlerProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<GiftCards> giftCardsProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<BadBus> busProvider,
      Provider<SoftInputPresenter> softInputPresenterProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<Features> featuresProvider, Provider<Analytics> analyticsProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<ThirdPartyGiftCardPanValidationStrategy> thirdPartyGiftCardStrategyProvider,
      Provider<ManualCardEntryProcessingStarter> manualCardEntryProcessingStarterProvider) {
    return new PayGiftCardPresenter_Factory(activeCardReaderProvider, transactionProvider, resProvider, swipeHandlerProvider, settingsProvider, giftCardsProvider, moneyFormatterProvider, busProvider, softInputPresenterProvider, currencyCodeProvider, x2ScreenRunnerProvider, featuresProvider, analyticsProvider, tenderInEditProvider, tenderScopeRunnerProvider, customerManagementSettingsProvider, thirdPartyGiftCardStrategyProvider, manualCardEntryProcessingStarterProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, plus the strategy provider,
   * without going through any other provider.
   */
  public static PayGiftCardPresenter newInstance(ActiveCardReader cardReader,
      Transaction transaction, Res res, SwipeHandler swipeHandler,
      AccountStatusSettings accountStatusSettings, GiftCards giftCards,
      Formatter<Money> moneyFormatter, BadBus bus, SoftInputPresenter softInputPresenter,
      CurrencyCode currencyCode, MaybeX2SellerScreenRunner x2ScreenRunner, Features features,
      Analytics analytics, TenderInEdit tenderInEdit, TenderScopeRunner tenderScopeRunner,
      CustomerManagementSettings customerManagementSettings,
      Provider<ThirdPartyGiftCardPanValidationStrategy> thirdPartyGiftCardPanValidationStrategyProvider,
      ManualCardEntryProcessingStarter manualCardEntryProcessingStarter) {
    // Arguments are passed in the presenter constructor's declared order.
    return new PayGiftCardPresenter(cardReader, transaction, res, swipeHandler, accountStatusSettings, giftCards, moneyFormatter, bus, softInputPresenter, currencyCode, x2ScreenRunner, features, analytics, tenderInEdit, tenderScopeRunner, customerManagementSettings, thirdPartyGiftCardPanValidationStrategyProvider, manualCardEntryProcessingStarter);
  }
}
