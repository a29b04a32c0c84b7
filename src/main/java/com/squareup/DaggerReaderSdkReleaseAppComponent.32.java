package com.squareup;

import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.loyalty.NoLoyaltySettings;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.loyalty.ui.RewardAdapterHelper;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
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
import com.squareup.ui.crm.cards.RemovingCardOnFileDialog;
import com.squareup.ui.crm.cards.RemovingCardOnFileDialog_MembersInjector;
import com.squareup.ui.crm.cards.RemovingCardOnFilePresenter_Factory;
import com.squareup.ui.crm.cards.RemovingCardOnFileScreen;
import com.squareup.ui.crm.cards.ReviewCustomerForMergingCoordinator;
import com.squareup.ui.crm.cards.ReviewCustomerForMergingScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneConflictDialogScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneCoordinator;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneScreen;
import com.squareup.ui.crm.cards.loyalty.ConfirmSendLoyaltyStatusDialogScreen;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsDialog;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsDialog_MembersInjector;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsPresenter_Factory;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsScreen;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.MergeCustomersFlow;
import com.squareup.ui.crm.v2.DeleteLoyaltyAccountConfirmationScreen;
import com.squareup.ui.crm.v2.DeleteSingleCustomerConfirmationScreen;
import com.squareup.ui.crm.v2.ViewCustomerCardScreen;
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow;
import com.squareup.ui.crm.v2.profile.AllCouponsAndRewardsCoordinator;
import com.squareup.ui.crm.v2.profile.AllCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.ExpiringPointsCoordinator;
import com.squareup.ui.crm.v2.profile.ExpiringPointsScreen;
import com.squareup.ui.crm.v2.profile.LoyaltySectionBottomDialogScreen;
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsCoordinator;
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.RewardRecyclerViewHelper;
import com.squareup.ui.crm.v2.profile.SeeAllRewardTiersCoordinator;
import com.squareup.ui.crm.v2.profile.SeeAllRewardTiersScreen;
import com.squareup.ui.library.coupon.CouponDiscountFormatter;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import dagger.internal.DoubleCheck;
import java.util.Locale;

import javax.inject.Provider;

/**
 * Root of the nested component chain. Each inner class is non-static, so every screen component
 * reaches the providers of all enclosing components directly, and holding one keeps its enclosing
 * instances alive.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<Formatter<Percentage>> providePercentageFormatterProvider;

  private Provider<Res> provideResProvider;

  private Provider<Formatter<com.squareup.protos.common.Money>> provideShortMoneyFormatterProvider;

  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {
    private Provider<LoyaltyServiceHelper> loyaltyServiceHelperProvider;

    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {
      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        /**
         * Most screen components below get their runner by casting whatever
         * viewCustomerProfileRunnerProvider returns to that screen's Runner interface. That one
         * object must therefore implement every such interface, or the matching method throws
         * ClassCastException when it is first called.
         */
        private final class ViewInTransCImpl implements CrmScope.ViewInTransC {
          private Provider<ManageCouponsAndRewardsFlow> manageCouponsAndRewardsFlowProvider;

          private Provider<MergeCustomersFlow> mergeCustomersFlowProvider;

          /**
           * Raw type: each call site casts the result to the Runner interface it needs.
           */
          private Provider viewCustomerProfileRunnerProvider;

          private final class RCFMS_ComponentImpl
              implements ReviewCustomerForMergingScreen.Component {
            @Override
            public ReviewCustomerForMergingCoordinator coordinator() {
              return new ReviewCustomerForMergingCoordinator((ReviewCustomerForMergingScreen.Runner)
                  mergeCustomersFlowProvider.get(), provideResProvider.get(),
                  getPersonalInformationViewDataRenderer());
            }
          }

          private final class DLACS_ComponentImpl
              implements DeleteLoyaltyAccountConfirmationScreen.Component {
            @Override
            public DeleteLoyaltyAccountConfirmationScreen.Runner runner() {
              return (DeleteLoyaltyAccountConfirmationScreen.Runner)
                  viewCustomerProfileRunnerProvider.get();
            }
          }

          /**
           * The constructor calls initialize() before anything else, like the other components
           * that hold providers.
           */
          private final class VCCS_ComponentImpl implements ViewCustomerCardScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private VCCS_ComponentImpl() {
              initialize();
            }
          }

          private final class DSCCS_ComponentImpl
              implements DeleteSingleCustomerConfirmationScreen.Component {
            @Override
            public DeleteSingleCustomerConfirmationScreen.Runner runner() {
              return (DeleteSingleCustomerConfirmationScreen.Runner)
                  viewCustomerProfileRunnerProvider.get();
            }
          }

          private final class RCOFS_ComponentImpl implements RemovingCardOnFileScreen.Component {
            private Provider removingCardOnFilePresenterProvider;

            /**
             * The provider field must be set here, before any inject call reads it.
             */
            private RCOFS_ComponentImpl() {
              initialize();
            }

            /**
             * DoubleCheck memoizes: the presenter is built on the first get() and reused for the
             * rest of this component's life. Each dialog injected through the same component
             * instance therefore shares one presenter, while a new component builds a new one. The
             * factory receives providers rather than values, so the runner, resources and rolodex
             * helper are only resolved when the presenter is first created.
             */
            private void initialize() {
              this.removingCardOnFilePresenterProvider =
                  DoubleCheck.provider(
                      RemovingCardOnFilePresenter_Factory.create(viewCustomerProfileRunnerProvider,
                          provideResProvider, realRolodexServiceHelperProvider,
                          Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                          MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            }

            @Override
            public void inject(RemovingCardOnFileDialog target) {
              injectRemovingCardOnFileDialog(target);
            }

            private RemovingCardOnFileDialog injectRemovingCardOnFileDialog(
                RemovingCardOnFileDialog instance) {
              RemovingCardOnFileDialog_MembersInjector.injectPresenter(instance, removingCardOnFilePresenterProvider.get());
              return instance;
            }
          }

          /**
           * Same pattern as the other runner-only components: no state of its own, only a cast of
           * the shared runner.
           */
          private final class CSLSDS_ComponentImpl
              implements ConfirmSendLoyaltyStatusDialogScreen.Component {
            @Override
            public ConfirmSendLoyaltyStatusDialogScreen.Runner runner() {
              return (ConfirmSendLoyaltyStatusDialogScreen.Runner)
                  viewCustomerProfileRunnerProvider.get();
            }
          }

          /**
           * The ErrorsBarPresenter is scoped to this component. The coordinator and every
           * ErrorsBarView injected here get the same instance, so errors the coordinator posts
           * appear in those views.
           */
          private final class ULPS_ComponentImpl implements UpdateLoyaltyPhoneScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private ULPS_ComponentImpl() {
              initialize();
            }

            /**
             * Builds a new formatter, with its own NoLoyaltySettings, on every call. The locale is
             * passed as a provider and read lazily, while Res is resolved once, at construction.
             */
            private PointsTermsFormatter getPointsTermsFormatter() {
              return new PointsTermsFormatter(new NoLoyaltySettings(),
                  DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }

            private void initialize() {
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            }

            @Override
            public void inject(ErrorsBarView target) {
              injectErrorsBarView(target);
            }

            @Override
            public UpdateLoyaltyPhoneCoordinator updateLoyaltyPhoneCoordinator() {
              // Each call returns a new coordinator, but all of them share the scoped
              // errorsBarPresenterProvider instance.
              return new UpdateLoyaltyPhoneCoordinator((UpdateLoyaltyPhoneScreen.Runner)
                  viewCustomerProfileRunnerProvider.get(), provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberHelper(),
                  errorsBarPresenterProvider.get(), getPointsTermsFormatter());
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance, errorsBarPresenterProvider.get());
              return instance;
            }
          }

          private final class ULPCDS_ComponentImpl
              implements UpdateLoyaltyPhoneConflictDialogScreen.Component {
            @Override
            public UpdateLoyaltyPhoneConflictDialogScreen.Runner runner() {
              return (UpdateLoyaltyPhoneConflictDialogScreen.Runner)
                  viewCustomerProfileRunnerProvider.get();
            }

            @Override
            public Res res() {
              return provideResProvider.get();
            }

            @Override
            public PhoneNumberHelper phoneHelper() {
              return DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberHelper();
            }
          }

          /**
           * The scoped ErrorsBarPresenter here only reaches injected ErrorsBarViews. The
           * coordinator is not given it.
           */
          private final class EPS_ComponentImpl implements ExpiringPointsScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private EPS_ComponentImpl() {
              initialize();
            }

            private PointsTermsFormatter getPointsTermsFormatter() {
              return new PointsTermsFormatter(new NoLoyaltySettings(),
                  DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }

            private void initialize() {
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            }

            @Override
            public void inject(ErrorsBarView target) {
              injectErrorsBarView(target);
            }

            /**
             * coordinator() and runner() return the same object from
             * viewCustomerProfileRunnerProvider, cast to ExpiringPointsScreen.Runner.
             */
            @Override
            public ExpiringPointsCoordinator coordinator() {
              return new ExpiringPointsCoordinator((ExpiringPointsScreen.Runner)
                  viewCustomerProfileRunnerProvider.get(), getPointsTermsFormatter(),
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat());
            }

            @Override
            public ExpiringPointsScreen.Runner runner() {
              return (ExpiringPointsScreen.Runner) viewCustomerProfileRunnerProvider.get();
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance, errorsBarPresenterProvider.get());
              return instance;
            }
          }

          /**
           * Holds no scoped state. Every call builds its helpers fresh.
           */
          private final class SARTS_ComponentImpl implements SeeAllRewardTiersScreen.Component {
            private PointsTermsFormatter getPointsTermsFormatter() {
              return new PointsTermsFormatter(new NoLoyaltySettings(),
                  DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }

            /**
             * The adapter helper and the recycler helper each build their own
             * PointsTermsFormatter. The coordinator also gets a separate NoLoyaltySettings
             * instance, so four settings objects exist per coordinator() call.
             */
            private RewardAdapterHelper getRewardAdapterHelper() {
              return new RewardAdapterHelper(new NoLoyaltySettings(), getPointsTermsFormatter());
            }

            private RewardRecyclerViewHelper getRewardRecyclerViewHelper() {
              return new RewardRecyclerViewHelper(new NoLoyaltySettings(),
                  getPointsTermsFormatter(),
                  ReaderSdkMainActivityComponentImpl.this.getRecyclerFactory());
            }

            @Override
            public SeeAllRewardTiersCoordinator coordinator() {
              return new SeeAllRewardTiersCoordinator((SeeAllRewardTiersScreen.Runner)
                  viewCustomerProfileRunnerProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  getRewardAdapterHelper(), new NoLoyaltySettings(),
                  DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(),
                  getRewardRecyclerViewHelper());
            }

            @Override
            public SeeAllRewardTiersScreen.Runner runner() {
              return (SeeAllRewardTiersScreen.Runner) viewCustomerProfileRunnerProvider.get();
            }
          }

          private final class ACARS_ComponentImpl implements AllCouponsAndRewardsScreen.Component {
            /**
             * The locale goes in as a provider, read when formatting. The coordinator below
             * receives a Locale value resolved at the time of the call.
             */
            private CouponDiscountFormatter getCouponDiscountFormatter() {
              return new CouponDiscountFormatter(provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideShortMoneyFormatterProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider.get(),
                  provideLocaleProvider);
            }

            @Override
            public AllCouponsAndRewardsCoordinator coordinator() {
              return new AllCouponsAndRewardsCoordinator((AllCouponsAndRewardsScreen.Runner)
                  viewCustomerProfileRunnerProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  getCouponDiscountFormatter(), DaggerReaderSdkReleaseAppComponent.this.getLocale());
            }

            @Override
            public AllCouponsAndRewardsScreen.Runner runner() {
              return (AllCouponsAndRewardsScreen.Runner) viewCustomerProfileRunnerProvider.get();
            }
          }

          /**
           * Unlike its sibling components, both the runner and the coordinator come from
           * manageCouponsAndRewardsFlowProvider, not from the profile runner.
           */
          private final class MCARS_ComponentImpl implements ManageCouponsAndRewardsScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private MCARS_ComponentImpl() {
              initialize();
            }

            private CouponDiscountFormatter getCouponDiscountFormatter() {
              return new CouponDiscountFormatter(provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideShortMoneyFormatterProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider.get(),
                  provideLocaleProvider);
            }

            /**
             * Scoped per component. Injected ErrorsBarViews share it, but the coordinator does not
             * receive it.
             */
            private void initialize() {
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            }

            @Override
            public void inject(ErrorsBarView target) {
              injectErrorsBarView(target);
            }

            @Override
            public ManageCouponsAndRewardsCoordinator coordinator() {
              return new ManageCouponsAndRewardsCoordinator(manageCouponsAndRewardsFlowProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  getCouponDiscountFormatter(), DaggerReaderSdkReleaseAppComponent.this.getLocale());
            }

            @Override
            public ManageCouponsAndRewardsScreen.Runner runner() {
              return (ManageCouponsAndRewardsScreen.Runner) manageCouponsAndRewardsFlowProvider.get();
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance, errorsBarPresenterProvider.get());
              return instance;
            }
          }

          /**
           * The presenter is memoized per component, so every AllFrequentItemsView injected
           * through one instance shares it.
           */
          private final class AFIS_ComponentImpl implements AllFrequentItemsScreen.Component {
            private Provider presenterProvider;

            private AFIS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              this.presenterProvider =
                  DoubleCheck.provider(AllFrequentItemsScreen_Presenter_Factory.create(viewCustomerProfileRunnerProvider,
                      provideResProvider));
            }

            @Override
            public void inject(AllFrequentItemsView target) {
              injectAllFrequentItemsView(target);
            }

            private AllFrequentItemsView injectAllFrequentItemsView(AllFrequentItemsView instance) {
              AllFrequentItemsView_MembersInjector.injectPresenter(instance, presenterProvider.get());
              return instance;
            }
          }

          private final class LSBDS_ComponentImpl
              implements LoyaltySectionBottomDialogScreen.Component {
            @Override
            public LoyaltySectionBottomDialogScreen.Runner runner() {
              return (LoyaltySectionBottomDialogScreen.Runner)
                  viewCustomerProfileRunnerProvider.get();
            }

            /**
             * Each call returns a new formatter. Callers that need a single instance must keep the
             * one they get.
             */
            @Override
            public PointsTermsFormatter pointsFormatter() {
              return new PointsTermsFormatter(new NoLoyaltySettings(),
                  DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }
          }

          private final class DLAS_ComponentImpl implements DeletingLoyaltyAccountScreen.Component {
            private Provider<DeletingLoyaltyAccountPresenter> deletingLoyaltyAccountPresenterProvider;

            private DLAS_ComponentImpl() {
              initialize();
            }

            /**
             * Memoized like the card-on-file presenter. The loyalty service helper is passed as a
             * provider, so it is resolved only on the first get().
             */
            private void initialize() {
              this.deletingLoyaltyAccountPresenterProvider =
                  DoubleCheck.provider(DeletingLoyaltyAccountPresenter_Factory.create(viewCustomerProfileRunnerProvider,
                      provideResProvider, loyaltyServiceHelperProvider,
                      Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                      MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            }

            @Override
            public void inject(DeletingLoyaltyAccountDialog target) {
              injectDeletingLoyaltyAccountDialog(target);
            }

            private DeletingLoyaltyAccountDialog injectDeletingLoyaltyAccountDialog(
                DeletingLoyaltyAccountDialog instance) {
              DeletingLoyaltyAccountDialog_MembersInjector.injectPresenter(instance, deletingLoyaltyAccountPresenterProvider.get());
              return instance;
            }
          }

          /**
           * The presenter's runner is the coupons-and-rewards flow, not the profile runner used by
           * the other dialog presenters here.
           */
          private final class VCS_ComponentImpl implements VoidingCouponsScreen.Component {
            private Provider voidingCouponsPresenterProvider;

            private VCS_ComponentImpl() {
              initialize();
            }

            /**
             * Scheduler and main-thread-enforcer factories are created fresh here. Their values
             * are captured only when the memoized presenter is first built.
             */
            private void initialize() {
              this.voidingCouponsPresenterProvider =
                  DoubleCheck.provider(VoidingCouponsPresenter_Factory.create(manageCouponsAndRewardsFlowProvider,
                      provideResProvider, loyaltyServiceHelperProvider,
                      Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                      MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            }

            @Override
            public void inject(VoidingCouponsDialog target) {
              injectVoidingCouponsDialog(target);
            }

            private VoidingCouponsDialog injectVoidingCouponsDialog(VoidingCouponsDialog instance) {
              VoidingCouponsDialog_MembersInjector.injectPresenter(instance, voidingCouponsPresenterProvider.get());
              return instance;
            }
          }
        }
      }
    }
  }
}
