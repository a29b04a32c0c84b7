@file:JvmName("LoyaltyEventWorkerKt")

package com.squareup.loyalty.enrollment

/**
 * Seconds to wait for a loyalty event before falling back to the point estimate.
 */
const val LOYALTY_NETWORK_NO_RESPONSE_TIMEOUT_SECONDS = 5L
