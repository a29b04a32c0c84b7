/*
 * Exposes the register version code as an injectable Integer: get() fetches a PosBuild from its
 * provider and forwards it to the companion's registerVersionCode.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.util.PosBuild;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionCodeFactory implements Factory<Integer> {
  private final Provider<PosBuild> posBuildProvider;

  public MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionCodeFactory(
      Provider<PosBuild> posBuildProvider) {
    this.posBuildProvider = posBuildProvider;
  }

  @Override
  public Integer get() {
    return registerVersionCode(posBuildProvider.get());
  }

  public static MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionCodeFactory create(
      Provider<PosBuild> posBuildProvider) {
    return new MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionCodeFactory(posBuildProvider);
  }

  /**
   * Returns a primitive int, so unlike the sibling factories there is no null check here; get()
   * boxes the value into the Integer that Factory requires.
   */
  public static int registerVersionCode(PosBuild build) {
    return MobilePaymentsSdkPosBuildModule.Companion.registerVersionCode(build);
  }
}
