/*
 * Sealed root of payment failure reasons, so when-expressions over them can be exhaustive.
 */
package com.squareup.ui.main.errors

sealed class PaymentError
