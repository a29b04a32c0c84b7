package com.squareup;

import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.crm.RealRolodexMerchantLoader;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyScreen;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarPresenter_Factory;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.ErrorsBarView_MembersInjector;
import com.squareup.ui.activity.IssueReceiptScreen;
import com.squareup.ui.activity.SelectGiftReceiptTenderScreen;
import com.squareup.ui.activity.SelectReceiptTenderScreen;
import com.squareup.ui.activity.SelectRefundTenderScreen;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.crm.cards.AddCouponScreen;
import com.squareup.ui.crm.cards.AllFrequentItemsScreen;
import com.squareup.ui.crm.cards.BillHistoryScreen;
import com.squareup.ui.crm.cards.ConversationCardScreen;
import com.squareup.ui.crm.cards.DeletingLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.DippedCardSpinnerScreen;
import com.squareup.ui.crm.cards.DippedCardSpinnerScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.DippedCardSpinnerView;
import com.squareup.ui.crm.cards.DippedCardSpinnerView_MembersInjector;
import com.squareup.ui.crm.cards.MergingCustomersDialog;
import com.squareup.ui.crm.cards.MergingCustomersDialog_MembersInjector;
import com.squareup.ui.crm.cards.MergingCustomersPresenter_Factory;
import com.squareup.ui.crm.cards.MergingCustomersScreen;
import com.squareup.ui.crm.cards.RemovingCardOnFileScreen;
import com.squareup.ui.crm.cards.ReviewCustomerForMergingScreen;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailScreen;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailView;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailView_MembersInjector;
import com.squareup.ui.crm.cards.SaveCardSpinnerScreen;
import com.squareup.ui.crm.cards.SaveCardSpinnerScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.SaveCardSpinnerView;
import com.squareup.ui.crm.cards.SaveCardSpinnerView_MembersInjector;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeScreen;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeView;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeView_MembersInjector;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountDialog;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountDialog_MembersInjector;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountPresenter;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountPresenter_Factory;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneConflictDialogScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneScreen;
import com.squareup.ui.crm.cards.birthday.BirthdayFormatter;
import com.squareup.ui.crm.cards.loyalty.ConfirmSendLoyaltyStatusDialogScreen;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsScreen;
import com.squareup.ui.crm.emv.PosCofDippedCardInfoProcessor;
import com.squareup.ui.crm.flow.AddCardOnFileFlow;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.MergeCustomersFlow;
import com.squareup.ui.crm.v2.DeleteLoyaltyAccountConfirmationScreen;
import com.squareup.ui.crm.v2.DeleteSingleCustomerConfirmationScreen;
import com.squareup.ui.crm.v2.ViewCustomerCardScreen;
import com.squareup.ui.crm.v2.ViewCustomerDetailScreen;
import com.squareup.ui.crm.v2.profile.AllCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.ExpiringPointsScreen;
import com.squareup.ui.crm.v2.profile.LoyaltySectionBottomDialogScreen;
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.PersonalInformationSectionModuleV2;
import com.squareup.ui.crm.v2.profile.PersonalInformationViewDataRenderer;
import com.squareup.ui.crm.v2.profile.SeeAllRewardTiersScreen;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.util.Res;
import com.squareup.x2.NoX2AppModule_ProvideMaybeSquareDeviceFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The component tree runs from app to logged-in, activity, buyer scope, ViewInTransC, then
 * per-screen components. Each level is an inner class, so it reads the enclosing level's providers
 * directly. The providers declared here must be assigned before any nested component is created.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  /**
   * This is held so nested components can obtain the Application on demand. The merge review
   * screen asks for it on every availability check.
   */
  private final AppBootstrapModule appBootstrapModule;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<Res> provideResProvider;

  /**
   * This inner class keeps a reference to the app component and uses its providers. Providers
   * declared here are shared by every activity and screen component created under one logged-in
   * instance.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private Provider<LoyaltyServiceHelper> loyaltyServiceHelperProvider;

    private Provider<ActiveCardReader> activeCardReaderProvider;

    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {
      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

      private Provider<RealRolodexMerchantLoader> realRolodexMerchantLoaderProvider;

      private Provider<PosCofDippedCardInfoProcessor> posCofDippedCardInfoProcessorProvider;

      /**
       * This level declares no providers of its own. Its ViewInTransC draws from the activity,
       * logged-in and app levels.
       */
      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        private final class ViewInTransCImpl implements CrmScope.ViewInTransC {
          private Provider viewCustomerProfileRunnerProvider;

          /**
           * Screen components read this field through ViewInTransCImpl.this instead of keeping
           * their own, so every save-card screen under one ViewInTransC receives the same Provider
           * object. Whether they share one flow instance depends on how this provider is built.
           */
          private Provider<AddCardOnFileFlow> addCardOnFileFlowProvider;

          private Provider<MergeCustomersFlow> mergeCustomersFlowProvider;

          /**
           * Each call builds a new screen component and nothing is cached here. Presenters wrapped
           * in DoubleCheck therefore live as long as the returned component, not as long as this
           * ViewInTransC.
           */
          @Override
          public ViewCustomerCardScreen.Component viewCustomerCardScreen() {
            return new VCCS_ComponentImpl();
          }

          @Override
          public SelectReceiptTenderScreen.Component selectReceiptTenderScreen() {
            return new SRTS_ComponentImpl();
          }

          @Override
          public SelectGiftReceiptTenderScreen.Component selectGiftReceiptTenderScreen() {
            return new SGRTS_ComponentImpl();
          }

          @Override
          public IssueReceiptScreen.Component issueReceiptScreen() {
            return new IRS2_ComponentImpl();
          }

          @Override
          public SelectRefundTenderScreen.Component selectRefundTenderScreen() {
            return new SRTS2_ComponentImpl();
          }

          @Override
          public InvoiceDetailReadOnlyScreen.Component invoiceDetailReadOnlyScreen() {
            return new IDROS_ComponentImpl();
          }

          @Override
          public ViewCustomerDetailScreen.Component viewCustomerDetailScreen() {
            return new VCDS_ComponentImpl();
          }

          @Override
          public DeleteLoyaltyAccountConfirmationScreen.Component deleteLoyaltyAccountScreen() {
            return new DLACS_ComponentImpl();
          }

          @Override
          public DeleteSingleCustomerConfirmationScreen.Component deleteSingleCustomerScreen() {
            return new DSCCS_ComponentImpl();
          }

          @Override
          public DeletingLoyaltyAccountScreen.Component deletingLoyaltyAccountScreen() {
            return new DLAS_ComponentImpl();
          }

          @Override
          public MergingCustomersScreen.Component mergingCustomersScreen() {
            return new MCS_ComponentImpl();
          }

          @Override
          public ReviewCustomerForMergingScreen.Component reviewCustomerForMergingScreen() {
            return new RCFMS_ComponentImpl();
          }

          @Override
          public ConfirmSendLoyaltyStatusDialogScreen.Component confirmSendLoyaltyStatusDialogScreen() {
            return new CSLSDS_ComponentImpl();
          }

          @Override
          public VoidingCouponsScreen.Component voidingCouponsScreen() {
            return new VCS_ComponentImpl();
          }

          @Override
          public LoyaltySectionBottomDialogScreen.Component loyaltySectionDropDownDialogScreen() {
            return new LSBDS_ComponentImpl();
          }

          @Override
          public UpdateLoyaltyPhoneConflictDialogScreen.Component updateLoyaltyConflictScreen() {
            return new ULPCDS_ComponentImpl();
          }

          @Override
          public UpdateLoyaltyPhoneScreen.Component updateLoyaltyPhoneScreen() {
            return new ULPS_ComponentImpl();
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
          public TransferringLoyaltyAccountScreen.Component transferringLoyaltyAccountScreen() {
            return new TLAS_ComponentImpl();
          }

          @Override
          public ConversationCardScreen.Component conversationCard() {
            return new CCS3_ComponentImpl();
          }

          @Override
          public BillHistoryScreen.Component billHistoryScreen() {
            return new BHS_ComponentImpl();
          }

          @Override
          public AddCouponScreen.Component addCouponScreen() {
            return new ACS_ComponentImpl();
          }

          @Override
          public ManageCouponsAndRewardsScreen.Component manageCouponsAndRewardsScreen() {
            return new MCARS_ComponentImpl();
          }

          @Override
          public AllCouponsAndRewardsScreen.Component allCouponsAndRewardsScreen() {
            return new ACARS_ComponentImpl();
          }

          @Override
          public ExpiringPointsScreen.Component expiringPointsScreen() {
            return new EPS_ComponentImpl();
          }

          @Override
          public SeeAllRewardTiersScreen.Component seeAllRewardTiersScreen() {
            return new SARTS_ComponentImpl();
          }

          @Override
          public AllFrequentItemsScreen.Component frequentItemsScreen() {
            return new AFIS_ComponentImpl();
          }

          @Override
          public RemovingCardOnFileScreen.Component removingCardOnFileScreen() {
            return new RCOFS_ComponentImpl();
          }

          @Override
          public SaveCardCustomerEmailScreen.Component saveCardCustomerEmailScreen() {
            return new SCCES_ComponentImpl();
          }

          @Override
          public SaveCardVerifyPostalCodeScreen.Component saveCardVerifyPostalCodeScreen() {
            return new SCVPCS_ComponentImpl();
          }

          private final class SCVPCS_ComponentImpl
              implements SaveCardVerifyPostalCodeScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private Provider<SaveCardVerifyPostalCodeScreen.Presenter> presenterProvider;

            /**
             * This must run before any inject call. The inject methods call get() on these fields
             * and would throw NullPointerException if they were still unset.
             */
            private void initialize() {
              // DoubleCheck memoizes, so every ErrorsBarView injected through one component
              // instance shares one ErrorsBarPresenter. A new component from
              // saveCardVerifyPostalCodeScreen() gets a new one.
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              // The presenter factory takes its dependencies by position, here flow, Res, then
              // account settings. The sibling email screen passes settings before Res, so each
              // create call must follow its own presenter's constructor order.
              this.presenterProvider = DoubleCheck.provider(
                  SaveCardVerifyPostalCodeScreen_Presenter_Factory.create(
                      ViewInTransCImpl.this.addCardOnFileFlowProvider, provideResProvider,
                      accountStatusSettingsProvider));
            }

            /**
             * The constructor is private, so only the factory methods of ViewInTransCImpl create
             * this component, and initialize() always runs before it is handed out.
             */
            private SCVPCS_ComponentImpl() {
              initialize();
            }

            @Override
            public void inject(SaveCardVerifyPostalCodeView view) {
              injectSaveCardVerifyPostalCodeView(view);
            }

            @Override
            public void inject(ErrorsBarView view) {
              injectErrorsBarView(view);
            }

            /**
             * This returns the same instance it was given. inject(ErrorsBarView) ignores the
             * return value.
             */
            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance,
                  errorsBarPresenterProvider.get());
              return instance;
            }

            private SaveCardVerifyPostalCodeView injectSaveCardVerifyPostalCodeView(
                SaveCardVerifyPostalCodeView instance) {
              SaveCardVerifyPostalCodeView_MembersInjector.injectPresenter(instance,
                  presenterProvider.get());
              return instance;
            }
          }

          private final class SCCES_ComponentImpl
              implements SaveCardCustomerEmailScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private Provider<SaveCardCustomerEmailScreen.Presenter> presenterProvider;

            private void initialize() {
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              // Arguments are flow, account settings, then Res, an order that differs from the
              // postal code screen. Keep it in step with this presenter's constructor.
              this.presenterProvider = DoubleCheck.provider(
                  SaveCardCustomerEmailScreen_Presenter_Factory.create(
                      ViewInTransCImpl.this.addCardOnFileFlowProvider,
                      accountStatusSettingsProvider, provideResProvider));
            }

            private SCCES_ComponentImpl() {
              initialize();
            }

            @Override
            public void inject(SaveCardCustomerEmailView view) {
              injectSaveCardCustomerEmailView(view);
            }

            @Override
            public void inject(ErrorsBarView view) {
              injectErrorsBarView(view);
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance,
                  errorsBarPresenterProvider.get());
              return instance;
            }

            /**
             * Both the presenter and Res are set before the view is returned. The returned object
             * is the same instance that was passed in.
             */
            private SaveCardCustomerEmailView injectSaveCardCustomerEmailView(
                SaveCardCustomerEmailView instance) {
              SaveCardCustomerEmailView_MembersInjector.injectPresenter(instance,
                  presenterProvider.get());
              SaveCardCustomerEmailView_MembersInjector.injectRes(instance, provideResProvider.get());
              return instance;
            }
          }

          private final class DCSS_ComponentImpl implements DippedCardSpinnerScreen.Component {
            private Provider presenterProvider;

            private void initialize() {
              // Dependencies come from four enclosing levels: the flow from this ViewInTransC, the
              // dipped-card processor from the activity component, the card reader from the
              // logged-in component and Res from the app component. This screen component keeps
              // each of those outer instances reachable.
              this.presenterProvider = DoubleCheck.provider(
                  DippedCardSpinnerScreen_Presenter_Factory.create(
                      ViewInTransCImpl.this.addCardOnFileFlowProvider, provideResProvider,
                      ReaderSdkMainActivityComponentImpl.this.posCofDippedCardInfoProcessorProvider,
                      ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider,
                      NoX2AppModule_ProvideMaybeSquareDeviceFactory.create()));
            }

            private DCSS_ComponentImpl() {
              initialize();
            }

            @Override
            public void inject(DippedCardSpinnerView view) {
              injectDippedCardSpinnerView(view);
            }

            private DippedCardSpinnerView injectDippedCardSpinnerView(
                DippedCardSpinnerView instance) {
              DippedCardSpinnerView_MembersInjector.injectPresenter(instance,
                  presenterProvider.get());
              return instance;
            }
          }

          private final class SCSS_ComponentImpl implements SaveCardSpinnerScreen.Component {
            private Provider presenterProvider;

            private void initialize() {
              // The rolodex helper comes from the logged-in level and analytics from the app
              // level. This presenter therefore reuses the same Provider objects as the other
              // screens under those components.
              this.presenterProvider = DoubleCheck.provider(SaveCardSpinnerScreen_Presenter_Factory.create(
                  ViewInTransCImpl.this.addCardOnFileFlowProvider,
                  ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider,
                  provideResProvider, eventStreamAnalyticsProvider));
            }

            private SCSS_ComponentImpl() {
              initialize();
            }

            @Override
            public void inject(SaveCardSpinnerView view) {
              injectSaveCardSpinnerView(view);
            }

            private SaveCardSpinnerView injectSaveCardSpinnerView(SaveCardSpinnerView instance) {
              SaveCardSpinnerView_MembersInjector.injectPresenter(instance,
                  presenterProvider.get());
              return instance;
            }
          }

          private final class TLAS_ComponentImpl
              implements TransferringLoyaltyAccountScreen.Component {
            private Provider<TransferringLoyaltyAccountPresenter> transferringLoyaltyAccountPresenterProvider;

            private void initialize() {
              // The main scheduler and main-thread enforcer factories are created fresh and not
              // wrapped in DoubleCheck. Only the presenter itself is limited to one per component.
              this.transferringLoyaltyAccountPresenterProvider =
                  DoubleCheck.provider(TransferringLoyaltyAccountPresenter_Factory.create(
                      ViewInTransCImpl.this.viewCustomerProfileRunnerProvider, provideResProvider,
                      ReaderSdkReleaseLoggedInComponentImpl.this.loyaltyServiceHelperProvider,
                      Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                      MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            }

            private TLAS_ComponentImpl() {
              initialize();
            }

            @Override
            public void inject(TransferringLoyaltyAccountDialog dialog) {
              injectTransferringLoyaltyAccountDialog(dialog);
            }

            private TransferringLoyaltyAccountDialog injectTransferringLoyaltyAccountDialog(
                TransferringLoyaltyAccountDialog instance) {
              TransferringLoyaltyAccountDialog_MembersInjector.injectPresenter(instance,
                  transferringLoyaltyAccountPresenterProvider.get());
              return instance;
            }
          }

          private final class MCS_ComponentImpl implements MergingCustomersScreen.Component {
            private Provider mergingCustomersPresenterProvider;

            private void initialize() {
              this.mergingCustomersPresenterProvider =
                  DoubleCheck.provider(MergingCustomersPresenter_Factory.create(
                      ViewInTransCImpl.this.mergeCustomersFlowProvider, provideResProvider,
                      ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider,
                      Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                      MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            }

            private MCS_ComponentImpl() {
              initialize();
            }

            @Override
            public void inject(MergingCustomersDialog dialog) {
              injectMergingCustomersDialog(dialog);
            }

            private MergingCustomersDialog injectMergingCustomersDialog(
                MergingCustomersDialog instance) {
              MergingCustomersDialog_MembersInjector.injectPresenter(instance,
                  mergingCustomersPresenterProvider.get());
              return instance;
            }
          }

          /**
           * This class has no initialize() and no memoized providers. Each helper builds its value
           * when called.
           */
          private final class RCFMS_ComponentImpl
              implements ReviewCustomerForMergingScreen.Component {
            /**
             * This value is not memoized. Each call builds a new BirthdayFormatter from two date
             * format lookups.
             */
            private BirthdayFormatter getBirthdayFormatter() {
              return new BirthdayFormatter(getLongFormNoYearDateFormat(), getLongFormDateFormat());
            }

            /**
             * This is recomputed from the Application on every call and not cached, so each
             * renderer reflects the answer at the moment it is built.
             */
            private boolean getEmailAppAvailableBoolean() {
              return PersonalInformationSectionModuleV2.providesEmailAppAvailable(
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
            }

            private boolean getPhoneAppAvailableBoolean() {
              return PersonalInformationSectionModuleV2.providesPhoneAppAvailable(
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
            }

            private boolean getMapAppAvailableBoolean() {
              return PersonalInformationSectionModuleV2.providesMapAppAvailable(
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
            }

            /**
             * Every argument is resolved again on each call, except what the providers themselves
             * memoize. getLongFormDateFormat() runs twice per renderer, once for the
             * BirthdayFormatter and once directly. The argument order must match the renderer
             * constructor.
             */
            private PersonalInformationViewDataRenderer getPersonalInformationViewDataRenderer() {
              return new PersonalInformationViewDataRenderer(getBirthdayFormatter(),
                  getLongFormDateFormat(), getPhoneNumberHelper(), provideResProvider.get(),
                  getEmailAppAvailableBoolean(), getPhoneAppAvailableBoolean(),
                  getMapAppAvailableBoolean(), featureFlagFeaturesProvider.get(),
                  realRolodexMerchantLoaderProvider.get(), getMerchantAccountStatusCountryCodeProvider());
            }
          }
        }
      }
    }
  }
}
