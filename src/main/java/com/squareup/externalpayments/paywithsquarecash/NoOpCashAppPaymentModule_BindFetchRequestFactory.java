/*
 * Supplies a FetchPushPaymentStatusRequester to Dagger by calling bindFetchRequest on the
 * singleton NoOpCashAppPaymentModule on each get. With no dependencies to keep, create returns one
 * shared factory.
 */
package com.squareup.externalpayments.paywithsquarecash;

import com.squareup.externalpayments.paywithsquarecash.state.FetchPushPaymentStatusRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOpCashAppPaymentModule_BindFetchRequestFactory implements Factory<FetchPushPaymentStatusRequester> {
  @Override
  public FetchPushPaymentStatusRequester get() {
    return bindFetchRequest();
  }

  public static NoOpCashAppPaymentModule_BindFetchRequestFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FetchPushPaymentStatusRequester bindFetchRequest() {
    // Fails fast with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(NoOpCashAppPaymentModule.INSTANCE.bindFetchRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Instantiated once, when InstanceHolder is first loaded.
     */
    private static final NoOpCashAppPaymentModule_BindFetchRequestFactory INSTANCE = new NoOpCashAppPaymentModule_BindFetchRequestFactory();
  }
}
