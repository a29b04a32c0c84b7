package com.squareup;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.api.ApiAddCardOnFileController;
import com.squareup.api.ApiTransactionState;
import com.squareup.badbus.BadBus;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.ReaderHudManager;
import com.squareup.cardreader.dipper.RealEmvDipScreenHandler;
import com.squareup.checkoutflow.manualcardentry.BillManualCardEntryProcessingStarter;
import com.squareup.checkoutflow.manualcardentry.PayCreditCardPresenter;
import com.squareup.checkoutflow.manualcardentry.PayCreditCardPresenter_Factory;
import com.squareup.checkoutflow.manualcardentry.PayCreditCardScreen;
import com.squareup.checkoutflow.manualcardentry.PayCreditCardScreenView;
import com.squareup.checkoutflow.manualcardentry.PayCreditCardScreenView_MembersInjector;
import com.squareup.cnp.LinkSpanDataHelper_Factory;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.crm.RealRolodexGroupLoader;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexContactLoader_Factory;
import com.squareup.giftcard.GiftCards;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.money.MoneyFormatter;
import com.squareup.money.MoneyLocaleHelper;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.register.widgets.card.AndroidThirdPartyGiftCardPanValidationModule_ProvideThirdPartyGiftCardPanValidationStrategyFactory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.tutorialv2.NoopTutorialCore_Factory;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarPresenter_Factory;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.RealSoftInputPresenter;
import com.squareup.ui.crm.cards.CustomerSaveCardScreen;
import com.squareup.ui.crm.cards.DippedCardSpinnerScreen;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailScreen;
import com.squareup.ui.crm.cards.SaveCardSpinnerScreen;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeScreen;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.contact.ContactListPresenterV2_Factory;
import com.squareup.ui.crm.cards.contact.ContactListViewV2;
import com.squareup.ui.crm.cards.contact.ContactListViewV2_MembersInjector;
import com.squareup.ui.crm.cards.lookup.CustomerLookupPresenter_Factory;
import com.squareup.ui.crm.cards.lookup.CustomerLookupView;
import com.squareup.ui.crm.cards.lookup.CustomerLookupView_MembersInjector;
import com.squareup.ui.crm.emv.PosCofDippedCardInfoProcessor;
import com.squareup.ui.crm.flow.AddCardOnFileFlow;
import com.squareup.ui.crm.flow.AddCardOnFileFlow_Factory;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.ReaderSdkCrmRunner;
import com.squareup.ui.crm.flow.ReaderSdkCrmRunner_Factory;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.errors.PaymentInputHandler;
import com.squareup.ui.payment.SwipeHandler;
import com.squareup.ui.tender.ChooseCardOnFileCustomerScreenV2;
import com.squareup.ui.tender.ChooseCardOnFileCustomerScreenV2_Presenter_Factory;
import com.squareup.ui.tender.ChooseCardOnFileCustomerViewV2;
import com.squareup.ui.tender.ChooseCardOnFileCustomerViewV2_MembersInjector;
import com.squareup.ui.tender.PayCardCnpDisabledScreen;
import com.squareup.ui.tender.PayCardCnpDisabledScreen_Presenter_Factory;
import com.squareup.ui.tender.PayCardCnpDisabledView;
import com.squareup.ui.tender.PayCardCnpDisabledView_MembersInjector;
import com.squareup.ui.tender.PayCardSwipeOnlyPresenter;
import com.squareup.ui.tender.PayCardSwipeOnlyPresenter_Factory;
import com.squareup.ui.tender.PayCardSwipeOnlyScreen;
import com.squareup.ui.tender.PayCardSwipeOnlyView;
import com.squareup.ui.tender.PayCardSwipeOnlyView_MembersInjector;
import com.squareup.ui.tender.PayThirdPartyCardView;
import com.squareup.ui.tender.PayThirdPartyCardView_MembersInjector;
import com.squareup.ui.tender.RealTenderScopeRunner;
import com.squareup.ui.tender.TenderScope;
import com.squareup.ui.tender.ThirdPartyCardChargedPresenter;
import com.squareup.ui.tender.ThirdPartyCardChargedPresenter_Factory;
import com.squareup.ui.tender.ThirdPartyCardChargedScreen;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import com.squareup.x2.NoX2MainActivityModule_ProvideHodorScreenRunnerFactory;
import dagger.internal.DoubleCheck;
import java.util.Locale;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Root of a chain of nested scopes: app, then logged-in, then main activity, then tender or CRM
 * bootstrap, then one component per screen. Each inner class is non-static and reads its enclosing
 * scopes' provider fields through Outer.this, so an inner component keeps every enclosing
 * component reachable for as long as it lives.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {

  /**
   * App-scope providers. Inner components read these fields when their own initialize() runs, so
   * each one must be assigned before any inner component is constructed, or a null provider is
   * passed into a factory.
   */
  private Provider<Locale> provideLocaleProvider;
  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;
  private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;
  private Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;
  private Provider<BadBus> provideBusProvider;
  private Provider<Preference<Boolean>> provideHasConnectedToR6Provider;
  private Provider<Preference<Boolean>> provideNfcReaderHasConnectedProvider;
  private Provider<Res> provideResProvider;
  private Provider<DippedCardTracker> dippedCardTrackerProvider;
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Logged-in scope. Its providers, such as the transaction and tender in edit, are shared by
   * every activity and screen component nested inside one instance.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {

    private Provider<Transaction> transactionProvider;
    private Provider<ActiveCardReader> activeCardReaderProvider;
    private Provider<GiftCards> giftCardsProvider;
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;
    private Provider<TenderInEdit> provideTenderInEditProvider;

    /**
     * Main-activity scope. Screen presenters below take the EMV dip handler, flow and swipe
     * handler from here, so every screen in one activity sees the same instances.
     */
    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {

      private Provider<MoneyLocaleHelper> moneyLocaleHelperProvider;
      private Provider<ApiAddCardOnFileController> apiAddCardOnFileControllerProvider;
      private Provider<ReaderHudManager> readerHudManagerProvider;
      private Provider<Flow> provideFlowProvider;
      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;
      private Provider<RealEmvDipScreenHandler> realEmvDipScreenHandlerProvider;
      private Provider<ApiTransactionState> apiTransactionStateProvider;
      private Provider<RealRolodexGroupLoader> realRolodexGroupLoaderProvider;
      private Provider<RealSoftInputPresenter> realSoftInputPresenterProvider;
      private Provider<SwipeHandler> swipeHandlerProvider;
      private Provider<PosContainer> providePosContainerRunnerProvider;
      private Provider<NfcProcessor> nfcProcessorProvider;
      private Provider<PaymentInputHandler> paymentInputHandlerProvider;
      private Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;
      private Provider<SwipeBusWhenVisible> swipeBusWhenVisibleProvider;
      private Provider<PosCofDippedCardInfoProcessor> posCofDippedCardInfoProcessorProvider;
      private Provider<BillManualCardEntryProcessingStarter>
          billManualCardEntryProcessingStarterProvider;

      /**
       * Tender scope. The tender scope runner provider is handed to every screen component built
       * inside it, so all those screens share one runner per tender scope instance. It must be set
       * before any screen component is constructed.
       */
      private final class TS_ComponentImpl implements TenderScope.Component {

        private Provider<RealTenderScopeRunner> realTenderScopeRunnerProvider;

        private final class TPCCS_ComponentImpl implements ThirdPartyCardChargedScreen.Component {

          private Provider<ThirdPartyCardChargedPresenter> thirdPartyCardChargedPresenterProvider;

          private TPCCS_ComponentImpl() {
            initialize();
          }

          /**
           * DoubleCheck memoizes the presenter for the life of this component, so every view
           * injected through the same component gets the same presenter.
           */
          private void initialize() {
            this.thirdPartyCardChargedPresenterProvider =
                DoubleCheck.provider(
                    ThirdPartyCardChargedPresenter_Factory.create(
                        ReaderSdkMainActivityComponentImpl.this.moneyLocaleHelperProvider,
                        DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
                        DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                        ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
                        ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider,
                        TS_ComponentImpl.this.realTenderScopeRunnerProvider));
          }

          @Override
          public void inject(PayThirdPartyCardView view) {
            injectPayThirdPartyCardView(view);
          }

          /**
           * Returns the view only so calls can be chained. The public inject() ignores the result.
           */
          private PayThirdPartyCardView injectPayThirdPartyCardView(PayThirdPartyCardView view) {
            // The presenter and the runner both come from memoized providers. Injecting several
            // views through one component hands each view the same pair.
            PayThirdPartyCardView_MembersInjector.injectPresenter(
                view, thirdPartyCardChargedPresenterProvider.get());
            PayThirdPartyCardView_MembersInjector.injectTenderScopeRunner(
                view, TS_ComponentImpl.this.realTenderScopeRunnerProvider.get());
            return view;
          }
        }

        private final class PCCDS_ComponentImpl implements PayCardCnpDisabledScreen.Component {

          private Provider<PayCardCnpDisabledScreen.Presenter> presenterProvider;

          private PCCDS_ComponentImpl() {
            initialize();
          }

          /**
           * All five arguments are positional and must follow the factory's parameter order. Three
           * of them come from the main-activity scope, one from the app scope and one from the
           * tender scope.
           */
          private void initialize() {
            this.presenterProvider =
                DoubleCheck.provider(
                    PayCardCnpDisabledScreen_Presenter_Factory.create(
                        ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider,
                        ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider,
                        ReaderSdkMainActivityComponentImpl.this.smartPaymentFlowStarterProvider,
                        DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider,
                        TS_ComponentImpl.this.realTenderScopeRunnerProvider));
          }

          @Override
          public void inject(PayCardCnpDisabledView view) {
            injectPayCardCnpDisabledView(view);
          }

          private PayCardCnpDisabledView injectPayCardCnpDisabledView(PayCardCnpDisabledView view) {
            PayCardCnpDisabledView_MembersInjector.injectPresenter(view, presenterProvider.get());
            return view;
          }
        }

        private final class PCSOS_ComponentImpl implements PayCardSwipeOnlyScreen.Component {

          private Provider<PayCardSwipeOnlyPresenter> payCardSwipeOnlyPresenterProvider;

          private PCSOS_ComponentImpl() {
            initialize();
          }

          private void initialize() {
            // Resources, money formatter and bus come from the app scope, the transaction from the
            // logged-in scope and the dip handler from the activity scope. Nothing in this
            // presenter is created per screen except the presenter itself.
            this.payCardSwipeOnlyPresenterProvider =
                DoubleCheck.provider(
                    PayCardSwipeOnlyPresenter_Factory.create(
                        DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                        DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
                        DaggerReaderSdkReleaseAppComponent.this.provideBusProvider,
                        ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
                        ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider,
                        TS_ComponentImpl.this.realTenderScopeRunnerProvider));
          }

          @Override
          public void inject(PayCardSwipeOnlyView view) {
            injectPayCardSwipeOnlyView(view);
          }

          private PayCardSwipeOnlyView injectPayCardSwipeOnlyView(PayCardSwipeOnlyView view) {
            PayCardSwipeOnlyView_MembersInjector.injectPresenter(
                view, payCardSwipeOnlyPresenterProvider.get());
            return view;
          }
        }

        private final class CCOFCSV2_ComponentImpl
            implements ChooseCardOnFileCustomerScreenV2.Component {

          // Raw providers: the presenter types are not visible from this package.
          private Provider contactListPresenterV2Provider;
          /**
           * The lookup presenter's factory takes no dependencies. Wrapping it in DoubleCheck is
           * what keeps a single instance per component.
           */
          private Provider customerLookupPresenterProvider;
          private Provider presenterProvider;
          private Provider<RolodexContactLoader> rolodexContactLoaderProvider;

          private CCOFCSV2_ComponentImpl() {
            initialize();
          }

          /**
           * Order matters here. Each factory captures the provider references it is given at
           * create() time. If presenterProvider were built before rolodexContactLoaderProvider, it
           * would capture null.
           */
          private void initialize() {
            this.customerLookupPresenterProvider =
                DoubleCheck.provider(CustomerLookupPresenter_Factory.create());
            this.contactListPresenterV2Provider =
                DoubleCheck.provider(
                    ContactListPresenterV2_Factory.create(
                        DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                        DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                        DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider));
            // The loader gets its own memoized instance per component, so each instance of this
            // screen component starts with a fresh contact loader.
            this.rolodexContactLoaderProvider =
                DoubleCheck.provider(
                    RolodexContactLoader_Factory.create(
                        DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider,
                        Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                        MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                        ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider));
            // The screen presenter shares the loader assigned just above. These are raw providers,
            // so a wrong argument position still compiles and only fails when get() runs.
            this.presenterProvider =
                DoubleCheck.provider(
                    ChooseCardOnFileCustomerScreenV2_Presenter_Factory.create(
                        rolodexContactLoaderProvider,
                        ReaderSdkMainActivityComponentImpl.this.provideFlowProvider,
                        ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
                        DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                        ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider,
                        ReaderSdkMainActivityComponentImpl.this.realRolodexGroupLoaderProvider,
                        ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider,
                        DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
                        NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
                        DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider));
          }

          @Override
          public void inject(CustomerLookupView view) {
            injectCustomerLookupView(view);
          }

          @Override
          public void inject(ContactListViewV2 view) {
            injectContactListViewV2(view);
          }

          @Override
          public void inject(ChooseCardOnFileCustomerViewV2 view) {
            injectChooseCardOnFileCustomerViewV2(view);
          }

          /**
           * The three injections are independent, and the phone number scrubber is fetched again
           * on every call rather than held in a field here.
           */
          private CustomerLookupView injectCustomerLookupView(CustomerLookupView view) {
            CustomerLookupView_MembersInjector.injectPresenter(
                view, customerLookupPresenterProvider.get());
            CustomerLookupView_MembersInjector.injectPhoneNumberScrubber(
                view, DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberScrubber());
            CustomerLookupView_MembersInjector.injectRes(
                view, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            return view;
          }

          private ContactListViewV2 injectContactListViewV2(ContactListViewV2 view) {
            ContactListViewV2_MembersInjector.injectPresenter(
                view, contactListPresenterV2Provider.get());
            return view;
          }

          private ChooseCardOnFileCustomerViewV2 injectChooseCardOnFileCustomerViewV2(
              ChooseCardOnFileCustomerViewV2 view) {
            ChooseCardOnFileCustomerViewV2_MembersInjector.injectPresenter(
                view, presenterProvider.get());
            return view;
          }
        }

        private final class PCCS_ComponentImpl implements PayCreditCardScreen.Component {

          private Provider<PayCreditCardPresenter> payCreditCardPresenterProvider;

          private PCCS_ComponentImpl() {
            initialize();
          }

          private void initialize() {
            // Arguments are matched by position only. The two Preference<Boolean> providers, for
            // R6 and NFC reader connection, share a type, so swapping them compiles but wires the
            // wrong flag. The tutorial factory is cast to a raw Provider to fit its parameter,
            // which skips the generic type check for that argument.
            this.payCreditCardPresenterProvider =
                DoubleCheck.provider(
                    PayCreditCardPresenter_Factory.create(
                        ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider,
                        ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
                        DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                        ReaderSdkMainActivityComponentImpl.this.swipeHandlerProvider,
                        DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                        ReaderSdkReleaseLoggedInComponentImpl.this.giftCardsProvider,
                        DaggerReaderSdkReleaseAppComponent.this.provideBusProvider,
                        ReaderSdkMainActivityComponentImpl.this.realSoftInputPresenterProvider,
                        DaggerReaderSdkReleaseAppComponent.this.provideHasConnectedToR6Provider,
                        DaggerReaderSdkReleaseAppComponent.this.provideNfcReaderHasConnectedProvider,
                        NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
                        ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider,
                        ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider,
                        DaggerReaderSdkReleaseAppComponent.this.dippedCardTrackerProvider,
                        ReaderSdkMainActivityComponentImpl.this.readerHudManagerProvider,
                        DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                        ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider,
                        (Provider) NoopTutorialCore_Factory.create(),
                        TS_ComponentImpl.this.realTenderScopeRunnerProvider,
                        ReaderSdkMainActivityComponentImpl.this.paymentInputHandlerProvider,
                        ReaderSdkMainActivityComponentImpl.this.smartPaymentFlowStarterProvider,
                        LinkSpanDataHelper_Factory.create(),
                        AndroidThirdPartyGiftCardPanValidationModule_ProvideThirdPartyGiftCardPanValidationStrategyFactory.create(),
                        ReaderSdkMainActivityComponentImpl.this.billManualCardEntryProcessingStarterProvider));
          }

          @Override
          public void inject(PayCreditCardScreenView view) {
            injectPayCreditCardScreenView(view);
          }

          private PayCreditCardScreenView injectPayCreditCardScreenView(
              PayCreditCardScreenView view) {
            PayCreditCardScreenView_MembersInjector.injectPresenter(
                view, payCreditCardPresenterProvider.get());
            return view;
          }
        }
      }

      /**
       * Bootstrap component for the card-on-file flow. It owns one memoized flow and one runner,
       * both shared by every save-card screen component it creates.
       */
      private final class ApiCardOnFileBootstrapComponentImpl
          implements CrmScope.ApiCardOnFileBootstrapComponent {

        private Provider<AddCardOnFileFlow> addCardOnFileFlowProvider;
        private Provider<ReaderSdkCrmRunner> readerSdkCrmRunnerProvider;

        private ApiCardOnFileBootstrapComponentImpl(
            CrmScope.ApiCardOnFileBootstrapModule module) {
          initialize(module);
        }

        /**
         * The flow provider must be assigned before the runner provider, because the runner
         * factory captures addCardOnFileFlowProvider when it is created.
         */
        private void initialize(CrmScope.ApiCardOnFileBootstrapModule module) {
          this.addCardOnFileFlowProvider =
              DoubleCheck.provider(
                  AddCardOnFileFlow_Factory.create(
                      ReaderSdkMainActivityComponentImpl.this.provideFlowProvider,
                      NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
                      ReaderSdkMainActivityComponentImpl.this.providePosContainerRunnerProvider,
                      ReaderSdkMainActivityComponentImpl.this.swipeBusWhenVisibleProvider,
                      ReaderSdkReleaseLoggedInComponentImpl.this.giftCardsProvider,
                      ReaderSdkMainActivityComponentImpl.this.posCofDippedCardInfoProcessorProvider,
                      DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider));
          this.readerSdkCrmRunnerProvider =
              DoubleCheck.provider(
                  ReaderSdkCrmRunner_Factory.create(
                      addCardOnFileFlowProvider,
                      ReaderSdkMainActivityComponentImpl.this.apiAddCardOnFileControllerProvider));
        }

        /**
         * Returns the same memoized runner as getReaderSdkCrmRunner(). Callers of either method
         * see one instance per bootstrap component.
         */
        @Override
        public CrmScope.BaseRunner baseRunner() {
          return readerSdkCrmRunnerProvider.get();
        }

        @Override
        public ReaderSdkCrmRunner getReaderSdkCrmRunner() {
          return readerSdkCrmRunnerProvider.get();
        }

        /**
         * Each call builds a new screen component. Presenters memoized inside one are not shared
         * with components returned by earlier or later calls.
         */
        @Override
        public CustomerSaveCardScreen.Component customerSaveCardScreen() {
          return new CSCS_ComponentImpl();
        }

        @Override
        public SaveCardSpinnerScreen.Component saveCardSpinnerScreen() {
          return new SCSS_ComponentImpl();
        }

        @Override
        public DippedCardSpinnerScreen.Component dippedCardSpinnerScreen() {
          return new DCSS_ComponentImpl();
        }

        @Override
        public SaveCardCustomerEmailScreen.Component saveCardCustomerEmailScreen() {
          return new SCCES_ComponentImpl();
        }

        @Override
        public SaveCardVerifyPostalCodeScreen.Component saveCardVerifyPostalCodeScreen() {
          return new SCVPCS_ComponentImpl();
        }

        /**
         * Postal-code verification screen. Its presenter depends on the bootstrap runner, so it
         * lives no longer than the bootstrap component that created it.
         */
        private final class SCVPCS_ComponentImpl
            implements SaveCardVerifyPostalCodeScreen.Component {

          private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
          private Provider<SaveCardVerifyPostalCodeScreen.Presenter> presenterProvider;

          private SCVPCS_ComponentImpl() {
            initialize();
          }

          /**
           * The errors bar presenter is memoized per screen component and must be assigned first,
           * because the screen presenter's factory captures its provider when created.
           */
          private void initialize() {
            this.errorsBarPresenterProvider =
                DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            this.presenterProvider =
                DoubleCheck.provider(
                    SaveCardVerifyPostalCodeScreen_Presenter_Factory.create(
                        ApiCardOnFileBootstrapComponentImpl.this.readerSdkCrmRunnerProvider,
                        DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                        errorsBarPresenterProvider));
          }
        }
      }
    }
  }
}
