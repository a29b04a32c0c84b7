package com.squareup;

import com.squareup.address.workflow.RealAddressWorkflow;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.crm.RealRolodexGroupLoader;
import com.squareup.crm.RealRolodexMerchantLoader;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.crm.groups.choose.RealChooseGroupsWorkflow;
import com.squareup.crm.groups.edit.RealEditGroupWorkflow;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.listpicker.ListPickerModule_BindListPickerWorkflowFactory;
import com.squareup.noho.workflow.checkable.RealCheckableGroupWorkflow;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.permissions.RealPasscodeEmployeeManagement;
import com.squareup.permissionworkflow.NoPermissionWorkflowModule_ProvideNoPermissionWorkflowFactory;
import com.squareup.register.widgets.RealNohoDatePickerDialogWorkflow;
import com.squareup.server.address.AddressService;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.systempermissions.workflow.NoopSystemPermissionsWorkflow;
import com.squareup.text.scrubber.RealPhoneNumberScrubberFactory;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideRpcDispatcherFactory;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.crm.MaybeContactAddressBookEnabled;
import com.squareup.ui.crm.edit.RealEditCustomerWorkflow;
import com.squareup.ui.crm.edit.RealEditCustomerWorkflowRunner;
import com.squareup.ui.crm.edit.contactbook.ContactBookWorker;
import com.squareup.ui.crm.edit.contactbook.ContactBookWorkflow;
import com.squareup.ui.crm.edit.phone.EditCustomerPhoneWorkflow;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.util.Res;

import javax.inject.Provider;

/**
 * Root of the nesting: logged-in, activity, buyer and CRM classes are non-static inner classes, so
 * each holds its enclosing instance and reads the outer providers through it.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private final AppBootstrapModule appBootstrapModule;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<AddressService> provideAddressServiceProvider;

  private Provider<Res> provideResProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  /**
   * Providers here belong to one logged-in instance; the inner classes below reach them without
   * qualification.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<RealPasscodeEmployeeManagement> realPasscodeEmployeeManagementProvider;

    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private Provider<RealRolodexGroupLoader> realRolodexGroupLoaderProvider;

      private Provider<RealRolodexMerchantLoader> realRolodexMerchantLoaderProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        /**
         * None of these getters caches. Every call builds a new object graph, so two calls never
         * share workflow instances.
         */
        private final class AddInTransCImpl implements CrmScope.AddInTransC {
          private RealEditGroupWorkflow getRealEditGroupWorkflow() {
            // Permission checks in group editing go through the no-permission workflow, not a real
            // permission flow.
            return new RealEditGroupWorkflow(NoPermissionWorkflowModule_ProvideNoPermissionWorkflowFactory.provideNoPermissionWorkflow(), DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(), realRolodexServiceHelperProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
          }

          private RealChooseGroupsWorkflow getRealChooseGroupsWorkflow() {
            // Each chooser gets its own checkable-group workflow and its own edit-group workflow.
            return new RealChooseGroupsWorkflow(new RealCheckableGroupWorkflow(), getRealEditGroupWorkflow());
          }

          private RealAddressWorkflow getRealAddressWorkflow() {
            return new RealAddressWorkflow(DaggerReaderSdkReleaseAppComponent.this.provideAddressServiceProvider.get());
          }

          private EditCustomerPhoneWorkflow getEditCustomerPhoneWorkflow() {
            return new EditCustomerPhoneWorkflow(new RealPhoneNumberScrubberFactory(), ListPickerModule_BindListPickerWorkflowFactory.bindListPickerWorkflow(), DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), getDefaultSupportedCountriesProvider());
          }

          private ContactBookWorkflow getContactBookWorkflow() {
            // System-permission requests are a no-op here, and the worker factory is rebuilt for
            // each contact-book workflow.
            return new ContactBookWorkflow(new NoopSystemPermissionsWorkflow(), getContactBookWorkerFactory());
          }

          private RealEditCustomerWorkflow getRealEditCustomerWorkflow() {
            // Java evaluates these arguments left to right, so nested workflows are built and
            // providers queried in that order. Contacts come from the no-address-book variant,
            // matching the no-op permissions above.
            return new RealEditCustomerWorkflow(ListPickerModule_BindListPickerWorkflowFactory.bindListPickerWorkflow(), getRealChooseGroupsWorkflow(), getRealAddressWorkflow(), new RealNohoDatePickerDialogWorkflow(), getEditCustomerPhoneWorkflow(), getContactBookWorkflow(), realRolodexGroupLoaderProvider.get(), realRolodexMerchantLoaderProvider.get(), realRolodexServiceHelperProvider.get(), DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), getMerchantAccountStatusCountryCodeProvider(), getLocalDate(), getLongFormNoYearDateFormat(), getLongFormDateFormat(), getPhoneNumberHelper(), new MaybeContactAddressBookEnabled.NoContactAddressBook());
          }

          private RealEditCustomerWorkflowRunner getRealEditCustomerWorkflowRunner() {
            // The container comes from the activity-level instance, so a runner is tied to the
            // activity that built it.
            return new RealEditCustomerWorkflowRunner(getEditCustomerViewFactory(), getRealEditCustomerWorkflow(), ReaderSdkMainActivityComponentImpl.this.getPosContainer(), realPasscodeEmployeeManagementProvider.get());
          }

          private ContactBookWorker.Factory getContactBookWorkerFactory() {
            // The application object comes from the root's bootstrap module, the one field fixed
            // at construction.
            return new ContactBookWorker.Factory(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule), CoroutineDispatcherModule_Companion_ProvideRpcDispatcherFactory.provideRpcDispatcher(), MainThreadModule_ProvideMainThreadEnforcerFactory.provideMainThreadEnforcer());
          }

          private DirectoryPermissionChecker getDirectoryPermissionChecker() {
            return new DirectoryPermissionChecker(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(), permissionGatekeeperProvider.get());
          }
        }
      }
    }
  }
}
