/*
 * Gives Dagger the InvoiceShareUrlLauncher by calling the Module's bindShareUrlLauncher method and
 * rejecting a null result.
 */
package com.squareup.ui.main;

import com.squareup.url.InvoiceShareUrlLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkMainActivityComponent_Module_BindShareUrlLauncherFactory implements Factory<InvoiceShareUrlLauncher> {
  @Override
  public InvoiceShareUrlLauncher get() {
    return bindShareUrlLauncher();
  }

  public static ReaderSdkMainActivityComponent_Module_BindShareUrlLauncherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvoiceShareUrlLauncher bindShareUrlLauncher() {
    // checkNotNull throws a NullPointerException with this message if the Module method returns
    // null. The NoOp singleton it returns passes.
    return Preconditions.checkNotNull(ReaderSdkMainActivityComponent.Module.bindShareUrlLauncher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Java initialises this holder class lazily, on the first create() call, so one stateless
   * factory is shared.
   */
  private static final class InstanceHolder {
    private static final ReaderSdkMainActivityComponent_Module_BindShareUrlLauncherFactory INSTANCE = new ReaderSdkMainActivityComponent_Module_BindShareUrlLauncherFactory();
  }
}
