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
 * Components nest as inner classes: app, logged-in, main activity, buyer, the CRM view, choose
 * customer, update customer, then one per screen. Each level reads its parents' providers through
 * Outer.this. A provider wrapped in DoubleCheck yields one instance per component object, so an
 * object scoped to a parent is shared by every child built from it.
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

  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {

    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {

      private Provider<AddressLayoutRunner> addressLayoutRunnerProvider;

      private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

      private Provider<CreateGroupFlow> createGroupFlowProvider;

      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

      private Provider<Flow> provideFlowProvider;

      private Provider<RealRolodexGroupLoader> realRolodexGroupLoaderProvider;

      private Provider<RealRolodexMerchantLoader> realRolodexMerchantLoaderProvider;

      private Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        private final class ViewInTransCImpl implements CrmScope.ViewInTransC {

          private final class CCS_ComponentImpl implements ChooseCustomerScope.Component {

            private final class UCS_ComponentImpl implements UpdateCustomerScope.Component {

              private Provider<ChooseDateAttributeFlow> chooseDateAttributeFlowProvider;

              private Provider<ChooseGroupsFlow> chooseGroupsFlowProvider;

              private Provider<UpdateCustomerScopeRunner> updateCustomerScopeRunnerProvider;

              private UCS_ComponentImpl() {

                initialize();

              }

              /**
               * Called once from the constructor. Providers from enclosing components are reached
               * through their outer this, so those outer fields must already be assigned when a
               * UCS component is created.
               */
              private void initialize() {
                // DoubleCheck caches the first get() result, so every consumer in this
                // update-customer scope shares one ChooseGroupsFlow. The chooseGroupsScreen()
                // component and the scope runner both use this same flow.
                this.chooseGroupsFlowProvider =
                    DoubleCheck
                        .provider(
                            ChooseGroupsFlow_Factory.create(
                                ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, ReaderSdkMainActivityComponentImpl.this.createGroupFlowProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create()));

                // A single ChooseDateAttributeFlow per scope. The date-attribute dialog's runner()
                // returns this exact instance, so the dialog and the scope runner work on the same
                // state.
                this.chooseDateAttributeFlowProvider =
                    DoubleCheck
                        .provider(
                            ChooseDateAttributeFlow_Factory.create(
                                ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create()));

                // Must stay after the two flow providers above: those fields are read here as
                // values, so moving this earlier would pass null into the factory. The runner is
                // then the same object that the two flows were built against.
                this.updateCustomerScopeRunnerProvider =
                    DoubleCheck
                        .provider(
                            UpdateCustomerScopeRunner_Factory.create(
                                ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkMainActivityComponentImpl.this.systemPermissionsPresenterProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
                                chooseGroupsFlowProvider, chooseDateAttributeFlowProvider,
                                DaggerReaderSdkReleaseAppComponent.this.provideResProvider, ReaderSdkMainActivityComponentImpl.this.bindUpdateCustomerFlowProvider, (Provider) MaybeContactAddressBookEnabled_NoContactAddressBook_Factory.create(), ReaderSdkMainActivityComponentImpl.this.realRolodexGroupLoaderProvider, DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider, MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
              }

              @Override
              public UpdateCustomerScopeRunner runner() {
                // DoubleCheck-backed, so repeated calls within this scope return the same runner.
                return updateCustomerScopeRunnerProvider.get();
              }

              @Override
              public SystemPermissionsPresenter systemPermissionsPresenter() {
                // Delegates to the main activity component, so every update-customer scope in that
                // activity shares one permissions presenter.
                return ReaderSdkMainActivityComponentImpl.this.systemPermissionsPresenterProvider.get();
              }

              /**
               * Screen-level component for the update-customer V2 screen. It lives no longer than
               * one screen and holds the presenters its views are injected with.
               */
              private final class UCSV2_ComponentImpl implements UpdateCustomerScreenV2.Component {

                private Provider<BirthdayFormatter> birthdayFormatterProvider;

                private Provider contactEditPresenterProvider;

                private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

                private UCSV2_ComponentImpl() {

                  initialize();

                }

                private void initialize() {
                  // This presenter belongs to one UCSV2 component. Each updateCustomerScreenV2()
                  // call creates a fresh component and so a fresh errors bar, separate from the
                  // one in the create-group screen.
                  this.errorsBarPresenterProvider =
                      DoubleCheck.provider(ErrorsBarPresenter_Factory.create());

                  // The birthday formatter provider is assigned inline and not wrapped in
                  // DoubleCheck, so each get() on it builds a new BirthdayFormatter. Only the
                  // contact edit presenter itself is held once per screen component.
                  this.contactEditPresenterProvider =
                      DoubleCheck
                          .provider(
                              ContactEditPresenter_Factory
                                  .create(
                                      birthdayFormatterProvider = BirthdayFormatter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideLongDateFormatNoYearProvider, DaggerReaderSdkReleaseAppComponent.this.provideLongDateFormatterProvider), ReaderSdkMainActivityComponentImpl.this.realRolodexMerchantLoaderProvider, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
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
                public void inject(AddressLayout addressLayout) {
                  injectAddressLayout(addressLayout);
                }

                @Override
                public UpdateCustomerCoordinator coordinator() {
                  // A new coordinator is built on every call and is not cached. Its runner is the
                  // scope-wide instance, and its errors bar presenter is the one this screen
                  // component also injects into ErrorsBarView, so both see the same errors.
                  return new UpdateCustomerCoordinator(
                      UCS_ComponentImpl.this.updateCustomerScopeRunnerProvider.get(), 
                      DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                      errorsBarPresenterProvider.get(),
                      NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.provideHodorScreenRunner());
                }

                private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
                  ErrorsBarView_MembersInjector
                      .injectPresenter(instance, errorsBarPresenterProvider.get());
                  return instance;
                }

                private ContactEditView injectContactEditView(ContactEditView instance) {
                  ContactEditView_MembersInjector
                      .injectPresenter(instance, contactEditPresenterProvider.get());
                  ContactEditView_MembersInjector
                      .injectPhoneNumberScrubber(instance, DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberScrubber());
                  ContactEditView_MembersInjector
                      .injectRes(instance, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
                  return instance;
                }

                private AddressLayout injectAddressLayout(AddressLayout instance) {
                  AddressLayout_MembersInjector
                      .injectRunner(instance, ReaderSdkMainActivityComponentImpl.this.addressLayoutRunnerProvider.get());
                  return instance;
                }
              }

              /**
               * Group-picker screen component. Its presenter is tied to the scope's cached
               * ChooseGroupsFlow and the activity-wide group loader.
               */
              private final class CGS_ComponentImpl implements ChooseGroupsScreen.Component {

                private Provider presenterProvider;

                private CGS_ComponentImpl() {

                  initialize();

                }

                private void initialize() {
                  this.presenterProvider =
                      DoubleCheck
                          .provider(
                              ChooseGroupsScreen_Presenter_Factory
                                  .create(UCS_ComponentImpl.this.chooseGroupsFlowProvider, ReaderSdkMainActivityComponentImpl.this.realRolodexGroupLoaderProvider,
                                      DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
                }

                @Override
                public void inject(ChooseGroupsView view) {
                  injectChooseGroupsView(view);
                }

                private ChooseGroupsView injectChooseGroupsView(ChooseGroupsView instance) {
                  ChooseGroupsView_MembersInjector
                      .injectPresenter(instance, presenterProvider.get());
                  return instance;
                }
              }

              /**
               * Create-group screen component. It keeps its own errors bar, group edit presenter
               * and screen presenter, each built once per component instance.
               */
              private final class CGS2_ComponentImpl implements CreateGroupScreen.Component {

                private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

                private Provider groupEditPresenterProvider;

                private Provider presenterProvider;

                private CGS2_ComponentImpl() {

                  initialize();

                }

                private void initialize() {
                  // This is a different ErrorsBarPresenter from the update-customer screen's.
                  // Errors shown here do not appear there.
                  this.errorsBarPresenterProvider =
                      DoubleCheck.provider(ErrorsBarPresenter_Factory.create());

                  this.groupEditPresenterProvider =
                      DoubleCheck.provider(GroupEditPresenter_Factory.create());

                  this.presenterProvider =
                      DoubleCheck
                          .provider(
                              CreateGroupScreen_Presenter_Factory
                                  .create(ReaderSdkMainActivityComponentImpl.this.createGroupFlowProvider, errorsBarPresenterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider,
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

                private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
                  ErrorsBarView_MembersInjector
                      .injectPresenter(instance, errorsBarPresenterProvider.get());
                  return instance;
                }

                private GroupEditView injectGroupEditView(GroupEditView instance) {
                  GroupEditView_MembersInjector
                      .injectPresenter(instance, groupEditPresenterProvider.get());
                  return instance;
                }

                private CreateGroupView injectCreateGroupView(CreateGroupView instance) {
                  CreateGroupView_MembersInjector.injectPresenter(instance, presenterProvider.get());
                  return instance;
                }
              }

              /**
               * Enum-attribute picker component. Its presenter and runner both resolve to the
               * update-customer scope runner.
               */
              private final class CEASV2_ComponentImpl implements ChooseEnumAttributeScreenV2.Component {

                private Provider presenterProvider;

                private CEASV2_ComponentImpl() {

                  initialize();

                }

                private void initialize() {
                  this.presenterProvider =
                      DoubleCheck
                          .provider(
                              ChooseEnumAttributeScreenV2_Presenter_Factory
                                  .create(UCS_ComponentImpl.this.updateCustomerScopeRunnerProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
                }

                @Override
                public void inject(ChooseEnumAttributeViewV2 view) {
                  injectChooseEnumAttributeViewV2(view);
                }

                @Override
                public ChooseEnumAttributeScreenV2.Runner runner() {
                  // The scope runner also serves as this screen's Runner. It is the same cached
                  // object that the presenter above receives through its provider.
                  return UCS_ComponentImpl.this.updateCustomerScopeRunnerProvider.get();
                }

                private ChooseEnumAttributeViewV2 injectChooseEnumAttributeViewV2(
                    ChooseEnumAttributeViewV2 instance) {
                  ChooseEnumAttributeViewV2_MembersInjector
                      .injectPresenter(instance, presenterProvider.get());
                  return instance;
                }
              }

              private final class CDADS_ComponentImpl implements ChooseDateAttributeDialogScreen.Component {

                @Override
                public ChooseDateAttributeDialogScreen.Runner runner() {
                  // Only returns the update-customer scope's cached flow. This component holds no
                  // state of its own, so it is cheap to create on every request.
                  return UCS_ComponentImpl.this.chooseDateAttributeFlowProvider.get();
                }
              }

              private final class PABCS_ComponentImpl implements PickAddressBookContactScreen.Component {

                private Provider presenterProvider;

                private PABCS_ComponentImpl() {

                  initialize();

                }

                private void initialize() {
                  // The runner is passed as a provider rather than an instance, so it is resolved
                  // lazily on the presenter's first use. Because it is DoubleCheck-backed, it is
                  // still the scope-wide runner.
                  this.presenterProvider =
                      DoubleCheck
                          .provider(
                              PickAddressBookContactScreen_Presenter_Factory
                                  .create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider, DaggerReaderSdkReleaseAppComponent.this.provideSerialFileThreadExecutorProvider,
                                      DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider, UCS_ComponentImpl.this.updateCustomerScopeRunnerProvider,
                                      DaggerReaderSdkReleaseAppComponent.this.provideResProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                                      MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
                }

                @Override
                public void inject(PickAddressBookContactView view) {
                  injectPickAddressBookContactView(view);
                }

                private PickAddressBookContactView injectPickAddressBookContactView(
                    PickAddressBookContactView instance) {
                  PickAddressBookContactView_MembersInjector
                      .injectPresenter(instance, presenterProvider.get());
                  return instance;
                }
              }

              @Override
              public void inject(SystemPermissionDialog systemPermissionDialog) {
                injectSystemPermissionDialog(systemPermissionDialog);
              }

              @Override
              public UpdateCustomerScreenV2.Component updateCustomerScreenV2() {
                // Every call returns a new component with its own presenters. Callers should keep
                // one per screen and not ask again for each view.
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

              private SystemPermissionDialog injectSystemPermissionDialog(
                  SystemPermissionDialog instance) {
                SystemPermissionDialog_MembersInjector
                    .injectAppNameFormatter(instance, DaggerReaderSdkReleaseAppComponent.this.getNoAppNameFormatter());
                return instance;
              }
            }

          }

          /**
           * Refund component. Its providers are held per instance, so each IRS component has its
           * own presenters.
           */
          private final class IRS_ComponentImpl implements IssueRefundScope.Component {

            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private Provider<IssueRefundScopeRunner> issueRefundScopeRunnerProvider;

            private Provider<PinPresenter.PinListener> pinListenerProvider;

            private Provider<PinPresenter> pinPresenterProvider;

            private Provider<RealSecureTouchEventForwarding> realSecureTouchEventForwardingProvider;

            private Provider<RealSecureTouchWorkflowLauncher> realSecureTouchWorkflowLauncherProvider;

            private Provider<StarGroupMessagePresenter> starGroupPresenterProvider;

            private final RefundPinDialog.RefundPinDialogModule refundPinDialogModule;

            private IRS_ComponentImpl() {

              // Final and set first, so the module is non-null by the time initialize() runs.
              this.refundPinDialogModule = new RefundPinDialog.RefundPinDialogModule();

              initialize();

            }

            /**
             * Builds a new factory on each call. The analytics instance and the account status
             * settings are fetched at call time, not when the component is built.
             */
            private SecureTouchAnalyticsLogger.Factory getSecureTouchAnalyticsLoggerFactory() {
              return new SecureTouchAnalyticsLogger.Factory(
                  DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings());
            }

          }

        }

      }

    }

  }

}
