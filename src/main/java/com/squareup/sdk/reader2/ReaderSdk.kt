/*
 * Static entry point that forwards every call to ReaderSdk2Factory, so callers reach the
 * authorization, reader and payment managers without holding the factory. The three manager
 * accessors read sdkFactory, so what they return before initialize runs depends on that factory.
 */
package com.squareup.sdk.reader2

import android.app.Application

import com.squareup.sdk.reader2.authorization.AuthorizationManager
import com.squareup.sdk.reader2.cardreader.ReaderManager
import com.squareup.sdk.reader2.internal.ReaderSdk2Factory
import com.squareup.sdk.reader2.payment.PaymentManager

import kotlin.jvm.JvmStatic

object ReaderSdk {
  /**
   * JvmStatic lets Java callers write ReaderSdk.initialize(...) directly instead of going through
   * INSTANCE.
   */
  @JvmStatic
  fun initialize(
    applicationId: String,
    application: Application
  ) = ReaderSdk2Factory.initialize(applicationId, application)

  @JvmStatic
  fun authorizationManager(): AuthorizationManager = ReaderSdk2Factory.sdkFactory
    .authorizationManager()

  @JvmStatic
  fun readerManager(): ReaderManager = ReaderSdk2Factory.sdkFactory
    .readerManager()

  @JvmStatic
  fun paymentManager(): PaymentManager = ReaderSdk2Factory.sdkFactory
    .paymentManager()

  @JvmStatic
  fun isSandboxEnvironment(): Boolean = ReaderSdk2Factory.isSandboxEnvironment
}
