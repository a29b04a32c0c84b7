/*
 * Supplies the PaymentTakingWarningScreenRunner to the graph by calling the same-named Module
 * method with five resolved dependencies. The factory stores the Module and five providers; get
 * resolves the providers in parameter order and passes them to the static
 * providePaymentTakingWorkflow, which calls the module and rejects a null result. The
 * WarningScreenData input comes from its own provider, which in this package is the one backed by
 * the screen's getInitialScreenData.
 */
package com.squareup.ui.main.errors;

import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.errors.SwipeDipTapWarningScreen.Module;
import com.squareup.ui.tender.TenderStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwipeDipTapWarningScreen_Module_ProvidePaymentTakingWorkflowFactory
    implements Factory<PaymentTakingWarningScreenRunner> {
  private final Module module;

  private final Provider<ButtonFlowStarter> buttonFlowStarterProvider;

  /**
   * Resolves to the screen's first WarningScreenData; the runner receives it as its starting
   * state.
   */
  private final Provider<WarningScreenData> initialViewDataProvider;

  private final Provider<PaymentInputHandler> paymentInputHandlerProvider;

  private final Provider<TenderStarter> tenderStarterProvider;

  private final Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

  public SwipeDipTapWarningScreen_Module_ProvidePaymentTakingWorkflowFactory(Module module,
      Provider<ButtonFlowStarter> buttonFlowStarterProvider,
      Provider<WarningScreenData> initialViewDataProvider,
      Provider<PaymentInputHandler> paymentInputHandlerProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider) {
    this.module = module;
    this.buttonFlowStarterProvider = buttonFlowStarterProvider;
    this.initialViewDataProvider = initialViewDataProvider;
    this.paymentInputHandlerProvider = paymentInputHandlerProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
  }

  /**
   * Resolves every provider again on each call, so each call yields a fresh runner unless the
   * component scopes it.
   */
  @Override
  public PaymentTakingWarningScreenRunner get() {
    // The five resolved values are passed in the same order as the Module method's parameters.
    return providePaymentTakingWorkflow(module, buttonFlowStarterProvider.get(), initialViewDataProvider.get(), paymentInputHandlerProvider.get(), tenderStarterProvider.get(), smartPaymentFlowStarterProvider.get());
  }

  public static SwipeDipTapWarningScreen_Module_ProvidePaymentTakingWorkflowFactory create(
      Module module, Provider<ButtonFlowStarter> buttonFlowStarterProvider,
      Provider<WarningScreenData> initialViewDataProvider,
      Provider<PaymentInputHandler> paymentInputHandlerProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider) {
    return new SwipeDipTapWarningScreen_Module_ProvidePaymentTakingWorkflowFactory(module, buttonFlowStarterProvider, initialViewDataProvider, paymentInputHandlerProvider, tenderStarterProvider, smartPaymentFlowStarterProvider);
  }

  public static PaymentTakingWarningScreenRunner providePaymentTakingWorkflow(Module instance,
      ButtonFlowStarter buttonFlowStarter, WarningScreenData initialViewData,
      PaymentInputHandler paymentInputHandler, TenderStarter tenderStarter,
      SmartPaymentFlowStarter smartPaymentFlowStarter) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null runner.
    return Preconditions.checkNotNull(instance.providePaymentTakingWorkflow(buttonFlowStarter, initialViewData, paymentInputHandler, tenderStarter, smartPaymentFlowStarter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
