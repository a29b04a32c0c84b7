package com.squareup;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.buyer.language.RealBuyerLocaleOverride;
import com.squareup.crm.RealRolodexMerchantLoader;
import com.squareup.crm.viewcustomerconfiguration.api.DefaultViewCustomerConfiguration;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyPresenter;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyPresenter_Factory;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyScreen;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyView;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyView_MembersInjector;
import com.squareup.loyalty.NoLoyaltySettings;
import com.squareup.money.MoneyFormatter;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.print.RealPrinterStations;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.receipt.ReceiptAnalytics;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarPresenter_Factory;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.ErrorsBarView_MembersInjector;
import com.squareup.ui.activity.IssueReceiptScreen;
import com.squareup.ui.activity.IssueReceiptScreenRunner;
import com.squareup.ui.activity.IssueReceiptScreenRunner_Factory;
import com.squareup.ui.activity.SelectGiftReceiptTenderPresenter_Factory;
import com.squareup.ui.activity.SelectGiftReceiptTenderScreen;
import com.squareup.ui.activity.SelectGiftReceiptTenderView;
import com.squareup.ui.activity.SelectGiftReceiptTenderView_MembersInjector;
import com.squareup.ui.activity.SelectReceiptTenderPresenter_Factory;
import com.squareup.ui.activity.SelectReceiptTenderScreen;
import com.squareup.ui.activity.SelectReceiptTenderView;
import com.squareup.ui.activity.SelectReceiptTenderView_MembersInjector;
import com.squareup.ui.activity.SelectRefundTenderPresenter_Factory;
import com.squareup.ui.activity.SelectRefundTenderScreen;
import com.squareup.ui.activity.SelectRefundTenderView;
import com.squareup.ui.activity.SelectRefundTenderView_MembersInjector;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.cart.CartEntryViewModelFactory;
import com.squareup.ui.cart.CartEntryViewsFactory;
import com.squareup.ui.cart.CartEntryViewsFactory_CartEntryViewInflater_CheckoutCartEntryViewInflater_Factory;
import com.squareup.ui.cart.CartEntryViewsFactory_Factory;
import com.squareup.ui.crm.eventnotifiers.ViewCustomerWrapperWorkflowEventNotifier;
import com.squareup.ui.crm.flow.BillHistoryFlow;
import com.squareup.ui.crm.flow.CrmScope;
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
import com.squareup.ui.crm.v2.profile.LoyaltySectionView;
import com.squareup.ui.crm.v2.profile.LoyaltySectionView_MembersInjector;
import com.squareup.ui.crm.v2.profile.NotesSectionDataRenderer;
import com.squareup.ui.crm.v2.profile.PersonalInformationViewDataRenderer;
import com.squareup.ui.crm.v2.profile.ProfileAttachmentsSectionView;
import com.squareup.ui.crm.v2.profile.ProfileAttachmentsSectionView_MembersInjector;
import com.squareup.ui.crm.v2.profile.RewardsSectionView;
import com.squareup.ui.crm.v2.profile.RewardsSectionView_MembersInjector;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory;
import com.squareup.user.MerchantAccountStatusCountryCodeProvider;
import com.squareup.util.Res;
import dagger.internal.DoubleCheck;
import java.text.DateFormat;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Dependency-injection component wiring presenters, renderers and member injectors for the
 * customer profile, receipt and invoice screens.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  /**
   * App-wide providers. The nested components read these fields directly, so they must be assigned
   * before any nested component is created.
   */
  private Provider<Res> provideResProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<DateFormat> provideMediumDateFormatProvider;

  private Provider<DateFormat> provideMediumDateFormatNoYearProvider;

  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<MerchantAccountStatusCountryCodeProvider>
      merchantAccountStatusCountryCodeProvider;

  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  /**
   * Logged-in component. It is a non-static inner class so its nested components can reach both
   * its own providers and the app-wide ones.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {
    private Provider<CartEntryViewModelFactory> provideTwoToneCartEntryViewModelFactoryProvider;

    private Provider<ReceiptAnalytics> receiptAnalyticsProvider;

    private Provider<RetrofitQueue> provideMaybeSqliteTasksQueueProvider;

    private Provider<RealPrinterStations> realPrinterStationsProvider;

    private Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider;

    private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;

    /**
     * Activity-level component. It holds the Flow, merchant loader and workflow notifier providers
     * used by the customer and invoice screens below.
     */
    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {
      private Provider<Flow> provideFlowProvider;

      private Provider<RealRolodexMerchantLoader> realRolodexMerchantLoaderProvider;

      private Provider<ViewCustomerWrapperWorkflowEventNotifier>
          viewCustomerWrapperWorkflowEventNotifierProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        /**
         * Component for viewing a customer in a transaction. The per-screen components below share
         * its bill history flow, profile runner and activity list presenter.
         */
        private final class ViewInTransCImpl implements CrmScope.ViewInTransC {
          private Provider<BillHistoryFlow> billHistoryFlowProvider;

          /**
           * Declared without a type argument; callers cast what get() returns.
           */
          private Provider viewCustomerProfileRunnerProvider;

          private Provider activityListSectionPresenterProvider;

          /**
           * Component for the select receipt tender screen; it builds its presenter eagerly in the
           * constructor.
           */
          private final class SRTS_ComponentImpl implements SelectReceiptTenderScreen.Component {
            private Provider selectReceiptTenderPresenterProvider;

            private SRTS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // DoubleCheck memoizes the first instance, so every view injected through this
              // component gets the same presenter. The outer providers are read when this runs, so
              // they must already be assigned before this component is constructed.
              this.selectReceiptTenderPresenterProvider =
                  DoubleCheck.provider(
                      SelectReceiptTenderPresenter_Factory.create(
                          billHistoryFlowProvider, provideResProvider));
            }

            @Override
            public void inject(SelectReceiptTenderView selectReceiptTenderView) {
              injectSelectReceiptTenderView(selectReceiptTenderView);
            }

            /**
             * Sets the formatter and the presenter on the view and returns the same instance;
             * inject() ignores the return value.
             */
            private SelectReceiptTenderView injectSelectReceiptTenderView(
                SelectReceiptTenderView instance) {
              SelectReceiptTenderView_MembersInjector.injectMoneyFormatter(
                  instance, moneyFormatterProvider.get());
              SelectReceiptTenderView_MembersInjector.injectPresenter(
                  instance, selectReceiptTenderPresenterProvider.get());
              return instance;
            }
          }

          private final class SGRTS_ComponentImpl
              implements SelectGiftReceiptTenderScreen.Component {
            private Provider selectGiftReceiptTenderPresenterProvider;

            private SGRTS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // Same scoping as the receipt tender presenter: one gift receipt presenter per
              // component instance, built from the bill history flow and resources.
              this.selectGiftReceiptTenderPresenterProvider =
                  DoubleCheck.provider(
                      SelectGiftReceiptTenderPresenter_Factory.create(
                          billHistoryFlowProvider, provideResProvider));
            }

            @Override
            public void inject(SelectGiftReceiptTenderView selectGiftReceiptTenderView) {
              injectSelectGiftReceiptTenderView(selectGiftReceiptTenderView);
            }

            private SelectGiftReceiptTenderView injectSelectGiftReceiptTenderView(
                SelectGiftReceiptTenderView instance) {
              SelectGiftReceiptTenderView_MembersInjector.injectMoneyFormatter(
                  instance, moneyFormatterProvider.get());
              SelectGiftReceiptTenderView_MembersInjector.injectPresenter(
                  instance,
                  selectGiftReceiptTenderPresenterProvider.get());
              return instance;
            }
          }

          /**
           * Component for the issue receipt screen; it exposes the runner rather than injecting a
           * view.
           */
          private final class IRS2_ComponentImpl implements IssueReceiptScreen.Component {
            private Provider<IssueReceiptScreenRunner> issueReceiptScreenRunnerProvider;

            private IRS2_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // The runner draws on providers from three enclosing levels: the app component, the
              // logged-in component and the enclosing ViewInTransC. This works only because these
              // are non-static inner classes that reach their enclosing instances' fields. Those
              // fields must be set before this constructor runs, since their values are passed now
              // rather than looked up later.
              this.issueReceiptScreenRunnerProvider =
                  DoubleCheck.provider(
                      IssueReceiptScreenRunner_Factory.create(
                          featureFlagFeaturesProvider,
                          billHistoryFlowProvider,
                          receiptAnalyticsProvider,
                          merchantAccountStatusCountryCodeProvider,
                          Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                          MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                          accountStatusSettingsProvider,
                          provideMaybeSqliteTasksQueueProvider,
                          realPrinterStationsProvider,
                          orderPrintingDispatcherProvider,
                          provideResProvider,
                          bindPhoneNumberHelperProvider,
                          realBuyerLocaleOverrideProvider));
            }

            @Override
            public IssueReceiptScreenRunner issueReceiptScreenRunner() {
              // The runner is wrapped in DoubleCheck, so repeated calls on one component instance
              // return the same runner.
              return issueReceiptScreenRunnerProvider.get();
            }
          }

          /**
           * Component for the customer detail screen: it injects its section views and builds the
           * coordinator.
           */
          private final class VCDS_ComponentImpl implements ViewCustomerDetailScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private void initialize() {
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            }

            @Override
            public void inject(ErrorsBarView errorsBarView) {
              injectErrorsBarView(errorsBarView);
            }

            @Override
            public void inject(ActivityListSectionView instance) {
              injectActivityListSectionView(instance);
            }

            @Override
            public void inject(ProfileAttachmentsSectionView instance) {
              injectProfileAttachmentsSectionView(instance);
            }

            @Override
            public void inject(LoyaltySectionView instance) {
              injectLoyaltySectionView(instance);
            }

            @Override
            public void inject(RewardsSectionView instance) {
              injectRewardsSectionView(instance);
            }

            @Override
            public void inject(FrequentItemsSectionView instance) {
              injectFrequentItemsSectionView(instance);
            }

            @Override
            public ViewCustomerCoordinator coordinator() {
              // Each call builds a new coordinator and new renderer objects. The runner comes from
              // the enclosing component's provider, the same one used by runner(). The cast is
              // needed because that provider is declared without a type argument.
              return new ViewCustomerCoordinator(
                  (ViewCustomerCoordinator.Runner) viewCustomerProfileRunnerProvider.get(),
                  getRealDevice(),
                  getRealCustomerManagementSettings(),
                  provideResProvider.get(),
                  featureFlagFeaturesProvider.get(),
                  ClockModule_ProvideClockFactory.provideClock(),
                  new NoLoyaltySettings(),
                  eventStreamAnalyticsProvider.get(),
                  errorsBarPresenterProvider.get(),
                  getPersonalInformationViewDataRenderer(),
                  getCardOnFileViewDataRenderer(),
                  getNotesSectionDataRenderer(),
                  new DefaultViewCustomerConfiguration(),
                  getInvoicesSectionDataRenderer(),
                  getBuyerSummaryDataRenderer(),
                  new FrequentItemsSectionDataRenderer(),
                  viewCustomerWrapperWorkflowEventNotifierProvider.get(),
                  getDirectoryPermissionChecker());
            }

            @Override
            public ViewCustomerCoordinator.Runner runner() {
              // Same provider and cast as coordinator(), so both hand out runners from one source.
              return (ViewCustomerCoordinator.Runner) viewCustomerProfileRunnerProvider.get();
            }

            /**
             * A new renderer is built on every call, so each coordinator gets its own.
             */
            private PersonalInformationViewDataRenderer getPersonalInformationViewDataRenderer() {
              return new PersonalInformationViewDataRenderer(
                  getBirthdayFormatter(),
                  getLongFormDateFormat(),
                  getPhoneNumberHelper(),
                  provideResProvider.get(),
                  getEmailAppAvailableBoolean(),
                  getPhoneAppAvailableBoolean(),
                  getMapAppAvailableBoolean(),
                  featureFlagFeaturesProvider.get(),
                  realRolodexMerchantLoaderProvider.get(),
                  getMerchantAccountStatusCountryCodeProvider());
            }

            private CardOnFileViewDataRenderer getCardOnFileViewDataRenderer() {
              // Built through the factory's newInstance rather than a constructor, with the same
              // settings source the coordinator uses.
              return CardOnFileViewDataRenderer_Factory.newInstance(
                  provideResProvider.get(),
                  getRealCustomerManagementSettings(),
                  getExpirationHelper());
            }

            private NotesSectionDataRenderer getNotesSectionDataRenderer() {
              return new NotesSectionDataRenderer(featureFlagFeaturesProvider.get());
            }

            private InvoicesSectionDataRenderer getInvoicesSectionDataRenderer() {
              return new InvoicesSectionDataRenderer(
                  provideResProvider.get(), moneyFormatterProvider.get());
            }

            /**
             * Gets the clock directly from the module on every call rather than through a stored
             * provider.
             */
            private BuyerSummaryDataRenderer getBuyerSummaryDataRenderer() {
              return new BuyerSummaryDataRenderer(
                  provideResProvider.get(),
                  ClockModule_ProvideClockFactory.provideClock(),
                  getLocale(),
                  moneyFormatterProvider.get(),
                  getLongFormDateFormat());
            }

            /**
             * Every view injected by this component shares the one memoized errors bar presenter.
             */
            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(
                  instance, errorsBarPresenterProvider.get());
              return instance;
            }

            private ActivityListSectionView injectActivityListSectionView(
                ActivityListSectionView instance) {
              // The activity list presenter comes from the enclosing ViewInTransC, so it is shared
              // across customer detail components made from the same parent.
              ActivityListSectionView_MembersInjector.injectPresenter(
                  instance, activityListSectionPresenterProvider.get());
              return instance;
            }

            private ProfileAttachmentsSectionView injectProfileAttachmentsSectionView(
                ProfileAttachmentsSectionView instance) {
              // The presenter comes from a getter, not a stored provider, so this screen does not
              // memoize it.
              ProfileAttachmentsSectionView_MembersInjector.injectPresenter(
                  instance, getProfileAttachmentsSectionPresenter());
              return instance;
            }

            private LoyaltySectionView injectLoyaltySectionView(LoyaltySectionView instance) {
              // Loyalty views receive two members: the presenter and the reward recycler view
              // helper, both from getters.
              LoyaltySectionView_MembersInjector.injectPresenter(
                  instance, getLoyaltySectionPresenter());
              LoyaltySectionView_MembersInjector.injectRewardRecyclerViewHelper(
                  instance, getRewardRecyclerViewHelper());
              return instance;
            }

            private RewardsSectionView injectRewardsSectionView(RewardsSectionView instance) {
              RewardsSectionView_MembersInjector.injectPresenter(
                  instance, getRewardsSectionPresenter());
              return instance;
            }

            private FrequentItemsSectionView injectFrequentItemsSectionView(
                FrequentItemsSectionView instance) {
              // This view needs only resources and has no presenter.
              FrequentItemsSectionView_MembersInjector.injectRes(instance, provideResProvider.get());
              return instance;
            }
          }

          /**
           * Component for the read-only invoice detail screen.
           */
          private final class IDROS_ComponentImpl
              implements InvoiceDetailReadOnlyScreen.Component {
            private Provider<CartEntryViewsFactory> cartEntryViewsFactoryProvider;

            private Provider<InvoiceDetailReadOnlyPresenter> invoiceDetailReadOnlyPresenterProvider;

            private IDROS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // No DoubleCheck wrapper here, so each get() on this provider builds a new
              // CartEntryViewsFactory rather than sharing one per screen.
              this.cartEntryViewsFactoryProvider =
                  CartEntryViewsFactory_Factory.create(
                      provideTwoToneCartEntryViewModelFactoryProvider,
                      provideResProvider,
                      featureFlagFeaturesProvider,
                      (Provider) CartEntryViewsFactory_CartEntryViewInflater_CheckoutCartEntryViewInflater_Factory
                          .create());
              // Both date formats share the type DateFormat, so swapping the medium and
              // medium-no-year arguments would still compile but would hand the presenter the
              // wrong format. The argument order must match the factory's parameter order exactly.
              // This assignment must stay after the cart entry factory assignment above, because
              // the field's current value is passed here; moving it first would pass null.
              this.invoiceDetailReadOnlyPresenterProvider =
                  DoubleCheck.provider(
                      InvoiceDetailReadOnlyPresenter_Factory.create(
                          cartEntryViewsFactoryProvider,
                          viewCustomerProfileRunnerProvider,
                          provideResProvider,
                          provideFlowProvider,
                          provideMediumDateFormatProvider,
                          provideMediumDateFormatNoYearProvider,
                          moneyFormatterProvider,
                          ClockModule_ProvideClockFactory.create(),
                          featureFlagFeaturesProvider,
                          ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory
                              .create()));
            }

            @Override
            public void inject(InvoiceDetailReadOnlyView invoiceDetailReadOnlyView) {
              injectInvoiceDetailReadOnlyView(invoiceDetailReadOnlyView);
            }

            private InvoiceDetailReadOnlyView injectInvoiceDetailReadOnlyView(
                InvoiceDetailReadOnlyView instance) {
              InvoiceDetailReadOnlyView_MembersInjector.injectPresenter(
                  instance, invoiceDetailReadOnlyPresenterProvider.get());
              return instance;
            }
          }

          /**
           * Component for the select refund tender screen.
           */
          private final class SRTS2_ComponentImpl implements SelectRefundTenderScreen.Component {
            private Provider selectRefundTenderPresenterProvider;

            private SRTS2_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // One refund tender presenter per component instance. Unlike the receipt tender
              // presenters it also takes a clock provider.
              this.selectRefundTenderPresenterProvider =
                  DoubleCheck.provider(
                      SelectRefundTenderPresenter_Factory.create(
                          billHistoryFlowProvider,
                          ClockModule_ProvideClockFactory.create(),
                          provideResProvider));
            }

            @Override
            public void inject(SelectRefundTenderView selectRefundTenderView) {
              injectSelectRefundTenderView(selectRefundTenderView);
            }

            private SelectRefundTenderView injectSelectRefundTenderView(
                SelectRefundTenderView instance) {
              SelectRefundTenderView_MembersInjector.injectMoneyFormatter(
                  instance, moneyFormatterProvider.get());
              SelectRefundTenderView_MembersInjector.injectPresenter(
                  instance, selectRefundTenderPresenterProvider.get());
              return instance;
            }
          }
        }
      }
    }
  }
}
