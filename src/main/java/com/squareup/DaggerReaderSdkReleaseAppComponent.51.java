package com.squareup;

import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.loyalty.NoLoyaltySettings;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.crm.ChooseCustomerCoordinator;
import com.squareup.ui.crm.ChooseCustomerFlow;
import com.squareup.ui.crm.ChooseCustomerScope;
import com.squareup.ui.crm.ChooseCustomerScopeRunner;
import com.squareup.ui.crm.ChooseCustomerScopeRunner_Factory;
import com.squareup.ui.crm.ChooseCustomerScope_Module_RecentRolodexContactLoaderFactory;
import com.squareup.ui.crm.ChooseCustomerScope_Module_RolodexContactLoaderFactory;
import com.squareup.ui.crm.ChooseCustomerScreen;
import com.squareup.ui.crm.cards.loyalty.ViewLoyaltyBalanceCoordinator;
import com.squareup.ui.crm.cards.loyalty.ViewLoyaltyBalanceScreen;
import com.squareup.ui.crm.edit.EditCustomerWorkflowRunner;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.crm.v2.flow.AdjustPointsFlow;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.Res;
import com.squareup.x2.NoX2MainActivityModule_ProvideHodorScreenRunnerFactory;
import dagger.internal.DoubleCheck;
import java.util.Locale;

import javax.inject.Provider;
import shadow.flow.Flow;

public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<Locale> provideLocaleProvider;

  private Provider<Res> provideResProvider;

  private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;

  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;

  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<ChooseCustomerFlow> chooseCustomerFlowProvider;

      private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

      private Provider<Flow> provideFlowProvider;

      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        private final class AddInTransCImpl implements CrmScope.AddInTransC {
          private Provider<AdjustPointsFlow> adjustPointsFlowProvider;

          private Provider<RolodexContactLoader> rolodexContactLoaderProvider;

          private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

          private final class CCS_ComponentImpl implements ChooseCustomerScope.Component {
            private Provider<ChooseCustomerScopeRunner> chooseCustomerScopeRunnerProvider;

            private Provider<RolodexContactLoader> recentRolodexContactLoaderProvider;

            private Provider<RolodexContactLoader> rolodexContactLoaderProvider;

            /**
             * One module per component instance, passed to both loader factories.
             */
            private final ChooseCustomerScope.Module module = new ChooseCustomerScope.Module();

            /**
             * Providers are wired in the constructor so every accessor sees assigned fields.
             * Calling a provider before initialize() would hit null.
             */
            private CCS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // Neither loader is memoized, so each get() on these providers builds a fresh
              // loader. The runner holds one of each only because it is created once.
              rolodexContactLoaderProvider =
                  ChooseCustomerScope_Module_RolodexContactLoaderFactory.create(module,
                      DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider,
                      Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                      MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                      ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider);
              // Takes the same inputs as the loader above and shares the same module instance. The
              // two loaders differ only in which module method the factory calls.
              recentRolodexContactLoaderProvider =
                  ChooseCustomerScope_Module_RecentRolodexContactLoaderFactory.create(module,
                      DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider,
                      Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                      MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                      ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider);
              // Field order matters: both loader providers must already be assigned here, since
              // the factory keeps the provider references it is given. DoubleCheck memoizes, so
              // each CCS_ComponentImpl builds one runner on first get(). runner(), the screen's
              // coordinator() and the screen's runner() then all share that instance.
              chooseCustomerScopeRunnerProvider =
                  DoubleCheck.provider(
                      ChooseCustomerScopeRunner_Factory.create(
                          ReaderSdkMainActivityComponentImpl.this.provideFlowProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                          DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider,
                          ReaderSdkMainActivityComponentImpl.this.chooseCustomerFlowProvider,
                          AddInTransCImpl.this.bindUpdateCustomerFlowProvider,
                          MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                          ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider,
                          NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
                          rolodexContactLoaderProvider,
                          recentRolodexContactLoaderProvider));
            }

            @Override
            public EditCustomerWorkflowRunner editCustomerWorkflowRunner() {
              // Delegates to the enclosing AddInTransC component, so the edit runner is not bound
              // at this scope.
              return AddInTransCImpl.this.getRealEditCustomerWorkflowRunner();
            }

            @Override
            public ChooseCustomerScopeRunner runner() {
              return chooseCustomerScopeRunnerProvider.get();
            }

            @Override
            public UpdateCustomerScope.Component updateCustomerScope() {
              // A new subcomponent is returned on every call and is not cached here.
              return new UCS_ComponentImpl();
            }

            @Override
            public ChooseCustomerScreen.Component chooseCustomerScreen() {
              // A new screen component on each call. It still shares the scope's single runner.
              return new CCS2_ComponentImpl();
            }

            private final class CCS2_ComponentImpl implements ChooseCustomerScreen.Component {
              @Override
              public ChooseCustomerCoordinator coordinator() {
                // The coordinator and the screen runner receive the very runner returned by
                // runner() on the scope component.
                return new ChooseCustomerCoordinator(chooseCustomerScopeRunnerProvider.get(),
                    DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
              }

              @Override
              public ChooseCustomerScreen.Runner runner() {
                return chooseCustomerScopeRunnerProvider.get();
              }
            }
          }

          private final class VLBS_ComponentImpl implements ViewLoyaltyBalanceScreen.Component {
            private PointsTermsFormatter getPointsTermsFormatter() {
              // A new formatter, with new NoLoyaltySettings, is built per coordinator. Locale
              // stays a provider and is resolved later, while Res is resolved now.
              return new PointsTermsFormatter(new NoLoyaltySettings(), provideLocaleProvider,
                  provideResProvider.get());
            }

            @Override
            public ViewLoyaltyBalanceCoordinator viewLoyaltyBalanceCoordinator() {
              return new ViewLoyaltyBalanceCoordinator(adjustPointsFlowProvider.get(),
                  provideResProvider.get(), getPointsTermsFormatter());
            }
          }
        }
      }
    }
  }
}
