/*
 * Dagger factory for the waitForAdditionalReaders flag, which R12PairingScreenModule fixes at
 * true. No null check is needed, because the module returns a primitive boolean that get() boxes.
 * create() returns one shared instance, built lazily on first use.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import dagger.internal.Factory;

public final class R12PairingScreenModule_ProvideWaitForAdditionalReadersFactory
    implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideWaitForAdditionalReaders();
  }

  public static R12PairingScreenModule_ProvideWaitForAdditionalReadersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideWaitForAdditionalReaders() {
    return R12PairingScreenModule.provideWaitForAdditionalReaders();
  }

  private static final class InstanceHolder {
    private static final R12PairingScreenModule_ProvideWaitForAdditionalReadersFactory INSTANCE =
        new R12PairingScreenModule_ProvideWaitForAdditionalReadersFactory();
  }
}
