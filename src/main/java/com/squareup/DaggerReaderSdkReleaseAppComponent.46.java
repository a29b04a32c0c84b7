package com.squareup;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.crm.RealRolodexAttachmentLoader;
import com.squareup.crm.RealRolodexMerchantLoader;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.loyalty.NoLoyaltySettings;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.loyalty.ui.RewardAdapterHelper;
import com.squareup.money.MoneyFormatter;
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
import com.squareup.ui.crm.cards.RemovingCardOnFileDialog;
import com.squareup.ui.crm.cards.RemovingCardOnFileDialog_MembersInjector;
import com.squareup.ui.crm.cards.RemovingCardOnFilePresenter_Factory;
import com.squareup.ui.crm.cards.RemovingCardOnFileScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneConflictDialogScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneCoordinator;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneScreen;
import com.squareup.ui.crm.cards.birthday.BirthdayFormatter;
import com.squareup.ui.crm.flow.AddCustomerToSaleRunner;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.v2.DeleteSingleCustomerConfirmationScreen;
import com.squareup.ui.crm.v2.ViewCustomerCardScreen;
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow;
import com.squareup.ui.crm.v2.profile.ActivityListSectionView;
import com.squareup.ui.crm.v2.profile.AllCouponsAndRewardsCoordinator;
import com.squareup.ui.crm.v2.profile.AllCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.BuyerSummaryDataRenderer;
import com.squareup.ui.crm.v2.profile.CardOnFileViewDataRenderer;
import com.squareup.ui.crm.v2.profile.CardOnFileViewDataRenderer_Factory;
import com.squareup.ui.crm.v2.profile.FrequentItemsSectionView;
import com.squareup.ui.crm.v2.profile.InvoicesSectionDataRenderer;
import com.squareup.ui.crm.v2.profile.LoyaltySectionPresenter;
import com.squareup.ui.crm.v2.profile.LoyaltySectionView;
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsCoordinator;
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.NotesSectionDataRenderer;
import com.squareup.ui.crm.v2.profile.PersonalInformationSectionModuleV2;
import com.squareup.ui.crm.v2.profile.PersonalInformationViewDataRenderer;
import com.squareup.ui.crm.v2.profile.ProfileAttachmentsSectionPresenter;
import com.squareup.ui.crm.v2.profile.ProfileAttachmentsSectionPresenter_Factory;
import com.squareup.ui.crm.v2.profile.ProfileAttachmentsSectionView;
import com.squareup.ui.crm.v2.profile.RewardRecyclerViewHelper;
import com.squareup.ui.crm.v2.profile.RewardsSectionPresenter_Factory;
import com.squareup.ui.crm.v2.profile.RewardsSectionView;
import com.squareup.ui.library.coupon.CouponDiscountFormatter;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import dagger.internal.DoubleCheck;
import java.util.Locale;

import javax.inject.Provider;

/**
 * App-wide holder of the bindings that the nested component classes below read through the
 * enclosing-instance reference. Each nested instance is therefore tied to one instance of this
 * class and shares its providers.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<Formatter<Percentage>> providePercentageFormatterProvider;

  private Provider<Res> provideResProvider;

  private Provider<Formatter<com.squareup.protos.common.Money>> provideShortMoneyFormatterProvider;

  private final AppBootstrapModule appBootstrapModule;

  /**
   * Logged-in level. Its Rolodex service helper provider is read by the card-on-file removal
   * presenter further down.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {

    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    /**
     * Activity level. It supplies the merchant loader and card-on-file helpers used by the
     * customer card screen.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {

      private Provider<RealRolodexMerchantLoader> realRolodexMerchantLoaderProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        /**
         * Holds the runner, flow and attachment-loader providers shared by every screen component
         * nested inside it.
         */
        private final class AddInTransCImpl implements CrmScope.AddInTransC {

          private Provider<AddCustomerToSaleRunner> addCustomerToSaleRunnerProvider;

          private Provider<ManageCouponsAndRewardsFlow> manageCouponsAndRewardsFlowProvider;

          private Provider<RealRolodexAttachmentLoader> realRolodexAttachmentLoaderProvider;

          private final class ACARS_ComponentImpl implements AllCouponsAndRewardsScreen.Component {

            /**
             * Builds a new formatter on each call. It gets the locale provider itself rather than
             * a resolved Locale, so the locale is read whenever the formatter asks for it.
             */
            private CouponDiscountFormatter getCouponDiscountFormatter(){
              return new CouponDiscountFormatter(DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideShortMoneyFormatterProvider.get(), DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
            }

            @Override
            public AllCouponsAndRewardsCoordinator coordinator(){
              // The locale here is resolved once, when the coordinator is built. This differs from
              // the provider handed to the coupon formatter.
              return new AllCouponsAndRewardsCoordinator(addCustomerToSaleRunnerProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), getCouponDiscountFormatter(), DaggerReaderSdkReleaseAppComponent.this.getLocale());
            }

            @Override
            public AllCouponsAndRewardsScreen.Runner runner(){
              return addCustomerToSaleRunnerProvider.get();
            }
          }

          /**
           * Needs only a runner, backed by the add-customer-to-sale runner provider.
           */
          private final class DSCCS_ComponentImpl implements DeleteSingleCustomerConfirmationScreen.Component {

            @Override
            public DeleteSingleCustomerConfirmationScreen.Runner runner(){
              return addCustomerToSaleRunnerProvider.get();
            }
          }

          /**
           * Unlike the screens beside it, the coordinator and runner here come from the
           * coupons-and-rewards flow provider, not the add-customer runner.
           */
          private final class MCARS_ComponentImpl implements ManageCouponsAndRewardsScreen.Component {

            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            /**
             * initialize() must run before inject() or any other use, because the presenter
             * provider field is null until then.
             */
            private MCARS_ComponentImpl(){


              initialize();
            }

            private CouponDiscountFormatter getCouponDiscountFormatter(){
              return new CouponDiscountFormatter(DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideShortMoneyFormatterProvider.get(), DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
            }

            /**
             * DoubleCheck memoizes the presenter for the life of this component instance. Every
             * ErrorsBarView injected through it gets the same presenter, while another instance of
             * this component gets its own.
             */
            private void initialize(){
              this.errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            }

            @Override
            public void inject(ErrorsBarView errorsBarView){
              injectErrorsBarView(errorsBarView);
            }

            @Override
            public ManageCouponsAndRewardsCoordinator coordinator(){
              return new ManageCouponsAndRewardsCoordinator(manageCouponsAndRewardsFlowProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), getCouponDiscountFormatter(), DaggerReaderSdkReleaseAppComponent.this.getLocale());
            }

            @Override
            public ManageCouponsAndRewardsScreen.Runner runner(){
              return manageCouponsAndRewardsFlowProvider.get();
            }

            /**
             * Sets the presenter field on an existing view and returns the same view.
             */
            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance){
              ErrorsBarView_MembersInjector.injectPresenter(instance, errorsBarPresenterProvider.get());
              return instance;
            }
          }

          /**
           * The removal presenter is created lazily and at most once per instance of this
           * component.
           */
          private final class RCOFS_ComponentImpl implements RemovingCardOnFileScreen.Component {

            private Provider removingCardOnFilePresenterProvider;

            private RCOFS_ComponentImpl(){


              initialize();
            }

            private void initialize(){
              // Dependencies are passed as providers, not values, so nothing is resolved until the
              // first get(). The runner and service helper come from the enclosing scopes and are
              // shared with them.
              this.removingCardOnFilePresenterProvider = DoubleCheck.provider(RemovingCardOnFilePresenter_Factory.create(AddInTransCImpl.this.addCustomerToSaleRunnerProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            }

            @Override
            public void inject(RemovingCardOnFileDialog removingCardOnFileDialog){
              injectRemovingCardOnFileDialog(removingCardOnFileDialog);
            }

            /**
             * Every dialog injected through this instance gets the single memoized presenter.
             */
            private RemovingCardOnFileDialog injectRemovingCardOnFileDialog(RemovingCardOnFileDialog instance){
              RemovingCardOnFileDialog_MembersInjector.injectPresenter(instance, removingCardOnFilePresenterProvider.get());
              return instance;
            }
          }

          /**
           * Exposes the runner, Res and a phone number helper for the conflict dialog. Each call
           * fetches from the provider or helper again.
           */
          private final class ULPCDS_ComponentImpl implements UpdateLoyaltyPhoneConflictDialogScreen.Component {

            @Override
            public UpdateLoyaltyPhoneConflictDialogScreen.Runner runner(){
              return addCustomerToSaleRunnerProvider.get();
            }

            @Override
            public Res res(){
              return DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get();
            }

            @Override
            public PhoneNumberHelper phoneHelper(){
              return DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberHelper();
            }
          }

          /**
           * The coordinator and any injected ErrorsBarView share one memoized ErrorsBarPresenter.
           * Errors the coordinator reports therefore appear in that bar.
           */
          private final class ULPS_ComponentImpl implements UpdateLoyaltyPhoneScreen.Component {

            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private ULPS_ComponentImpl(){


              initialize();
            }

            /**
             * Uses a new NoLoyaltySettings each call. No settings object is shared between
             * formatters.
             */
            private PointsTermsFormatter getPointsTermsFormatter(){
              return new PointsTermsFormatter(new NoLoyaltySettings(), DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }

            private void initialize(){
              this.errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            }

            @Override
            public void inject(ErrorsBarView errorsBarView){
              injectErrorsBarView(errorsBarView);
            }

            @Override
            public UpdateLoyaltyPhoneCoordinator updateLoyaltyPhoneCoordinator(){
              // Takes its errors-bar presenter from the memoized provider, the same instance that
              // injectErrorsBarView hands to the view. Swapping the DoubleCheck for a plain
              // factory would split them.
              return new UpdateLoyaltyPhoneCoordinator(addCustomerToSaleRunnerProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberHelper(), errorsBarPresenterProvider.get(), getPointsTermsFormatter());
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance){
              ErrorsBarView_MembersInjector.injectPresenter(instance, errorsBarPresenterProvider.get());
              return instance;
            }
          }

          /**
           * Assembles the customer card sections. Almost every helper is built anew per call, and
           * only the errors-bar presenter is memoized.
           */
          private final class VCCS_ComponentImpl implements ViewCustomerCardScreen.Component {

            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private VCCS_ComponentImpl(){


              initialize();
            }

            /**
             * Date formats, locale and device are resolved at construction. A presenter built
             * earlier keeps the values it got then.
             */
            private ProfileAttachmentsSectionPresenter getProfileAttachmentsSectionPresenter(){
              return ProfileAttachmentsSectionPresenter_Factory.newInstance(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(), AddInTransCImpl.this.realRolodexAttachmentLoaderProvider.get(), AddInTransCImpl.this.addCustomerToSaleRunnerProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), DaggerReaderSdkReleaseAppComponent.this.getShortFormDateFormat(), DaggerReaderSdkReleaseAppComponent.this.getTimeFormatDateFormat(), DaggerReaderSdkReleaseAppComponent.this.getLocale(), DaggerReaderSdkReleaseAppComponent.this.getRealDevice(), DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider.get());
            }

            private PointsTermsFormatter getPointsTermsFormatter(){
              return new PointsTermsFormatter(new NoLoyaltySettings(), DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }

            /**
             * Builds its own PointsTermsFormatter and NoLoyaltySettings, separate from those given
             * directly to the loyalty presenter.
             */
            private RewardAdapterHelper getRewardAdapterHelper(){
              return new RewardAdapterHelper(new NoLoyaltySettings(), getPointsTermsFormatter());
            }

            /**
             * Same as above, plus a recycler factory from the enclosing scope.
             */
            private RewardRecyclerViewHelper getRewardRecyclerViewHelper(){
              return new RewardRecyclerViewHelper(new NoLoyaltySettings(), getPointsTermsFormatter(), AddInTransCImpl.this.getRecyclerFactory());
            }

            /**
             * Receives three separate NoLoyaltySettings and three separate PointsTermsFormatter
             * objects, one given directly and one inside each reward helper, so no state is shared
             * among them.
             */
            private LoyaltySectionPresenter getLoyaltySectionPresenter(){
              return new LoyaltySectionPresenter(DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberHelper(), DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), AddInTransCImpl.this.addCustomerToSaleRunnerProvider.get(), new NoLoyaltySettings(), getPointsTermsFormatter(), getRewardAdapterHelper(), DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat(), DaggerReaderSdkReleaseAppComponent.this.getLocale(), DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(), getRewardRecyclerViewHelper());
            }

            private CouponDiscountFormatter getCouponDiscountFormatter(){
              return new CouponDiscountFormatter(DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideShortMoneyFormatterProvider.get(), DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
            }

            private Object getRewardsSectionPresenter(){
              return RewardsSectionPresenter_Factory.newInstance(getCouponDiscountFormatter(), DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), DaggerReaderSdkReleaseAppComponent.this.getLocale(), AddInTransCImpl.this.addCustomerToSaleRunnerProvider.get());
            }

            /**
             * The first format is for birthdays without a year and the second for full dates.
             * Swapping them changes which dates show a year.
             */
            private BirthdayFormatter getBirthdayFormatter(){
              return new BirthdayFormatter(DaggerReaderSdkReleaseAppComponent.this.getLongFormNoYearDateFormat(), DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat());
            }

            /**
             * Evaluated against the application each time the renderer is built. A change in
             * installed apps shows up only in renderers built after it.
             */
            private boolean getEmailAppAvailableBoolean(){
              return PersonalInformationSectionModuleV2.providesEmailAppAvailable(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
            }

            private boolean getPhoneAppAvailableBoolean(){
              return PersonalInformationSectionModuleV2.providesPhoneAppAvailable(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
            }

            private boolean getMapAppAvailableBoolean(){
              return PersonalInformationSectionModuleV2.providesMapAppAvailable(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
            }

            /**
             * Combines per-call helpers, the three availability flags and the activity-scoped
             * merchant loader.
             */
            private PersonalInformationViewDataRenderer getPersonalInformationViewDataRenderer(){
              return new PersonalInformationViewDataRenderer(getBirthdayFormatter(), DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat(), DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberHelper(), DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), getEmailAppAvailableBoolean(), getPhoneAppAvailableBoolean(), getMapAppAvailableBoolean(), DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(), ReaderSdkMainActivityComponentImpl.this.realRolodexMerchantLoaderProvider.get(), DaggerReaderSdkReleaseAppComponent.this.getMerchantAccountStatusCountryCodeProvider());
            }

            /**
             * Card-on-file settings and the expiration helper come from the activity component.
             */
            private CardOnFileViewDataRenderer getCardOnFileViewDataRenderer(){
              return CardOnFileViewDataRenderer_Factory.newInstance(DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), ReaderSdkMainActivityComponentImpl.this.getRealCustomerManagementSettings(), ReaderSdkMainActivityComponentImpl.this.getExpirationHelper());
            }

            private NotesSectionDataRenderer getNotesSectionDataRenderer(){
              return new NotesSectionDataRenderer(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
            }

            private InvoicesSectionDataRenderer getInvoicesSectionDataRenderer(){
              return new InvoicesSectionDataRenderer(DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get());
            }

            /**
             * The clock is obtained fresh from its module for each renderer.
             */
            private BuyerSummaryDataRenderer getBuyerSummaryDataRenderer(){
              return new BuyerSummaryDataRenderer(DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), ClockModule_ProvideClockFactory.provideClock(), DaggerReaderSdkReleaseAppComponent.this.getLocale(), DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(), DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat());
            }

            /**
             * Must run before any inject() below, since every ErrorsBarView injection reads this
             * field.
             */
            private void initialize(){
              this.errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            }

            /**
             * Views injected here share the memoized errors-bar presenter of this component
             * instance.
             */
            @Override
            public void inject(ErrorsBarView errorsBarView){
              injectErrorsBarView(errorsBarView);
            }

            @Override
            public void inject(ActivityListSectionView activityListSectionView){
              injectActivityListSectionView(activityListSectionView);
            }

            @Override
            public void inject(ProfileAttachmentsSectionView profileAttachmentsSectionView){
              injectProfileAttachmentsSectionView(profileAttachmentsSectionView);
            }

            @Override
            public void inject(LoyaltySectionView loyaltySectionView){
              injectLoyaltySectionView(loyaltySectionView);
            }

            @Override
            public void inject(RewardsSectionView rewardsSectionView){
              injectRewardsSectionView(rewardsSectionView);
            }

            @Override
            public void inject(FrequentItemsSectionView frequentItemsSectionView){
              injectFrequentItemsSectionView(frequentItemsSectionView);
            }
          }
        }
      }
    }
  }
}
