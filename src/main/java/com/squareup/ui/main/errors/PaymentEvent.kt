/*
 * Sealed root of payment events such as CardFailed, allowing exhaustive when-expressions.
 */
package com.squareup.ui.main.errors

sealed class PaymentEvent
