/*
 * Groups one Readiness value per payment method, so callers can check dip, tap, swipe and tmnTap
 * readiness together.
 */
package com.squareup.cardreaders

/**
 * Represents the current state of payment processing.
 */
data class PaymentReadiness(
  val emvDipReady: Readiness,
  val emvTapReady: Readiness,
  val swipeReady: Readiness,
  val tmnTapReady: Readiness
) {
  companion object {
    /**
     * Every field is NotReady.NotConnected; since this is a data class, any instance built with
     * those four values equals this constant.
     */
    val NOT_CONNECTED = PaymentReadiness(
        emvDipReady = Readiness.NotReady.NotConnected,
        emvTapReady = Readiness.NotReady.NotConnected,
        swipeReady = Readiness.NotReady.NotConnected,
        tmnTapReady = Readiness.NotReady.NotConnected
    )
  }
}
