/*
 * Dagger Factory with no inputs that supplies the function used to create CDP clients. create()
 * always returns one shared instance held in a nested holder class, built on first use. Each get()
 * call asks ReleaseCdpHelperModule.INSTANCE again and rejects a null result.
 */
package com.squareup.cdphelper;

import com.squareup.cdp.CdpClient;
import com.squareup.cdp.CdpLogdriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class ReleaseCdpHelperModule_ProvideCreateClientDelegateFactory implements Factory<Function2<String, CdpLogdriver, CdpClient>> {
  @Override
  public Function2<String, CdpLogdriver, CdpClient> get() {
    return provideCreateClientDelegate();
  }

  public static ReleaseCdpHelperModule_ProvideCreateClientDelegateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function2<String, CdpLogdriver, CdpClient> provideCreateClientDelegate() {
    return Preconditions.checkNotNull(ReleaseCdpHelperModule.INSTANCE.provideCreateClientDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is loaded on first access, so the shared instance is built then and only
   * once.
   */
  private static final class InstanceHolder {
    private static final ReleaseCdpHelperModule_ProvideCreateClientDelegateFactory INSTANCE = new ReleaseCdpHelperModule_ProvideCreateClientDelegateFactory();
  }
}
