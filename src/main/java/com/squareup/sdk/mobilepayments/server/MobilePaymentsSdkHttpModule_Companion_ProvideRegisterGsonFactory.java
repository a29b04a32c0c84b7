/*
 * Supplies the Gson from MobilePaymentsSdkHttpModule.Companion.provideRegisterGson, which takes no
 * inputs, so the factory holds no state.
 */
package com.squareup.sdk.mobilepayments.server;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideRegisterGson();
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideRegisterGson() {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideRegisterGson());
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE. JVM class initialization
   * then creates one shared factory, lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory INSTANCE = new MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory();
  }
}
