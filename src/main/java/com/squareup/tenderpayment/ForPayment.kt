package com.squareup.tenderpayment

import javax.inject.Qualifier

/**
 * Qualifier for payment-specific bindings.
 */
@Qualifier annotation class ForPayment
