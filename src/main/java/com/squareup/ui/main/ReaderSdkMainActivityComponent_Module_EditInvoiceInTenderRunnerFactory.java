/*
 * Supplies Dagger with EditInvoiceInTenderRunner by passing through the Module's NOT_SUPPORTED
 * constant after a null check.
 */
package com.squareup.ui.main;

import com.squareup.invoicesappletapi.EditInvoiceInTenderRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkMainActivityComponent_Module_EditInvoiceInTenderRunnerFactory implements Factory<EditInvoiceInTenderRunner> {
  @Override
  public EditInvoiceInTenderRunner get() {
    return editInvoiceInTenderRunner();
  }

  public static ReaderSdkMainActivityComponent_Module_EditInvoiceInTenderRunnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditInvoiceInTenderRunner editInvoiceInTenderRunner() {
    // If the Module method returned null, this would throw a NullPointerException with the message
    // shown, instead of letting null into the graph.
    return Preconditions.checkNotNull(ReaderSdkMainActivityComponent.Module.editInvoiceInTenderRunner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This holds the single shared factory, which is created lazily when the holder class is first
   * loaded through create().
   */
  private static final class InstanceHolder {
    private static final ReaderSdkMainActivityComponent_Module_EditInvoiceInTenderRunnerFactory INSTANCE = new ReaderSdkMainActivityComponent_Module_EditInvoiceInTenderRunnerFactory();
  }
}
