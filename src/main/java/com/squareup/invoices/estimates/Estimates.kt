/*
 * Maps invoice payment methods to and from estimate delivery methods, and reads or replaces the
 * cart of one package of an estimate. The four shared values map to each other by name.
 */
package com.squareup.invoices.estimates

import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.estimate.Estimate
import com.squareup.protos.client.invoice.Invoice

@Suppress("NOTHING_TO_INLINE")
inline fun Invoice.PaymentMethod.toDeliveryMethod() =
  when (this) {
    Invoice.PaymentMethod.UNKNOWN_METHOD -> Estimate.DeliveryMethod.UNKNOWN_METHOD
    Invoice.PaymentMethod.EMAIL -> Estimate.DeliveryMethod.EMAIL
    Invoice.PaymentMethod.SHARE_LINK -> Estimate.DeliveryMethod.SHARE_LINK
    Invoice.PaymentMethod.UNSELECTED -> Estimate.DeliveryMethod.UNSELECTED
    // Card on file and SMS have no delivery method counterpart, so converting them throws
    // IllegalArgumentException.
    Invoice.PaymentMethod.CARD_ON_FILE, Invoice.PaymentMethod.SMS -> throw IllegalArgumentException("Can't convert PaymentMethod $this to a DeliveryMethod.")
  }

@Suppress("NOTHING_TO_INLINE")
inline fun Estimate.DeliveryMethod.toPaymentMethod() =
  when (this) {
    Estimate.DeliveryMethod.UNKNOWN_METHOD -> Invoice.PaymentMethod.UNKNOWN_METHOD
    Estimate.DeliveryMethod.EMAIL -> Invoice.PaymentMethod.EMAIL
    Estimate.DeliveryMethod.SHARE_LINK -> Invoice.PaymentMethod.SHARE_LINK
    Estimate.DeliveryMethod.UNSELECTED -> Invoice.PaymentMethod.UNSELECTED
  }

/**
 * Uses the first package by default. An index outside the package list throws.
 */
inline fun Estimate.getCart(
  packageIndex: Int = 0
): Cart = packages[packageIndex].cart

inline fun Estimate.Builder.setCart(
  packageIndex: Int = 0, cart: Cart
): Estimate.Builder =
  apply {
    // Read first, so an out-of-range index fails before the builder's package list is replaced.
    val estimatePackage = packages[packageIndex]
    // The list is copied, the package at the index is rebuilt with only its cart changed, and the
    // copy is assigned back. Other packages keep their positions.
    packages = packages.toMutableList().apply {
      this[packageIndex] = estimatePackage.newBuilder()
        .cart(cart)
        .build()
    }
  }

/**
 * An estimate is a multi-package estimate if it has more than one package.
 */
inline val Estimate.isMultiPackage: Boolean get() = packages.size > 1
