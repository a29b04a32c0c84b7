package com.squareup.sdk.reader.checkout;

import android.content.Context;

import com.squareup.sdk.reader.core.CallbackReference;

/**
 * Starts the checkout flow for collecting payments.
 */
public interface CheckoutManager {

  /**
   * Presents the checkout workflow for taking a payment.
   *
   * Use {@link #addCheckoutActivityCallback} method
   * to register a {@link CheckoutActivityCallback} to be notified of the payment result.
   *
   * @param checkoutParameters A {@link CheckoutParameters} describing the checkout to start.
   */
  void startCheckoutActivity(Context context, CheckoutParameters checkoutParameters);

  /**
   * Registers a {@link CheckoutActivityCallback} to listen to the checkout result.
   * {@link CheckoutActivityCallback} should be called:
   *
   * <ul>
   *   <li>At the end of a successful payment.
   *   <li>If the checkout is cancelled. The result contains {@link CheckoutErrorCode#CANCELED}.
   *   <li>If an error occurs. The result will contain the error message accompanied with the error
   *   code.
   * </ul>
   *
   * @return The {@link CallbackReference} that can be used to remove this callback from the system.
   */
  CallbackReference addCheckoutActivityCallback(CheckoutActivityCallback callback);

}
