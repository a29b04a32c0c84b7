/*
 * Lets Kotlin callers register plain lambdas with the authorization, reader and payment managers.
 * Each extension wraps the lambda in a new anonymous Callback whose onResult passes the result on
 * unchanged, then returns whatever the manager's own add method returns. Because the registered
 * object is that wrapper and not the lambda, the lambda cannot later identify the registration;
 * keep the returned value instead. Calling an extension twice with the same lambda registers two
 * separate wrappers.
 */
package com.squareup.sdk.reader2.extensions

import com.squareup.sdk.reader2.authorization.AuthorizationManager
import com.squareup.sdk.reader2.authorization.AuthorizationState
import com.squareup.sdk.reader2.authorization.AuthorizeErrorCode
import com.squareup.sdk.reader2.authorization.AuthorizedLocation
import com.squareup.sdk.reader2.cardreader.CardEntryMethod
import com.squareup.sdk.reader2.cardreader.PairingErrorCode
import com.squareup.sdk.reader2.cardreader.ReaderChangedEvent
import com.squareup.sdk.reader2.cardreader.ReaderManager
import com.squareup.sdk.reader2.core.Callback
import com.squareup.sdk.reader2.core.CallbackReference
import com.squareup.sdk.reader2.core.Result
import com.squareup.sdk.reader2.payment.Payment
import com.squareup.sdk.reader2.payment.PaymentErrorCode
import com.squareup.sdk.reader2.payment.PaymentManager

fun AuthorizationManager.addAuthorizeCallback(callback: (Result<AuthorizedLocation, AuthorizeErrorCode>) -> Unit)
  = addAuthorizeCallback(object : Callback<Result<AuthorizedLocation, AuthorizeErrorCode>> {
    // Runs the lambda on whichever thread the manager calls onResult; nothing here switches
    // threads.
    override fun onResult(result: Result<AuthorizedLocation, AuthorizeErrorCode>) {
      callback(result)
    }
  })

fun AuthorizationManager.addAuthorizationStateChangedCallback(callback: (AuthorizationState) -> Unit)
  = addAuthorizationStateChangedCallback(object : Callback<AuthorizationState> {
    override fun onResult(result: AuthorizationState) {
      callback(result)
    }
  })

fun ReaderManager.addReaderChangedCallback(callback: (ReaderChangedEvent) -> Unit)
  = addReaderChangedCallback(object : Callback<ReaderChangedEvent> {
    override fun onResult(result: ReaderChangedEvent) {
      callback(result)
    }
  })

fun ReaderManager.addPairingCallback(callback: (Result<Boolean, PairingErrorCode>) -> Unit)
  = addPairingCallback(object : Callback<Result<Boolean, PairingErrorCode>> {
  override fun onResult(result: Result<Boolean, PairingErrorCode>) {
    callback(result)
  }
})

fun PaymentManager.addPaymentCallback(callback: (Result<Payment, PaymentErrorCode>) -> Unit)
= addPaymentCallback(object : Callback<Result<Payment, PaymentErrorCode>> {
  override fun onResult(result: Result<Payment, PaymentErrorCode>) {
    callback(result)
  }
})

fun PaymentManager.addAvailableCardEntryMethodChangedCallback(callback: (Set<CardEntryMethod>) -> Unit)
  = addAvailableCardEntryMethodChangedCallback(object : Callback<Set<CardEntryMethod>> {
    override fun onResult(result: Set<CardEntryMethod>) {
      callback(result)
    }
  })
