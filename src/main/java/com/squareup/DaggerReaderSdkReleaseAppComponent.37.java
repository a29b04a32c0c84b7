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
  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<Res> provideResProvider;

  private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;

  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

      private Provider<ChooseCustomerFlow> chooseCustomerFlowProvider;

      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private Provider<Flow> provideFlowProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        private final class ViewInTransCImpl implements CrmScope.ViewInTransC {
          private final class CCS_ComponentImpl implements ChooseCustomerScope.Component {
            /**
             * One module instance per component, so both loader factories below share it.
             */
            private final ChooseCustomerScope.Module module = new ChooseCustomerScope.Module();

            private Provider<RolodexContactLoader> rolodexContactLoaderProvider;

            private Provider<RolodexContactLoader> recentRolodexContactLoaderProvider;

            private Provider<ChooseCustomerScopeRunner> chooseCustomerScopeRunnerProvider;

            private CCS_ComponentImpl() {

              // Providers are wired in the constructor so every accessor sees them already
              // assigned.
              initialize();
            }

            @SuppressWarnings("unchecked")
            private void initialize() {
              // Not wrapped in DoubleCheck, so each get() asks the factory again rather than
              // reusing one loader.
              this.rolodexContactLoaderProvider = ChooseCustomerScope_Module_RolodexContactLoaderFactory.create(module, realConnectivityMonitorProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create(), realRolodexServiceHelperProvider);
              this.recentRolodexContactLoaderProvider = ChooseCustomerScope_Module_RecentRolodexContactLoaderFactory.create(module, realConnectivityMonitorProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create(), realRolodexServiceHelperProvider);
              // Both loader providers must be assigned above first, because the runner factory
              // takes the provider references when it is created. A provider still null here would
              // stay null for the runner. DoubleCheck keeps one runner per component instance.
              this.chooseCustomerScopeRunnerProvider = DoubleCheck.provider(ChooseCustomerScopeRunner_Factory.create(provideFlowProvider, provideResProvider, provideLocaleProvider, bindPhoneNumberHelperProvider, chooseCustomerFlowProvider, bindUpdateCustomerFlowProvider, MainThreadModule_ProvideMainThreadEnforcerFactory.create(), permissionGatekeeperProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(), rolodexContactLoaderProvider, recentRolodexContactLoaderProvider));
            }

            @Override
            public UpdateCustomerScope.Component updateCustomerScope() {
              // A new child component is built on every call, so nothing is shared between calls.
              return new UCS_ComponentImpl();
            }

            @Override
            public ChooseCustomerScreen.Component chooseCustomerScreen() {
              return new CCS2_ComponentImpl();
            }

            @Override
            public ChooseCustomerScopeRunner runner() {
              // Returns the single scoped runner, the same object the screen's coordinator and
              // runner() receive.
              return chooseCustomerScopeRunnerProvider.get();
            }

            @Override
            public EditCustomerWorkflowRunner editCustomerWorkflowRunner() {
              // Delegates to the enclosing component's runner.
              return getRealEditCustomerWorkflowRunner();
            }

            /**
             * Each call to chooseCustomerScreen() yields a fresh instance, but all of them read
             * the parent's scoped runner.
             */
            private final class CCS2_ComponentImpl implements ChooseCustomerScreen.Component {
              @Override
              public ChooseCustomerCoordinator coordinator() {
                // The coordinator is new on each call; only the runner inside it is shared.
                return new ChooseCustomerCoordinator(CCS_ComponentImpl.this.chooseCustomerScopeRunnerProvider.get(), provideResProvider.get());
              }

              @Override
              public ChooseCustomerScreen.Runner runner() {
                // The scope runner also serves as the screen's Runner, so screen and scope act on
                // the same state.
                return CCS_ComponentImpl.this.chooseCustomerScopeRunnerProvider.get();
              }
            }
          }

          private final class VLBS_ComponentImpl implements ViewLoyaltyBalanceScreen.Component {
            private PointsTermsFormatter getPointsTermsFormatter() {
              // The locale goes in as a provider, so it is read when needed, while Res is resolved
              // now.
              return new PointsTermsFormatter(new NoLoyaltySettings(), provideLocaleProvider, provideResProvider.get());
            }

            @Override
            public ViewLoyaltyBalanceCoordinator viewLoyaltyBalanceCoordinator() {
              // The adjust-points flow comes from the enclosing ViewInTransCImpl's provider.
              return new ViewLoyaltyBalanceCoordinator(ViewInTransCImpl.this.adjustPointsFlowProvider.get(), provideResProvider.get(), getPointsTermsFormatter());
            }
          }

          private Provider<AdjustPointsFlow> adjustPointsFlowProvider;
        }
      }
    }
  }
}
