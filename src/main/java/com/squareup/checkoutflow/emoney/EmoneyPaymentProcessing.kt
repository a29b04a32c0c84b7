/*
 * Dagger qualifier that separates bindings used by e-money payment processing.
 */
package com.squareup.checkoutflow.emoney

import javax.inject.Qualifier

@Qualifier annotation class EmoneyPaymentProcessing
