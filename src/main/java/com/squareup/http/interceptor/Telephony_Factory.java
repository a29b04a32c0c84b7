/*
 * Supplies Telephony to Dagger, calling the TelephonyManager provider on each get() and passing
 * the result to the package-private constructor.
 */
package com.squareup.http.interceptor;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Telephony_Factory implements Factory<Telephony> {
  private final Provider<TelephonyManager> telephonyManagerProvider;

  public Telephony_Factory(Provider<TelephonyManager> telephonyManagerProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public Telephony get() {
    return newInstance(telephonyManagerProvider.get());
  }

  public static Telephony_Factory create(Provider<TelephonyManager> telephonyManagerProvider) {
    return new Telephony_Factory(telephonyManagerProvider);
  }

  /**
   * Each call builds a new Telephony and repeats its reflective scan of TelephonyManager's fields.
   */
  public static Telephony newInstance(TelephonyManager telephonyManager) {
    return new Telephony(telephonyManager);
  }
}
