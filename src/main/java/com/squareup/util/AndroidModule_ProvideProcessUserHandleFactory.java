/*
 * Dagger Factory for the UserHandle of the running process; it needs no Application, so create
 * returns a single shared factory.
 */
package com.squareup.util;

import static dagger.internal.Preconditions.checkNotNull;

import android.os.UserHandle;

import dagger.internal.Factory;

public final class AndroidModule_ProvideProcessUserHandleFactory implements Factory<UserHandle> {
  @Override
  public UserHandle get() {
    return provideProcessUserHandle();
  }

  public static AndroidModule_ProvideProcessUserHandleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserHandle provideProcessUserHandle() {
    // checkNotNull turns a null handle into a NullPointerException with this message.
    return checkNotNull(
        AndroidModule.provideProcessUserHandle(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Created lazily by the holder class on the first use of create.
     */
    private static final AndroidModule_ProvideProcessUserHandleFactory INSTANCE =
        new AndroidModule_ProvideProcessUserHandleFactory();
  }
}
