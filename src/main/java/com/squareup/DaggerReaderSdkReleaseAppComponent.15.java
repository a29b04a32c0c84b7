package com.squareup;

import android.text.method.DigitsKeyListener;
import com.squareup.address.workflow.RealAddressViewFactory;
import com.squareup.address.workflow.RealAddressWorkflow;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.api.ApiAddCardOnFileController;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.badbus.BadBus;
import com.squareup.buyer.language.RealBuyerLanguageSelectionViewFactory;
import com.squareup.buyer.language.RealBuyerLanguageSelectionWorkflowRunner;
import com.squareup.buyer.language.RealBuyerLocaleOverride;
import com.squareup.buyer.language.RealGlobalStateBuyerLanguageSelectionWorkflow;
import com.squareup.card.ExpirationHelper;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.checkoutflow.RealPaymentProcessingEventSink;
import com.squareup.crm.CustomerManagementAfterCheckoutSetting;
import com.squareup.crm.CustomerManagementBeforeCheckoutSetting;
import com.squareup.crm.CustomerManagementSaveCardPostTransactionSetting;
import com.squareup.crm.RealCustomerManagementSettings;
import com.squareup.crm.RealCustomerManagementSettings_Factory;
import com.squareup.crm.RealRolodexGroupLoader;
import com.squareup.crm.RealRolodexMerchantLoader;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.crm.groups.RealGroupsViewFactory;
import com.squareup.crm.groups.choose.RealChooseGroupsWorkflow;
import com.squareup.crm.groups.edit.RealEditGroupWorkflow;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.listpicker.ListPickerLayoutRunner;
import com.squareup.listpicker.ListPickerModule_BindListPickerViewFactoryFactory;
import com.squareup.listpicker.ListPickerModule_BindListPickerWorkflowFactory;
import com.squareup.listpicker.ListPickerViewFactory;
import com.squareup.money.MoneyFormatter;
import com.squareup.money.MoneyLocaleHelper;
import com.squareup.noho.workflow.checkable.CheckableGroupLayoutRunner;
import com.squareup.noho.workflow.checkable.RealCheckableGroupViewFactory;
import com.squareup.noho.workflow.checkable.RealCheckableGroupWorkflow;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.permissions.RealPasscodeEmployeeManagement;
import com.squareup.permissionworkflow.NoPermissionWorkflowModule_ProvideNoPermissionWorkflowFactory;
import com.squareup.pinpad.dialog.RealPinPadWorkflow;
import com.squareup.recycler.RecyclerFactory;
import com.squareup.register.widgets.NohoDatePickerDialogViewFactory;
import com.squareup.register.widgets.RealNohoDatePickerDialogWorkflow;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory;
import com.squareup.server.address.AddressService;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.systempermissions.workflow.NoopSystemPermissionsViewFactory;
import com.squareup.systempermissions.workflow.NoopSystemPermissionsWorkflow;
import com.squareup.text.SelectableTextScrubber;
import com.squareup.text.scrubber.RealPhoneNumberScrubberFactory;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideComputationDispatcherFactory;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideMainPostedDispatcherFactory;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideRpcDispatcherFactory;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.crm.MaybeContactAddressBookEnabled;
import com.squareup.ui.crm.edit.EditCustomerInternalViewFactory;
import com.squareup.ui.crm.edit.EditCustomerLayoutRunner;
import com.squareup.ui.crm.edit.EditCustomerViewFactory;
import com.squareup.ui.crm.edit.RealEditCustomerWorkflow;
import com.squareup.ui.crm.edit.RealEditCustomerWorkflowRunner;
import com.squareup.ui.crm.edit.contactbook.ContactBookLayoutRunner;
import com.squareup.ui.crm.edit.contactbook.ContactBookWorker;
import com.squareup.ui.crm.edit.contactbook.ContactBookWorkflow;
import com.squareup.ui.crm.edit.phone.EditCustomerPhoneWorkflow;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.main.errors.ReaderSdkGoBackAfterWarning;
import com.squareup.ui.main.errors.ReaderSdkGoBackAfterWarning_Factory;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.tender.RealTenderStarter;
import com.squareup.util.BuyerAmountText;
import com.squareup.util.Res;
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;
import com.squareup.wavpool.swipe.SwipeBus;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Generated Dagger component that builds the Reader SDK release object graphs for the
 * logged-in and main-activity scopes.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {

  private Provider<Res> provideResProvider;

  private Provider<BadBus> provideBusProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<CardReaderOracle> cardReaderOracleProvider;

  private Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private Provider<SwipeBus> swipeBusProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<AddressService> provideAddressServiceProvider;

  /**
   * This module instance is kept so the static provideApplication calls can receive it as their
   * argument.
   */
  private final AppBootstrapModule appBootstrapModule;

  /**
   * Logged-in scope. As an inner class it reads the app-level Provider fields directly, so
   * anything those providers cache is shared by every logged-in graph built from this component.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {

    private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;

    private Provider<SelectableTextScrubber> provideMoneyScrubberProvider;

    private Provider<DigitsKeyListener> provideMoneyDigitsKeyListenerProvider;

    private Provider<Transaction> transactionProvider;

    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private Provider<RealPasscodeEmployeeManagement> realPasscodeEmployeeManagementProvider;

    private Provider<CustomerManagementBeforeCheckoutSetting>
        customerManagementBeforeCheckoutSettingProvider;

    private Provider<CustomerManagementAfterCheckoutSetting>
        customerManagementAfterCheckoutSettingProvider;

    /**
     * Declared without a type argument, so get() yields Object; the value is handed to
     * RealCustomerManagementSettings_Factory.newInstance as is.
     */
    private Provider customerManagementUseCardOnFileSettingProvider;

    private Provider<CustomerManagementSaveCardPostTransactionSetting>
        customerManagementSaveCardPostTransactionSettingProvider;

    /**
     * Main-activity scope, nested inside the logged-in scope. The get… methods below are unscoped:
     * each call builds a fresh object graph. Only values reached through a Provider field can be
     * shared between callers.
     */
    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {

      private Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

      private Provider<Flow> provideFlowProvider;

      private Provider<ApiAddCardOnFileController> apiAddCardOnFileControllerProvider;

      private Provider<ApiTransactionState> apiTransactionStateProvider;

      private Provider<RealTenderStarter> realTenderStarterProvider;

      private Provider<RealPaymentProcessingEventSink> realPaymentProcessingEventSinkProvider;

      private Provider<ActivityVisibilityPresenter> provideActivityVisibilityPresenterProvider;

      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private Provider<RealRolodexMerchantLoader> realRolodexMerchantLoaderProvider;

      private Provider<RealRolodexGroupLoader> realRolodexGroupLoaderProvider;

      private RealGlobalStateBuyerLanguageSelectionWorkflow
      getRealGlobalStateBuyerLanguageSelectionWorkflow() {
        // The locale override comes from the logged-in provider, the same one the pin pad and
        // buyer amount text read. Whether they share one instance depends on that provider's
        // scoping.
        return new RealGlobalStateBuyerLanguageSelectionWorkflow(
            getRealBuyerLanguageSelectionWorkflow(),
            realBuyerLocaleOverrideProvider.get()
        );
      }

      private RealBuyerLanguageSelectionWorkflowRunner
      getRealBuyerLanguageSelectionWorkflowRunner() {
        return new RealBuyerLanguageSelectionWorkflowRunner(
            new RealBuyerLanguageSelectionViewFactory(),
            this.getRealGlobalStateBuyerLanguageSelectionWorkflow(),
            getPosContainer()
        );
      }

      private ReaderStatusMonitor getReaderStatusMonitor() {
        // Flow is wrapped with DoubleCheck.lazy, so provideFlowProvider is not asked for a Flow
        // until the monitor first calls get(); after that the same Lazy returns the cached
        // instance. Calling provideFlowProvider.get() here instead would resolve Flow while the
        // monitor is being constructed.
        return new ReaderStatusMonitor(
            eventStreamAnalyticsProvider.get(),
            apiReaderSettingsControllerProvider.get(),
            provideBusProvider.get(),
            cardReaderHubUtilsProvider.get(),
            cardReaderOracleProvider.get(),
            featureFlagFeaturesProvider.get(),
            DoubleCheck.lazy(provideFlowProvider),
            getPosContainer(),
            AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule)
        );
      }

      private ReaderSdkGoBackAfterWarning getReaderSdkGoBackAfterWarning() {
        // Arguments are positional and must follow newInstance's parameter order. The
        // ReaderStatusMonitor comes from getReaderStatusMonitor, so this object gets its own
        // monitor and its own Lazy Flow, not ones shared with other callers.
        return ReaderSdkGoBackAfterWarning_Factory.newInstance(
            apiAddCardOnFileControllerProvider.get(),
            apiTransactionStateProvider.get(),
            transactionProvider.get(),
            realTenderStarterProvider.get(),
            apiReaderSettingsControllerProvider.get(),
            this.getReaderStatusMonitor(),
            DoubleCheck.lazy(provideFlowProvider),
            realPaymentProcessingEventSinkProvider.get()
        );
      }

      private SwipeBusWhenVisible getSwipeBusWhenVisible() {
        return new SwipeBusWhenVisible(
            swipeBusProvider.get(),
            provideActivityVisibilityPresenterProvider.get()
        );
      }

      private RealPinPadWorkflow getRealPinPadWorkflow() {
        return new RealPinPadWorkflow(
            realBuyerLocaleOverrideProvider.get()
        );
      }


      private MoneyLocaleHelper getMoneyLocaleHelper() {
        // The scrubber and key-listener providers are passed through as providers, so the helper
        // decides when to resolve them. The currency code is read once, from the logged-in scope,
        // when this helper is built.
        return new MoneyLocaleHelper(
            provideMoneyScrubberProvider,
            provideMoneyDigitsKeyListenerProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.currencyCode()
        );
      }

      private RealCustomerManagementSettings getRealCustomerManagementSettings() {
        // Settings combine per-transaction API state, the device, feature flags and the four
        // customer-management settings. The Reader SDK flag comes from a static module method, so
        // every call passes the same value.
        return RealCustomerManagementSettings_Factory.newInstance(
            apiTransactionStateProvider.get(),
            DaggerReaderSdkReleaseAppComponent.this.getRealDevice(),
            featureFlagFeaturesProvider.get(),
            customerManagementBeforeCheckoutSettingProvider.get(),
            customerManagementAfterCheckoutSettingProvider.get(),
            customerManagementUseCardOnFileSettingProvider.get(),
            customerManagementSaveCardPostTransactionSettingProvider.get(),
            ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory.provideisReaderSdk()
        );
      }

      private ExpirationHelper getExpirationHelper() {
        // The clock is obtained from the static module method on each call, so each helper gets
        // whatever that method returns at build time.
        return new ExpirationHelper(
            ClockModule_ProvideClockFactory.provideClock()
        );
      }

      private RecyclerFactory getRecyclerFactory() {
        // Each caller gets its own RecyclerFactory. The main-posted dispatcher goes first and the
        // computation dispatcher second.
        return new RecyclerFactory(
            CoroutineDispatcherModule_Companion_ProvideMainPostedDispatcherFactory
                .provideMainPostedDispatcher(),
            CoroutineDispatcherModule_Companion_ProvideComputationDispatcherFactory
                .provideComputationDispatcher()
        );
      }

      private EditCustomerLayoutRunner.Factory getEditCustomerLayoutRunnerFactory() {
        return new EditCustomerLayoutRunner.Factory(getRecyclerFactory());
      }

      private ContactBookLayoutRunner.Factory getContactBookLayoutRunnerFactory() {
        return new ContactBookLayoutRunner.Factory(
            getRecyclerFactory(),
            DaggerReaderSdkReleaseAppComponent.this.getMerchantAccountStatusCountryCodeProvider()
        );
      }

      private EditCustomerInternalViewFactory getEditCustomerInternalViewFactory() {
        return new EditCustomerInternalViewFactory(
            getEditCustomerLayoutRunnerFactory(),
            getContactBookLayoutRunnerFactory()
        );
      }

      private CheckableGroupLayoutRunner.Factory getCheckableGroupLayoutRunnerFactory() {
        return new CheckableGroupLayoutRunner.Factory(getRecyclerFactory());
      }

      private RealCheckableGroupViewFactory getRealCheckableGroupViewFactory() {
        return new RealCheckableGroupViewFactory(getCheckableGroupLayoutRunnerFactory());
      }

      private RealGroupsViewFactory getRealGroupsViewFactory() {
        return new RealGroupsViewFactory(getRealCheckableGroupViewFactory());
      }

      private ListPickerLayoutRunner.Factory getListPickerLayoutRunnerFactory() {
        return new ListPickerLayoutRunner.Factory(getRecyclerFactory());
      }

      private ListPickerViewFactory getListPickerViewFactory() {
        return ListPickerModule_BindListPickerViewFactoryFactory.bindListPickerViewFactory(
            getListPickerLayoutRunnerFactory()
        );
      }

      private EditCustomerViewFactory getEditCustomerViewFactory() {
        // The six view factories are passed in a fixed positional order. In this graph the
        // system-permissions slot always gets the no-op view factory.
        return new EditCustomerViewFactory(
            getEditCustomerInternalViewFactory(),
            getRealGroupsViewFactory(),
            new RealAddressViewFactory.Factory(),
            new NohoDatePickerDialogViewFactory(),
            getListPickerViewFactory(),
            new NoopSystemPermissionsViewFactory()
        );
      }

      private RealEditGroupWorkflow getRealEditGroupWorkflow() {
        // Group editing gets the no-permission workflow from the module, not a real permission
        // check.
        return new RealEditGroupWorkflow(
            NoPermissionWorkflowModule_ProvideNoPermissionWorkflowFactory
                .provideNoPermissionWorkflow(),
            featureFlagFeaturesProvider.get(),
            realRolodexServiceHelperProvider.get(),
            provideResProvider.get()
        );
      }

      private RealChooseGroupsWorkflow getRealChooseGroupsWorkflow() {
        return new RealChooseGroupsWorkflow(
            new RealCheckableGroupWorkflow(),
            getRealEditGroupWorkflow()
        );
      }

      private RealAddressWorkflow getRealAddressWorkflow() {
        // The explicit outer qualifier resolves to the same app-level field that an unqualified
        // name would.
        return new RealAddressWorkflow(
            DaggerReaderSdkReleaseAppComponent.this.provideAddressServiceProvider.get()
        );
      }

      private EditCustomerPhoneWorkflow getEditCustomerPhoneWorkflow() {
        return new EditCustomerPhoneWorkflow(
            new RealPhoneNumberScrubberFactory(),
            ListPickerModule_BindListPickerWorkflowFactory.bindListPickerWorkflow(),
            provideResProvider.get(),
            DaggerReaderSdkReleaseAppComponent.this.getDefaultSupportedCountriesProvider()
        );
      }

      private ContactBookWorker.Factory getContactBookWorkerFactory() {
        // Contact loading runs on the RPC dispatcher. The main-thread enforcer is passed along for
        // work that must stay on the UI thread.
        return new ContactBookWorker.Factory(
            AppBootstrapModule_ProvideApplicationFactory
                .provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
            CoroutineDispatcherModule_Companion_ProvideRpcDispatcherFactory
                .provideRpcDispatcher(),
            MainThreadModule_ProvideMainThreadEnforcerFactory.provideMainThreadEnforcer()
        );
      }

      private ContactBookWorkflow getContactBookWorkflow() {
        // The contact book is paired with the no-op system-permissions workflow. It is the
        // counterpart of the no-op view factory in getEditCustomerViewFactory.
        return new ContactBookWorkflow(
            new NoopSystemPermissionsWorkflow(),
            this.getContactBookWorkerFactory()
        );
      }

      private RealEditCustomerWorkflow getRealEditCustomerWorkflow() {
        // This is a long positional argument list, and the order must match the constructor. The
        // address-book slot always gets NoContactAddressBook here. Contact access is further
        // limited by the no-op permissions workflow inside getContactBookWorkflow.
        return new RealEditCustomerWorkflow(
            ListPickerModule_BindListPickerWorkflowFactory.bindListPickerWorkflow(),
            getRealChooseGroupsWorkflow(),
            getRealAddressWorkflow(),
            new RealNohoDatePickerDialogWorkflow(),
            getEditCustomerPhoneWorkflow(),
            getContactBookWorkflow(),
            realRolodexGroupLoaderProvider.get(),
            realRolodexMerchantLoaderProvider.get(),
            realRolodexServiceHelperProvider.get(),
            eventStreamAnalyticsProvider.get(),
            provideResProvider.get(),
            DaggerReaderSdkReleaseAppComponent.this.getMerchantAccountStatusCountryCodeProvider(),
            DaggerReaderSdkReleaseAppComponent.this.getLocalDate(),
            DaggerReaderSdkReleaseAppComponent.this.getLongFormNoYearDateFormat(),
            DaggerReaderSdkReleaseAppComponent.this.getLongFormDateFormat(),
            DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberHelper(),
            new MaybeContactAddressBookEnabled.NoContactAddressBook()
        );
      }

      private RealEditCustomerWorkflowRunner getRealEditCustomerWorkflowRunner() {
        // The view factory and the workflow are built in separate calls. Each one gets its own
        // RecyclerFactory chain and its own sub-workflows, so no instance is shared between the
        // view and workflow sides.
        return new RealEditCustomerWorkflowRunner(
            getEditCustomerViewFactory(),
            getRealEditCustomerWorkflow(),
            getPosContainer(),
            realPasscodeEmployeeManagementProvider.get()
        );
      }

      private DirectoryPermissionChecker getDirectoryPermissionChecker() {
        return new DirectoryPermissionChecker(
            featureFlagFeaturesProvider.get(),
            permissionGatekeeperProvider.get()
        );
      }

      private BuyerAmountTextProvider getBuyerAmountTextProvider() {
        // A new BuyerAmountText is created on every call. Transaction, formatter and locale
        // override come from providers in the outer scopes.
        return new BuyerAmountTextProvider(
            transactionProvider.get(),
            moneyFormatterProvider.get(),
            realBuyerLocaleOverrideProvider.get(),
            DaggerReaderSdkReleaseAppComponent.this.getMerchantAccountStatusCountryCodeProvider(),
            new BuyerAmountText()
        );
      }
    }
  }
}
