/*
 * Turns the module's cancel-split-tender dialog binding into a Factory. Each get() fetches a
 * TenderScopeRunner from the held provider and passes it, with the held module, to the static
 * provide method. That method asks the module for the screen and throws a NullPointerException
 * with the given message if the module returns null.
 */
package com.squareup.ui.tender;

import com.squareup.cancelsplit.CancelSplitTenderTransactionDialog;
import com.squareup.tenderpayment.TenderScopeRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.squareup.workflow.legacy.Screen;

public final class TenderScope_Module_ProvideCancelSplitTenderDialogScreenFactory implements Factory<Screen<CancelSplitTenderTransactionDialog.ScreenData, CancelSplitTenderTransactionDialog.Event>> {
  private final TenderScope.Module module;

  private final Provider<TenderScopeRunner> runnerProvider;

  public TenderScope_Module_ProvideCancelSplitTenderDialogScreenFactory(TenderScope.Module module,
      Provider<TenderScopeRunner> runnerProvider) {
    this.module = module;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public Screen<CancelSplitTenderTransactionDialog.ScreenData, CancelSplitTenderTransactionDialog.Event> get() {
    // The runner is requested on every call, so the provider alone decides whether runners are
    // shared between screens.
    return provideCancelSplitTenderDialogScreen(module, runnerProvider.get());
  }

  public static TenderScope_Module_ProvideCancelSplitTenderDialogScreenFactory create(
      TenderScope.Module module, Provider<TenderScopeRunner> runnerProvider) {
    return new TenderScope_Module_ProvideCancelSplitTenderDialogScreenFactory(module, runnerProvider);
  }

  /**
   * Being static, this lets a caller that already holds a module and runner get the screen without
   * building a factory.
   */
  public static Screen<CancelSplitTenderTransactionDialog.ScreenData, CancelSplitTenderTransactionDialog.Event> provideCancelSplitTenderDialogScreen(
      TenderScope.Module instance, TenderScopeRunner runner) {
    return Preconditions.checkNotNull(instance.provideCancelSplitTenderDialogScreen(runner), "Cannot return null from a non-@Nullable @Provides method");
  }
}
