/*
 * Supplies the authorization, reader and payment managers; ReaderSdk2Factory holds the one
 * instance made during initialize and returns it from sdkFactory.
 */
package com.squareup.sdk.reader2.internal

import com.squareup.sdk.reader2.authorization.AuthorizationManager
import com.squareup.sdk.reader2.cardreader.ReaderManager
import com.squareup.sdk.reader2.payment.PaymentManager

interface ManagerFactory {
  fun authorizationManager(): AuthorizationManager
  fun readerManager(): ReaderManager
  fun paymentManager(): PaymentManager
}
