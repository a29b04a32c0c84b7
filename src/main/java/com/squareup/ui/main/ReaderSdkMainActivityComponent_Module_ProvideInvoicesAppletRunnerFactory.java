/*
 * Supplies an InvoicesAppletRunner by calling the static provider on
 * ReaderSdkMainActivityComponent.Module and refusing a null result. A single stateless factory
 * instance is shared through create().
 */
package com.squareup.ui.main;

import com.squareup.invoicesappletapi.InvoicesAppletRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory implements Factory<InvoicesAppletRunner> {
  @Override
  public InvoicesAppletRunner get() {
    // Each call asks the module again, and nothing is cached here.
    return provideInvoicesAppletRunner();
  }

  public static ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory create() {
    // Holder idiom: the class loader builds INSTANCE on first use, and that build is thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static InvoicesAppletRunner provideInvoicesAppletRunner() {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(ReaderSdkMainActivityComponent.Module.provideInvoicesAppletRunner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory INSTANCE = new ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory();
  }
}
