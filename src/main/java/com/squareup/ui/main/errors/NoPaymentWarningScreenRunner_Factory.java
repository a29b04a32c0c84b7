/*
 * Builds NoPaymentWarningScreenRunner instances from two providers, asking each provider for a
 * value on every get() call. create only wraps the providers, and newInstance calls the
 * constructor directly with ready values.
 */
package com.squareup.ui.main.errors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoPaymentWarningScreenRunner_Factory
    implements Factory<NoPaymentWarningScreenRunner> {
  private final Provider<ButtonFlowStarter> buttonFlowStarterProvider;

  private final Provider<WarningScreenData> initialViewDataProvider;

  public NoPaymentWarningScreenRunner_Factory(
      Provider<ButtonFlowStarter> buttonFlowStarterProvider,
      Provider<WarningScreenData> initialViewDataProvider) {
    this.buttonFlowStarterProvider = buttonFlowStarterProvider;
    this.initialViewDataProvider = initialViewDataProvider;
  }

  @Override
  public NoPaymentWarningScreenRunner get() {
    // Each call constructs a new runner, and the runner pushes the provided data into its relay
    // inside its constructor.
    return new NoPaymentWarningScreenRunner(
        buttonFlowStarterProvider.get(), initialViewDataProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static NoPaymentWarningScreenRunner_Factory create(
      Provider<ButtonFlowStarter> buttonFlowStarterProvider,
      Provider<WarningScreenData> initialViewDataProvider) {
    return new NoPaymentWarningScreenRunner_Factory(
        buttonFlowStarterProvider, initialViewDataProvider);
  }

  /** Proxies {@link NoPaymentWarningScreenRunner#NoPaymentWarningScreenRunner}. */
  public static NoPaymentWarningScreenRunner newInstance(
      ButtonFlowStarter buttonFlowStarter, WarningScreenData initialViewData) {
    // Skips providers, for callers that already hold both dependencies.
    return new NoPaymentWarningScreenRunner(buttonFlowStarter, initialViewData);
  }
}
