package com.squareup;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.api.ApiTransactionState;
import com.squareup.buyer.language.RealBuyerLocaleOverride;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.dipper.RealEmvDipScreenHandler;
import com.squareup.checkoutflow.analytics.RealCheckoutInformationEventLogger;
import com.squareup.crm.RealCustomerManagementSettings;
import com.squareup.log.ReaderEventLogger;
import com.squareup.loyalty.LoyaltyAnalytics;
import com.squareup.loyalty.LoyaltyRulesFormatter;
import com.squareup.loyalty.LoyaltyRulesFormatter_Factory;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.loyalty.NoLoyaltySettings_Factory;
import com.squareup.loyalty.NoOpMissedLoyaltyEnqueuer_Factory;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.loyalty.PointsTermsFormatter_Factory;
import com.squareup.merchantimages.RealCuratedImage;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseCardTender;
import com.squareup.permissions.RealEmployeeManagement;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.RealBuyerFlowStarter;
import com.squareup.ui.buyer.auth.EmvApprovedScreen;
import com.squareup.ui.buyer.auth.EmvApprovedScreen_Presenter_Factory;
import com.squareup.ui.buyer.auth.EmvApprovedView;
import com.squareup.ui.buyer.auth.EmvApprovedView_MembersInjector;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.buyer.emv.CardholderNameProcessor_Factory;
import com.squareup.ui.buyer.emv.RealEmvPaymentStarter;
import com.squareup.ui.buyer.emv.contactless.PayContactlessScreen;
import com.squareup.ui.buyer.emv.contactless.PayContactlessScreen_Presenter_Factory;
import com.squareup.ui.buyer.emv.contactless.PayContactlessView;
import com.squareup.ui.buyer.emv.contactless.PayContactlessView_MembersInjector;
import com.squareup.ui.buyer.loyalty.LoyaltyPresenter_Factory;
import com.squareup.ui.buyer.loyalty.LoyaltyScreen;
import com.squareup.ui.buyer.loyalty.LoyaltyView;
import com.squareup.ui.buyer.loyalty.LoyaltyView_MembersInjector;
import com.squareup.ui.buyer.partialauth.PartialAuthWarningPresenter;
import com.squareup.ui.buyer.partialauth.PartialAuthWarningScreen;
import com.squareup.ui.buyer.retry.RetryNonEmvTenderScreen;
import com.squareup.ui.buyer.retry.RetryNonEmvTenderStrategy;
import com.squareup.ui.buyer.retry.RetryTenderPresenter;
import com.squareup.ui.buyer.retry.RetryTenderPresenter_Factory;
import com.squareup.ui.buyer.retry.RetryTenderView;
import com.squareup.ui.buyer.retry.RetryTenderView_MembersInjector;
import com.squareup.ui.buyer.ticketname.BuyerOrderTicketNamePresenter;
import com.squareup.ui.buyer.ticketname.BuyerOrderTicketNamePresenter_Factory;
import com.squareup.ui.buyer.ticketname.BuyerOrderTicketNameScreen;
import com.squareup.ui.buyer.ticketname.BuyerOrderTicketNameView;
import com.squareup.ui.buyer.ticketname.BuyerOrderTicketNameView_MembersInjector;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.TopScreenChecker;
import com.squareup.user.MerchantAccountStatusCountryCodeProvider;
import com.squareup.util.Res;
import com.squareup.x2.NoX2AppModule_ProvideMaybeSquareDeviceFactory;
import dagger.internal.DoubleCheck;
import java.util.Locale;

import javax.inject.Provider;
import shadow.com.squareup.picasso.Picasso;

/**
 * App-wide providers live here. Fields read by nested components through
 * DaggerReaderSdkReleaseAppComponent.this are shared by every logged-in, activity and buyer
 * component built from this instance.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;

  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<DippedCardTracker> dippedCardTrackerProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<CardReaderHubScoper> cardReaderHubScoperProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<Res> provideResProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<CardReaderListeners> provideCardReaderListenersProvider;

  private Provider<ReaderEventLogger> readerEventLoggerProvider;

  private Provider<MainThread> provideAndroidMainThreadProvider;

  private Provider<MerchantAccountStatusCountryCodeProvider>
      merchantAccountStatusCountryCodeProvider;

  private Provider<Formatter<com.squareup.protos.common.Money>> provideShortMoneyFormatterProvider;

  /**
   * Inner, non-static class, so it reaches app-level providers through
   * DaggerReaderSdkReleaseAppComponent.this. An instance cannot exist without, and keeps a
   * reference to, the app component that created it.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {
    private Provider<Transaction> transactionProvider;

    private Provider<RealCuratedImage> realCuratedImageProvider;

    private Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

    private Provider<TenderInEdit> provideTenderInEditProvider;

    private Provider<LoyaltyServiceHelper> loyaltyServiceHelperProvider;

    private Provider<RealEmployeeManagement> realEmployeeManagementProvider;

    /**
     * Raw element type. Callers must cast the result of get().
     */
    private Provider realOfflineModeMonitorProvider;

    private Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

    private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;

    private Provider<PaymentCounter> paymentCounterProvider;

    private Provider<ActiveCardReader> activeCardReaderProvider;

    private Provider<RealCheckoutInformationEventLogger> realCheckoutInformationEventLoggerProvider;

    private Provider<RetrofitQueue> provideMaybeSqliteTasksQueueProvider;

    /**
     * Activity-level component nested in the logged-in one. Its screens read logged-in state, such
     * as transactionProvider, through ReaderSdkReleaseLoggedInComponentImpl.this.
     */
    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {
      private Provider<RealCustomerManagementSettings> realCustomerManagementSettingsProvider;

      private Provider<TopScreenChecker> topScreenCheckerProvider;

      private Provider<TipDeterminerFactory> tipDeterminerFactoryProvider;

      private Provider<NfcProcessor> nfcProcessorProvider;

      private Provider<BuyerAmountTextProvider> buyerAmountTextProvider;

      private Provider<RealEmvDipScreenHandler> realEmvDipScreenHandlerProvider;

      private Provider<RealBuyerFlowStarter> realBuyerFlowStarterProvider;

      private Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

      private Provider<RealEmvPaymentStarter> realEmvPaymentStarterProvider;

      private Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

      private Provider<ApiTransactionState> apiTransactionStateProvider;

      /**
       * Buyer-scope component. Each screen component below is an inner class of it, so all share
       * this instance's buyerScopeRunnerProvider.
       */
      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        private Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

        /**
         * Shadows the activity-level field of the same name. Unqualified uses inside the screen
         * components below, such as the ticket-name presenter, resolve to this one.
         */
        private Provider<RealEmvPaymentStarter> realEmvPaymentStarterProvider;

        private final class RNETS_ComponentImpl implements RetryNonEmvTenderScreen.Component {
          /**
           * Not memoized: each inject builds a new RetryTenderPresenter. Two RetryTenderViews
           * injected by one component do not share a presenter.
           */
          private RetryTenderPresenter getRetryTenderPresenter() {
            // realOfflineModeMonitorProvider is a raw Provider, so its value is cast here. An
            // object that is not an OfflineModeMonitor fails with ClassCastException at this call,
            // not at setup.
            return RetryTenderPresenter_Factory.newInstance(
                ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
                DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(),
                (OfflineModeMonitor) ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider.get(),
                ReaderSdkReleaseLoggedInComponentImpl.this.getStoreAndForwardAnalytics(),
                ReaderSdkReleaseLoggedInComponentImpl.this.getStoreAndForwardKeys(),
                ReaderSdkReleaseLoggedInComponentImpl.this.getGiftCards(),
                buyerScopeRunnerProvider.get(),
                ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider.get(),
                ReaderSdkMainActivityComponentImpl.this.getBuyerAmountTextProvider(),
                getRetryNonEmvTenderStrategy());
          }

          /**
           * Also new per call, so each presenter gets its own strategy. buyerScopeRunnerProvider
           * and transactionProvider are read again here, separately from the presenter's own
           * arguments.
           */
          private RetryNonEmvTenderStrategy getRetryNonEmvTenderStrategy() {
            return new RetryNonEmvTenderStrategy(buyerScopeRunnerProvider.get(),
                ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get());
          }

          @Override
          public void inject(RetryTenderView view) {
            injectRetryTenderView(view);
          }

          /**
           * Members are set in call order, presenter first. The presenter is fully built before
           * the view sees any of its other members.
           */
          private RetryTenderView injectRetryTenderView(RetryTenderView instance) {
            RetryTenderView_MembersInjector.injectPresenter(instance,
                getRetryTenderPresenter());
            RetryTenderView_MembersInjector.injectApiTransactionState(instance,
                ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get());
            RetryTenderView_MembersInjector.injectRes(instance,
                DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            return instance;
          }
        }

        private final class LS_ComponentImpl implements LoyaltyScreen.Component {
          private Provider<PointsTermsFormatter> pointsTermsFormatterProvider;

          private Provider<LoyaltyRulesFormatter> loyaltyRulesFormatterProvider;

          private Provider loyaltyPresenterProvider;

          private void initialize() {
            // Order matters. loyaltyRulesFormatterProvider takes this provider as an argument, and
            // the presenter takes both. Each assignment must come before the one that reads it, or
            // a null provider is captured.
            this.pointsTermsFormatterProvider =
                PointsTermsFormatter_Factory.create((Provider) NoLoyaltySettings_Factory.create(), DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider);
            this.loyaltyRulesFormatterProvider =
                LoyaltyRulesFormatter_Factory.create((Provider) NoLoyaltySettings_Factory.create(), pointsTermsFormatterProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, DaggerReaderSdkReleaseAppComponent.this.provideShortMoneyFormatterProvider, DaggerReaderSdkReleaseAppComponent.this.merchantAccountStatusCountryCodeProvider);
            // Single presenter per LS_ComponentImpl via DoubleCheck. It is built lazily on the
            // first injectLoyaltyView, after all the listed providers are set.
            this.loyaltyPresenterProvider =
                DoubleCheck.provider(
                    LoyaltyPresenter_Factory.create(BuyerScopeComponentImpl.this.buyerScopeRunnerProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realCheckoutInformationEventLoggerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.loyaltyServiceHelperProvider, DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, ReaderSdkReleaseLoggedInComponentImpl.this.loyaltyAnalyticsProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, ClockModule_ProvideClockFactory.create(), ReaderSdkMainActivityComponentImpl.this.realCustomerManagementSettingsProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideMaybeSqliteTasksQueueProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realEmployeeManagementProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, ReaderSdkMainActivityComponentImpl.this.topScreenCheckerProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create(), DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider, (Provider) NoLoyaltySettings_Factory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realCuratedImageProvider, DaggerReaderSdkReleaseAppComponent.this.providePicassoProvider, pointsTermsFormatterProvider, loyaltyRulesFormatterProvider, (Provider) NoOpMissedLoyaltyEnqueuer_Factory.create()));
          }

          @Override
          public void inject(LoyaltyView view) {
            injectLoyaltyView(view);
          }

          private LoyaltyView injectLoyaltyView(LoyaltyView instance) {
            // Needs initialize() to have run first. Otherwise loyaltyPresenterProvider is still
            // null and this throws NullPointerException.
            LoyaltyView_MembersInjector.injectPresenter(instance,
                loyaltyPresenterProvider.get());
            LoyaltyView_MembersInjector.injectPhoneNumberScrubber(instance,
                DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberScrubber());
            LoyaltyView_MembersInjector.injectCuratedImage(instance,
                ReaderSdkReleaseLoggedInComponentImpl.this.realCuratedImageProvider.get());
            LoyaltyView_MembersInjector.injectRes(instance,
                DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            LoyaltyView_MembersInjector.injectDevice(instance,
                DaggerReaderSdkReleaseAppComponent.this.getRealDevice());
            return instance;
          }
        }

        private final class PCS_ComponentImpl implements PayContactlessScreen.Component {
          private Provider<PayContactlessScreen.Presenter> presenterProvider;

          /**
           * initialize() runs in the constructor, so presenterProvider is set before any inject
           * call can read it.
           */
          private PCS_ComponentImpl() {
            initialize();
          }

          private void initialize() {
            // One PayContactlessScreen.Presenter per PCS_ComponentImpl, created on the first
            // inject. Later views from the same component reuse it.
            this.presenterProvider =
                DoubleCheck.provider(
                    PayContactlessScreen_Presenter_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider, buyerScopeRunnerProvider, ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.nameFetchInfoProvider, ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider, ReaderSdkReleaseLoggedInComponentImpl.this.paymentCounterProvider, ReaderSdkMainActivityComponentImpl.this.smartPaymentFlowStarterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, ReaderSdkMainActivityComponentImpl.this.buyerAmountTextProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider));
          }

          @Override
          public void inject(PayContactlessView view) {
            injectPayContactlessView(view);
          }

          private PayContactlessView injectPayContactlessView(PayContactlessView instance) {
            PayContactlessView_MembersInjector.injectPresenter(instance,
                presenterProvider.get());
            return instance;
          }
        }

        private final class PAWS_ComponentImpl implements PartialAuthWarningScreen.Component {
          private Provider<BaseCardTender> provideLastAddedTenderProvider;

          private Provider<PartialAuthWarningPresenter> partialAuthWarningPresenterProvider;

          private PAWS_ComponentImpl() {
            initialize();
          }
        }

        private final class EAS2_ComponentImpl implements EmvApprovedScreen.Component {
          private Provider presenterProvider;

          /**
           * Constructor-time initialize() guarantees presenterProvider is non-null when
           * injectEmvApprovedView runs.
           */
          private EAS2_ComponentImpl() {
            initialize();
          }

          private void initialize() {
            // presenterProvider is a raw Provider memoized by DoubleCheck. The first get() builds
            // the presenter, and every later get() from this component returns that same object.
            this.presenterProvider =
                DoubleCheck.provider(
                    EmvApprovedScreen_Presenter_Factory.create(buyerScopeRunnerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, ClockModule_ProvideClockFactory.create(), DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider, ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider, ReaderSdkMainActivityComponentImpl.this.realBuyerFlowStarterProvider, ReaderSdkMainActivityComponentImpl.this.buyerAmountTextProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider));
          }

          @Override
          public void inject(EmvApprovedView view) {
            injectEmvApprovedView(view);
          }

          private EmvApprovedView injectEmvApprovedView(EmvApprovedView instance) {
            EmvApprovedView_MembersInjector.injectPresenter(instance,
                presenterProvider.get());
            return instance;
          }
        }

        private final class BOTNS_ComponentImpl implements BuyerOrderTicketNameScreen.Component {
          private Provider<CardholderNameProcessor> cardholderNameProcessorProvider;

          private Provider<BuyerOrderTicketNamePresenter> buyerOrderTicketNamePresenterProvider;

          /**
           * initialize() in the constructor sets both providers before any
           * BuyerOrderTicketNameView is injected.
           */
          private BOTNS_ComponentImpl() {
            initialize();
          }

          private void initialize() {
            // Must be assigned before buyerOrderTicketNamePresenterProvider, because that factory
            // captures this field's current value. Swapping the two would hand it null. Not
            // memoized, so each get() builds a new processor. The memoized presenter below asks
            // for one only once per component.
            this.cardholderNameProcessorProvider =
                CardholderNameProcessor_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, ReaderSdkReleaseLoggedInComponentImpl.this.nameFetchInfoProvider, DaggerReaderSdkReleaseAppComponent.this.dippedCardTrackerProvider, ReaderSdkMainActivityComponentImpl.this.smartPaymentFlowStarterProvider, DaggerReaderSdkReleaseAppComponent.this.readerEventLoggerProvider);
            // realEmvPaymentStarterProvider here is the buyer-scope field, not
            // ReaderSdkMainActivityComponentImpl's field of the same name. Qualify it to pick the
            // activity-level one.
            this.buyerOrderTicketNamePresenterProvider =
                DoubleCheck.provider(BuyerOrderTicketNamePresenter_Factory.create(buyerScopeRunnerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider, ReaderSdkMainActivityComponentImpl.this.readerIssueScreenRequestSinkProvider, cardholderNameProcessorProvider, ReaderSdkMainActivityComponentImpl.this.smartPaymentFlowStarterProvider, realEmvPaymentStarterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.nameFetchInfoProvider, DaggerReaderSdkReleaseAppComponent.this.cardReaderHubScoperProvider, ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider, NoX2AppModule_ProvideMaybeSquareDeviceFactory.create(), ReaderSdkMainActivityComponentImpl.this.tipDeterminerFactoryProvider, ReaderSdkMainActivityComponentImpl.this.buyerAmountTextProvider));
          }

          @Override
          public void inject(BuyerOrderTicketNameView view) {
            injectBuyerOrderTicketNameView(view);
          }

          private BuyerOrderTicketNameView injectBuyerOrderTicketNameView(
              BuyerOrderTicketNameView instance) {
            BuyerOrderTicketNameView_MembersInjector.injectPresenter(instance,
                buyerOrderTicketNamePresenterProvider.get());
            return instance;
          }
        }
      }
    }
  }
}
