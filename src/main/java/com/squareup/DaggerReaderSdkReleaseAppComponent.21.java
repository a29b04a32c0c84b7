package com.squareup;

import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.api.ApiTransactionState;
import com.squareup.badbus.BadBus;
import com.squareup.card.ExpirationHelper;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.dipper.RealEmvDipScreenHandler;
import com.squareup.checkoutflow.manualcardentry.BillManualCardEntryProcessingStarter;
import com.squareup.checkoutflow.manualcardentry.PayGiftCardPresenter;
import com.squareup.checkoutflow.manualcardentry.PayGiftCardPresenter_Factory;
import com.squareup.checkoutflow.manualcardentry.PayGiftCardScreen;
import com.squareup.checkoutflow.manualcardentry.PayGiftCardScreenView;
import com.squareup.checkoutflow.manualcardentry.PayGiftCardScreenView_MembersInjector;
import com.squareup.cnp.CnpFeesMessageHelper;
import com.squareup.crm.RealCustomerManagementSettings;
import com.squareup.giftcard.GiftCards;
import com.squareup.hudtoaster.RealHudToaster;
import com.squareup.log.ReaderEventLogger;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.money.MoneyFormatter;
import com.squareup.money.MoneyLocaleHelper;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.register.widgets.card.AndroidThirdPartyGiftCardPanValidationModule_ProvideThirdPartyGiftCardPanValidationStrategyFactory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.tenderpayment.DefaultTenderCompleter;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.RealSoftInputPresenter;
import com.squareup.ui.buyer.RealBuyerFlowStarter;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.buyer.emv.CardholderNameProcessor_Factory;
import com.squareup.ui.buyer.emv.RealEmvPaymentStarter;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.payment.SwipeHandler;
import com.squareup.ui.tender.AbstractCardOnFileRowView_MembersInjector;
import com.squareup.ui.tender.AbstractThirdPartyCardPresenter;
import com.squareup.ui.tender.ChooseCardOnFileConfirmationScreen;
import com.squareup.ui.tender.ChooseCardOnFileConfirmationScreen_Presenter_MembersInjector;
import com.squareup.ui.tender.ChooseCardOnFileRowView;
import com.squareup.ui.tender.ChooseCardOnFileRowView_MembersInjector;
import com.squareup.ui.tender.ChooseCardOnFileScreen;
import com.squareup.ui.tender.ChooseCardOnFileScreen_Presenter_Factory;
import com.squareup.ui.tender.ChooseCardOnFileView;
import com.squareup.ui.tender.ChooseCardOnFileView_MembersInjector;
import com.squareup.ui.tender.GiftCardSelectPresenter;
import com.squareup.ui.tender.GiftCardSelectPresenter_Factory;
import com.squareup.ui.tender.GiftCardSelectScreen;
import com.squareup.ui.tender.GiftCardSelectView;
import com.squareup.ui.tender.GiftCardSelectView_MembersInjector;
import com.squareup.ui.tender.PayThirdPartyCardPresenter_Factory;
import com.squareup.ui.tender.PayThirdPartyCardScreen;
import com.squareup.ui.tender.PayThirdPartyCardView;
import com.squareup.ui.tender.PayThirdPartyCardView_MembersInjector;
import com.squareup.ui.tender.RealTenderScopeRunner;
import com.squareup.ui.tender.TenderOrderTicketNamePresenter;
import com.squareup.ui.tender.TenderOrderTicketNamePresenter_Factory;
import com.squareup.ui.tender.TenderOrderTicketNameScreen;
import com.squareup.ui.tender.TenderOrderTicketNameView;
import com.squareup.ui.tender.TenderOrderTicketNameView_MembersInjector;
import com.squareup.ui.tender.TenderScope;
import com.squareup.ui.tender.ThirdPartyCardChargedPresenter;
import com.squareup.ui.tender.ThirdPartyCardChargedScreen;
import com.squareup.util.Res;
import com.squareup.utilities.ui.RealDevice;
import com.squareup.x2.NoX2MainActivityModule_ProvideHodorScreenRunnerFactory;
import dagger.internal.DoubleCheck;
import java.util.Locale;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Root of a chain of nested, non-static component classes: app, then
 * ReaderSdkReleaseLoggedInComponentImpl, then ReaderSdkMainActivityComponentImpl, then
 * TS_ComponentImpl, then the per-screen components. Each inner instance keeps a reference to its
 * enclosing instance, so a screen component can only be built from a live parent, and it keeps
 * that whole chain reachable for as long as it is held.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<CardReaderHubScoper> cardReaderHubScoperProvider;

  private Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private Provider<DippedCardTracker> dippedCardTrackerProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<BadBus> provideBusProvider;

  private Provider<CardReaderListeners> provideCardReaderListenersProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<Res> provideResProvider;

  private Provider<ReaderEventLogger> readerEventLoggerProvider;

  private Provider<RealDevice> realDeviceProvider;

  private Provider<RealHudToaster> realHudToasterProvider;

  /**
   * Providers here are shared by every main-activity and screen component created under one
   * logged-in instance. Inner classes read them through the enclosing instance rather than copying
   * them.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<ActiveCardReader> activeCardReaderProvider;

    private Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

    private Provider<PaymentCounter> paymentCounterProvider;

    private Provider<CurrencyCode> provideCurrencyProvider;

    private Provider<Transaction> transactionProvider;

    private Provider<GiftCards> giftCardsProvider;

    private Provider<TenderInEdit> provideTenderInEditProvider;

    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<CnpFeesMessageHelper> cnpFeesMessageHelperProvider;

      private Provider<ApiTransactionState> apiTransactionStateProvider;

      private Provider<MoneyLocaleHelper> moneyLocaleHelperProvider;

      private Provider<DefaultTenderCompleter> defaultTenderCompleterProvider;

      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private Provider<BillManualCardEntryProcessingStarter> billManualCardEntryProcessingStarterProvider;

      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

      private Provider<Flow> provideFlowProvider;

      private Provider<RealEmvPaymentStarter> realEmvPaymentStarterProvider;

      private Provider<RealEmvDipScreenHandler> realEmvDipScreenHandlerProvider;

      private Provider<TipDeterminerFactory> tipDeterminerFactoryProvider;

      private Provider<NfcProcessor> nfcProcessorProvider;

      private Provider<RealBuyerFlowStarter> realBuyerFlowStarterProvider;

      private Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

      private Provider<RealSoftInputPresenter> realSoftInputPresenterProvider;

      private Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

      private Provider<SwipeHandler> swipeHandlerProvider;

      private Provider<ExpirationHelper> expirationHelperProvider;

      private Provider<RealCustomerManagementSettings> realCustomerManagementSettingsProvider;

      /**
       * Screen components below read realTenderScopeRunnerProvider during their own initialize().
       * It must already be assigned when a child is constructed, or the child captures null.
       */
      private final class TS_ComponentImpl implements TenderScope.Component {
        private Provider<RealTenderScopeRunner> realTenderScopeRunnerProvider;

        /**
         * Each instance of this component owns one memoized TenderOrderTicketNamePresenter. A new
         * component instance yields a new presenter.
         */
        private final class TOTNS_ComponentImpl implements TenderOrderTicketNameScreen.Component {
          private Provider<CardholderNameProcessor> cardholderNameProcessorProvider;

          private Provider<TenderOrderTicketNamePresenter> tenderOrderTicketNamePresenterProvider;

          /**
           * Providers are wired eagerly in the constructor, so inject() can call get() on them at
           * any time afterwards.
           */
          private TOTNS_ComponentImpl() {
            initialize();
          }

          @SuppressWarnings("unchecked")
          private void initialize() {
            // Not wrapped in DoubleCheck, so each get() on this provider builds a new
            // CardholderNameProcessor. Only the provider object itself is handed on.
            this.cardholderNameProcessorProvider = CardholderNameProcessor_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider, provideTenderInEditProvider, activeCardReaderProvider, transactionProvider, nameFetchInfoProvider, DaggerReaderSdkReleaseAppComponent.this.dippedCardTrackerProvider, ReaderSdkMainActivityComponentImpl.this.smartPaymentFlowStarterProvider, DaggerReaderSdkReleaseAppComponent.this.readerEventLoggerProvider);
            // Must run after the line above: the provider is passed by value, and swapping the two
            // lines would pass null into the presenter factory. DoubleCheck memoizes, so every
            // view injected through this component gets the same presenter.
            this.tenderOrderTicketNamePresenterProvider = DoubleCheck.provider(TenderOrderTicketNamePresenter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realDeviceProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, transactionProvider, ReaderSdkMainActivityComponentImpl.this.readerIssueScreenRequestSinkProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(), ReaderSdkMainActivityComponentImpl.this.swipeHandlerProvider, paymentCounterProvider, ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider, DaggerReaderSdkReleaseAppComponent.this.cardReaderHubScoperProvider, cardholderNameProcessorProvider, ReaderSdkMainActivityComponentImpl.this.smartPaymentFlowStarterProvider, ReaderSdkMainActivityComponentImpl.this.realEmvPaymentStarterProvider, nameFetchInfoProvider, activeCardReaderProvider, ReaderSdkMainActivityComponentImpl.this.tipDeterminerFactoryProvider, ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider, DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider, DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider, ReaderSdkMainActivityComponentImpl.this.realBuyerFlowStarterProvider, TS_ComponentImpl.this.realTenderScopeRunnerProvider));
          }

          @Override
          public void inject(TenderOrderTicketNameView tenderOrderTicketNameView) {
            injectTenderOrderTicketNameView(tenderOrderTicketNameView);
          }

          /**
           * Presenter is set before the device, and both are field injections applied to an
           * already constructed view.
           */
          private TenderOrderTicketNameView injectTenderOrderTicketNameView(
              TenderOrderTicketNameView instance) {
            TenderOrderTicketNameView_MembersInjector.injectPresenter(instance, tenderOrderTicketNamePresenterProvider.get());
            TenderOrderTicketNameView_MembersInjector.injectDevice(instance, DaggerReaderSdkReleaseAppComponent.this.getRealDevice());
            return instance;
          }
        }

        /**
         * Row views and the list view injected through one instance share a single memoized
         * ChooseCardOnFileScreen.Presenter.
         */
        private final class CCOFS_ComponentImpl implements ChooseCardOnFileScreen.Component {
          private Provider<ChooseCardOnFileScreen.Presenter> presenterProvider;

          private CCOFS_ComponentImpl() {
            initialize();
          }

          @SuppressWarnings("unchecked")
          private void initialize() {
            // Same memoized presenter instance as the one handed to ChooseCardOnFileRowView and
            // ChooseCardOnFileView below.
            this.presenterProvider = DoubleCheck.provider(ChooseCardOnFileScreen_Presenter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideResProvider, provideFlowProvider, transactionProvider, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider, expirationHelperProvider, permissionGatekeeperProvider, cnpFeesMessageHelperProvider, ReaderSdkMainActivityComponentImpl.TS_ComponentImpl.this.realTenderScopeRunnerProvider));
          }

          @Override
          public void inject(ChooseCardOnFileRowView chooseCardOnFileRowView) {
            injectChooseCardOnFileRowView(chooseCardOnFileRowView);
          }

          @Override
          public void inject(ChooseCardOnFileView chooseCardOnFileView) {
            injectChooseCardOnFileView(chooseCardOnFileView);
          }

          /**
           * Currency, device and features come from the base row-view injector and are set before
           * the presenter. This keeps the base-class fields in place when the presenter is
           * attached.
           */
          private ChooseCardOnFileRowView injectChooseCardOnFileRowView(
              ChooseCardOnFileRowView instance) {
            // Read from the logged-in component at injection time, so a row reflects the currency
            // in effect when it is injected.
            AbstractCardOnFileRowView_MembersInjector.injectCurrencyCode(instance, ReaderSdkReleaseLoggedInComponentImpl.this.currencyCode());
            AbstractCardOnFileRowView_MembersInjector.injectDevice(instance, DaggerReaderSdkReleaseAppComponent.this.getRealDevice());
            AbstractCardOnFileRowView_MembersInjector.injectFeatures(instance, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
            ChooseCardOnFileRowView_MembersInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
          }

          /**
           * Receives the same presenter instance as every row view injected through this
           * component.
           */
          private ChooseCardOnFileView injectChooseCardOnFileView(ChooseCardOnFileView instance) {
            ChooseCardOnFileView_MembersInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
          }
        }

        /**
         * There are no stored providers here. Every dependency is fetched with get() or a getter
         * at the moment injectPresenter runs, so nothing is cached between calls.
         */
        private final class CCOFCS_ComponentImpl implements ChooseCardOnFileConfirmationScreen.Component {
          /**
           * Field-injects an existing presenter and returns the same instance, which allows
           * chained use.
           */
          private ChooseCardOnFileConfirmationScreen.Presenter injectPresenter(
              ChooseCardOnFileConfirmationScreen.Presenter instance) {
            ChooseCardOnFileConfirmationScreen_Presenter_MembersInjector.injectCustomerSettings(instance, ReaderSdkMainActivityComponentImpl.this.getRealCustomerManagementSettings());
            ChooseCardOnFileConfirmationScreen_Presenter_MembersInjector.injectTransaction(instance, transactionProvider.get());
            ChooseCardOnFileConfirmationScreen_Presenter_MembersInjector.injectTenderCompleter(instance, defaultTenderCompleterProvider.get());
            ChooseCardOnFileConfirmationScreen_Presenter_MembersInjector.injectAnalytics(instance, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider.get());
            ChooseCardOnFileConfirmationScreen_Presenter_MembersInjector.injectSettings(instance, DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings());
            ChooseCardOnFileConfirmationScreen_Presenter_MembersInjector.injectTenderScopeRunner(instance, realTenderScopeRunnerProvider.get());
            ChooseCardOnFileConfirmationScreen_Presenter_MembersInjector.injectTenderInEdit(instance, ReaderSdkReleaseLoggedInComponentImpl.this.getTenderInEdit());
            return instance;
          }
        }

        private final class TPCCS_ComponentImpl implements ThirdPartyCardChargedScreen.Component {
          private Provider<ThirdPartyCardChargedPresenter> thirdPartyCardChargedPresenterProvider;

          private TPCCS_ComponentImpl() {
            initialize();
          }
        }

        /**
         * One memoized GiftCardSelectPresenter per instance of this component.
         */
        private final class GCSS_ComponentImpl implements GiftCardSelectScreen.Component {
          private Provider<GiftCardSelectPresenter> giftCardSelectPresenterProvider;

          private GCSS_ComponentImpl() {
            initialize();
          }

          @SuppressWarnings("unchecked")
          private void initialize() {
            // Takes the tender-scope runner from the enclosing TS_ComponentImpl, so that provider
            // must be set before this component is created.
            this.giftCardSelectPresenterProvider = DoubleCheck.provider(GiftCardSelectPresenter_Factory.create(apiTransactionStateProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, transactionProvider, DaggerReaderSdkReleaseAppComponent.this.realDeviceProvider, ReaderSdkMainActivityComponentImpl.TS_ComponentImpl.this.realTenderScopeRunnerProvider));
          }

          @Override
          public void inject(GiftCardSelectView giftCardSelectView) {
            injectGiftCardSelectView(giftCardSelectView);
          }

          private GiftCardSelectView injectGiftCardSelectView(GiftCardSelectView instance) {
            GiftCardSelectView_MembersInjector.injectPresenter(instance, giftCardSelectPresenterProvider.get());
            return instance;
          }
        }

        /**
         * One memoized PayGiftCardPresenter per instance of this component, shared by every
         * PayGiftCardScreenView it injects.
         */
        private final class PGCS_ComponentImpl implements PayGiftCardScreen.Component {
          private Provider<PayGiftCardPresenter> payGiftCardPresenterProvider;

          private PGCS_ComponentImpl() {
            initialize();
          }

          @SuppressWarnings("unchecked")
          private void initialize() {
            // Argument order must match PayGiftCardPresenter_Factory.create exactly. Several of
            // these providers could be swapped without a type error only if their types coincide,
            // so keep each position in step with the factory signature.
            this.payGiftCardPresenterProvider = DoubleCheck.provider(PayGiftCardPresenter_Factory.create(activeCardReaderProvider, transactionProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, swipeHandlerProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, giftCardsProvider, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider, DaggerReaderSdkReleaseAppComponent.this.provideBusProvider, realSoftInputPresenterProvider, provideCurrencyProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(), DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, provideTenderInEditProvider, ReaderSdkMainActivityComponentImpl.TS_ComponentImpl.this.realTenderScopeRunnerProvider, realCustomerManagementSettingsProvider, AndroidThirdPartyGiftCardPanValidationModule_ProvideThirdPartyGiftCardPanValidationStrategyFactory.create(), billManualCardEntryProcessingStarterProvider));
          }

          @Override
          public void inject(PayGiftCardScreenView payGiftCardScreenView) {
            injectPayGiftCardScreenView(payGiftCardScreenView);
          }

          /**
           * The validation strategy factory is created here separately from the one given to the
           * presenter above. Each call site gets its own factory object.
           */
          private PayGiftCardScreenView injectPayGiftCardScreenView(PayGiftCardScreenView instance) {
            PayGiftCardScreenView_MembersInjector.injectPresenter(instance, payGiftCardPresenterProvider.get());
            PayGiftCardScreenView_MembersInjector.injectCountryCodeProvider(instance, DaggerReaderSdkReleaseAppComponent.this.getMerchantAccountStatusCountryCodeProvider());
            PayGiftCardScreenView_MembersInjector.injectThirdPartyGiftCardStrategyProvider(instance, AndroidThirdPartyGiftCardPanValidationModule_ProvideThirdPartyGiftCardPanValidationStrategyFactory.create());
            return instance;
          }
        }

        /**
         * Holds one memoized third-party-card presenter per instance of this component.
         */
        private final class PTPCS_ComponentImpl implements PayThirdPartyCardScreen.Component {
          /**
           * Raw Provider type: get() returns Object, which is why the value is cast when injected
           * below.
           */
          private Provider payThirdPartyCardPresenterProvider;

          private PTPCS_ComponentImpl() {
            initialize();
          }

          @SuppressWarnings("unchecked")
          private void initialize() {
            // DoubleCheck memoizes the result, so the cast at injection always sees the same
            // presenter object for this component instance.
            this.payThirdPartyCardPresenterProvider = DoubleCheck.provider(PayThirdPartyCardPresenter_Factory.create(transactionProvider, moneyLocaleHelperProvider, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, ReaderSdkMainActivityComponentImpl.TS_ComponentImpl.this.realTenderScopeRunnerProvider, defaultTenderCompleterProvider));
          }

          @Override
          public void inject(PayThirdPartyCardView payThirdPartyCardView) {
            injectPayThirdPartyCardView(payThirdPartyCardView);
          }

          private PayThirdPartyCardView injectPayThirdPartyCardView(
              PayThirdPartyCardView instance) {
            // Cast to AbstractThirdPartyCardPresenter because the provider field is raw. A factory
            // returning any other type would fail here with ClassCastException at injection time,
            // not at compile time.
            PayThirdPartyCardView_MembersInjector.injectPresenter(instance, (AbstractThirdPartyCardPresenter) payThirdPartyCardPresenterProvider.get());
            PayThirdPartyCardView_MembersInjector.injectTenderScopeRunner(instance, ReaderSdkMainActivityComponentImpl.TS_ComponentImpl.this.realTenderScopeRunnerProvider.get());
            return instance;
          }
        }
      }
    }
  }
}
