/*
 * Supplies a PaymentTakingWarningScreenRunner by resolving seven providers and passing their
 * values, with the Module, to the Module's provider method. Nothing is cached, so each get()
 * resolves every provider again and asks the module for a new runner. The static
 * providePaymentTakingScreenRunner rejects a null from the module with a NullPointerException.
 */
package com.squareup.ui.buyer.error;

import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.ui.buyer.emv.EmvPaymentInputHandler;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.buyer.error.SwipeDipTapEmvWarningScreen.Module;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.errors.ButtonFlowStarter;
import com.squareup.ui.main.errors.PaymentTakingWarningScreenRunner;
import com.squareup.ui.main.errors.WarningScreenData;
import com.squareup.ui.tender.TenderStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwipeDipTapEmvWarningScreen_Module_ProvidePaymentTakingScreenRunnerFactory
    implements Factory<PaymentTakingWarningScreenRunner> {
  /**
   * The module is bound to a single screen instance, so the runner is built for that screen.
   */
  private final Module module;

  private final Provider<ButtonFlowStarter> buttonFlowStarterProvider;

  /**
   * Supplies the initial warning data that the runner is built with.
   */
  private final Provider<WarningScreenData> initialDataProvider;

  private final Provider<EmvPaymentInputHandler> emvPaymentInputHandlerProvider;

  private final Provider<EmvScope.Runner> emvScopeRunnerProvider;

  private final Provider<TenderStarter> tenderStarterProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  private final Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public SwipeDipTapEmvWarningScreen_Module_ProvidePaymentTakingScreenRunnerFactory(Module module,
      Provider<ButtonFlowStarter> buttonFlowStarterProvider,
      Provider<WarningScreenData> initialDataProvider,
      Provider<EmvPaymentInputHandler> emvPaymentInputHandlerProvider,
      Provider<EmvScope.Runner> emvScopeRunnerProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider) {
    this.module = module;
    this.buttonFlowStarterProvider = buttonFlowStarterProvider;
    this.initialDataProvider = initialDataProvider;
    this.emvPaymentInputHandlerProvider = emvPaymentInputHandlerProvider;
    this.emvScopeRunnerProvider = emvScopeRunnerProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
  }

  @Override
  public PaymentTakingWarningScreenRunner get() {
    // Each provider is asked once per call, in the order of the module method's parameters.
    return providePaymentTakingScreenRunner(module, buttonFlowStarterProvider.get(),
        initialDataProvider.get(), emvPaymentInputHandlerProvider.get(),
        emvScopeRunnerProvider.get(), tenderStarterProvider.get(),
        permissionGatekeeperProvider.get(), smartPaymentFlowStarterProvider.get());
  }

  /**
   * Forwards to the constructor. A component can then build the factory without naming the
   * constructor.
   */
  public static SwipeDipTapEmvWarningScreen_Module_ProvidePaymentTakingScreenRunnerFactory create(
      Module module, Provider<ButtonFlowStarter> buttonFlowStarterProvider,
      Provider<WarningScreenData> initialDataProvider,
      Provider<EmvPaymentInputHandler> emvPaymentInputHandlerProvider,
      Provider<EmvScope.Runner> emvScopeRunnerProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider) {
    return new SwipeDipTapEmvWarningScreen_Module_ProvidePaymentTakingScreenRunnerFactory(module,
        buttonFlowStarterProvider, initialDataProvider, emvPaymentInputHandlerProvider,
        emvScopeRunnerProvider, tenderStarterProvider, permissionGatekeeperProvider,
        smartPaymentFlowStarterProvider);
  }

  /**
   * Lets a caller that already holds the values skip the providers. Its parameter order matches
   * the Module method, not the runner's constructor.
   */
  public static PaymentTakingWarningScreenRunner providePaymentTakingScreenRunner(Module instance,
      ButtonFlowStarter buttonFlowStarter, WarningScreenData initialData,
      EmvPaymentInputHandler emvPaymentInputHandler, EmvScope.Runner emvScopeRunner,
      TenderStarter tenderStarter, PermissionGatekeeper permissionGatekeeper,
      SmartPaymentFlowStarter smartPaymentFlowStarter) {
    // A null runner fails here rather than reaching the warning coordinator later.
    return Preconditions.checkNotNull(instance.providePaymentTakingScreenRunner(buttonFlowStarter,
        initialData, emvPaymentInputHandler, emvScopeRunner, tenderStarter, permissionGatekeeper,
        smartPaymentFlowStarter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
