/*
 * Dagger factory that builds an AndroidNfcState from a provider of the NFC adapter shim. Each get
 * call takes a shim from the provider and passes it to newInstance, which constructs a new
 * AndroidNfcState on every call.
 */
package com.squareup.ui;

import com.squareup.util.NfcAdapterShim;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidNfcState_Factory implements Factory<AndroidNfcState> {
  private final Provider<NfcAdapterShim> nfcAdapterShimProvider;

  public AndroidNfcState_Factory(Provider<NfcAdapterShim> nfcAdapterShimProvider) {
    this.nfcAdapterShimProvider = nfcAdapterShimProvider;
  }

  @Override
  public AndroidNfcState get() {
    return newInstance(nfcAdapterShimProvider.get());
  }

  public static AndroidNfcState_Factory create(Provider<NfcAdapterShim> nfcAdapterShimProvider) {
    return new AndroidNfcState_Factory(nfcAdapterShimProvider);
  }

  public static AndroidNfcState newInstance(NfcAdapterShim nfcAdapterShim) {
    return new AndroidNfcState(nfcAdapterShim);
  }
}
