/*
 * Dagger factory for RealReadCardWorkflow. It holds providers for the card reader payments and the
 * current time, and get resolves both on every call and passes them to newInstance, the only
 * constructor call. create is a static way to build the factory from the two providers.
 */
package com.squareup.sdk.mobilepayments.cardreader;

import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.time.CurrentTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealReadCardWorkflow_Factory implements Factory<RealReadCardWorkflow> {
  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  public RealReadCardWorkflow_Factory(Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<CurrentTime> currentTimeProvider) {
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public RealReadCardWorkflow get() {
    // Each call yields a new workflow, with the arguments read from the providers in the order
    // they are passed.
    return newInstance(cardreaderPaymentsProvider.get(), currentTimeProvider.get());
  }

  public static RealReadCardWorkflow_Factory create(
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return new RealReadCardWorkflow_Factory(cardreaderPaymentsProvider, currentTimeProvider);
  }

  public static RealReadCardWorkflow newInstance(CardreaderPayments cardreaderPayments,
      CurrentTime currentTime) {
    return new RealReadCardWorkflow(cardreaderPayments, currentTime);
  }
}
