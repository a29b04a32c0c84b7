package com.squareup.ui.buyer

/**
 * Marks a buyer screen that asks the buyer to act (tap, dip, enter a PIN, choose an account):
 * showing one counts as a buyer-facing screen shown.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RequiresBuyerInteraction
