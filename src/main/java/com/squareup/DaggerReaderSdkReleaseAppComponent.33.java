package com.squareup;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.crm.RealRolodexAttachmentLoader;
import com.squareup.crm.RealRolodexMerchantLoader;
import com.squareup.crm.viewcustomerconfiguration.api.DefaultViewCustomerConfiguration;
import com.squareup.loyalty.NoLoyaltySettings;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.loyalty.ui.RewardAdapterHelper;
import com.squareup.money.MoneyFormatter;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.text.Formatter;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarPresenter_Factory;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.ErrorsBarView_MembersInjector;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.crm.cards.birthday.BirthdayFormatter;
import com.squareup.ui.crm.eventnotifiers.ViewCustomerWrapperWorkflowEventNotifier;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.v2.ViewCustomerCardScreen;
import com.squareup.ui.crm.v2.ViewCustomerCoordinator;
import com.squareup.ui.crm.v2.ViewCustomerDetailScreen;
import com.squareup.ui.crm.v2.profile.ActivityListSectionView;
import com.squareup.ui.crm.v2.profile.ActivityListSectionView_MembersInjector;
import com.squareup.ui.crm.v2.profile.BuyerSummaryDataRenderer;
import com.squareup.ui.crm.v2.profile.CardOnFileViewDataRenderer;
import com.squareup.ui.crm.v2.profile.CardOnFileViewDataRenderer_Factory;
import com.squareup.ui.crm.v2.profile.FrequentItemsSectionDataRenderer;
import com.squareup.ui.crm.v2.profile.FrequentItemsSectionView;
import com.squareup.ui.crm.v2.profile.FrequentItemsSectionView_MembersInjector;
import com.squareup.ui.crm.v2.profile.InvoicesSectionDataRenderer;
import com.squareup.ui.crm.v2.profile.LoyaltySectionPresenter;
import com.squareup.ui.crm.v2.profile.LoyaltySectionView;
import com.squareup.ui.crm.v2.profile.LoyaltySectionView_MembersInjector;
import com.squareup.ui.crm.v2.profile.NotesSectionDataRenderer;
import com.squareup.ui.crm.v2.profile.PersonalInformationSectionModuleV2;
import com.squareup.ui.crm.v2.profile.PersonalInformationViewDataRenderer;
import com.squareup.ui.crm.v2.profile.ProfileAttachmentsSectionPresenter;
import com.squareup.ui.crm.v2.profile.ProfileAttachmentsSectionPresenter_Factory;
import com.squareup.ui.crm.v2.profile.ProfileAttachmentsSectionView;
import com.squareup.ui.crm.v2.profile.ProfileAttachmentsSectionView_MembersInjector;
import com.squareup.ui.crm.v2.profile.RewardRecyclerViewHelper;
import com.squareup.ui.crm.v2.profile.RewardsSectionPresenter_Factory;
import com.squareup.ui.crm.v2.profile.RewardsSectionView;
import com.squareup.ui.crm.v2.profile.RewardsSectionView_MembersInjector;
import com.squareup.ui.library.coupon.CouponDiscountFormatter;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import dagger.internal.DoubleCheck;
import java.util.Locale;

import javax.inject.Provider;

/**
 * The nested Impl classes are inner, not static. Each one holds its parent instance and reads the
 * app-level providers through DaggerReaderSdkReleaseAppComponent.this.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {

  private final AppBootstrapModule appBootstrapModule;

  private Provider<Locale> provideLocaleProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  /**
   * The Money in this type argument is the protos.common one. It is written fully qualified so it
   * cannot be confused with another Money class.
   */
  private Provider<Formatter<com.squareup.protos.common.Money>> provideShortMoneyFormatterProvider;

  private Provider<Res> provideResProvider;

  private Provider<Formatter<Percentage>> providePercentageFormatterProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {

    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {

      private Provider<RealRolodexMerchantLoader> realRolodexMerchantLoaderProvider;

      private Provider<ViewCustomerWrapperWorkflowEventNotifier>
          viewCustomerWrapperWorkflowEventNotifierProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        /**
         * Nested inside BuyerScopeComponentImpl, it reaches ancestor state through the qualified
         * this references. Its providers live only as long as this component instance.
         */
        private final class ViewInTransCImpl implements CrmScope.ViewInTransC {

          /**
           * This is a raw Provider, so every caller casts its result to
           * ViewCustomerCoordinator.Runner. If it yields another type, the cast throws
           * ClassCastException at the call site.
           */
          private Provider viewCustomerProfileRunnerProvider;

          private Provider<RealRolodexAttachmentLoader> realRolodexAttachmentLoaderProvider;

          private Provider activityListSectionPresenterProvider;

          private final class VCCS_ComponentImpl implements ViewCustomerCardScreen.Component {

            /**
             * One presenter per screen component. It is held in a DoubleCheck, so the
             * ErrorsBarView injected here and the coordinator built by coordinator() share the
             * same ErrorsBarPresenter instance.
             */
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            /**
             * A new presenter is built per injection, so two ProfileAttachmentsSectionView
             * instances never share presenter state.
             */
            private ProfileAttachmentsSectionPresenter getProfileAttachmentsSectionPresenter() {
              return ProfileAttachmentsSectionPresenter_Factory.newInstance(
                  DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(),
                  ViewInTransCImpl.this.realRolodexAttachmentLoaderProvider.get(),
                  (ViewCustomerCoordinator.Runner) ViewInTransCImpl.this.viewCustomerProfileRunnerProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getShortFormDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getTimeFormatDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getLocale(),
                  DaggerReaderSdkReleaseAppComponent.this.getRealDevice(),
                  DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider.get());
            }

            /**
             * Every call returns a new formatter, and each one has its own NoLoyaltySettings.
             * Presenter and helper getters that call this never share one.
             */
            private PointsTermsFormatter getPointsTermsFormatter() {
              // This receives provideLocaleProvider itself, not a resolved Locale. That leaves it
              // free to read the locale at use time, while getLocale() callers get one value fixed
              // at construction.
              return new PointsTermsFormatter(
                  new NoLoyaltySettings(),
                  DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }

            private RewardAdapterHelper getRewardAdapterHelper() {
              // This is not cached, so each injection gets a new adapter helper built on a new
              // PointsTermsFormatter.
              return new RewardAdapterHelper(new NoLoyaltySettings(), getPointsTermsFormatter());
            }

            private RewardRecyclerViewHelper getRewardRecyclerViewHelper() {
              return new RewardRecyclerViewHelper(
                  new NoLoyaltySettings(),
                  getPointsTermsFormatter(),
                  ReaderSdkMainActivityComponentImpl.this.getRecyclerFactory());
            }

            /**
             * The runner cast happens when the presenter is built. A runner of the wrong type
             * fails here, not later inside the presenter.
             */
            private LoyaltySectionPresenter getLoyaltySectionPresenter() {
              return new LoyaltySectionPresenter(
                  DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberHelper(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  (ViewCustomerCoordinator.Runner) ViewInTransCImpl.this.viewCustomerProfileRunnerProvider.get(),
                  new NoLoyaltySettings(),
                  getPointsTermsFormatter(),
                  getRewardAdapterHelper(),
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getLocale(),
                  DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(),
                  getRewardRecyclerViewHelper());
            }

            private CouponDiscountFormatter getCouponDiscountFormatter() {
              // Like PointsTermsFormatter, it takes the locale Provider rather than a single
              // Locale.
              return new CouponDiscountFormatter(
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideShortMoneyFormatterProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
            }

            /**
             * Declared as Object, so the concrete presenter type never appears in this component.
             * It is handed straight to RewardsSectionView_MembersInjector.injectPresenter.
             */
            private Object getRewardsSectionPresenter() {
              return RewardsSectionPresenter_Factory.newInstance(
                  getCouponDiscountFormatter(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getLocale(),
                  (ViewCustomerCoordinator.Runner) ViewInTransCImpl.this.viewCustomerProfileRunnerProvider.get());
            }

            private BirthdayFormatter getBirthdayFormatter() {
              return new BirthdayFormatter(
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormNoYearDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat());
            }

            /**
             * Evaluated on every call against the Application, not cached. A renderer built later
             * reflects whatever the check returns at that moment.
             */
            private boolean getEmailAppAvailableBoolean() {
              return PersonalInformationSectionModuleV2.providesEmailAppAvailable(
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                      DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
            }

            private boolean getPhoneAppAvailableBoolean() {
              return PersonalInformationSectionModuleV2.providesPhoneAppAvailable(
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                      DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
            }

            private boolean getMapAppAvailableBoolean() {
              return PersonalInformationSectionModuleV2.providesMapAppAvailable(
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                      DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
            }

            /**
             * Built fresh for each coordinator. The three app-availability flags are therefore
             * re-evaluated every time coordinator() runs.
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
                  ReaderSdkMainActivityComponentImpl.this.realRolodexMerchantLoaderProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getMerchantAccountStatusCountryCodeProvider());
            }

            private CardOnFileViewDataRenderer getCardOnFileViewDataRenderer() {
              return CardOnFileViewDataRenderer_Factory.newInstance(
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  ReaderSdkMainActivityComponentImpl.this.getRealCustomerManagementSettings(),
                  ReaderSdkMainActivityComponentImpl.this.getExpirationHelper());
            }

            private NotesSectionDataRenderer getNotesSectionDataRenderer() {
              return new NotesSectionDataRenderer(
                  DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
            }

            private InvoicesSectionDataRenderer getInvoicesSectionDataRenderer() {
              return new InvoicesSectionDataRenderer(
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get());
            }

            private BuyerSummaryDataRenderer getBuyerSummaryDataRenderer() {
              // The clock comes from ClockModule_ProvideClockFactory on each call, not from a
              // provider field on this component.
              return new BuyerSummaryDataRenderer(
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  ClockModule_ProvideClockFactory.provideClock(),
                  DaggerReaderSdkReleaseAppComponent.this.getLocale(),
                  DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat());
            }

            /**
             * Must run before inject(ErrorsBarView) or coordinator() is used. Both read
             * errorsBarPresenterProvider, which stays null until this assigns it.
             */
            private void initialize() {
              // DoubleCheck memoizes the factory. The first get() creates the presenter, and later
              // calls from any thread return that same object for the life of this component.
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            }

            @Override
            public void inject(ErrorsBarView view) {
              injectErrorsBarView(view);
            }

            @Override
            public void inject(ActivityListSectionView view) {
              injectActivityListSectionView(view);
            }

            @Override
            public void inject(ProfileAttachmentsSectionView view) {
              injectProfileAttachmentsSectionView(view);
            }

            @Override
            public void inject(LoyaltySectionView view) {
              injectLoyaltySectionView(view);
            }

            @Override
            public void inject(RewardsSectionView view) {
              injectRewardsSectionView(view);
            }

            @Override
            public void inject(FrequentItemsSectionView view) {
              injectFrequentItemsSectionView(view);
            }

            @Override
            public ViewCustomerCoordinator coordinator() {
              return new ViewCustomerCoordinator(
                  (ViewCustomerCoordinator.Runner) ViewInTransCImpl.this.viewCustomerProfileRunnerProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getRealDevice(),
                  ReaderSdkMainActivityComponentImpl.this.getRealCustomerManagementSettings(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(),
                  ClockModule_ProvideClockFactory.provideClock(),
                  new NoLoyaltySettings(),
                  DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider.get(),
                  this.errorsBarPresenterProvider.get(),
                  getPersonalInformationViewDataRenderer(),
                  getCardOnFileViewDataRenderer(),
                  getNotesSectionDataRenderer(), new DefaultViewCustomerConfiguration(),
                  getInvoicesSectionDataRenderer(),
                  getBuyerSummaryDataRenderer(),
                  new FrequentItemsSectionDataRenderer(),
                  ReaderSdkMainActivityComponentImpl.this
                      .viewCustomerWrapperWorkflowEventNotifierProvider.get(),
                  ReaderSdkMainActivityComponentImpl.this.getDirectoryPermissionChecker());
            }

            @Override
            public ViewCustomerCoordinator.Runner runner() {
              return (ViewCustomerCoordinator.Runner) ViewInTransCImpl.this.viewCustomerProfileRunnerProvider.get();
            }

            /**
             * Returns the instance for chaining. The inject(...) overrides ignore the result, so
             * injection only mutates the passed view.
             */
            private ErrorsBarView injectErrorsBarView(final ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(
                  instance, this.errorsBarPresenterProvider.get());
              return instance;
            }

            private ActivityListSectionView injectActivityListSectionView(
                final ActivityListSectionView instance) {
              // Unlike the other section presenters, this one is not built per call here. It comes
              // from the enclosing ViewInTransCImpl provider, so its lifetime follows that
              // component.
              ActivityListSectionView_MembersInjector.injectPresenter(
                  instance, ViewInTransCImpl.this.activityListSectionPresenterProvider.get());
              return instance;
            }

            private ProfileAttachmentsSectionView injectProfileAttachmentsSectionView(
                final ProfileAttachmentsSectionView instance) {
              ProfileAttachmentsSectionView_MembersInjector.injectPresenter(
                  instance, getProfileAttachmentsSectionPresenter());
              return instance;
            }

            /**
             * The view receives two RewardRecyclerViewHelper objects, not one.
             * getLoyaltySectionPresenter() builds its own helper internally, and the second
             * injection below builds another, since neither getter caches.
             */
            private LoyaltySectionView injectLoyaltySectionView(LoyaltySectionView instance) {
              LoyaltySectionView_MembersInjector.injectPresenter(
                  instance, getLoyaltySectionPresenter());
              // This is a separate getRewardRecyclerViewHelper() call, so the view's helper
              // differs from the one passed into its presenter.
              LoyaltySectionView_MembersInjector.injectRewardRecyclerViewHelper(
                  instance, getRewardRecyclerViewHelper());
              return instance;
            }

            private RewardsSectionView injectRewardsSectionView(RewardsSectionView instance) {
              RewardsSectionView_MembersInjector.injectPresenter(
                  instance, getRewardsSectionPresenter());
              return instance;
            }

            /**
             * Only Res is injected. This view has no presenter, and its renderer is passed to the
             * coordinator instead.
             */
            private FrequentItemsSectionView injectFrequentItemsSectionView(
                FrequentItemsSectionView instance) {
              FrequentItemsSectionView_MembersInjector.injectRes(
                  instance, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
              return instance;
            }
          }

          /**
           * Builds the same presenters and renderers as VCCS_ComponentImpl, with identical wiring,
           * but for the detail screen. Each instance owns its own errors-bar presenter.
           */
          private final class VCDS_ComponentImpl implements ViewCustomerDetailScreen.Component {

            /**
             * This is scoped to this component instance through DoubleCheck, just as in the
             * card-screen component.
             */
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            /**
             * The constructor runs initialize() right away, so errorsBarPresenterProvider is set
             * before any method can read it.
             */
            private VCDS_ComponentImpl() {

              initialize();
            }

            /**
             * Same arguments in the same order as the card-screen version. Keep the two in step if
             * either changes.
             */
            private ProfileAttachmentsSectionPresenter getProfileAttachmentsSectionPresenter() {
              return ProfileAttachmentsSectionPresenter_Factory.newInstance(
                  DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(),
                  ViewInTransCImpl.this.realRolodexAttachmentLoaderProvider.get(),
                  (ViewCustomerCoordinator.Runner) ViewInTransCImpl.this.viewCustomerProfileRunnerProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getShortFormDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getTimeFormatDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getLocale(),
                  DaggerReaderSdkReleaseAppComponent.this.getRealDevice(),
                  DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider.get());
            }

            /**
             * A new instance on every call, given the locale Provider rather than a fixed Locale.
             */
            private PointsTermsFormatter getPointsTermsFormatter() {
              return new PointsTermsFormatter(
                  new NoLoyaltySettings(),
                  DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }

            private RewardAdapterHelper getRewardAdapterHelper() {
              return new RewardAdapterHelper(new NoLoyaltySettings(), getPointsTermsFormatter());
            }

            private RewardRecyclerViewHelper getRewardRecyclerViewHelper() {
              return new RewardRecyclerViewHelper(
                  new NoLoyaltySettings(),
                  getPointsTermsFormatter(),
                  ReaderSdkMainActivityComponentImpl.this.getRecyclerFactory());
            }

            private LoyaltySectionPresenter getLoyaltySectionPresenter() {
              return new LoyaltySectionPresenter(
                  DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberHelper(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  (ViewCustomerCoordinator.Runner) ViewInTransCImpl.this.viewCustomerProfileRunnerProvider.get(),
                  new NoLoyaltySettings(),
                  getPointsTermsFormatter(),
                  getRewardAdapterHelper(),
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getLocale(),
                  DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(),
                  getRewardRecyclerViewHelper());
            }

            private CouponDiscountFormatter getCouponDiscountFormatter() {
              return new CouponDiscountFormatter(
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideShortMoneyFormatterProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
            }

            /**
             * Declared as Object, matching the card-screen version.
             */
            private Object getRewardsSectionPresenter() {
              return RewardsSectionPresenter_Factory.newInstance(
                  getCouponDiscountFormatter(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getLocale(),
                  (ViewCustomerCoordinator.Runner) ViewInTransCImpl.this.viewCustomerProfileRunnerProvider.get());
            }

            private BirthdayFormatter getBirthdayFormatter() {
              return new BirthdayFormatter(
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormNoYearDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat());
            }

            /**
             * This queries the Application on each call, with no caching.
             */
            private boolean getEmailAppAvailableBoolean() {
              return PersonalInformationSectionModuleV2.providesEmailAppAvailable(
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                      DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
            }

            private boolean getPhoneAppAvailableBoolean() {
              return PersonalInformationSectionModuleV2.providesPhoneAppAvailable(
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                      DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
            }

            private boolean getMapAppAvailableBoolean() {
              return PersonalInformationSectionModuleV2.providesMapAppAvailable(
                  AppBootstrapModule_ProvideApplicationFactory.provideApplication(
                      DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
            }

          }
        }
      }
    }
  }
}
