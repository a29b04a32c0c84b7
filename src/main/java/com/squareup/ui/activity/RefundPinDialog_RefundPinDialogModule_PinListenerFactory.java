/*
 * Dagger Factory for the PIN listener that RefundPinDialogModule supplies. The instance
 * constructor or create stores the module and the runner provider. Each get resolves the runner
 * and calls the static pinListener, which delegates to the module and rejects a null result.
 */
package com.squareup.ui.activity;

import com.squareup.ui.buyer.emv.pinpad.PinPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundPinDialog_RefundPinDialogModule_PinListenerFactory implements Factory<PinPresenter.PinListener> {
  private final RefundPinDialog.RefundPinDialogModule module;

  private final Provider<IssueRefundScopeRunner> runnerProvider;

  public RefundPinDialog_RefundPinDialogModule_PinListenerFactory(
      RefundPinDialog.RefundPinDialogModule module, Provider<IssueRefundScopeRunner> runnerProvider) {
    this.module = module;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public PinPresenter.PinListener get() {
    // Asks the runner provider on every call.
    return pinListener(module, runnerProvider.get());
  }

  public static RefundPinDialog_RefundPinDialogModule_PinListenerFactory create(
      RefundPinDialog.RefundPinDialogModule module, Provider<IssueRefundScopeRunner> runnerProvider) {
    return new RefundPinDialog_RefundPinDialogModule_PinListenerFactory(module, runnerProvider);
  }

  public static PinPresenter.PinListener pinListener(RefundPinDialog.RefundPinDialogModule instance,
      IssueRefundScopeRunner runner) {
    // checkNotNull throws, with the given message, if the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.pinListener(runner), "Cannot return null from a non-@Nullable @Provides method");
  }
}
