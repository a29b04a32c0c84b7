package com.squareup;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.crm.RealRolodexAttachmentLoader;
import com.squareup.crm.RealRolodexMerchantLoader;
import com.squareup.crm.viewcustomerconfiguration.api.DefaultViewCustomerConfiguration;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyPresenter;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyScreen;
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
import com.squareup.ui.cart.CartEntryViewsFactory;
import com.squareup.ui.crm.cards.birthday.BirthdayFormatter;
import com.squareup.ui.crm.eventnotifiers.ViewCustomerWrapperWorkflowEventNotifier;
import com.squareup.ui.crm.flow.AddCustomerToSaleRunner;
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
 * Root of the component tree. Each nested component is a non-static inner class, so it reaches
 * these app-level providers and appBootstrapModule through
 * DaggerReaderSdkReleaseAppComponent.this. A nested component can only exist inside an instance of
 * the one enclosing it.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
  private Provider<MoneyFormatter> moneyFormatterProvider;
  private Provider<Locale> provideLocaleProvider;
  private Provider<Formatter<Percentage>> providePercentageFormatterProvider;
  private Provider<Res> provideResProvider;
  private Provider<Formatter<com.squareup.protos.common.Money>> provideShortMoneyFormatterProvider;
  /**
   * Supplies the Application used for the email, phone and map availability checks in the customer
   * detail screen.
   */
  private final AppBootstrapModule appBootstrapModule;

  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    /**
     * realRolodexMerchantLoaderProvider and viewCustomerWrapperWorkflowEventNotifierProvider are
     * read from nested screen components through ReaderSdkMainActivityComponentImpl.this.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<RealRolodexMerchantLoader> realRolodexMerchantLoaderProvider;

      private Provider<ViewCustomerWrapperWorkflowEventNotifier> viewCustomerWrapperWorkflowEventNotifierProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        /**
         * Components nested in here read addCustomerToSaleRunnerProvider,
         * realRolodexAttachmentLoaderProvider and activityListSectionPresenterProvider through
         * AddInTransCImpl.this. Objects those providers hold are shared by every screen component
         * created under one instance.
         */
        private final class AddInTransCImpl implements CrmScope.AddInTransC {
          private Provider activityListSectionPresenterProvider;

          private Provider<AddCustomerToSaleRunner> addCustomerToSaleRunnerProvider;

          private Provider<RealRolodexAttachmentLoader> realRolodexAttachmentLoaderProvider;

          /**
           * This component wires ViewCustomerCoordinator with the same argument list, in the same
           * order, as VCDS_ComponentImpl.coordinator(). Keep the two in step when the
           * coordinator's constructor changes.
           */
          private final class VCCS_ComponentImpl implements ViewCustomerCardScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            @Override
            public ViewCustomerCoordinator coordinator() {
              return new ViewCustomerCoordinator(AddInTransCImpl.this.addCustomerToSaleRunnerProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getRealDevice(),
                  ReaderSdkMainActivityComponentImpl.this.getRealCustomerManagementSettings(),
                  provideResProvider.get(), featureFlagFeaturesProvider.get(),
                  ClockModule_ProvideClockFactory.provideClock(), new NoLoyaltySettings(),
                  eventStreamAnalyticsProvider.get(), errorsBarPresenterProvider.get(),
                  getPersonalInformationViewDataRenderer(), getCardOnFileViewDataRenderer(),
                  getNotesSectionDataRenderer(), new DefaultViewCustomerConfiguration(),
                  getInvoicesSectionDataRenderer(), getBuyerSummaryDataRenderer(),
                  new FrequentItemsSectionDataRenderer(),
                  ReaderSdkMainActivityComponentImpl.this.viewCustomerWrapperWorkflowEventNotifierProvider
                      .get(), AddInTransCImpl.this.getDirectoryPermissionChecker());
            }

            @Override
            public ViewCustomerCoordinator.Runner runner() {
              return addCustomerToSaleRunnerProvider.get();
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance,
                  errorsBarPresenterProvider.get());
              return instance;
            }

            private ActivityListSectionView injectActivityListSectionView(
                ActivityListSectionView instance) {
              ActivityListSectionView_MembersInjector.injectPresenter(instance,
                  AddInTransCImpl.this.activityListSectionPresenterProvider.get());
              return instance;
            }

            private ProfileAttachmentsSectionView injectProfileAttachmentsSectionView(
                ProfileAttachmentsSectionView instance) {
              ProfileAttachmentsSectionView_MembersInjector.injectPresenter(instance,
                  getProfileAttachmentsSectionPresenter());
              return instance;
            }

            private LoyaltySectionView injectLoyaltySectionView(LoyaltySectionView instance) {
              LoyaltySectionView_MembersInjector.injectPresenter(instance,
                  getLoyaltySectionPresenter());
              LoyaltySectionView_MembersInjector.injectRewardRecyclerViewHelper(instance,
                  getRewardRecyclerViewHelper());
              return instance;
            }

            private RewardsSectionView injectRewardsSectionView(RewardsSectionView instance) {
              RewardsSectionView_MembersInjector.injectPresenter(instance,
                  getRewardsSectionPresenter());
              return instance;
            }

            private FrequentItemsSectionView injectFrequentItemsSectionView(
                FrequentItemsSectionView instance) {
              FrequentItemsSectionView_MembersInjector.injectRes(instance, provideResProvider.get());
              return instance;
            }
          }

          /**
           * Screen-level component for the customer detail view. One instance owns one
           * ErrorsBarPresenter, and every other presenter or renderer it returns is built per
           * call.
           */
          private final class VCDS_ComponentImpl implements ViewCustomerDetailScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            /**
             * The constructor runs initialize() so errorsBarPresenterProvider is set before any
             * inject() or coordinator() call reads it. Those calls would read a null field if
             * initialize() ran later.
             */
            private VCDS_ComponentImpl() {
              initialize();
            }

            private ProfileAttachmentsSectionPresenter getProfileAttachmentsSectionPresenter() {
              return ProfileAttachmentsSectionPresenter_Factory.newInstance(
                  featureFlagFeaturesProvider.get(),
                  AddInTransCImpl.this.realRolodexAttachmentLoaderProvider.get(),
                  AddInTransCImpl.this.addCustomerToSaleRunnerProvider.get(),
                  provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getShortFormDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getTimeFormatDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getLocale(),
                  DaggerReaderSdkReleaseAppComponent.this.getRealDevice(),
                  eventStreamAnalyticsProvider.get());
            }

            /**
             * The formatter gets the locale provider rather than a Locale value, so the Locale is
             * fetched through the provider by the formatter and not fixed here. A new formatter is
             * built on every call.
             */
            private PointsTermsFormatter getPointsTermsFormatter() {
              return new PointsTermsFormatter(new NoLoyaltySettings(),
                  DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                  provideResProvider.get());
            }

            private RewardAdapterHelper getRewardAdapterHelper() {
              // The adapter helper gets its own PointsTermsFormatter, separate from the one the
              // loyalty presenter receives directly.
              return new RewardAdapterHelper(new NoLoyaltySettings(), getPointsTermsFormatter());
            }

            private RewardRecyclerViewHelper getRewardRecyclerViewHelper() {
              return new RewardRecyclerViewHelper(new NoLoyaltySettings(),
                  getPointsTermsFormatter(), AddInTransCImpl.this.getRecyclerFactory());
            }

            /**
             * Every call builds a fresh presenter with its own NoLoyaltySettings, points formatter
             * and reward helpers, so nothing carries over from one injection to the next.
             * getPointsTermsFormatter() runs three times per presenter: once directly, once inside
             * getRewardAdapterHelper() and once inside getRewardRecyclerViewHelper().
             */
            private LoyaltySectionPresenter getLoyaltySectionPresenter() {
              return new LoyaltySectionPresenter(
                  DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberHelper(),
                  provideResProvider.get(), AddInTransCImpl.this.addCustomerToSaleRunnerProvider.get(),
                  new NoLoyaltySettings(), getPointsTermsFormatter(), getRewardAdapterHelper(),
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getLocale(),
                  featureFlagFeaturesProvider.get(), getRewardRecyclerViewHelper());
            }

            /**
             * Like PointsTermsFormatter, this takes the locale provider itself rather than a
             * Locale read at construction.
             */
            private CouponDiscountFormatter getCouponDiscountFormatter() {
              return new CouponDiscountFormatter(provideResProvider.get(),
                  provideShortMoneyFormatterProvider.get(), providePercentageFormatterProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
            }

            private Object getRewardsSectionPresenter() {
              return RewardsSectionPresenter_Factory.newInstance(getCouponDiscountFormatter(),
                  provideResProvider.get(), DaggerReaderSdkReleaseAppComponent.this.getLocale(),
                  AddInTransCImpl.this.addCustomerToSaleRunnerProvider.get());
            }

            private BirthdayFormatter getBirthdayFormatter() {
              return new BirthdayFormatter(
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormNoYearDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat());
            }

            /**
             * Each call asks the Application again, so all three availability checks run anew
             * whenever getPersonalInformationViewDataRenderer() builds a renderer, once per
             * coordinator() call.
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
             * A new renderer and a new BirthdayFormatter are built on each call, and the three
             * app-availability flags are read at that moment.
             */
            private PersonalInformationViewDataRenderer getPersonalInformationViewDataRenderer() {
              return new PersonalInformationViewDataRenderer(
                  getBirthdayFormatter(),
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat(),
                  DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberHelper(),
                  provideResProvider.get(), getEmailAppAvailableBoolean(),
                  getPhoneAppAvailableBoolean(), getMapAppAvailableBoolean(),
                  featureFlagFeaturesProvider.get(),
                  ReaderSdkMainActivityComponentImpl.this.realRolodexMerchantLoaderProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getMerchantAccountStatusCountryCodeProvider());
            }

            /**
             * The customer management settings and the expiration helper come from the activity
             * component, not from this screen component.
             */
            private CardOnFileViewDataRenderer getCardOnFileViewDataRenderer() {
              return CardOnFileViewDataRenderer_Factory.newInstance(provideResProvider.get(),
                  ReaderSdkMainActivityComponentImpl.this.getRealCustomerManagementSettings(),
                  ReaderSdkMainActivityComponentImpl.this.getExpirationHelper());
            }

            private NotesSectionDataRenderer getNotesSectionDataRenderer() {
              return new NotesSectionDataRenderer(featureFlagFeaturesProvider.get());
            }

            private InvoicesSectionDataRenderer getInvoicesSectionDataRenderer() {
              return new InvoicesSectionDataRenderer(provideResProvider.get(),
                  moneyFormatterProvider.get());
            }

            /**
             * The clock comes from a static provider call made afresh on every build. The locale
             * here is a Locale value, not the locale provider.
             */
            private BuyerSummaryDataRenderer getBuyerSummaryDataRenderer() {
              return new BuyerSummaryDataRenderer(provideResProvider.get(),
                  ClockModule_ProvideClockFactory.provideClock(),
                  DaggerReaderSdkReleaseAppComponent.this.getLocale(),
                  moneyFormatterProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat());
            }

            private void initialize() {
              // DoubleCheck makes this provider hand out one ErrorsBarPresenter for the life of
              // this component, so the presenter passed to coordinator() and the one injected into
              // ErrorsBarView are the same object. A plain factory here would give each of them
              // its own presenter.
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

            /**
             * Every call builds a new coordinator and new section renderers. Only
             * errorsBarPresenterProvider and the providers of the enclosing components can hand
             * back instances shared with other callers.
             */
            @Override
            public ViewCustomerCoordinator coordinator() {
              return new ViewCustomerCoordinator(AddInTransCImpl.this.addCustomerToSaleRunnerProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getRealDevice(),
                  ReaderSdkMainActivityComponentImpl.this.getRealCustomerManagementSettings(), provideResProvider.get(),
                  featureFlagFeaturesProvider.get(), ClockModule_ProvideClockFactory.provideClock(),
                  new NoLoyaltySettings(), eventStreamAnalyticsProvider.get(),
                  errorsBarPresenterProvider.get(), getPersonalInformationViewDataRenderer(),
                  getCardOnFileViewDataRenderer(), getNotesSectionDataRenderer(),
                  new DefaultViewCustomerConfiguration(), getInvoicesSectionDataRenderer(),
                  getBuyerSummaryDataRenderer(), new FrequentItemsSectionDataRenderer(),
                  ReaderSdkMainActivityComponentImpl.this.viewCustomerWrapperWorkflowEventNotifierProvider.get(),
                  AddInTransCImpl.this.getDirectoryPermissionChecker());
            }

            /**
             * The runner comes from the same AddInTransC-level provider as the first argument of
             * coordinator(), so the screen and its coordinator draw on one source.
             */
            @Override
            public ViewCustomerCoordinator.Runner runner() {
              return addCustomerToSaleRunnerProvider.get();
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance,
                  errorsBarPresenterProvider.get());
              return instance;
            }

            private ActivityListSectionView injectActivityListSectionView(
                ActivityListSectionView instance) {
              // This presenter comes from the enclosing AddInTransC component, not from this
              // screen component, so its lifetime follows that component's provider.
              ActivityListSectionView_MembersInjector.injectPresenter(instance,
                  AddInTransCImpl.this.activityListSectionPresenterProvider.get());
              return instance;
            }

            private ProfileAttachmentsSectionView injectProfileAttachmentsSectionView(
                ProfileAttachmentsSectionView instance) {
              ProfileAttachmentsSectionView_MembersInjector.injectPresenter(instance,
                  getProfileAttachmentsSectionPresenter());
              return instance;
            }

            /**
             * getLoyaltySectionPresenter() builds its own RewardRecyclerViewHelper, and the second
             * call here builds another. The presenter and the view therefore hold separate helper
             * instances.
             */
            private LoyaltySectionView injectLoyaltySectionView(LoyaltySectionView instance) {
              LoyaltySectionView_MembersInjector.injectPresenter(instance,
                  getLoyaltySectionPresenter());
              LoyaltySectionView_MembersInjector.injectRewardRecyclerViewHelper(instance,
                  getRewardRecyclerViewHelper());
              return instance;
            }

            private RewardsSectionView injectRewardsSectionView(RewardsSectionView instance) {
              RewardsSectionView_MembersInjector.injectPresenter(instance,
                  getRewardsSectionPresenter());
              return instance;
            }

            private FrequentItemsSectionView injectFrequentItemsSectionView(
                FrequentItemsSectionView instance) {
              // This view only gets Res; no presenter is injected into it.
              FrequentItemsSectionView_MembersInjector.injectRes(instance, provideResProvider.get());
              return instance;
            }
          }

          private final class IDROS_ComponentImpl implements InvoiceDetailReadOnlyScreen.Component {
            private Provider<CartEntryViewsFactory> cartEntryViewsFactoryProvider;

            private Provider<InvoiceDetailReadOnlyPresenter> invoiceDetailReadOnlyPresenterProvider;

            /**
             * initialize() runs in the constructor, as in VCDS_ComponentImpl, so its setup happens
             * once per component instance, before any member is used.
             */
            private IDROS_ComponentImpl() {
              initialize();
            }
          }
        }
      }
    }
  }
}
