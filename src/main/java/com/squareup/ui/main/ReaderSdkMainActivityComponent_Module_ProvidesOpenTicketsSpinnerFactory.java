/*
 * Supplies an UnsyncedOpenTicketsSpinner from the static provider on
 * ReaderSdkMainActivityComponent.Module and throws on a null result. One shared, stateless factory
 * instance is returned by create().
 */
package com.squareup.ui.main;

import com.squareup.opentickets.UnsyncedOpenTicketsSpinner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkMainActivityComponent_Module_ProvidesOpenTicketsSpinnerFactory implements Factory<UnsyncedOpenTicketsSpinner> {
  @Override
  public UnsyncedOpenTicketsSpinner get() {
    // No caching is done here, so every call goes back to the module method.
    return providesOpenTicketsSpinner();
  }

  public static ReaderSdkMainActivityComponent_Module_ProvidesOpenTicketsSpinnerFactory create() {
    // Holder idiom: INSTANCE is created on first access, and class initialization makes that
    // thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static UnsyncedOpenTicketsSpinner providesOpenTicketsSpinner() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ReaderSdkMainActivityComponent.Module.providesOpenTicketsSpinner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkMainActivityComponent_Module_ProvidesOpenTicketsSpinnerFactory INSTANCE = new ReaderSdkMainActivityComponent_Module_ProvidesOpenTicketsSpinnerFactory();
  }
}
