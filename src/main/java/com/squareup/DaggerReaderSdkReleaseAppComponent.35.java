package com.squareup;
import android.text.method.DigitsKeyListener;
import com.squareup.activity.ui.IssueReceiptCoordinator;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.buyer.language.RealBuyerLocaleOverride;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingLayoutRunner;
import com.squareup.crm.DialogueServiceHelper;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.giftcard.GiftCardServiceHelper;
import com.squareup.giftcard.GiftCardServiceHelper_Factory;
import com.squareup.loyalty.NoLoyaltySettings_Factory;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.loyalty.PointsTermsFormatter_Factory;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.money.MoneyFormatter;
import com.squareup.money.WholeUnitMoneyHelper;
import com.squareup.money.WholeUnitMoneyHelper_Factory;
import com.squareup.payment.QueueBertCardConverter;
import com.squareup.permissions.Employees;
import com.squareup.permissions.RealPasscodeEmployeeManagement;
import com.squareup.print.RealPrinterStations;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.register.widgets.GlassSpinner;
import com.squareup.register.widgets.GlassSpinner_Factory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideGiftCadActivationFlowFactory;
import com.squareup.server.payment.GiftCardService;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.RateFormatter;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarPresenter_Factory;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.ErrorsBarView_MembersInjector;
import com.squareup.ui.activity.ExchangesHost_NoExchangesHost_Factory;
import com.squareup.ui.activity.GiftCardByTokenCallPresenter;
import com.squareup.ui.activity.GiftCardByTokenCallPresenter_Factory;
import com.squareup.ui.activity.IssueReceiptScreen;
import com.squareup.ui.activity.billhistory.BillHistoryAnalytics;
import com.squareup.ui.activity.billhistory.BillHistoryAnalytics_Factory;
import com.squareup.ui.activity.billhistory.BillHistoryEntryRow;
import com.squareup.ui.activity.billhistory.BillHistoryEntryRow_Factory_Factory;
import com.squareup.ui.activity.billhistory.BillHistoryItemsSection;
import com.squareup.ui.activity.billhistory.BillHistoryItemsSection_MembersInjector;
import com.squareup.ui.activity.billhistory.BillHistoryPresenter_Factory;
import com.squareup.ui.activity.billhistory.BillHistoryRowFactory_Factory;
import com.squareup.ui.activity.billhistory.BillHistoryTenderSection;
import com.squareup.ui.activity.billhistory.BillHistoryTenderSection_MembersInjector;
import com.squareup.ui.activity.billhistory.BillHistoryView;
import com.squareup.ui.activity.billhistory.BillHistoryView_MembersInjector;
import com.squareup.ui.activity.billhistory.FeeInfoAlertDialogFactory;
import com.squareup.ui.activity.billhistory.FeeInfoAlertDialogFactory_Factory;
import com.squareup.ui.activity.billhistory.GiftCardCheckBalanceStarter;
import com.squareup.ui.activity.billhistory.GiftCardCheckBalanceStarter_Factory;
import com.squareup.ui.activity.billhistory.RealTenderWithCustomerInfoCache_Factory;
import com.squareup.ui.activity.billhistory.RelatedBillHistorySection;
import com.squareup.ui.activity.billhistory.RelatedBillHistorySection_MembersInjector;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.crm.cards.AddCouponScreen;
import com.squareup.ui.crm.cards.AddCouponScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.AddCouponView;
import com.squareup.ui.crm.cards.AddCouponView_MembersInjector;
import com.squareup.ui.crm.cards.BillHistoryCardView;
import com.squareup.ui.crm.cards.BillHistoryCardView_MembersInjector;
import com.squareup.ui.crm.cards.BillHistoryScreen;
import com.squareup.ui.crm.cards.BillHistoryScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.ConversationCardScreen;
import com.squareup.ui.crm.coupon.AddCouponState;
import com.squareup.ui.crm.flow.BillHistoryFlow;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.main.Historian;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.ui.settings.tiles.TileAppearanceSettings;
import com.squareup.user.MerchantAccountStatusCountryCodeProvider;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import dagger.internal.DoubleCheck;
import java.util.Locale;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Root object graph. Each nested component is an inner class, so it reads the providers of the
 * enclosing instances through Outer.this. A child component therefore shares its parents'
 * providers and cannot outlive them.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider;
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
  private Provider<MerchantAccountStatusCountryCodeProvider> merchantAccountStatusCountryCodeProvider;
  private Provider<MoneyFormatter> moneyFormatterProvider;
  private Provider<MainThread> provideAndroidMainThreadProvider;
  private Provider<GiftCardService> provideGiftCardServiceProvider;
  private Provider<Locale> provideLocaleProvider;
  private Provider<Formatter<Percentage>> providePercentageFormatterProvider;
  private Provider<Res> provideResProvider;
  private Provider<Formatter<com.squareup.protos.common.Money>> provideShortMoneyFormatterProvider;
  private Provider<Formatter<Percentage>> provideTaxPercentageFormatterProvider;

  /**
   * Logged-in graph nested in the app graph. Its providers are visible to every component built
   * inside it.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;
    private Provider<RealPasscodeEmployeeManagement> realPasscodeEmployeeManagementProvider;
    private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;
    private Provider<Employees> employeesProvider;
    private Provider<ItemPhoto.Factory> factoryProvider;
    private Provider<PerUnitFormatter> perUnitFormatterProvider;
    private Provider<VoidCompSettings> voidCompSettingsProvider;
    private Provider<TileAppearanceSettings> tileAppearanceSettingsProvider;
    private Provider<QueueBertCardConverter> queueBertCardConverterProvider;
    private Provider<DigitsKeyListener> provideMoneyDigitsKeyListenerProvider;
    private Provider<RealPrinterStations> realPrinterStationsProvider;

    /**
     * Activity-level graph. Its factoryProvider shadows the logged-in one of the same name, so
     * inner code must qualify which one it means.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<Flow> provideFlowProvider;
      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;
      private Provider<Historian.Factory> factoryProvider;
      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;
      private Provider<RateFormatter> rateFormatterProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        /**
         * Holds the add-coupon state, the profile runner and the bill-history flow that the screen
         * components below receive.
         */
        private final class ViewInTransCImpl implements CrmScope.ViewInTransC {
          private Provider<AddCouponState> addCouponStateProvider;
          private Provider viewCustomerProfileRunnerProvider;
          private Provider<BillHistoryFlow> billHistoryFlowProvider;

          /**
           * Graph for the bill history screen. Providers wrapped in DoubleCheck yield one instance
           * per BHS_ComponentImpl, so every view injected through the same component shares that
           * instance. The others yield a new object on each get().
           */
          private final class BHS_ComponentImpl implements BillHistoryScreen.Component {
            private Provider billHistoryPresenterProvider;
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider presenterProvider;
            private Provider<GiftCardServiceHelper> giftCardServiceHelperProvider;
            private Provider<GlassSpinner> glassSpinnerProvider;
            private Provider<GiftCardByTokenCallPresenter> giftCardByTokenCallPresenterProvider;
            private Provider<GiftCardCheckBalanceStarter> giftCardCheckBalanceStarterProvider;
            private Provider<BillHistoryEntryRow.Factory> factoryProvider;
            private Provider billHistoryRowFactoryProvider;
            private Provider<PointsTermsFormatter> pointsTermsFormatterProvider;
            private Provider<BillHistoryAnalytics> billHistoryAnalyticsProvider;
            private Provider<FeeInfoAlertDialogFactory> feeInfoAlertDialogFactoryProvider;

            /**
             * initialize() must run before any inject call, because the inject methods read the
             * provider fields it assigns.
             */
            private BHS_ComponentImpl() {

              initialize();
            }

            /**
             * Order matters. Each factory receives a provider field's value at the moment create()
             * is called, so a field still null at that point would be handed over as null. Each
             * assignment here comes after every field it reads.
             */
            private void initialize() {
              // Unscoped. Each GiftCardByTokenCallPresenter that is built gets its own helper.
              this.giftCardServiceHelperProvider = GiftCardServiceHelper_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideGiftCardServiceProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.queueBertCardConverterProvider);
              this.glassSpinnerProvider = GlassSpinner_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create());
              this.giftCardByTokenCallPresenterProvider = GiftCardByTokenCallPresenter_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, giftCardServiceHelperProvider, glassSpinnerProvider, ReaderSdkAppComponent_Module_ProvideGiftCadActivationFlowFactory.create());
              this.giftCardCheckBalanceStarterProvider = GiftCardCheckBalanceStarter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, giftCardByTokenCallPresenterProvider);
              // Must precede the next line, which passes this.factoryProvider. Also wrapped in
              // DoubleCheck, so all rows share one BillHistoryEntryRow.Factory.
              this.factoryProvider = DoubleCheck.provider(BillHistoryEntryRow_Factory_Factory.create());
              // Two different fields named factoryProvider appear here. The logged-in one supplies
              // ItemPhoto.Factory, and this component's own supplies BillHistoryEntryRow.Factory.
              // Swapping the qualifiers would pass the wrong factory type.
              this.billHistoryRowFactoryProvider = DoubleCheck.provider(BillHistoryRowFactory_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.factoryProvider, DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider, DaggerReaderSdkReleaseAppComponent.this.provideTaxPercentageFormatterProvider, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.perUnitFormatterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realPasscodeEmployeeManagementProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, ReaderSdkReleaseLoggedInComponentImpl.this.voidCompSettingsProvider, this.factoryProvider, DaggerReaderSdkReleaseAppComponent.this.merchantAccountStatusCountryCodeProvider));
              // The raw (Provider) cast skips the compile-time generic check. The type
              // NoLoyaltySettings_Factory produces must still match what PointsTermsFormatter
              // expects.
              this.pointsTermsFormatterProvider = PointsTermsFormatter_Factory.create((Provider) NoLoyaltySettings_Factory.create(), DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider);
              // Must be set before lines 162 and 163, which both take this provider.
              this.billHistoryAnalyticsProvider = BillHistoryAnalytics_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
              this.feeInfoAlertDialogFactoryProvider = FeeInfoAlertDialogFactory_Factory.create(ReaderSdkMainActivityComponentImpl.this.providePosBrowserLauncherProvider, this.billHistoryAnalyticsProvider);
              // Depends on the providers assigned in the lines above it. It is scoped, so
              // BillHistoryView instances injected by this component all share one presenter. The
              // raw casts skip generic checks in the same way as for the points terms formatter.
              this.billHistoryPresenterProvider = DoubleCheck.provider(BillHistoryPresenter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideResProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, this.giftCardCheckBalanceStarterProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider, DaggerReaderSdkReleaseAppComponent.this.merchantAccountStatusCountryCodeProvider, ReaderSdkReleaseLoggedInComponentImpl.this.tileAppearanceSettingsProvider, this.billHistoryRowFactoryProvider, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider, DaggerReaderSdkReleaseAppComponent.this.provideTaxPercentageFormatterProvider, this.pointsTermsFormatterProvider, ReaderSdkMainActivityComponentImpl.this.rateFormatterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realPrinterStationsProvider, ClockModule_ProvideClockFactory.create(), (Provider) NoLoyaltySettings_Factory.create(), (Provider) ExchangesHost_NoExchangesHost_Factory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider, (Provider) RealTenderWithCustomerInfoCache_Factory.create(), this.feeInfoAlertDialogFactoryProvider, this.billHistoryAnalyticsProvider));
              // This ErrorsBarPresenter belongs to this component only. ErrorsBarViews injected
              // elsewhere get their own instance.
              this.errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              // Reads billHistoryFlowProvider from the enclosing ViewInTransCImpl, so that field
              // must already be assigned when this component is created.
              this.presenterProvider = DoubleCheck.provider(BillHistoryScreen_Presenter_Factory.create(ViewInTransCImpl.this.billHistoryFlowProvider));
            }

            @Override
            public void inject(BillHistoryView view) {
              injectBillHistoryView(view);
            }

            @Override
            public void inject(BillHistoryItemsSection billHistoryItemsSection) {
              injectBillHistoryItemsSection(billHistoryItemsSection);
            }

            @Override
            public void inject(RelatedBillHistorySection relatedBillHistorySection) {
              injectRelatedBillHistorySection(relatedBillHistorySection);
            }

            @Override
            public void inject(BillHistoryTenderSection billHistoryTenderSection) {
              injectBillHistoryTenderSection(billHistoryTenderSection);
            }

            @Override
            public void inject(ErrorsBarView errorsBarView) {
              injectErrorsBarView(errorsBarView);
            }

            @Override
            public void inject(BillHistoryCardView billHistoryCardView) {
              injectBillHistoryCardView(billHistoryCardView);
            }

            /**
             * The presenter comes from the scoped provider, and the main scheduler is fetched
             * again on every injection.
             */
            private BillHistoryView injectBillHistoryView(BillHistoryView instance) {
              BillHistoryView_MembersInjector.injectPresenter(instance, this.billHistoryPresenterProvider.get());
              BillHistoryView_MembersInjector.injectMainScheduler(instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
              return instance;
            }

            /**
             * Receives the Locale provider itself rather than a value, so the section can read the
             * locale at the time it uses it.
             */
            private BillHistoryItemsSection injectBillHistoryItemsSection(BillHistoryItemsSection instance) {
              BillHistoryItemsSection_MembersInjector.injectLocaleProvider(instance, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
              return instance;
            }

            /**
             * Every get() runs at injection time. Dependencies that are unscoped in their own
             * graphs are produced again for each section injected.
             */
            private RelatedBillHistorySection injectRelatedBillHistorySection(RelatedBillHistorySection instance) {
              RelatedBillHistorySection_MembersInjector.injectMoneyFormatter(instance, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get());
              RelatedBillHistorySection_MembersInjector.injectResources(instance, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
              RelatedBillHistorySection_MembersInjector.injectEmployees(instance, ReaderSdkReleaseLoggedInComponentImpl.this.employeesProvider.get());
              RelatedBillHistorySection_MembersInjector.injectLocaleProvider(instance, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
              RelatedBillHistorySection_MembersInjector.injectBillHistoryRowFactory(instance, this.billHistoryRowFactoryProvider.get());
              // The cast narrows FeatureFlagFeatures to the Features type the injector declares.
              RelatedBillHistorySection_MembersInjector.injectFeatures(instance, (Features) DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
              return instance;
            }

            private BillHistoryTenderSection injectBillHistoryTenderSection(BillHistoryTenderSection instance) {
              BillHistoryTenderSection_MembersInjector.injectFeatures(instance, (Features) DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
              BillHistoryTenderSection_MembersInjector.injectResources(instance, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
              // This receives the locale value current at injection time, whereas the
              // locale-provider injection below hands over the provider for later reads. The two
              // can differ if the locale changes after injection.
              BillHistoryTenderSection_MembersInjector.injectLocale(instance, DaggerReaderSdkReleaseAppComponent.this.getLocale());
              // The clock is obtained directly here, not through a cached provider.
              BillHistoryTenderSection_MembersInjector.injectClock(instance, ClockModule_ProvideClockFactory.provideClock());
              BillHistoryTenderSection_MembersInjector.injectMoneyFormatter(instance, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get());
              BillHistoryTenderSection_MembersInjector.injectPercentageFormatter(instance, DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider.get());
              BillHistoryTenderSection_MembersInjector.injectEmployees(instance, ReaderSdkReleaseLoggedInComponentImpl.this.employeesProvider.get());
              BillHistoryTenderSection_MembersInjector.injectPasscodeEmployeeManagement(instance, ReaderSdkReleaseLoggedInComponentImpl.this.realPasscodeEmployeeManagementProvider.get());
              BillHistoryTenderSection_MembersInjector.injectLocaleProvider(instance, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
              BillHistoryTenderSection_MembersInjector.injectBillHistoryRowFactory(instance, this.billHistoryRowFactoryProvider.get());
              return instance;
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance, this.errorsBarPresenterProvider.get());
              return instance;
            }

            private BillHistoryCardView injectBillHistoryCardView(BillHistoryCardView instance) {
              BillHistoryCardView_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
              return instance;
            }
          }

          /**
           * Component with no provider fields. Its dependencies are resolved on each call.
           */
          private final class IRS2_ComponentImpl implements IssueReceiptScreen.Component {

            @Override
            public BuyerLocaleOverride customLocale() {
              return ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get();
            }

            @Override
            public IssueReceiptCoordinator.Factory issueReceiptCoordinatorFactory() {
              // Builds a new Factory on each call, taking the device, scrubber and country-code
              // provider from the app graph and the buyer locale override from the logged-in
              // graph.
              return new IssueReceiptCoordinator.Factory(DaggerReaderSdkReleaseAppComponent.this.getRealDevice(), DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberScrubber(), DaggerReaderSdkReleaseAppComponent.this.getMerchantAccountStatusCountryCodeProvider(), ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get());
            }

            /**
             * Intentionally has no body. The coordinator gets its dependencies through
             * issueReceiptCoordinatorFactory() rather than member injection.
             */
            @Override
            public void inject(IssueReceiptCoordinator coordinator) {
            }
          }

          /**
           * The providers are assigned by initialize(), which the constructor calls before the
           * component is used.
           */
          private final class CCS3_ComponentImpl implements ConversationCardScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider conversationPresenterProvider;
            private Provider<DialogueServiceHelper> dialogueServiceHelperProvider;
            private Provider presenterProvider;

            private CCS3_ComponentImpl() {

              initialize();
            }

          }

          /**
           * One presenter per ACS_ComponentImpl, because the provider is wrapped in DoubleCheck.
           */
          private final class ACS_ComponentImpl implements AddCouponScreen.Component {
            private Provider presenterProvider;

            private ACS_ComponentImpl() {

              initialize();
            }

            /**
             * Creates a new helper on each call. The short money formatter and currencyCode() are
             * taken at that moment, while the digits key listener stays a provider and is resolved
             * later.
             */
            private WholeUnitMoneyHelper getWholeUnitMoneyHelper() {
              return WholeUnitMoneyHelper_Factory.newInstance(ReaderSdkReleaseLoggedInComponentImpl.this.provideMoneyDigitsKeyListenerProvider, DaggerReaderSdkReleaseAppComponent.this.provideShortMoneyFormatterProvider.get(), ReaderSdkReleaseLoggedInComponentImpl.this.currencyCode());
            }

            private void initialize() {
              // Reads the enclosing ViewInTransCImpl's providers, which must already be assigned
              // when this component is constructed.
              this.presenterProvider = DoubleCheck.provider(AddCouponScreen_Presenter_Factory.create(ViewInTransCImpl.this.viewCustomerProfileRunnerProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, ViewInTransCImpl.this.addCouponStateProvider));
            }

            @Override
            public void inject(AddCouponView addCouponView) {
              injectAddCouponView(addCouponView);
            }

            private AddCouponView injectAddCouponView(AddCouponView instance) {
              AddCouponView_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
              // Each AddCouponView gets its own WholeUnitMoneyHelper, but all of them share the
              // same scoped presenter.
              AddCouponView_MembersInjector.injectWholeUnitMoneyHelper(instance, getWholeUnitMoneyHelper());
              return instance;
            }
          }
        }
      }
    }
  }
}
