package com.squareup;

import com.squareup.activity.ui.IssueReceiptCoordinator;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.buyer.language.RealBuyerLocaleOverride;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingLayoutRunner;
import com.squareup.giftcard.GiftCardServiceHelper;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyPresenter;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyPresenter_Factory;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyScreen;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyView;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyView_MembersInjector;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.money.MoneyFormatter;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.print.RealPrinterStations;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.receipt.ReceiptAnalytics;
import com.squareup.register.widgets.GlassSpinner;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.activity.GiftCardByTokenCallPresenter;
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
import com.squareup.ui.activity.billhistory.BillHistoryAnalytics;
import com.squareup.ui.activity.billhistory.BillHistoryEntryRow;
import com.squareup.ui.activity.billhistory.FeeInfoAlertDialogFactory;
import com.squareup.ui.activity.billhistory.GiftCardCheckBalanceStarter;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.cart.CartEntryViewModelFactory;
import com.squareup.ui.cart.CartEntryViewsFactory;
import com.squareup.ui.cart.CartEntryViewsFactory_CartEntryViewInflater_CheckoutCartEntryViewInflater_Factory;
import com.squareup.ui.cart.CartEntryViewsFactory_Factory;
import com.squareup.ui.crm.cards.BillHistoryScreen;
import com.squareup.ui.crm.flow.AddCustomerToSaleRunner;
import com.squareup.ui.crm.flow.BillHistoryFlow;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.main.Historian;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.user.MerchantAccountStatusCountryCodeProvider;
import com.squareup.util.Res;
import dagger.internal.DoubleCheck;
import java.text.DateFormat;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Root of the object graph. Each nested component below is a non-static inner class, so it reaches
 * the providers of every enclosing component through Outer.this and keeps those enclosing
 * instances reachable for as long as it is itself referenced.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<Res> provideResProvider;

  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<DateFormat> provideMediumDateFormatProvider;

  private Provider<DateFormat> provideMediumDateFormatNoYearProvider;

  private Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider;

  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<MerchantAccountStatusCountryCodeProvider>
      merchantAccountStatusCountryCodeProvider;

  /**
   * Graph for the logged-in session. Its printing, queue, analytics and locale providers are
   * shared by every activity and screen component created inside it.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<CartEntryViewModelFactory> provideTwoToneCartEntryViewModelFactoryProvider;

    private Provider<RealPrinterStations> realPrinterStationsProvider;

    private Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider;

    private Provider<ReceiptAnalytics> receiptAnalyticsProvider;

    private Provider<RetrofitQueue> provideMaybeSqliteTasksQueueProvider;

    private Provider<ItemPhoto.Factory> factoryProvider;

    private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;

    /**
     * Per-activity graph. The Flow provider held here is the one the invoice presenter receives,
     * so that presenter navigates within this activity.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<Historian.Factory> factoryProvider;

      private Provider<Flow> provideFlowProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        /**
         * Holds the customer and bill-history flow providers that the screen components below
         * read. All screen components created from one instance share those providers.
         */
        private final class AddInTransCImpl implements CrmScope.AddInTransC {
          private Provider<AddCustomerToSaleRunner> addCustomerToSaleRunnerProvider;

          private Provider<BillHistoryFlow> billHistoryFlowProvider;

          private final class IDROS_ComponentImpl implements InvoiceDetailReadOnlyScreen.Component {
            private Provider<InvoiceDetailReadOnlyPresenter> invoiceDetailReadOnlyPresenterProvider;

            private Provider<CartEntryViewsFactory> cartEntryViewsFactoryProvider;

            /**
             * Order matters here. create() receives the field's current value, so
             * cartEntryViewsFactoryProvider must be assigned before the presenter factory is
             * built, or that factory would be handed null.
             */
            private void initialize() {
              this.cartEntryViewsFactoryProvider =
                  CartEntryViewsFactory_Factory.create(
                      ReaderSdkReleaseLoggedInComponentImpl.this
                          .provideTwoToneCartEntryViewModelFactoryProvider,
                      DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                      DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                      (Provider)
                          CartEntryViewsFactory_CartEntryViewInflater_CheckoutCartEntryViewInflater_Factory
                              .create());
              // DoubleCheck memoizes. The first get() builds the presenter, and every later get()
              // on this component returns that same instance, so all views injected here share one
              // presenter.
              this.invoiceDetailReadOnlyPresenterProvider =
                  DoubleCheck.provider(
                      InvoiceDetailReadOnlyPresenter_Factory.create(
                          this.cartEntryViewsFactoryProvider,
                          AddInTransCImpl.this.addCustomerToSaleRunnerProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          ReaderSdkMainActivityComponentImpl.this.provideFlowProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideMediumDateFormatProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideMediumDateFormatNoYearProvider,
                          DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
                          ClockModule_ProvideClockFactory.create(),
                          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                          ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory
                              .create()));
            }

            @Override
            public void inject(InvoiceDetailReadOnlyView view) {
              injectInvoiceDetailReadOnlyView(view);
            }

            /**
             * Returns the same instance it was given, after the presenter field has been set.
             */
            private InvoiceDetailReadOnlyView injectInvoiceDetailReadOnlyView(
                InvoiceDetailReadOnlyView instance) {
              InvoiceDetailReadOnlyView_MembersInjector.injectPresenter(
                  instance, invoiceDetailReadOnlyPresenterProvider.get());
              return instance;
            }
          }

          private final class SRTS2_ComponentImpl implements SelectRefundTenderScreen.Component {
            private Provider selectRefundTenderPresenterProvider;

            /**
             * Calling initialize() in the constructor means the presenter provider is set before
             * any inject() call reads it; a get() on an unset field would throw
             * NullPointerException.
             */
            private SRTS2_ComponentImpl() {

              initialize();
            }

            private void initialize() {
              // Only the presenter is memoized. The clock factory is passed unwrapped, so whether
              // the clock is cached is left to ClockModule.
              selectRefundTenderPresenterProvider =
                  DoubleCheck.provider(
                      SelectRefundTenderPresenter_Factory.create(
                          AddInTransCImpl.this.billHistoryFlowProvider,
                          ClockModule_ProvideClockFactory.create(),
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
            }

            @Override
            public void inject(SelectRefundTenderView view) {
              injectSelectRefundTenderView(view);
            }

            private SelectRefundTenderView injectSelectRefundTenderView(
                SelectRefundTenderView instance) {
              // The cast hands the app-wide MoneyFormatter to an injector method typed as
              // Formatter.
              SelectRefundTenderView_MembersInjector.injectMoneyFormatter(
                  instance,
                  (Formatter) DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get());
              SelectRefundTenderView_MembersInjector.injectPresenter(
                  instance, selectRefundTenderPresenterProvider.get());
              return instance;
            }
          }

          /**
           * Same shape as the refund-tender component, but this presenter takes no clock.
           */
          private final class SRTS_ComponentImpl implements SelectReceiptTenderScreen.Component {
            private Provider selectReceiptTenderPresenterProvider;

            private SRTS_ComponentImpl() {

              initialize();
            }

            private void initialize() {
              selectReceiptTenderPresenterProvider =
                  DoubleCheck.provider(
                      SelectReceiptTenderPresenter_Factory.create(
                          AddInTransCImpl.this.billHistoryFlowProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
            }

            @Override
            public void inject(SelectReceiptTenderView view) {
              injectSelectReceiptTenderView(view);
            }

            private SelectReceiptTenderView injectSelectReceiptTenderView(
                SelectReceiptTenderView instance) {
              SelectReceiptTenderView_MembersInjector.injectMoneyFormatter(
                  instance,
                  (Formatter) DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get());
              SelectReceiptTenderView_MembersInjector.injectPresenter(
                  instance, selectReceiptTenderPresenterProvider.get());
              return instance;
            }
          }

          /**
           * This component has its own DoubleCheck, so the gift-receipt presenter is a separate
           * instance from the receipt-tender presenter, even though both read the same
           * billHistoryFlowProvider.
           */
          private final class SGRTS_ComponentImpl implements SelectGiftReceiptTenderScreen.Component {
            private Provider selectGiftReceiptTenderPresenterProvider;

            private SGRTS_ComponentImpl() {

              initialize();
            }

            private void initialize() {
              selectGiftReceiptTenderPresenterProvider =
                  DoubleCheck.provider(
                      SelectGiftReceiptTenderPresenter_Factory.create(
                          AddInTransCImpl.this.billHistoryFlowProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
            }

            @Override
            public void inject(SelectGiftReceiptTenderView view) {
              injectSelectGiftReceiptTenderView(view);
            }

            private SelectGiftReceiptTenderView injectSelectGiftReceiptTenderView(
                SelectGiftReceiptTenderView instance) {
              SelectGiftReceiptTenderView_MembersInjector.injectMoneyFormatter(
                  instance,
                  (Formatter) DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get());
              SelectGiftReceiptTenderView_MembersInjector.injectPresenter(
                  instance, selectGiftReceiptTenderPresenterProvider.get());
              return instance;
            }
          }

          /**
           * Issues receipts for a bill. Instead of injecting coordinator members, it exposes the
           * runner, a coordinator factory and the buyer locale.
           */
          private final class IRS2_ComponentImpl implements IssueReceiptScreen.Component {
            private Provider<IssueReceiptScreenRunner> issueReceiptScreenRunnerProvider;

            private IRS2_ComponentImpl() {

              initialize();
            }

            private void initialize() {
              // Draws on three levels: app-wide settings, formatters and phone helper; logged-in
              // printing, queue, analytics and locale; and this scope's bill-history flow.
              // Arguments must stay in the order IssueReceiptScreenRunner_Factory.create declares,
              // because several share the Provider type and are told apart only by position.
              issueReceiptScreenRunnerProvider =
                  DoubleCheck.provider(
                      IssueReceiptScreenRunner_Factory.create(
                          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                          AddInTransCImpl.this.billHistoryFlowProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.receiptAnalyticsProvider,
                          DaggerReaderSdkReleaseAppComponent.this
                              .merchantAccountStatusCountryCodeProvider,
                          Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                          MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this
                              .provideMaybeSqliteTasksQueueProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.realPrinterStationsProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.orderPrintingDispatcherProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this
                              .realBuyerLocaleOverrideProvider));
            }

            @Override
            public void inject(IssueReceiptCoordinator coordinator) {
              // No members to inject.
            }

            /**
             * Returns the one memoized runner, so repeated calls within this component share its
             * state.
             */
            @Override
            public IssueReceiptScreenRunner issueReceiptScreenRunner() {
              return issueReceiptScreenRunnerProvider.get();
            }

            /**
             * Builds a new Factory on every call. Only its arguments come from the graph, so two
             * factories from one component still share the same locale provider.
             */
            @Override
            public IssueReceiptCoordinator.Factory issueReceiptCoordinatorFactory() {
              return new IssueReceiptCoordinator.Factory(
                  DaggerReaderSdkReleaseAppComponent.this.getRealDevice(),
                  DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberScrubber(),
                  DaggerReaderSdkReleaseAppComponent.this
                      .getMerchantAccountStatusCountryCodeProvider(),
                  (BuyerLocaleOverride)
                      ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get());
            }

            /**
             * Reads the same logged-in provider as issueReceiptCoordinatorFactory, so both see the
             * same override whenever that provider caches its value.
             */
            @Override
            public BuyerLocaleOverride customLocale() {
              return (BuyerLocaleOverride)
                  ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider
                      .get();
            }
          }

          /**
           * Bill-history screen component. Its many providers are fields of this component, so
           * they live exactly as long as it does.
           */
          private final class BHS_ComponentImpl implements BillHistoryScreen.Component {
            private Provider presenterProvider;

            private Provider<BillHistoryEntryRow.Factory> factoryProvider;

            private Provider<BillHistoryAnalytics> billHistoryAnalyticsProvider;

            private Provider billHistoryPresenterProvider;

            private Provider<GlassSpinner> glassSpinnerProvider;

            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private Provider<GiftCardServiceHelper> giftCardServiceHelperProvider;

            private Provider<GiftCardCheckBalanceStarter> giftCardCheckBalanceStarterProvider;

            private Provider<FeeInfoAlertDialogFactory> feeInfoAlertDialogFactoryProvider;

            private Provider<GiftCardByTokenCallPresenter> giftCardByTokenCallPresenterProvider;

            private Provider<PointsTermsFormatter> pointsTermsFormatterProvider;

            private Provider billHistoryRowFactoryProvider;

            /**
             * The constructor runs initialize() so setup is complete before the component is
             * returned to a caller.
             */
            private BHS_ComponentImpl() {

              initialize();
            }
          }
        }
      }
    }
  }
}
