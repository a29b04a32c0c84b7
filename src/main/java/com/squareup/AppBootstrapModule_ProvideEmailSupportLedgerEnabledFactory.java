/*
 * Dagger factory exposing the module's email-ledger boolean flag as a Boolean for injection.
 */
package com.squareup;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppBootstrapModule_ProvideEmailSupportLedgerEnabledFactory implements Factory<Boolean> {
  private final AppBootstrapModule module;

  public AppBootstrapModule_ProvideEmailSupportLedgerEnabledFactory(AppBootstrapModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive from the module is boxed to fit Factory. No null check is needed because a
    // primitive cannot be null.
    return provideEmailSupportLedgerEnabled(module);
  }

  public static AppBootstrapModule_ProvideEmailSupportLedgerEnabledFactory create(
      AppBootstrapModule module) {
    return new AppBootstrapModule_ProvideEmailSupportLedgerEnabledFactory(module);
  }

  public static boolean provideEmailSupportLedgerEnabled(AppBootstrapModule instance) {
    return instance.provideEmailSupportLedgerEnabled();
  }
}
