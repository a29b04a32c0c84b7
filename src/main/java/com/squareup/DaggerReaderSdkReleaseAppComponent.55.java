package com.squareup;

import android.app.Application;
import com.squareup.address.AddressLayout;
import com.squareup.address.AddressLayoutRunner;
import com.squareup.address.AddressLayout_MembersInjector;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.checkoutflow.RealPaymentProcessingEventSink;
import com.squareup.crm.RealRolodexGroupLoader;
import com.squareup.crm.RealRolodexMerchantLoader;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.navigationbar.legacy.NoopHideNavigationBarScopeRunner_Factory;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarPresenter_Factory;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.ErrorsBarView_MembersInjector;
import com.squareup.ui.NfcProcessor;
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
import com.squareup.ui.crm.cards.birthday.BirthdayFormatter;
import com.squareup.ui.crm.cards.birthday.BirthdayFormatter_Factory;
import com.squareup.ui.crm.cards.group.GroupEditPresenter_Factory;
import com.squareup.ui.crm.cards.group.GroupEditView;
import com.squareup.ui.crm.cards.group.GroupEditView_MembersInjector;
import com.squareup.ui.crm.flow.ChooseGroupsFlow;
import com.squareup.ui.crm.flow.CreateGroupFlow;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.crm.v2.ChooseDateAttributeDialogScreen;
import com.squareup.ui.crm.v2.UpdateCustomerCoordinator;
import com.squareup.ui.crm.v2.UpdateCustomerScreenV2;
import com.squareup.ui.crm.v2.flow.ChooseDateAttributeFlow;
import com.squareup.ui.crm.v2.flow.UpdateCustomerScopeRunner;
import com.squareup.ui.crm.v2.profile.ChooseEnumAttributeScreenV2;
import com.squareup.ui.crm.v2.profile.ChooseEnumAttributeScreenV2_Presenter_Factory;
import com.squareup.ui.crm.v2.profile.ChooseEnumAttributeViewV2;
import com.squareup.ui.crm.v2.profile.ChooseEnumAttributeViewV2_MembersInjector;
import com.squareup.ui.crm.v2.profile.ContactEditPresenter_Factory;
import com.squareup.ui.crm.v2.profile.ContactEditView;
import com.squareup.ui.crm.v2.profile.ContactEditView_MembersInjector;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.errors.ButtonFlowStarter;
import com.squareup.ui.main.errors.ButtonFlowStarter_Factory;
import com.squareup.ui.main.errors.PaymentInputHandler;
import com.squareup.ui.main.errors.PaymentTakingWarningScreenRunner;
import com.squareup.ui.main.errors.SwipeDipTapWarningScreen;
import com.squareup.ui.main.errors.SwipeDipTapWarningScreen_Module_ProvideInitialViewDataFactory;
import com.squareup.ui.main.errors.SwipeDipTapWarningScreen_Module_ProvidePaymentTakingWorkflowFactory;
import com.squareup.ui.main.errors.WarningScreenData;
import com.squareup.ui.permissions.SystemPermissionDialog;
import com.squareup.ui.permissions.SystemPermissionDialog_MembersInjector;
import com.squareup.ui.systempermissions.SystemPermissionRevokedPresenter;
import com.squareup.ui.systempermissions.SystemPermissionRevokedPresenter_Factory;
import com.squareup.ui.systempermissions.SystemPermissionRevokedScreen;
import com.squareup.ui.systempermissions.SystemPermissionRevokedView;
import com.squareup.ui.systempermissions.SystemPermissionRevokedView_MembersInjector;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.ui.tender.RealTenderStarter;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;
import com.squareup.x2.NoX2MainActivityModule_ProvideHodorScreenRunnerFactory;
import dagger.internal.DoubleCheck;
import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;
import shadow.flow.Flow;

/*
 * Dagger-generated component that wires the Reader SDK release app's dependency graph.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  /**
   * These are the app-wide providers. Inner components read these fields directly through
   * DaggerReaderSdkReleaseAppComponent.this, so each must be set before any inner component is
   * constructed.
   */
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
   * These providers live for one logged-in component. The transaction and rolodex helpers here are
   * reused by every activity and screen component created within it.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private Provider<Transaction> transactionProvider;

    /**
     * These providers live for one main-activity component and are shared by the screen components
     * nested inside it.
     */
    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {
      private Provider<AddressLayoutRunner> addressLayoutRunnerProvider;

      private Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

      private Provider<ApiTransactionState> apiTransactionStateProvider;

      private Provider<CreateGroupFlow> createGroupFlowProvider;

      private Provider<NfcProcessor> nfcProcessorProvider;

      private Provider<PaymentInputHandler> paymentInputHandlerProvider;

      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private Provider<Flow> provideFlowProvider;

      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;

      private Provider<PosContainer> providePosContainerRunnerProvider;

      private Provider<ReaderStatusMonitor> readerStatusMonitorProvider;

      private Provider<RealPaymentProcessingEventSink> realPaymentProcessingEventSinkProvider;

      private Provider<RealRolodexGroupLoader> realRolodexGroupLoaderProvider;

      private Provider<RealRolodexMerchantLoader> realRolodexMerchantLoaderProvider;

      private Provider<RealTenderStarter> realTenderStarterProvider;

      private Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

      private Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider;

      /**
       * Nesting of these inner classes mirrors scope nesting. An inner component can read the
       * providers of every enclosing one, but an outer one cannot see inner providers.
       */
      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        private final class AddInTransCImpl implements CrmScope.AddInTransC {

          /**
           * This is the update-customer scope. The screen components it creates reach its runner
           * and flow providers through UCS_ComponentImpl.this, so they all share these instances.
           */
          private final class UCS_ComponentImpl implements UpdateCustomerScope.Component {
            private Provider<ChooseDateAttributeFlow> chooseDateAttributeFlowProvider;

            private Provider<ChooseGroupsFlow> chooseGroupsFlowProvider;

            private Provider<UpdateCustomerScopeRunner> updateCustomerScopeRunnerProvider;

            @Override
            public ChooseGroupsScreen.Component chooseGroupsScreen() {
              // Each call returns a new component, so its memoized presenter lives only as long as
              // the caller keeps that component. Two calls give two presenters.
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
             * This sets only the app name formatter, taken from the app-level component.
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

              @SuppressWarnings("unchecked")
              private void initialize() {

                // DoubleCheck memoizes, so the first get() builds the presenter and later views
                // injected by this component receive the same instance. The enclosing components'
                // provider fields are read at this moment, so they must be assigned before this
                // component is constructed.
                this.presenterProvider =
                    DoubleCheck.provider(
                        PickAddressBookContactScreen_Presenter_Factory.create(
                            DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
                            DaggerReaderSdkReleaseAppComponent.this.provideSerialFileThreadExecutorProvider,
                            DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
                            UCS_ComponentImpl.this.updateCustomerScopeRunnerProvider,
                            DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                            DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                            MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
              }

              @Override
              public void inject(PickAddressBookContactView view) {
                injectPickAddressBookContactView(view);
              }

              private PickAddressBookContactView injectPickAddressBookContactView(PickAddressBookContactView view) {
                PickAddressBookContactView_MembersInjector.injectPresenter(view, presenterProvider.get());
                return view;
              }
            }

            private final class CDADS_ComponentImpl implements ChooseDateAttributeDialogScreen.Component {
              @Override
              public ChooseDateAttributeDialogScreen.Runner runner() {
                // The cast requires the object from chooseDateAttributeFlowProvider to implement
                // ChooseDateAttributeDialogScreen.Runner. If it does not, a ClassCastException is
                // thrown when runner() is called, not when the component is built.
                return (ChooseDateAttributeDialogScreen.Runner) UCS_ComponentImpl.this.chooseDateAttributeFlowProvider.get();
              }
            }

            private final class CEASV2_ComponentImpl implements ChooseEnumAttributeScreenV2.Component {
              private Provider presenterProvider;

              private CEASV2_ComponentImpl() {
                initialize();
              }

              @SuppressWarnings("unchecked")
              private void initialize() {

                this.presenterProvider =
                    DoubleCheck.provider(
                        ChooseEnumAttributeScreenV2_Presenter_Factory.create(
                            UCS_ComponentImpl.this.updateCustomerScopeRunnerProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
              }

              @Override
              public void inject(ChooseEnumAttributeViewV2 view) {
                injectChooseEnumAttributeViewV2(view);
              }

              @Override
              public ChooseEnumAttributeScreenV2.Runner runner() {
                // The screen's runner is the update-customer scope runner itself, and the same
                // cast rule applies: a non-Runner instance fails only at call time.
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

              @SuppressWarnings("unchecked")
              private void initialize() {

                // This must be assigned before the presenter factory below is built, because
                // create() receives the field's current value; swapping the two steps would pass
                // null. The one memoized ErrorsBarPresenter is shared by ErrorsBarView injection
                // and by the CreateGroupScreen presenter within this component.
                this.errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
                // This is scoped, so every GroupEditView injected by this component gets the same
                // GroupEditPresenter.
                this.groupEditPresenterProvider = DoubleCheck.provider(GroupEditPresenter_Factory.create());
                this.presenterProvider =
                    DoubleCheck.provider(
                        CreateGroupScreen_Presenter_Factory.create(
                            ReaderSdkMainActivityComponentImpl.this.createGroupFlowProvider,
                            this.errorsBarPresenterProvider,
                            ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider,
                            DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                            MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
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
                ErrorsBarView_MembersInjector.injectPresenter(view, this.errorsBarPresenterProvider.get());
                return view;
              }

              private GroupEditView injectGroupEditView(GroupEditView view) {
                GroupEditView_MembersInjector.injectPresenter(view, this.groupEditPresenterProvider.get());
                return view;
              }

              private CreateGroupView injectCreateGroupView(CreateGroupView view) {
                CreateGroupView_MembersInjector.injectPresenter(view, this.presenterProvider.get());
                return view;
              }
            }

            private final class CGS_ComponentImpl implements ChooseGroupsScreen.Component {
              private Provider presenterProvider;

              private CGS_ComponentImpl() {
                initialize();
              }

              @SuppressWarnings("unchecked")
              private void initialize() {

                this.presenterProvider =
                    DoubleCheck.provider(
                        ChooseGroupsScreen_Presenter_Factory.create(
                            UCS_ComponentImpl.this.chooseGroupsFlowProvider,
                            ReaderSdkMainActivityComponentImpl.this.realRolodexGroupLoaderProvider,
                            DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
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

            private final class UCSV2_ComponentImpl implements UpdateCustomerScreenV2.Component {
              private Provider<BirthdayFormatter> birthdayFormatterProvider;

              private Provider contactEditPresenterProvider;

              private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

              private UCSV2_ComponentImpl() {
                initialize();
              }

              @SuppressWarnings("unchecked")
              private void initialize() {
                // This is scoped, so ErrorsBarView injection and every coordinator() result share
                // one ErrorsBarPresenter for the life of this component.
                this.errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
                this.contactEditPresenterProvider =
                    DoubleCheck.provider(
                        ContactEditPresenter_Factory.create(
                            (this.birthdayFormatterProvider =
                                BirthdayFormatter_Factory.create(
                                    DaggerReaderSdkReleaseAppComponent.this.provideLongDateFormatNoYearProvider,
                                    DaggerReaderSdkReleaseAppComponent.this.provideLongDateFormatterProvider)),
                            ReaderSdkMainActivityComponentImpl.this.realRolodexMerchantLoaderProvider,
                            DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                            DaggerReaderSdkReleaseAppComponent.this.provideLongDateFormatterProvider,
                            NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
                            DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider));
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

              /**
               * Each call builds a new coordinator, but the scope runner and errors bar presenter
               * it receives are the shared, memoized ones.
               */
              @Override
              public UpdateCustomerCoordinator coordinator() {
                return new UpdateCustomerCoordinator(
                    UCS_ComponentImpl.this.updateCustomerScopeRunnerProvider.get(),
                    DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                    this.errorsBarPresenterProvider.get(),
                    NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.provideHodorScreenRunner());
              }

              private ErrorsBarView injectErrorsBarView(ErrorsBarView view) {
                ErrorsBarView_MembersInjector.injectPresenter(view, this.errorsBarPresenterProvider.get());
                return view;
              }

              private ContactEditView injectContactEditView(ContactEditView view) {
                // The presenter is the memoized one, while the phone number scrubber and Res are
                // fetched again on every injection.
                ContactEditView_MembersInjector.injectPresenter(view, this.contactEditPresenterProvider.get());
                ContactEditView_MembersInjector.injectPhoneNumberScrubber(view, DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberScrubber());
                ContactEditView_MembersInjector.injectRes(view, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
                return view;
              }

              private AddressLayout injectAddressLayout(AddressLayout layout) {
                // The cast narrows the provider's result to AddressLayoutRunner for the injector;
                // a different runtime type would throw ClassCastException here.
                AddressLayout_MembersInjector.injectRunner(layout, (AddressLayoutRunner) ReaderSdkMainActivityComponentImpl.this.addressLayoutRunnerProvider.get());
                return layout;
              }
            }
          }
        }
      }

      private final class SPRS_ComponentImpl implements SystemPermissionRevokedScreen.Component {
        private Provider<SystemPermissionRevokedPresenter> systemPermissionRevokedPresenterProvider;

        private SPRS_ComponentImpl() {
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.systemPermissionRevokedPresenterProvider =
              DoubleCheck.provider(
                  SystemPermissionRevokedPresenter_Factory.create(
                      ReaderSdkMainActivityComponentImpl.this.systemPermissionsPresenterProvider,
                      ReaderSdkMainActivityComponentImpl.this.providePosContainerRunnerProvider,
                      ((Provider) (Provider) NoopHideNavigationBarScopeRunner_Factory.create())));
        }

        @Override
        public void inject(SystemPermissionRevokedView view) {
          injectSystemPermissionRevokedView(view);
        }

        private SystemPermissionRevokedView injectSystemPermissionRevokedView(
            SystemPermissionRevokedView view) {
          // The presenter is memoized per SPRS_ComponentImpl, while the app name formatter is
          // fetched from the app-level component at each injection.
          SystemPermissionRevokedView_MembersInjector.injectPresenter(view, this.systemPermissionRevokedPresenterProvider.get());
          SystemPermissionRevokedView_MembersInjector.injectAppNameFormatter(view, DaggerReaderSdkReleaseAppComponent.this.getNoAppNameFormatter());
          return view;
        }
      }

      private final class SDTWS_ComponentImpl implements SwipeDipTapWarningScreen.Component {
        private Provider<ButtonFlowStarter> buttonFlowStarterProvider;

        private Provider<WarningScreenData> provideInitialViewDataProvider;

        private Provider<PaymentTakingWarningScreenRunner> providePaymentTakingWorkflowProvider;

        /**
         * The same module instance supplies both the initial view data and the payment-taking
         * workflow.
         */
        @SuppressWarnings("unchecked")
        private SDTWS_ComponentImpl(SwipeDipTapWarningScreen.Module module) {
          initialize(module);
        }

        @SuppressWarnings("unchecked")
        private void initialize(SwipeDipTapWarningScreen.Module module) {
          // This is not wrapped in DoubleCheck, so each get() builds a new ButtonFlowStarter.
          // Within this class it is handed only to the scoped workflow factory below.
          this.buttonFlowStarterProvider =
              ButtonFlowStarter_Factory.create(
                  ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider,
                  ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider,
                  ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider,
                  ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider,
                  ReaderSdkMainActivityComponentImpl.this.providePosContainerRunnerProvider,
                  ReaderSdkMainActivityComponentImpl.this.provideFlowProvider,
                  ReaderSdkMainActivityComponentImpl.this.readerStatusMonitorProvider,
                  ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider,
                  ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
                  DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                  ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory.create(),
                  ReaderSdkMainActivityComponentImpl.this.realPaymentProcessingEventSinkProvider,
                  ReaderSdkMainActivityComponentImpl.this.providePosBrowserLauncherProvider);
          // This is unscoped, and within this class it is wired only into the scoped workflow
          // provider below.
          this.provideInitialViewDataProvider =
              SwipeDipTapWarningScreen_Module_ProvideInitialViewDataFactory.create(
                  module,
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider);
          // This is scoped, so the workflow is built once per SDTWS_ComponentImpl and every
          // screenRunner() call returns that same runner. The button flow starter and initial view
          // data providers must already be assigned above, since their current values are captured
          // here.
          this.providePaymentTakingWorkflowProvider =
              DoubleCheck.provider(
                  SwipeDipTapWarningScreen_Module_ProvidePaymentTakingWorkflowFactory.create(
                      module,
                      this.buttonFlowStarterProvider,
                      this.provideInitialViewDataProvider,
                      ReaderSdkMainActivityComponentImpl.this.paymentInputHandlerProvider,
                      ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider,
                      ReaderSdkMainActivityComponentImpl.this.smartPaymentFlowStarterProvider));
        }

        @Override
        public PaymentTakingWarningScreenRunner screenRunner() {
          return this.providePaymentTakingWorkflowProvider.get();
        }
      }
    }
  }
}
