package com.squareup;

import android.app.Application;
import com.squareup.address.AddressLayout;
import com.squareup.address.AddressLayoutRunner;
import com.squareup.address.AddressLayout_MembersInjector;
import com.squareup.address.workflow.RealAddressViewFactory;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.crm.RealRolodexAttachmentLoader;
import com.squareup.crm.RealRolodexEventLoader;
import com.squareup.crm.RealRolodexGroupLoader;
import com.squareup.crm.RealRolodexMerchantLoader;
import com.squareup.crm.RealRolodexRecentContactLoader;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.groups.RealGroupsViewFactory;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.invoices.ClientInvoiceServiceHelper;
import com.squareup.invoices.InvoicesCustomerLoader;
import com.squareup.listpicker.ListPickerLayoutRunner;
import com.squareup.listpicker.ListPickerModule_BindListPickerViewFactoryFactory;
import com.squareup.listpicker.ListPickerViewFactory;
import com.squareup.noho.workflow.checkable.CheckableGroupLayoutRunner;
import com.squareup.noho.workflow.checkable.RealCheckableGroupViewFactory;
import com.squareup.recycler.RecyclerFactory;
import com.squareup.register.widgets.NohoDatePickerDialogViewFactory;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.systempermissions.workflow.NoopSystemPermissionsViewFactory;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideComputationDispatcherFactory;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideMainPostedDispatcherFactory;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarPresenter_Factory;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.ErrorsBarView_MembersInjector;
import com.squareup.ui.addressbook.PickAddressBookContactScreen;
import com.squareup.ui.addressbook.PickAddressBookContactScreen_Presenter_Factory;
import com.squareup.ui.addressbook.PickAddressBookContactView;
import com.squareup.ui.addressbook.PickAddressBookContactView_MembersInjector;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.crm.cards.ChooseGroupsScreen;
import com.squareup.ui.crm.cards.ChooseGroupsScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.ChooseGroupsView;
import com.squareup.ui.crm.cards.ChooseGroupsView_MembersInjector;
import com.squareup.ui.crm.cards.CreateGroupScreen;
import com.squareup.ui.crm.cards.CreateGroupScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.CreateGroupView;
import com.squareup.ui.crm.cards.CreateGroupView_MembersInjector;
import com.squareup.ui.crm.cards.CustomerActivityHelper;
import com.squareup.ui.crm.cards.birthday.BirthdayFormatter;
import com.squareup.ui.crm.cards.birthday.BirthdayFormatter_Factory;
import com.squareup.ui.crm.cards.group.GroupEditPresenter_Factory;
import com.squareup.ui.crm.cards.group.GroupEditView;
import com.squareup.ui.crm.cards.group.GroupEditView_MembersInjector;
import com.squareup.ui.crm.coupon.AddCouponState;
import com.squareup.ui.crm.edit.EditCustomerInternalViewFactory;
import com.squareup.ui.crm.edit.EditCustomerLayoutRunner;
import com.squareup.ui.crm.edit.EditCustomerViewFactory;
import com.squareup.ui.crm.edit.contactbook.ContactBookLayoutRunner;
import com.squareup.ui.crm.flow.AddCardOnFileFlow;
import com.squareup.ui.crm.flow.AddCustomerToSaleRunner;
import com.squareup.ui.crm.flow.BillHistoryFlow;
import com.squareup.ui.crm.flow.ChooseGroupsFlow;
import com.squareup.ui.crm.flow.CreateGroupFlow;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.MergeCustomersFlow;
import com.squareup.ui.crm.flow.RealCrmScopeTransactionsHistoryHelper;
import com.squareup.ui.crm.flow.RefundBillHistoryWrapper;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.crm.v2.ChooseDateAttributeDialogScreen;
import com.squareup.ui.crm.v2.UpdateCustomerCoordinator;
import com.squareup.ui.crm.v2.UpdateCustomerScreenV2;
import com.squareup.ui.crm.v2.flow.AdjustPointsFlow;
import com.squareup.ui.crm.v2.flow.ChooseDateAttributeFlow;
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow;
import com.squareup.ui.crm.v2.flow.UpdateCustomerScopeRunner;
import com.squareup.ui.crm.v2.profile.ChooseEnumAttributeScreenV2;
import com.squareup.ui.crm.v2.profile.ChooseEnumAttributeScreenV2_Presenter_Factory;
import com.squareup.ui.crm.v2.profile.ChooseEnumAttributeViewV2;
import com.squareup.ui.crm.v2.profile.ChooseEnumAttributeViewV2_MembersInjector;
import com.squareup.ui.crm.v2.profile.ContactEditPresenter_Factory;
import com.squareup.ui.crm.v2.profile.ContactEditView;
import com.squareup.ui.crm.v2.profile.ContactEditView_MembersInjector;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.permissions.SystemPermissionDialog;
import com.squareup.ui.permissions.SystemPermissionDialog_MembersInjector;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.Res;
import com.squareup.x2.NoX2MainActivityModule_ProvideHodorScreenRunnerFactory;
import dagger.internal.DoubleCheck;
import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

/**
 * Root of the component tree. Each nested component is an inner class, so it reads these providers
 * through the enclosing instance and gets whatever instances they hand out, rather than holding
 * its own copies.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<MainThread> provideAndroidMainThreadProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<DateFormat> provideLongDateFormatNoYearProvider;

  private Provider<DateFormat> provideLongDateFormatterProvider;

  private Provider<Res> provideResProvider;

  private Provider<SerialExecutor> provideSerialFileThreadExecutorProvider;

  /**
   * Per-login component. Nested screens reach realRolodexServiceHelperProvider through
   * ReaderSdkReleaseLoggedInComponentImpl.this, so it is one provider per logged-in component
   * instance.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    /**
     * Activity-level component. The loaders, flows and layout runner held here are shared by every
     * screen component nested below it.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<AddressLayoutRunner> addressLayoutRunnerProvider;

      private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

      private Provider<CreateGroupFlow> createGroupFlowProvider;

      private Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider;

      private Provider<RealRolodexGroupLoader> realRolodexGroupLoaderProvider;

      private Provider<RealRolodexMerchantLoader> realRolodexMerchantLoaderProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        private final class ViewInTransCImpl implements CrmScope.ViewInTransC {

          /**
           * Component for the update-customer scope. The screen components below take their runner
           * and flows from the three providers held here, so those providers must be set before
           * any screen component is created.
           */
          private final class UCS_ComponentImpl implements UpdateCustomerScope.Component {
            private Provider<ChooseDateAttributeFlow> chooseDateAttributeFlowProvider;

            private Provider<ChooseGroupsFlow> chooseGroupsFlowProvider;

            private Provider<UpdateCustomerScopeRunner> updateCustomerScopeRunnerProvider;

            /**
             * Each call builds a new component, and DoubleCheck caches per component instance. Two
             * calls therefore give two different presenters, not a shared one.
             */
            @Override
            public ChooseGroupsScreen.Component chooseGroupsScreen() {
              return new CGS_ComponentImpl();
            }

            @Override
            public CreateGroupScreen.Component createGroupScreen() {
              return new CGS2_ComponentImpl();
            }

            @Override
            public ChooseEnumAttributeScreenV2.Component chooseEnumAttributeScreenV2() {
              return new CEASV2_ComponentImpl();
            }

            @Override
            public ChooseDateAttributeDialogScreen.Component chooseDateAttributeDialogScreen() {
              return new CDADS_ComponentImpl();
            }

            @Override
            public PickAddressBookContactScreen.Component pickAddressBookContactScreen() {
              return new PABCS_ComponentImpl();
            }

            /**
             * Takes the formatter from the root component, so the dialog does not depend on any
             * state of this scope.
             */
            private SystemPermissionDialog injectSystemPermissionDialog(SystemPermissionDialog dialog) {
              SystemPermissionDialog_MembersInjector.injectAppNameFormatter(dialog, DaggerReaderSdkReleaseAppComponent.this.getNoAppNameFormatter());
              return dialog;
            }

            private final class PABCS_ComponentImpl implements PickAddressBookContactScreen.Component {
              private Provider presenterProvider;

              private PABCS_ComponentImpl() {
                initialize();
              }

              private void initialize() {
                // The wrapped factory holds these providers, not their values. Nothing is resolved
                // until the first presenterProvider.get(), and DoubleCheck then keeps that one
                // presenter for the life of this component.
                presenterProvider = DoubleCheck.provider(PickAddressBookContactScreen_Presenter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider, DaggerReaderSdkReleaseAppComponent.this.provideSerialFileThreadExecutorProvider, DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider, UCS_ComponentImpl.this.updateCustomerScopeRunnerProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
              }

              @Override
              public void inject(PickAddressBookContactView view) {
                injectPickAddressBookContactView(view);
              }

              private PickAddressBookContactView injectPickAddressBookContactView(PickAddressBookContactView view) {
                // Each injected view gets the same cached presenter for as long as this component
                // lives.
                PickAddressBookContactView_MembersInjector.injectPresenter(view, presenterProvider.get());
                return view;
              }
            }

            private final class CDADS_ComponentImpl implements ChooseDateAttributeDialogScreen.Component {
              @Override
              public ChooseDateAttributeDialogScreen.Runner runner() {
                // The flow object also serves as the dialog's runner. The cast is checked only
                // when this runs, so the flow bound here must implement
                // ChooseDateAttributeDialogScreen.Runner or a ClassCastException follows.
                return (ChooseDateAttributeDialogScreen.Runner) UCS_ComponentImpl.this.chooseDateAttributeFlowProvider.get();
              }
            }

            private final class CEASV2_ComponentImpl implements ChooseEnumAttributeScreenV2.Component {
              private Provider presenterProvider;

              private CEASV2_ComponentImpl() {
                initialize();
              }

              private void initialize() {
                presenterProvider = DoubleCheck.provider(ChooseEnumAttributeScreenV2_Presenter_Factory.create(UCS_ComponentImpl.this.updateCustomerScopeRunnerProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
              }

              @Override
              public void inject(ChooseEnumAttributeViewV2 view) {
                injectChooseEnumAttributeViewV2(view);
              }

              @Override
              public ChooseEnumAttributeScreenV2.Runner runner() {
                // The scope runner doubles as this screen's runner. The same object feeds the
                // presenter built in initialize(), so the view and the runner act on one shared
                // state.
                return (ChooseEnumAttributeScreenV2.Runner) UCS_ComponentImpl.this.updateCustomerScopeRunnerProvider.get();
              }

              private ChooseEnumAttributeViewV2 injectChooseEnumAttributeViewV2(ChooseEnumAttributeViewV2 view) {
                ChooseEnumAttributeViewV2_MembersInjector.injectPresenter(view, presenterProvider.get());
                return view;
              }
            }

            private final class CGS2_ComponentImpl implements CreateGroupScreen.Component {
              private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

              private Provider groupEditPresenterProvider;

              private Provider presenterProvider;

              private CGS2_ComponentImpl() {
                initialize();
              }

              private void initialize() {
                // Must be assigned before presenterProvider below. The presenter factory captures
                // the field's value at that moment, and a null here would be captured as null.
                errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
                groupEditPresenterProvider = DoubleCheck.provider(GroupEditPresenter_Factory.create());
                // Uses the same errorsBarPresenterProvider that injectErrorsBarView uses, so
                // errors raised by the create-group presenter show up in the ErrorsBarView of this
                // screen.
                presenterProvider = DoubleCheck.provider(CreateGroupScreen_Presenter_Factory.create(ReaderSdkMainActivityComponentImpl.this.createGroupFlowProvider, errorsBarPresenterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
              }

              @Override
              public void inject(ErrorsBarView view) {
                injectErrorsBarView(view);
              }

              @Override
              public void inject(GroupEditView view) {
                injectGroupEditView(view);
              }

              @Override
              public void inject(CreateGroupView view) {
                injectCreateGroupView(view);
              }

              private ErrorsBarView injectErrorsBarView(ErrorsBarView view) {
                ErrorsBarView_MembersInjector.injectPresenter(view, errorsBarPresenterProvider.get());
                return view;
              }

              private GroupEditView injectGroupEditView(GroupEditView view) {
                GroupEditView_MembersInjector.injectPresenter(view, groupEditPresenterProvider.get());
                return view;
              }

              private CreateGroupView injectCreateGroupView(CreateGroupView view) {
                CreateGroupView_MembersInjector.injectPresenter(view, presenterProvider.get());
                return view;
              }
            }

            private final class CGS_ComponentImpl implements ChooseGroupsScreen.Component {
              private Provider presenterProvider;

              private CGS_ComponentImpl() {
                initialize();
              }

              private void initialize() {
                // The group loader comes from the activity component. Every choose-groups screen
                // in that activity reads from one loader, while each component still gets its own
                // presenter.
                presenterProvider = DoubleCheck.provider(ChooseGroupsScreen_Presenter_Factory.create(UCS_ComponentImpl.this.chooseGroupsFlowProvider, ReaderSdkMainActivityComponentImpl.this.realRolodexGroupLoaderProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
              }

              @Override
              public void inject(ChooseGroupsView view) {
                injectChooseGroupsView(view);
              }

              private ChooseGroupsView injectChooseGroupsView(ChooseGroupsView view) {
                ChooseGroupsView_MembersInjector.injectPresenter(view, presenterProvider.get());
                return view;
              }
            }

            /**
             * Component for the update-customer screen. Nothing in UCS_ComponentImpl shown here
             * creates it.
             */
            private final class UCSV2_ComponentImpl implements UpdateCustomerScreenV2.Component {
              private Provider<BirthdayFormatter> birthdayFormatterProvider;

              private Provider contactEditPresenterProvider;

              private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

              private UCSV2_ComponentImpl() {
                initialize();
              }

              private void initialize() {
                // One ErrorsBarPresenter per component instance. The ErrorsBarView and the
                // coordinator both receive this instance, which links the view to errors from the
                // coordinator.
                errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
                // Not wrapped in DoubleCheck, so every get() builds a new BirthdayFormatter. It
                // must be assigned before contactEditPresenterProvider, which captures it.
                birthdayFormatterProvider = BirthdayFormatter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideLongDateFormatNoYearProvider, DaggerReaderSdkReleaseAppComponent.this.provideLongDateFormatterProvider);
                // The cached presenter calls the birthday formatter provider only when it is
                // built, so in practice one formatter serves each presenter.
                contactEditPresenterProvider = DoubleCheck.provider(ContactEditPresenter_Factory.create(birthdayFormatterProvider, ReaderSdkMainActivityComponentImpl.this.realRolodexMerchantLoaderProvider, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider, DaggerReaderSdkReleaseAppComponent.this.provideLongDateFormatterProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(), DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider));
              }

              @Override
              public void inject(ErrorsBarView view) {
                injectErrorsBarView(view);
              }

              @Override
              public void inject(ContactEditView view) {
                injectContactEditView(view);
              }

              @Override
              public void inject(AddressLayout layout) {
                injectAddressLayout(layout);
              }

              @Override
              public UpdateCustomerCoordinator coordinator() {
                // A new coordinator is built on every call, but it shares the scope runner and the
                // cached errors-bar presenter with the views of this component.
                return new UpdateCustomerCoordinator(UCS_ComponentImpl.this.updateCustomerScopeRunnerProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), errorsBarPresenterProvider.get(), NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.provideHodorScreenRunner());
              }

              private ErrorsBarView injectErrorsBarView(ErrorsBarView view) {
                ErrorsBarView_MembersInjector.injectPresenter(view, errorsBarPresenterProvider.get());
                return view;
              }

              private ContactEditView injectContactEditView(ContactEditView view) {
                ContactEditView_MembersInjector.injectPresenter(view, contactEditPresenterProvider.get());
                // The scrubber comes from the root component and is fetched again on each
                // injection.
                ContactEditView_MembersInjector.injectPhoneNumberScrubber(view, DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberScrubber());
                ContactEditView_MembersInjector.injectRes(view, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
                return view;
              }

              private AddressLayout injectAddressLayout(AddressLayout layout) {
                // The layout runner belongs to the activity component, so every AddressLayout in
                // that activity gets the runner that provider returns.
                AddressLayout_MembersInjector.injectRunner(layout, ReaderSdkMainActivityComponentImpl.this.addressLayoutRunnerProvider.get());
                return layout;
              }
            }
          }
        }

        /**
         * Component for adding a customer within a transaction. It holds its own providers for
         * flows, loaders and helpers, separate from the view-in-transaction branch.
         */
        private final class AddInTransCImpl implements CrmScope.AddInTransC {
          private Provider activityListSectionPresenterProvider;

          private Provider<AddCardOnFileFlow> addCardOnFileFlowProvider;

          private Provider<AddCouponState> addCouponStateProvider;

          private Provider<AddCustomerToSaleRunner> addCustomerToSaleRunnerProvider;

          private Provider<AdjustPointsFlow> adjustPointsFlowProvider;

          private Provider<BillHistoryFlow> billHistoryFlowProvider;

          private Provider<BillListServiceHelper> billListServiceHelperProvider;

          private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

          private Provider<ClientInvoiceServiceHelper> clientInvoiceServiceHelperProvider;

          private Provider<CustomerActivityHelper> customerActivityHelperProvider;

          private Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider;

          private Provider<InvoicesCustomerLoader> invoicesCustomerLoaderProvider;

          private Provider<ManageCouponsAndRewardsFlow> manageCouponsAndRewardsFlowProvider;

          private Provider<MergeCustomersFlow> mergeCustomersFlowProvider;

          private Provider<RealCrmScopeTransactionsHistoryHelper> realCrmScopeTransactionsHistoryHelperProvider;

          private Provider<RealRolodexAttachmentLoader> realRolodexAttachmentLoaderProvider;

          private Provider<RealRolodexEventLoader> realRolodexEventLoaderProvider;

          private Provider<RealRolodexRecentContactLoader> realRolodexRecentContactLoaderProvider;

          private Provider<RefundBillHistoryWrapper> refundBillHistoryWrapperProvider;

          private Provider<RolodexContactLoader> rolodexContactLoaderProvider;

          /**
           * All providers are set up once, here, from the given module. Later calls only read
           * them.
           */
          private AddInTransCImpl(CrmScope.AddInTransModule module) {
            initialize(module);
          }

          /**
           * Returns a new RecyclerFactory on each call. Each layout-runner factory below gets its
           * own instance, all built on the main-posted and computation dispatchers.
           */
          private RecyclerFactory getRecyclerFactory() {
            return new RecyclerFactory(CoroutineDispatcherModule_Companion_ProvideMainPostedDispatcherFactory.provideMainPostedDispatcher(), CoroutineDispatcherModule_Companion_ProvideComputationDispatcherFactory.provideComputationDispatcher());
          }

          private EditCustomerLayoutRunner.Factory getEditCustomerLayoutRunnerFactory() {
            return new EditCustomerLayoutRunner.Factory(getRecyclerFactory());
          }

          private ContactBookLayoutRunner.Factory getContactBookLayoutRunnerFactory() {
            // The country code provider lets the contact-book runner format data for the
            // merchant's country. It is taken from the root component and fetched fresh on each
            // call.
            return new ContactBookLayoutRunner.Factory(getRecyclerFactory(), DaggerReaderSdkReleaseAppComponent.this.getMerchantAccountStatusCountryCodeProvider());
          }

          private EditCustomerInternalViewFactory getEditCustomerInternalViewFactory() {
            // Builds both runner factories anew, so each call creates two more RecyclerFactory
            // instances.
            return new EditCustomerInternalViewFactory(getEditCustomerLayoutRunnerFactory(), getContactBookLayoutRunnerFactory());
          }

          private CheckableGroupLayoutRunner.Factory getCheckableGroupLayoutRunnerFactory() {
            return new CheckableGroupLayoutRunner.Factory(getRecyclerFactory());
          }

          private RealCheckableGroupViewFactory getRealCheckableGroupViewFactory() {
            return new RealCheckableGroupViewFactory(getCheckableGroupLayoutRunnerFactory());
          }

          private RealGroupsViewFactory getRealGroupsViewFactory() {
            // The groups view factory wraps the checkable-group factory. One call creates three
            // objects, ending in a new RecyclerFactory.
            return new RealGroupsViewFactory(getRealCheckableGroupViewFactory());
          }

          private ListPickerLayoutRunner.Factory getListPickerLayoutRunnerFactory() {
            return new ListPickerLayoutRunner.Factory(getRecyclerFactory());
          }

          private ListPickerViewFactory getListPickerViewFactory() {
            // The list-picker binding goes through its module method, so the type returned is
            // whatever that module binds to ListPickerViewFactory.
            return ListPickerModule_BindListPickerViewFactoryFactory.bindListPickerViewFactory(getListPickerLayoutRunnerFactory());
          }

          private EditCustomerViewFactory getEditCustomerViewFactory() {
            // Builds the whole edit-customer view-factory tree fresh on every call. Nothing here
            // is cached, so repeated calls produce separate instances all the way down to the
            // RecyclerFactory. The system-permissions entry is the no-op factory.
            return new EditCustomerViewFactory(getEditCustomerInternalViewFactory(), getRealGroupsViewFactory(), new RealAddressViewFactory.Factory(), new NohoDatePickerDialogViewFactory(), getListPickerViewFactory(), new NoopSystemPermissionsViewFactory());
          }
        }
      }
    }
  }
}
