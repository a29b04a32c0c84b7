/*
 * Exposes the register version name as an injectable String: get() reads a PosBuild from its
 * provider and forwards it to the companion's registerVersionName.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.util.PosBuild;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionNameFactory implements Factory<String> {
  private final Provider<PosBuild> posBuildProvider;

  public MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionNameFactory(
      Provider<PosBuild> posBuildProvider) {
    this.posBuildProvider = posBuildProvider;
  }

  @Override
  public String get() {
    return registerVersionName(posBuildProvider.get());
  }

  public static MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionNameFactory create(
      Provider<PosBuild> posBuildProvider) {
    return new MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionNameFactory(posBuildProvider);
  }

  public static String registerVersionName(PosBuild build) {
    // A null name from the companion throws NullPointerException here, so consumers of this String
    // never see null. The static form lets callers that already hold a PosBuild skip the provider.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkPosBuildModule.Companion.registerVersionName(build));
  }
}
