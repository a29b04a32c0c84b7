package com.squareup;

import android.text.method.DigitsKeyListener;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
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
import com.squareup.ui.crm.flow.AddCustomerToSaleRunner;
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
 * Root of the component tree. Nested components reach these providers through the outer instance,
 * so whatever they scope is shared by every inner component built from this object.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<MerchantAccountStatusCountryCodeProvider>
      merchantAccountStatusCountryCodeProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<MainThread> provideAndroidMainThreadProvider;

  private Provider<GiftCardService> provideGiftCardServiceProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<Formatter<Percentage>> providePercentageFormatterProvider;

  private Provider<Res> provideResProvider;

  private Provider<Formatter<com.squareup.protos.common.Money>> provideShortMoneyFormatterProvider;

  private Provider<Formatter<Percentage>> provideTaxPercentageFormatterProvider;

  /**
   * Its fields are shared by every main-activity component created inside it. Inner classes reach
   * them as ReaderSdkReleaseLoggedInComponentImpl.this.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {
    private Provider<Employees> employeesProvider;

    private Provider<ItemPhoto.Factory> factoryProvider;

    private Provider<PerUnitFormatter> perUnitFormatterProvider;

    private Provider<DigitsKeyListener> provideMoneyDigitsKeyListenerProvider;

    private Provider<QueueBertCardConverter> queueBertCardConverterProvider;

    private Provider<RealPasscodeEmployeeManagement> realPasscodeEmployeeManagementProvider;

    private Provider<RealPrinterStations> realPrinterStationsProvider;

    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private Provider<TileAppearanceSettings> tileAppearanceSettingsProvider;

    private Provider<VoidCompSettings> voidCompSettingsProvider;

    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {
      private Provider<Historian.Factory> factoryProvider;

      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

      private Provider<Flow> provideFlowProvider;

      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;

      private Provider<RateFormatter> rateFormatterProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        private final class AddInTransCImpl implements CrmScope.AddInTransC {
          private Provider<AddCouponState> addCouponStateProvider;

          private Provider<AddCustomerToSaleRunner> addCustomerToSaleRunnerProvider;

          private Provider<BillHistoryFlow> billHistoryFlowProvider;

          /**
           * Graph for the bill history screen. Anything wrapped in DoubleCheck here exists once
           * per instance of this class, not once per view it injects.
           */
          private final class BHS_ComponentImpl implements BillHistoryScreen.Component {

            private Provider<BillHistoryAnalytics> billHistoryAnalyticsProvider;

            /**
             * Raw Provider types here still rely on the values passed at creation; a wrong
             * argument order in initialize() shows up as a cast failure only when get() runs.
             */
            private Provider billHistoryPresenterProvider;

            private Provider billHistoryRowFactoryProvider;

            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private Provider<BillHistoryEntryRow.Factory> factoryProvider;

            private Provider presenterProvider;

            private Provider<FeeInfoAlertDialogFactory> feeInfoAlertDialogFactoryProvider;

            private Provider<GiftCardByTokenCallPresenter> giftCardByTokenCallPresenterProvider;

            private Provider<GiftCardCheckBalanceStarter> giftCardCheckBalanceStarterProvider;

            private Provider<GiftCardServiceHelper> giftCardServiceHelperProvider;

            private Provider<GlassSpinner> glassSpinnerProvider;

            private Provider<PointsTermsFormatter> pointsTermsFormatterProvider;

            /**
             * Must run before any inject call, because the inject methods read these fields. Order
             * matters: each create() call keeps the provider object it receives at that moment. If
             * a field is used before its own assignment, a null is stored and only fails later,
             * when get() runs.
             */
            private void initialize() {
              // Left unscoped, so every get() builds a new helper. It has to be assigned before
              // giftCardByTokenCallPresenterProvider, which takes it.
              this.giftCardServiceHelperProvider =
                  GiftCardServiceHelper_Factory.create(
                      DaggerReaderSdkReleaseAppComponent.this.provideGiftCardServiceProvider,
                      DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                      ReaderSdkReleaseLoggedInComponentImpl.this.queueBertCardConverterProvider);
              // Each get() yields a new spinner, so the spinner is not shared between gift card
              // presenters.
              this.glassSpinnerProvider =
                  GlassSpinner_Factory.create(
                      DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
                      Rx2SchedulerModule_ProvideMainSchedulerFactory.create());
              // Needs giftCardServiceHelperProvider and glassSpinnerProvider to be set already.
              this.giftCardByTokenCallPresenterProvider =
                  GiftCardByTokenCallPresenter_Factory.create(
                      ReaderSdkMainActivityComponentImpl.this.provideFlowProvider,
                      DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                      giftCardServiceHelperProvider,
                      glassSpinnerProvider,
                      ReaderSdkAppComponent_Module_ProvideGiftCadActivationFlowFactory.create());
              this.giftCardCheckBalanceStarterProvider =
                  GiftCardCheckBalanceStarter_Factory.create(
                      DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                      giftCardByTokenCallPresenterProvider);
              // This is the bill-history row factory for this component. It is a different field
              // from the outer ReaderSdkReleaseLoggedInComponentImpl.this.factoryProvider, which
              // gives ItemPhoto.Factory.
              this.factoryProvider =
                  DoubleCheck.provider(BillHistoryEntryRow_Factory_Factory.create());
              // Both factoryProvider fields go in: the outer one for item photos and
              // this.factoryProvider for entry rows. Swapping them would break only at get().
              // DoubleCheck makes the view, item and tender sections share one row factory.
              this.billHistoryRowFactoryProvider =
                  DoubleCheck.provider(
                      BillHistoryRowFactory_Factory.create(
                          ReaderSdkReleaseLoggedInComponentImpl.this.factoryProvider,
                          DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider,
                          DaggerReaderSdkReleaseAppComponent.this
                              .provideTaxPercentageFormatterProvider,
                          DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.perUnitFormatterProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.realPasscodeEmployeeManagementProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.voidCompSettingsProvider,
                          this.factoryProvider,
                          DaggerReaderSdkReleaseAppComponent.this.merchantAccountStatusCountryCodeProvider));
              // The cast is needed because the no-loyalty factory's type does not match the
              // declared parameter.
              this.pointsTermsFormatterProvider =
                  PointsTermsFormatter_Factory.create(
                      (Provider) NoLoyaltySettings_Factory.create(),
                      DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                      DaggerReaderSdkReleaseAppComponent.this.provideResProvider);
              this.billHistoryAnalyticsProvider =
                  BillHistoryAnalytics_Factory.create(
                      DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
              // Reuses billHistoryAnalyticsProvider, so it must come after that assignment.
              this.feeInfoAlertDialogFactoryProvider =
                  FeeInfoAlertDialogFactory_Factory.create(
                      ReaderSdkMainActivityComponentImpl.this.providePosBrowserLauncherProvider,
                      billHistoryAnalyticsProvider);
              // Scoped with DoubleCheck, so every BillHistoryView injected through this component
              // gets the same presenter. The unscoped providers it takes are read only when this
              // single presenter is built.
              this.billHistoryPresenterProvider =
                  DoubleCheck.provider(
                      BillHistoryPresenter_Factory.create(
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                          giftCardCheckBalanceStarterProvider,
                          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                          DaggerReaderSdkReleaseAppComponent.this
                              .merchantAccountStatusCountryCodeProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.tileAppearanceSettingsProvider,
                          billHistoryRowFactoryProvider,
                          DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
                          DaggerReaderSdkReleaseAppComponent.this
                              .provideTaxPercentageFormatterProvider,
                          pointsTermsFormatterProvider,
                          ReaderSdkMainActivityComponentImpl.this.rateFormatterProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.realPrinterStationsProvider,
                          ClockModule_ProvideClockFactory.create(),
                          (Provider) NoLoyaltySettings_Factory.create(),
                          (Provider) ExchangesHost_NoExchangesHost_Factory.create(),
                          ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider,
                          (Provider) RealTenderWithCustomerInfoCache_Factory.create(),
                          feeInfoAlertDialogFactoryProvider,
                          billHistoryAnalyticsProvider));
              // One ErrorsBarPresenter is shared by all ErrorsBarViews injected through this
              // component.
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              // Takes billHistoryFlowProvider from the enclosing AddInTransCImpl, so the card
              // presenter follows that parent's flow.
              this.presenterProvider =
                  DoubleCheck.provider(
                      BillHistoryScreen_Presenter_Factory.create(
                          AddInTransCImpl.this.billHistoryFlowProvider));
            }

            @Override
            public void inject(BillHistoryView view) {
              injectBillHistoryView(view);
            }

            @Override
            public void inject(BillHistoryItemsSection section) {
              injectBillHistoryItemsSection(section);
            }

            @Override
            public void inject(RelatedBillHistorySection section) {
              injectRelatedBillHistorySection(section);
            }

            @Override
            public void inject(BillHistoryTenderSection section) {
              injectBillHistoryTenderSection(section);
            }

            @Override
            public void inject(ErrorsBarView view) {
              injectErrorsBarView(view);
            }

            @Override
            public void inject(BillHistoryCardView view) {
              injectBillHistoryCardView(view);
            }

            /**
             * The returned instance is the same object that was passed in. The public inject
             * methods discard it.
             */
            private BillHistoryView injectBillHistoryView(BillHistoryView instance) {
              BillHistoryView_MembersInjector.injectPresenter(
                  instance, billHistoryPresenterProvider.get());
              // The scheduler is fetched directly at injection rather than held as a provider.
              BillHistoryView_MembersInjector.injectMainScheduler(
                  instance, Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
              return instance;
            }

            private BillHistoryItemsSection injectBillHistoryItemsSection(
                BillHistoryItemsSection instance) {
              // Passes the provider, not a Locale. The section therefore reads the current locale
              // each time it asks, not the one in effect at injection.
              BillHistoryItemsSection_MembersInjector.injectLocaleProvider(
                  instance, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
              return instance;
            }

            /**
             * Apart from localeProvider, every dependency is resolved once, here, and stays fixed
             * for this view's lifetime.
             */
            private RelatedBillHistorySection injectRelatedBillHistorySection(
                RelatedBillHistorySection instance) {
              RelatedBillHistorySection_MembersInjector.injectMoneyFormatter(
                  instance, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get());
              RelatedBillHistorySection_MembersInjector.injectResources(
                  instance, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
              RelatedBillHistorySection_MembersInjector.injectEmployees(
                  instance,
                  ReaderSdkReleaseLoggedInComponentImpl.this.employeesProvider.get());
              RelatedBillHistorySection_MembersInjector.injectLocaleProvider(
                  instance, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
              RelatedBillHistorySection_MembersInjector.injectBillHistoryRowFactory(
                  instance, billHistoryRowFactoryProvider.get());
              RelatedBillHistorySection_MembersInjector.injectFeatures(
                  instance, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
              return instance;
            }

            private BillHistoryTenderSection injectBillHistoryTenderSection(
                BillHistoryTenderSection instance) {
              BillHistoryTenderSection_MembersInjector.injectFeatures(
                  instance, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
              BillHistoryTenderSection_MembersInjector.injectResources(
                  instance, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
              // Unlike injectLocaleProvider below, this value is fixed at injection. The section
              // therefore holds both a locale snapshot and a live locale source.
              BillHistoryTenderSection_MembersInjector.injectLocale(
                  instance, DaggerReaderSdkReleaseAppComponent.this.getLocale());
              // A clock instance is obtained directly at each injection.
              BillHistoryTenderSection_MembersInjector.injectClock(
                  instance, ClockModule_ProvideClockFactory.provideClock());
              BillHistoryTenderSection_MembersInjector.injectMoneyFormatter(
                  instance, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get());
              BillHistoryTenderSection_MembersInjector.injectPercentageFormatter(
                  instance, DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider.get());
              BillHistoryTenderSection_MembersInjector.injectEmployees(
                  instance,
                  ReaderSdkReleaseLoggedInComponentImpl.this.employeesProvider.get());
              BillHistoryTenderSection_MembersInjector.injectPasscodeEmployeeManagement(
                  instance,
                  ReaderSdkReleaseLoggedInComponentImpl.this.realPasscodeEmployeeManagementProvider.get());
              BillHistoryTenderSection_MembersInjector.injectLocaleProvider(
                  instance, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
              BillHistoryTenderSection_MembersInjector.injectBillHistoryRowFactory(
                  instance, billHistoryRowFactoryProvider.get());
              return instance;
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(
                  instance, errorsBarPresenterProvider.get());
              return instance;
            }

            /**
             * Uses this class's own presenterProvider, not the one in ACS_ComponentImpl or
             * CCS3_ComponentImpl, which have fields of the same name.
             */
            private BillHistoryCardView injectBillHistoryCardView(BillHistoryCardView instance) {
              BillHistoryCardView_MembersInjector.injectPresenter(
                  instance, presenterProvider.get());
              return instance;
            }
          }

          /**
           * Graph for the add-coupon screen. It shares addCustomerToSaleRunnerProvider and
           * addCouponStateProvider with its sibling components under the same AddInTransCImpl.
           */
          private final class ACS_ComponentImpl implements AddCouponScreen.Component {
            private Provider presenterProvider;

            /**
             * Providers are wired at construction, so inject can be called at once.
             */
            private ACS_ComponentImpl() {
              initialize();
            }

            /**
             * Builds a new helper on every call, so each AddCouponView gets its own. The key
             * listener goes in as a provider and is resolved later. The short money formatter and
             * currency code are read now, at injection.
             */
            private WholeUnitMoneyHelper getWholeUnitMoneyHelper() {
              return WholeUnitMoneyHelper_Factory.newInstance(
                  ReaderSdkReleaseLoggedInComponentImpl.this.provideMoneyDigitsKeyListenerProvider,
                  DaggerReaderSdkReleaseAppComponent.this.provideShortMoneyFormatterProvider.get(),
                  ReaderSdkReleaseLoggedInComponentImpl.this.currencyCode());
            }

            /**
             * DoubleCheck means views injected through one ACS_ComponentImpl share a single
             * presenter.
             */
            private void initialize() {
              this.presenterProvider =
                  DoubleCheck.provider(
                      AddCouponScreen_Presenter_Factory.create(
                          AddInTransCImpl.this.addCustomerToSaleRunnerProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          AddInTransCImpl.this.addCouponStateProvider));
            }

            @Override
            public void inject(AddCouponView view) {
              injectAddCouponView(view);
            }

            /**
             * The presenter is injected before the money helper. Both come from this component, so
             * the order does not affect what the view receives.
             */
            private AddCouponView injectAddCouponView(AddCouponView instance) {
              AddCouponView_MembersInjector.injectPresenter(instance, presenterProvider.get());
              AddCouponView_MembersInjector.injectWholeUnitMoneyHelper(
                  instance, getWholeUnitMoneyHelper());
              return instance;
            }
          }

          /**
           * Graph for the conversation card screen. It uses its own errorsBarPresenterProvider, so
           * its errors bar is separate from the one in BHS_ComponentImpl.
           */
          private final class CCS3_ComponentImpl implements ConversationCardScreen.Component {
            private Provider conversationPresenterProvider;

            private Provider<DialogueServiceHelper> dialogueServiceHelperProvider;

            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private Provider presenterProvider;

            /**
             * Fields are assigned when the object is created, before any caller can use it.
             */
            private CCS3_ComponentImpl() {
              initialize();
            }

          }
        }
      }
    }
  }
}
