/*
 * Supplies LegacyTenderInEdit to dagger from a thread enforcer provider, building a new instance
 * on every get().
 */
package com.squareup.payment;

import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyTenderInEdit_Factory implements Factory<LegacyTenderInEdit> {
  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  public LegacyTenderInEdit_Factory(Provider<ThreadEnforcer> mainThreadEnforcerProvider) {
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
  }

  @Override
  public LegacyTenderInEdit get() {
    // This factory caches nothing; each call resolves the enforcer again and constructs a new
    // holder.
    return newInstance(mainThreadEnforcerProvider.get());
  }

  public static LegacyTenderInEdit_Factory create(
      Provider<ThreadEnforcer> mainThreadEnforcerProvider) {
    return new LegacyTenderInEdit_Factory(mainThreadEnforcerProvider);
  }

  public static LegacyTenderInEdit newInstance(ThreadEnforcer mainThreadEnforcer) {
    return new LegacyTenderInEdit(mainThreadEnforcer);
  }
}
