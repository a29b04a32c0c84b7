/*
 * Supplies a Boolean from ReaderSdkAppComponent.Module through a stateless factory whose single
 * instance is shared by every create() call. The value is read from the module on each get().
 */
package com.squareup.sdk.reader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkAppComponent_Module_ProvideOpenTicketsAsSavedCartsFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideOpenTicketsAsSavedCarts();
  }

  public static ReaderSdkAppComponent_Module_ProvideOpenTicketsAsSavedCartsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Boolean provideOpenTicketsAsSavedCarts() {
    // A null from the module raises NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(ReaderSdkAppComponent.Module.provideOpenTicketsAsSavedCarts(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkAppComponent_Module_ProvideOpenTicketsAsSavedCartsFactory INSTANCE = new ReaderSdkAppComponent_Module_ProvideOpenTicketsAsSavedCartsFactory();
  }
}
