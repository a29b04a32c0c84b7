/*
 * Supplies an NfcAdapterShim by calling CommonAppModuleProdWithoutServer.provideRealNfcUtils,
 * which takes no inputs, and throws NullPointerException if that call returns null.
 */
package com.squareup;

import com.squareup.util.NfcAdapterShim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModuleProdWithoutServer_ProvideRealNfcUtilsFactory implements Factory<NfcAdapterShim> {
  @Override
  public NfcAdapterShim get() {
    return provideRealNfcUtils();
  }

  /**
   * Returns the single instance held by InstanceHolder. The JVM initializes that nested class on
   * first access, so the instance is created lazily without explicit locking, and every caller
   * shares it because the factory has no fields.
   */
  public static CommonAppModuleProdWithoutServer_ProvideRealNfcUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NfcAdapterShim provideRealNfcUtils() {
    return Preconditions.checkNotNull(CommonAppModuleProdWithoutServer.provideRealNfcUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonAppModuleProdWithoutServer_ProvideRealNfcUtilsFactory INSTANCE = new CommonAppModuleProdWithoutServer_ProvideRealNfcUtilsFactory();
  }
}
