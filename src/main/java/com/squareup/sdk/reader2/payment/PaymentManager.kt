package com.squareup.sdk.reader2.payment

import com.squareup.sdk.reader2.cardreader.CardEntryMethod
import com.squareup.sdk.reader2.core.Callback
import com.squareup.sdk.reader2.core.CallbackReference
import com.squareup.sdk.reader2.core.Result

/**
 * Entry point for taking payments. Payment results arrive through registered callbacks, not from
 * startPaymentActivity, which returns only a handler for cancelling or switching to manual entry.
 */
interface PaymentManager {

  /** Get the last set of active card entry methods. */
  fun getAvailableCardEntryMethods(): Set<CardEntryMethod>

  /**
   * Adds a callback to be notified when availability changes for individual card entry methods.
   *
   * @param callback The callback to register.
   * @return The [CallbackReference] that can be used to unregister the given callback.
   */
  fun addAvailableCardEntryMethodChangedCallback(
    callback: Callback<Set<CardEntryMethod>>
  ): CallbackReference

  /** Starts the activity necessary to take a payment from the user. */
  fun startPaymentActivity(parameters: PaymentParameters): PaymentHandler

  /**
   * Adds a callback to be notified of payment status. See [startPaymentActivity].
   *
   * @param callback The callback to register.
   * @return The [CallbackReference] that can be used to unregister the given callback.
   */
  fun addPaymentCallback(callback: Callback<Result<Payment, PaymentErrorCode>>): CallbackReference
}
