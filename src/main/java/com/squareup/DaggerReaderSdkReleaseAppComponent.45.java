package com.squareup;

import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.crm.RealRolodexMerchantLoader;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.loyalty.NoLoyaltySettings;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.loyalty.ui.RewardAdapterHelper;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarPresenter_Factory;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.ErrorsBarView_MembersInjector;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.crm.cards.AllFrequentItemsScreen;
import com.squareup.ui.crm.cards.AllFrequentItemsScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.AllFrequentItemsView;
import com.squareup.ui.crm.cards.AllFrequentItemsView_MembersInjector;
import com.squareup.ui.crm.cards.DeletingLoyaltyAccountDialog;
import com.squareup.ui.crm.cards.DeletingLoyaltyAccountDialog_MembersInjector;
import com.squareup.ui.crm.cards.DeletingLoyaltyAccountPresenter;
import com.squareup.ui.crm.cards.DeletingLoyaltyAccountPresenter_Factory;
import com.squareup.ui.crm.cards.DeletingLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.DippedCardSpinnerScreen;
import com.squareup.ui.crm.cards.DippedCardSpinnerScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.DippedCardSpinnerView;
import com.squareup.ui.crm.cards.DippedCardSpinnerView_MembersInjector;
import com.squareup.ui.crm.cards.MergingCustomersDialog;
import com.squareup.ui.crm.cards.MergingCustomersDialog_MembersInjector;
import com.squareup.ui.crm.cards.MergingCustomersPresenter_Factory;
import com.squareup.ui.crm.cards.MergingCustomersScreen;
import com.squareup.ui.crm.cards.ReviewCustomerForMergingCoordinator;
import com.squareup.ui.crm.cards.ReviewCustomerForMergingScreen;
import com.squareup.ui.crm.cards.SaveCardSpinnerScreen;
import com.squareup.ui.crm.cards.SaveCardSpinnerScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.SaveCardSpinnerView;
import com.squareup.ui.crm.cards.SaveCardSpinnerView_MembersInjector;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountDialog;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountDialog_MembersInjector;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountPresenter;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountPresenter_Factory;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.birthday.BirthdayFormatter;
import com.squareup.ui.crm.cards.loyalty.ConfirmSendLoyaltyStatusDialogScreen;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsDialog;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsDialog_MembersInjector;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsPresenter_Factory;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsScreen;
import com.squareup.ui.crm.emv.PosCofDippedCardInfoProcessor;
import com.squareup.ui.crm.flow.AddCardOnFileFlow;
import com.squareup.ui.crm.flow.AddCustomerToSaleRunner;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.MergeCustomersFlow;
import com.squareup.ui.crm.v2.DeleteLoyaltyAccountConfirmationScreen;
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow;
import com.squareup.ui.crm.v2.profile.ExpiringPointsCoordinator;
import com.squareup.ui.crm.v2.profile.ExpiringPointsScreen;
import com.squareup.ui.crm.v2.profile.LoyaltySectionBottomDialogScreen;
import com.squareup.ui.crm.v2.profile.PersonalInformationSectionModuleV2;
import com.squareup.ui.crm.v2.profile.PersonalInformationViewDataRenderer;
import com.squareup.ui.crm.v2.profile.RewardRecyclerViewHelper;
import com.squareup.ui.crm.v2.profile.SeeAllRewardTiersCoordinator;
import com.squareup.ui.crm.v2.profile.SeeAllRewardTiersScreen;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.util.Res;
import com.squareup.x2.NoX2AppModule_ProvideMaybeSquareDeviceFactory;
import dagger.internal.DoubleCheck;
import java.util.Locale;

import javax.inject.Provider;

/**
 * Root component. Each nested component class is an inner class, so it reads the provider fields
 * of every enclosing level through an implicit reference to that level's instance.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {

  /**
   * Logged-in level. Its providers for the card reader, loyalty and rolodex helpers are visible to
   * every screen component nested below it.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {

    /**
     * Main-activity level. Holds the dipped-card processor and merchant-loader providers used by
     * the screen components it contains.
     */
    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {

      /**
       * Buyer-scope level. It only exists to nest AddInTransCImpl, so the screens below can reach
       * both buyer and activity providers.
       */
      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        /**
         * Implements CrmScope.AddInTransC. Each private class inside is one screen's component,
         * built on demand, and all of them share this instance's flow and runner providers.
         */
        private final class AddInTransCImpl implements CrmScope.AddInTransC {

          /**
           * Component for AllFrequentItemsScreen.
           */
          private final class AFIS_ComponentImpl implements AllFrequentItemsScreen.Component {

            /**
             * The field is a raw Provider, so the presenter type is not named here. The unchecked
             * assignment stays inside initialize.
             */
            @SuppressWarnings("rawtypes")
            private Provider presenterProvider;

            private AFIS_ComponentImpl() {

              // Called from the constructor so presenterProvider is set before inject can read it.
              // An inject call on a half-built instance would dereference a null field.
              initialize();
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize() {
              // DoubleCheck keeps the first presenter it builds. Every view injected through one
              // instance of this component shares that presenter, and a new component instance
              // starts a new one.
              this.presenterProvider =
                  DoubleCheck.provider(
                      AllFrequentItemsScreen_Presenter_Factory.create(
                          addCustomerToSaleRunnerProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
            }

            @Override
            public void inject(AllFrequentItemsView view) {

              injectAllFrequentItemsView(view);
            }

            private AllFrequentItemsView injectAllFrequentItemsView(AllFrequentItemsView instance) {
              // Puts the cached presenter on the view. The same view is returned, so the call can
              // be chained.
              AllFrequentItemsView_MembersInjector.injectPresenter(
                  instance, presenterProvider.get());
              return instance;
            }
          }

          private final class CSLSDS_ComponentImpl
              implements ConfirmSendLoyaltyStatusDialogScreen.Component {

            @Override
            public ConfirmSendLoyaltyStatusDialogScreen.Runner runner() {
              // The add-customer runner doubles as this screen's Runner. AddCustomerToSaleRunner
              // must keep implementing ConfirmSendLoyaltyStatusDialogScreen.Runner for this to
              // compile.
              return addCustomerToSaleRunnerProvider.get();
            }
          }

          private final class DCSS_ComponentImpl implements DippedCardSpinnerScreen.Component {

            @SuppressWarnings("rawtypes")
            private Provider presenterProvider;

            private DCSS_ComponentImpl() {

              initialize();
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize() {
              // The flow, card reader and dipped-card processor are passed as providers, not
              // instances. The presenter resolves them when it asks, not when this component is
              // built.
              this.presenterProvider =
                  DoubleCheck.provider(
                      DippedCardSpinnerScreen_Presenter_Factory.create(
                          addCardOnFileFlowProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          posCofDippedCardInfoProcessorProvider,
                          activeCardReaderProvider,
                          NoX2AppModule_ProvideMaybeSquareDeviceFactory.create()));
            }

            @Override
            public void inject(DippedCardSpinnerView view) {

              injectDippedCardSpinnerView(view);
            }

            private DippedCardSpinnerView injectDippedCardSpinnerView(DippedCardSpinnerView instance) {
              DippedCardSpinnerView_MembersInjector.injectPresenter(
                  instance, presenterProvider.get());
              return instance;
            }
          }

          private final class DLACS_ComponentImpl
              implements DeleteLoyaltyAccountConfirmationScreen.Component {

            @Override
            public DeleteLoyaltyAccountConfirmationScreen.Runner runner() {
              // Same runner object contract as the other runner() methods. The add-customer runner
              // must also satisfy DeleteLoyaltyAccountConfirmationScreen.Runner.
              return addCustomerToSaleRunnerProvider.get();
            }
          }

          private final class DLAS_ComponentImpl implements DeletingLoyaltyAccountScreen.Component {

            private Provider<DeletingLoyaltyAccountPresenter> deletingLoyaltyAccountPresenterProvider;

            private DLAS_ComponentImpl() {

              initialize();
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize() {
              // One DeletingLoyaltyAccountPresenter per component instance. The main-scheduler and
              // thread-enforcer factories are created once here and handed over as providers.
              this.deletingLoyaltyAccountPresenterProvider =
                  DoubleCheck.provider(
                      DeletingLoyaltyAccountPresenter_Factory.create(
                          addCustomerToSaleRunnerProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          loyaltyServiceHelperProvider,
                          Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                          MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            }

            @Override
            public void inject(DeletingLoyaltyAccountDialog dialog) {

              injectDeletingLoyaltyAccountDialog(dialog);
            }

            private DeletingLoyaltyAccountDialog injectDeletingLoyaltyAccountDialog(
                DeletingLoyaltyAccountDialog instance) {
              DeletingLoyaltyAccountDialog_MembersInjector.injectPresenter(
                  instance, deletingLoyaltyAccountPresenterProvider.get());
              return instance;
            }
          }

          private final class EPS_ComponentImpl implements ExpiringPointsScreen.Component {

            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private EPS_ComponentImpl() {

              initialize();
            }

            /**
             * Built fresh on every call with its own NoLoyaltySettings. The Locale provider itself
             * is passed along, while Res is resolved once at this point.
             */
            private PointsTermsFormatter getPointsTermsFormatter() {
              return new PointsTermsFormatter(
                  new NoLoyaltySettings(),
                  DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }

            private void initialize() {
              // Only the errors-bar presenter is cached per component. coordinator() below is not
              // cached.
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            }

            @Override
            public void inject(ErrorsBarView view) {

              injectErrorsBarView(view);
            }

            @Override
            public ExpiringPointsCoordinator coordinator() {
              // Returns a new ExpiringPointsCoordinator on each call, with a new points formatter.
              // Only the runner comes from a shared provider.
              return new ExpiringPointsCoordinator(
                  addCustomerToSaleRunnerProvider.get(),
                  getPointsTermsFormatter(),
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat());
            }

            @Override
            public ExpiringPointsScreen.Runner runner() {
              return addCustomerToSaleRunnerProvider.get();
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(
                  instance, errorsBarPresenterProvider.get());
              return instance;
            }
          }

          private final class LSBDS_ComponentImpl implements LoyaltySectionBottomDialogScreen.Component {

            @Override
            public LoyaltySectionBottomDialogScreen.Runner runner() {
              return addCustomerToSaleRunnerProvider.get();
            }

            /**
             * A new formatter on every call. Callers that need one stable instance must keep the
             * one they get.
             */
            @Override
            public PointsTermsFormatter pointsFormatter() {
              return new PointsTermsFormatter(
                  new NoLoyaltySettings(),
                  DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }
          }

          /**
           * Presenter built on the merge-customers flow rather than the add-customer runner. Merge
           * screens therefore share state with MergeCustomersFlow, not with the add-to-sale path.
           */
          private final class MCS_ComponentImpl implements MergingCustomersScreen.Component {

            @SuppressWarnings("rawtypes")
            private Provider mergingCustomersPresenterProvider;

            private MCS_ComponentImpl() {

              initialize();
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize() {
              this.mergingCustomersPresenterProvider =
                  DoubleCheck.provider(
                      MergingCustomersPresenter_Factory.create(
                          mergeCustomersFlowProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          realRolodexServiceHelperProvider,
                          Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                          MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            }

            @Override
            public void inject(MergingCustomersDialog dialog) {

              injectMergingCustomersDialog(dialog);
            }

            private MergingCustomersDialog injectMergingCustomersDialog(
                MergingCustomersDialog instance) {
              MergingCustomersDialog_MembersInjector.injectPresenter(
                  instance, mergingCustomersPresenterProvider.get());
              return instance;
            }
          }

          private final class RCFMS_ComponentImpl implements ReviewCustomerForMergingScreen.Component {

            private BirthdayFormatter getBirthdayFormatter() {
              return new BirthdayFormatter(
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormNoYearDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat());
            }

            /**
             * Asked again each time a renderer is built, and nothing here keeps the answer. The
             * same holds for the phone and map checks below.
             */
            private boolean getEmailAppAvailableBoolean() {
              // The Application is read from appBootstrapModule on every call.
              return PersonalInformationSectionModuleV2.providesEmailAppAvailable(
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                      appBootstrapModule));
            }

            private boolean getPhoneAppAvailableBoolean() {
              return PersonalInformationSectionModuleV2.providesPhoneAppAvailable(
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                      appBootstrapModule));
            }

            private boolean getMapAppAvailableBoolean() {
              return PersonalInformationSectionModuleV2.providesMapAppAvailable(
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                      appBootstrapModule));
            }

            /**
             * Rebuilt on every coordinator() call, along with its birthday formatter and all three
             * availability flags.
             */
            private PersonalInformationViewDataRenderer getPersonalInformationViewDataRenderer() {
              return new PersonalInformationViewDataRenderer(
                  getBirthdayFormatter(),
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberHelper(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  getEmailAppAvailableBoolean(),
                  getPhoneAppAvailableBoolean(),
                  getMapAppAvailableBoolean(),
                  DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(),
                  realRolodexMerchantLoaderProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getMerchantAccountStatusCountryCodeProvider());
            }

            @Override
            public ReviewCustomerForMergingCoordinator coordinator() {
              // New coordinator per call. Only the merge flow and Res come from providers shared
              // across calls.
              return new ReviewCustomerForMergingCoordinator(
                  mergeCustomersFlowProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  getPersonalInformationViewDataRenderer());
            }
          }

          private final class SARTS_ComponentImpl implements SeeAllRewardTiersScreen.Component {

            private PointsTermsFormatter getPointsTermsFormatter() {
              return new PointsTermsFormatter(
                  new NoLoyaltySettings(),
                  DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }

            private RewardAdapterHelper getRewardAdapterHelper() {
              // The adapter helper and the recycler helper each build their own formatter, so they
              // never share a PointsTermsFormatter instance.
              return new RewardAdapterHelper(new NoLoyaltySettings(), getPointsTermsFormatter());
            }

            private RewardRecyclerViewHelper getRewardRecyclerViewHelper() {
              return new RewardRecyclerViewHelper(
                  new NoLoyaltySettings(),
                  getPointsTermsFormatter(),
                  AddInTransCImpl.this.getRecyclerFactory());
            }

            @Override
            public SeeAllRewardTiersCoordinator coordinator() {
              // Gets a NoLoyaltySettings separate from the ones inside both helpers.
              return new SeeAllRewardTiersCoordinator(
                  addCustomerToSaleRunnerProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  getRewardAdapterHelper(),
                  new NoLoyaltySettings(),
                  DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(),
                  getRewardRecyclerViewHelper());
            }

            @Override
            public SeeAllRewardTiersScreen.Runner runner() {
              return addCustomerToSaleRunnerProvider.get();
            }
          }

          private final class SCSS_ComponentImpl implements SaveCardSpinnerScreen.Component {

            @SuppressWarnings("rawtypes")
            private Provider presenterProvider;

            private SCSS_ComponentImpl() {

              initialize();
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize() {
              // Res and analytics arrive as providers. The presenter, cached once per component,
              // decides when to resolve them.
              this.presenterProvider =
                  DoubleCheck.provider(
                      SaveCardSpinnerScreen_Presenter_Factory.create(
                          addCardOnFileFlowProvider,
                          realRolodexServiceHelperProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider));
            }

            @Override
            public void inject(SaveCardSpinnerView view) {

              injectSaveCardSpinnerView(view);
            }

            private SaveCardSpinnerView injectSaveCardSpinnerView(SaveCardSpinnerView instance) {
              SaveCardSpinnerView_MembersInjector.injectPresenter(
                  instance, presenterProvider.get());
              return instance;
            }
          }

          private final class TLAS_ComponentImpl implements TransferringLoyaltyAccountScreen.Component {

            private Provider<TransferringLoyaltyAccountPresenter> transferringLoyaltyAccountPresenterProvider;

            private TLAS_ComponentImpl() {

              initialize();
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize() {
              // Same per-component caching and main-thread wiring as the deleting-loyalty
              // presenter, with the same runner and loyalty helper.
              this.transferringLoyaltyAccountPresenterProvider =
                  DoubleCheck.provider(
                      TransferringLoyaltyAccountPresenter_Factory.create(
                          addCustomerToSaleRunnerProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          loyaltyServiceHelperProvider,
                          Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                          MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            }

            @Override
            public void inject(TransferringLoyaltyAccountDialog dialog) {

              injectTransferringLoyaltyAccountDialog(dialog);
            }

            private TransferringLoyaltyAccountDialog injectTransferringLoyaltyAccountDialog(
                TransferringLoyaltyAccountDialog instance) {
              TransferringLoyaltyAccountDialog_MembersInjector.injectPresenter(
                  instance, transferringLoyaltyAccountPresenterProvider.get());
              return instance;
            }
          }

          private final class VCS_ComponentImpl implements VoidingCouponsScreen.Component {

            @SuppressWarnings("rawtypes")
            private Provider voidingCouponsPresenterProvider;

            private VCS_ComponentImpl() {

              initialize();
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize() {
              // This presenter takes the coupons-and-rewards flow instead of the add-customer
              // runner. It still shares the loyalty helper with the other loyalty dialogs.
              this.voidingCouponsPresenterProvider =
                  DoubleCheck.provider(
                      VoidingCouponsPresenter_Factory.create(
                          manageCouponsAndRewardsFlowProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          loyaltyServiceHelperProvider,
                          Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                          MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            }

            @Override
            public void inject(VoidingCouponsDialog dialog) {

              injectVoidingCouponsDialog(dialog);
            }

            private VoidingCouponsDialog injectVoidingCouponsDialog(
                VoidingCouponsDialog instance) {
              VoidingCouponsDialog_MembersInjector.injectPresenter(
                  instance, voidingCouponsPresenterProvider.get());
              return instance;
            }
          }

          /**
           * Shared by every screen component above. Each inner class reads these through its
           * enclosing AddInTransCImpl instance, so they must be set before any screen component is
           * created.
           */
          private Provider<AddCardOnFileFlow> addCardOnFileFlowProvider;
          private Provider<AddCustomerToSaleRunner> addCustomerToSaleRunnerProvider;
          private Provider<ManageCouponsAndRewardsFlow> manageCouponsAndRewardsFlowProvider;
          private Provider<MergeCustomersFlow> mergeCustomersFlowProvider;

        }

      }

      /**
       * Activity-level providers. The dipped-card processor and merchant loader reach the screen
       * components through the enclosing instances.
       */
      private Provider<PosCofDippedCardInfoProcessor> posCofDippedCardInfoProcessorProvider;
      private Provider<RealRolodexMerchantLoader> realRolodexMerchantLoaderProvider;
      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

    }

    /**
     * Logged-in-level providers used by several loyalty and merge presenters.
     */
    private Provider<ActiveCardReader> activeCardReaderProvider;
    private Provider<LoyaltyServiceHelper> loyaltyServiceHelperProvider;
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

  }

  /**
   * Final and read on each availability check to obtain the Application.
   */
  private final AppBootstrapModule appBootstrapModule;

  /**
   * App-wide providers reached as DaggerReaderSdkReleaseAppComponent.this from the nested classes.
   */
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
  /**
   * Passed unresolved into each PointsTermsFormatter, unlike provideResProvider, which the
   * formatters receive already resolved.
   */
  private Provider<Locale> provideLocaleProvider;
  private Provider<Res> provideResProvider;

}
