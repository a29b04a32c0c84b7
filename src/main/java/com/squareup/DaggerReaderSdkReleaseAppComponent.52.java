package com.squareup;
import android.app.Application;
import com.squareup.address.AddressLayout;
import com.squareup.address.AddressLayoutRunner;
import com.squareup.address.AddressLayout_MembersInjector;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.crm.RealRolodexGroupLoader;
import com.squareup.crm.RealRolodexMerchantLoader;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.securetouch.RealSecureTouchEventForwarding;
import com.squareup.securetouch.RealSecureTouchWorkflowLauncher;
import com.squareup.securetouch.SecureTouchAnalyticsLogger;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarPresenter_Factory;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.ErrorsBarView_MembersInjector;
import com.squareup.ui.activity.IssueRefundScope;
import com.squareup.ui.activity.IssueRefundScopeRunner;
import com.squareup.ui.activity.RefundPinDialog;
import com.squareup.ui.addressbook.PickAddressBookContactScreen;
import com.squareup.ui.addressbook.PickAddressBookContactScreen_Presenter_Factory;
import com.squareup.ui.addressbook.PickAddressBookContactView;
import com.squareup.ui.addressbook.PickAddressBookContactView_MembersInjector;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.buyer.emv.pinpad.PinPresenter;
import com.squareup.ui.buyer.emv.pinpad.StarGroupMessagePresenter;
import com.squareup.ui.crm.ChooseCustomerScope;
import com.squareup.ui.crm.MaybeContactAddressBookEnabled_NoContactAddressBook_Factory;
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
import com.squareup.ui.crm.flow.ChooseGroupsFlow_Factory;
import com.squareup.ui.crm.flow.CreateGroupFlow;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.crm.v2.ChooseDateAttributeDialogScreen;
import com.squareup.ui.crm.v2.UpdateCustomerCoordinator;
import com.squareup.ui.crm.v2.UpdateCustomerScreenV2;
import com.squareup.ui.crm.v2.flow.ChooseDateAttributeFlow;
import com.squareup.ui.crm.v2.flow.ChooseDateAttributeFlow_Factory;
import com.squareup.ui.crm.v2.flow.UpdateCustomerScopeRunner;
import com.squareup.ui.crm.v2.flow.UpdateCustomerScopeRunner_Factory;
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
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.Res;
import com.squareup.x2.NoX2MainActivityModule_ProvideHodorScreenRunnerFactory;
import dagger.internal.DoubleCheck;
import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Root of the component tree. The nested non-static classes are child scopes in this order:
 * logged-in, main activity, buyer, add-in-transaction, choose customer, update customer, then
 * per-screen components. The providers held here are shared by every descendant.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {

  private Provider<AccountStatusSettings> accountStatusSettingsProvider;
  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
  private Provider<MainThread> provideAndroidMainThreadProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<Locale> provideLocaleProvider;
  private Provider<DateFormat> provideLongDateFormatNoYearProvider;
  private Provider<DateFormat> provideLongDateFormatterProvider;
  private Provider<Res> provideResProvider;
  private Provider<SerialExecutor> provideSerialFileThreadExecutorProvider;

  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {

    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {

      private Provider<AddressLayoutRunner> addressLayoutRunnerProvider;
      private Provider<CreateGroupFlow> createGroupFlowProvider;
      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;
      private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;
      private Provider<Flow> provideFlowProvider;
      private Provider<RealRolodexMerchantLoader> realRolodexMerchantLoaderProvider;
      private Provider<RealRolodexGroupLoader> realRolodexGroupLoaderProvider;
      private Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        private final class AddInTransCImpl implements CrmScope.AddInTransC {

          /**
           * This shadows the activity component's field of the same name. Code nested below
           * resolves to this one.
           */
          private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

          private final class CCS_ComponentImpl implements ChooseCustomerScope.Component {

            /**
             * Being non-static, this class reads providers straight from its enclosing instances.
             * It can only exist inside that parent chain and sees the parents' single instances.
             */
            private final class UCS_ComponentImpl implements UpdateCustomerScope.Component {

              private Provider<ChooseGroupsFlow> chooseGroupsFlowProvider;
              private Provider<ChooseDateAttributeFlow> chooseDateAttributeFlowProvider;
              private Provider<UpdateCustomerScopeRunner> updateCustomerScopeRunnerProvider;

              /**
               * Providers are wired once here. Instances are only created later, when get() is
               * first called on them.
               */
              private UCS_ComponentImpl() {
                initialize();
              }

              private void initialize() {
                // DoubleCheck memoizes the provider, so each UCS_ComponentImpl creates at most one
                // ChooseGroupsFlow. The scope runner and the ChooseGroupsScreen presenter share
                // it. A new UCS_ComponentImpl starts with fresh instances.
                chooseGroupsFlowProvider = DoubleCheck.provider(
                    ChooseGroupsFlow_Factory.create(provideFlowProvider,
                    createGroupFlowProvider,
                    NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create()));
                chooseDateAttributeFlowProvider = DoubleCheck.provider(
                    ChooseDateAttributeFlow_Factory.create(provideFlowProvider,
                    provideLocaleProvider,
                    NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create()));
                // Built last on purpose: it receives chooseGroupsFlowProvider and
                // chooseDateAttributeFlowProvider, and a factory keeps the provider references it
                // is handed at create time. Moving this above those assignments would pass it null
                // fields. AddInTransCImpl.this picks the transaction scope's own update-customer
                // binding; the activity component also has a field with that name.
                updateCustomerScopeRunnerProvider = DoubleCheck.provider(
                    UpdateCustomerScopeRunner_Factory.create(provideFlowProvider,
                    featureFlagFeaturesProvider,
                    systemPermissionsPresenterProvider,
                    eventStreamAnalyticsProvider,
                    realRolodexServiceHelperProvider,
                    NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
                    chooseGroupsFlowProvider, chooseDateAttributeFlowProvider,
                    provideResProvider,
                    AddInTransCImpl.this.bindUpdateCustomerFlowProvider,
                    (Provider) MaybeContactAddressBookEnabled_NoContactAddressBook_Factory.create(),
                    realRolodexGroupLoaderProvider,
                    bindPhoneNumberHelperProvider,
                    MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
              }

              @Override
              public UpdateCustomerScopeRunner runner() {
                return updateCustomerScopeRunnerProvider.get();
              }

              @Override
              public SystemPermissionsPresenter systemPermissionsPresenter() {
                return systemPermissionsPresenterProvider.get();
              }

              @Override
              public void inject(SystemPermissionDialog systemPermissionDialog) {
                injectSystemPermissionDialog(systemPermissionDialog);
              }

              /**
               * Each of these calls returns a new screen component. Presenters scoped there are
               * created anew per call, while the runner and the flows stay shared across the
               * scope.
               */
              @Override
              public UpdateCustomerScreenV2.Component updateCustomerScreenV2() {
                return new UCSV2_ComponentImpl();
              }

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
               * Sets only the app name formatter and returns the same instance it was given.
               */
              private SystemPermissionDialog injectSystemPermissionDialog(
                  SystemPermissionDialog instance) {
                SystemPermissionDialog_MembersInjector.injectAppNameFormatter(instance, getNoAppNameFormatter());
                return instance;
              }

              private final class CEASV2_ComponentImpl
                  implements ChooseEnumAttributeScreenV2.Component {

                private Provider presenterProvider;

                private CEASV2_ComponentImpl() {
                  initialize();
                }

                private void initialize() {
                  // Takes the runner provider rather than an instance. The presenter is scoped, so
                  // repeated inject calls on this component reuse one presenter.
                  presenterProvider = DoubleCheck.provider(
                      ChooseEnumAttributeScreenV2_Presenter_Factory.create(updateCustomerScopeRunnerProvider,
                      provideResProvider));
                }

                @Override
                public void inject(ChooseEnumAttributeViewV2 view) {
                  injectChooseEnumAttributeViewV2(view);
                }

                @Override
                public ChooseEnumAttributeScreenV2.Runner runner() {
                  // Returns the same scoped UpdateCustomerScopeRunner that
                  // UCS_ComponentImpl.runner() hands out, so this screen and the rest of the
                  // update-customer scope act on one runner.
                  return updateCustomerScopeRunnerProvider.get();
                }

                private ChooseEnumAttributeViewV2 injectChooseEnumAttributeViewV2(
                    ChooseEnumAttributeViewV2 instance) {
                  // The presenter is scoped to this component, so reinjecting a view here does not
                  // create a second presenter.
                  ChooseEnumAttributeViewV2_MembersInjector.injectPresenter(instance, presenterProvider.get());
                  return instance;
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
                  // This ErrorsBarPresenter is separate from the one in UCSV2_ComponentImpl.
                  // Within this component, the ErrorsBarView and the create-group presenter share
                  // it.
                  errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
                  groupEditPresenterProvider = DoubleCheck.provider(GroupEditPresenter_Factory.create());
                  // The create-group presenter gets the activity-level CreateGroupFlow, which is
                  // also the one passed to ChooseGroupsFlow. Both screens therefore drive one
                  // flow.
                  presenterProvider = DoubleCheck.provider(
                      CreateGroupScreen_Presenter_Factory.create(createGroupFlowProvider,
                      errorsBarPresenterProvider,
                      realRolodexServiceHelperProvider,
                      provideResProvider,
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

                private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
                  ErrorsBarView_MembersInjector.injectPresenter(instance, errorsBarPresenterProvider.get());
                  return instance;
                }

                private GroupEditView injectGroupEditView(GroupEditView instance) {
                  GroupEditView_MembersInjector.injectPresenter(instance, groupEditPresenterProvider.get());
                  return instance;
                }

                private CreateGroupView injectCreateGroupView(CreateGroupView instance) {
                  CreateGroupView_MembersInjector.injectPresenter(instance, presenterProvider.get());
                  return instance;
                }
              }

              private final class CGS_ComponentImpl implements ChooseGroupsScreen.Component {

                private Provider presenterProvider;

                private CGS_ComponentImpl() {
                  initialize();
                }

                private void initialize() {
                  // Reads the scope's shared ChooseGroupsFlow and group loader, so the groups
                  // chosen here pass through the same flow the scope runner holds.
                  presenterProvider = DoubleCheck.provider(
                      ChooseGroupsScreen_Presenter_Factory.create(chooseGroupsFlowProvider,
                      realRolodexGroupLoaderProvider,
                      provideResProvider));
                }

                @Override
                public void inject(ChooseGroupsView view) {
                  injectChooseGroupsView(view);
                }

                private ChooseGroupsView injectChooseGroupsView(ChooseGroupsView instance) {
                  ChooseGroupsView_MembersInjector.injectPresenter(instance, presenterProvider.get());
                  return instance;
                }
              }

              private final class PABCS_ComponentImpl
                  implements PickAddressBookContactScreen.Component {

                private Provider presenterProvider;

                private PABCS_ComponentImpl() {
                  initialize();
                }

                private void initialize() {
                  // Combines app-level providers (application, serial file-thread executor, main
                  // thread) with the update-customer scope runner. There is one presenter per
                  // PABCS_ComponentImpl.
                  presenterProvider = DoubleCheck.provider(
                      PickAddressBookContactScreen_Presenter_Factory.create(provideApplicationProvider,
                      provideSerialFileThreadExecutorProvider,
                      provideAndroidMainThreadProvider,
                      updateCustomerScopeRunnerProvider,
                      provideResProvider,
                      accountStatusSettingsProvider,
                      MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
                }

                @Override
                public void inject(PickAddressBookContactView view) {
                  injectPickAddressBookContactView(view);
                }

                private PickAddressBookContactView injectPickAddressBookContactView(
                    PickAddressBookContactView instance) {
                  PickAddressBookContactView_MembersInjector.injectPresenter(instance, presenterProvider.get());
                  return instance;
                }
              }

              private final class CDADS_ComponentImpl
                  implements ChooseDateAttributeDialogScreen.Component {

                @Override
                public ChooseDateAttributeDialogScreen.Runner runner() {
                  // Returns the scope-wide ChooseDateAttributeFlow, the same instance the scope
                  // runner was built with.
                  return chooseDateAttributeFlowProvider.get();
                }
              }

              /**
               * Per-screen component. Its ErrorsBarPresenter and ContactEditPresenter live exactly
               * as long as this instance.
               */
              private final class UCSV2_ComponentImpl implements UpdateCustomerScreenV2.Component {

                private Provider contactEditPresenterProvider;
                private Provider<BirthdayFormatter> birthdayFormatterProvider;
                private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

                private UCSV2_ComponentImpl() {
                  initialize();
                }

                private void initialize() {
                  errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
                  // birthdayFormatterProvider is assigned inside the argument list. Unlike the
                  // other providers here it is not wrapped in DoubleCheck, so every get() on it
                  // builds a new BirthdayFormatter from the two long date formats.
                  contactEditPresenterProvider = DoubleCheck.provider(
                      ContactEditPresenter_Factory.create(birthdayFormatterProvider = BirthdayFormatter_Factory.create(provideLongDateFormatNoYearProvider,
                      provideLongDateFormatterProvider),
                      realRolodexMerchantLoaderProvider,
                      provideLocaleProvider,
                      provideLongDateFormatterProvider,
                      NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
                      eventStreamAnalyticsProvider));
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
                public void inject(AddressLayout view) {
                  injectAddressLayout(view);
                }

                /**
                 * Not cached, so each call builds a new coordinator. All of them share this
                 * component's scoped runner and ErrorsBarPresenter, so the coordinator and an
                 * injected ErrorsBarView work on the same presenter.
                 */
                @Override
                public UpdateCustomerCoordinator coordinator() {
                  return new UpdateCustomerCoordinator(updateCustomerScopeRunnerProvider.get(),
                      provideResProvider.get(),
                      errorsBarPresenterProvider.get(),
                      NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.provideHodorScreenRunner());
                }

                private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
                  ErrorsBarView_MembersInjector.injectPresenter(instance, errorsBarPresenterProvider.get());
                  return instance;
                }

                /**
                 * The presenter comes from a component-scoped provider, so every ContactEditView
                 * injected by the same component gets the same presenter. Res is read from the
                 * app-level provider.
                 */
                private ContactEditView injectContactEditView(ContactEditView instance) {
                  ContactEditView_MembersInjector.injectPresenter(instance, contactEditPresenterProvider.get());
                  ContactEditView_MembersInjector.injectPhoneNumberScrubber(instance, getPhoneNumberScrubber());
                  ContactEditView_MembersInjector.injectRes(instance, provideResProvider.get());
                  return instance;
                }

                /**
                 * The runner comes from the activity-level provider, so every AddressLayout under
                 * this activity gets the same one.
                 */
                private AddressLayout injectAddressLayout(AddressLayout instance) {
                  AddressLayout_MembersInjector.injectRunner(instance, addressLayoutRunnerProvider.get());
                  return instance;
                }
              }
            }
          }

          private final class IRS_ComponentImpl implements IssueRefundScope.Component {

            /**
             * One module instance per IssueRefundScope component, created together with it.
             */
            private final RefundPinDialog.RefundPinDialogModule refundPinDialogModule =
                new RefundPinDialog.RefundPinDialogModule();

            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider<RealSecureTouchEventForwarding> realSecureTouchEventForwardingProvider;
            private Provider<PinPresenter.PinListener> pinListenerProvider;
            private Provider<RealSecureTouchWorkflowLauncher> realSecureTouchWorkflowLauncherProvider;
            private Provider<StarGroupMessagePresenter> starGroupPresenterProvider;
            private Provider<PinPresenter> pinPresenterProvider;
            private Provider<IssueRefundScopeRunner> issueRefundScopeRunnerProvider;

            private IRS_ComponentImpl() {
              initialize();
            }

            /**
             * Builds a new factory on every call and reads analytics and account status settings
             * at that moment instead of caching them.
             */
            private SecureTouchAnalyticsLogger.Factory getSecureTouchAnalyticsLoggerFactory() {
              return new SecureTouchAnalyticsLogger.Factory(eventStreamAnalyticsProvider.get(), getAccountStatusSettings());
            }
          }
        }
      }
    }
  }
}
