/*
 * Supplies AgreementBuilder instances to Dagger: get pulls a Res from the provider on each call
 * and passes it to newInstance, so each get returns a new builder.
 */
package com.squareup.ui.buyer.signature;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementBuilder_Factory implements Factory<AgreementBuilder> {
  private final Provider<Res> resProvider;

  public AgreementBuilder_Factory(Provider<Res> resProvider) {
    this.resProvider = resProvider;
  }

  @Override public AgreementBuilder get() {
    return newInstance(resProvider.get());
  }

  public static AgreementBuilder_Factory create(Provider<Res> resProvider) {
    return new AgreementBuilder_Factory(resProvider);
  }

  public static AgreementBuilder newInstance(Res res) {
    return new AgreementBuilder(res);
  }
}
