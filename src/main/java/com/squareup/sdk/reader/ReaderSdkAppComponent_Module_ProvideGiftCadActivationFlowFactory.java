/*
 * Supplies the GiftCardActivationFlow binding by delegating to the module's static provider, and a
 * null result throws a NullPointerException. create hands out one lazily built shared factory.
 */
package com.squareup.sdk.reader;

import com.squareup.giftcardactivation.GiftCardActivationFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkAppComponent_Module_ProvideGiftCadActivationFlowFactory implements Factory<GiftCardActivationFlow> {
  @Override
  public GiftCardActivationFlow get() {
    return provideGiftCadActivationFlow();
  }

  public static ReaderSdkAppComponent_Module_ProvideGiftCadActivationFlowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module method returns the shared NOT_SUPPORTED instance, so every caller receives the same
   * flow object.
   */
  public static GiftCardActivationFlow provideGiftCadActivationFlow() {
    return Preconditions.checkNotNull(ReaderSdkAppComponent.Module.provideGiftCadActivationFlow(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkAppComponent_Module_ProvideGiftCadActivationFlowFactory INSTANCE = new ReaderSdkAppComponent_Module_ProvideGiftCadActivationFlowFactory();
  }
}
