/*
 * Supplies the module's CheckoutFlowUserJourney with no inputs, so a single factory instance is
 * shared and each get() delegates straight to the module.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.checkoutflow.userjourney.CheckoutFlowUserJourney;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideCheckoutFlowUserJourneyFactory implements Factory<CheckoutFlowUserJourney> {
  @Override
  public CheckoutFlowUserJourney get() {
    return provideCheckoutFlowUserJourney();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideCheckoutFlowUserJourneyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutFlowUserJourney provideCheckoutFlowUserJourney() {
    // A null from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideCheckoutFlowUserJourney());
  }

  /**
   * Lazy holder: INSTANCE is created when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_ProvideCheckoutFlowUserJourneyFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideCheckoutFlowUserJourneyFactory();
  }
}
