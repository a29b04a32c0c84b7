/*
 * Holds the two input variants for the payment orchestrator: one to start a payment from API
 * parameters and attribution, and one to complete an existing payment identified by tracking and
 * payment IDs with its TMN data.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.PaymentParameters

import java.util.Locale

/**
 * Contains all the data needed to render the payment orchestrator workflow.
 */
internal sealed class PaymentOrchestratorProperties {

  /**
   * Declared on the base so callers can read the locale from either variant without checking which
   * one they hold.
   */
  abstract val buyerLocale: Locale

  data class PaymentOrchestratorCreateProperties(
      override val buyerLocale: Locale,
      val apiParameters: PaymentParameters,
      val attribution: PaymentAttribution,
  ) : PaymentOrchestratorProperties()

  /**
   * Carries no PaymentParameters, and its TMN data uses the engine's complete-payment properties
   * type.
   */
  data class PaymentOrchestratorCompleteProperties(
      override val buyerLocale: Locale,
      val clientTrackingId: String,
      val paymentId: String,
      val tmnPaymentData: PaymentEngineProperties.CompletePaymentProperties.TmnPaymentData,
  ) : PaymentOrchestratorProperties()
}
