/*
 * Wraps a value in a ValueCarrier whose change callback does nothing.
 */
@file:JvmName("ValueCarrierKt")

package com.squareup.ui.market.ui.mosaic

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <T> valueCarrierOf(value: T): ValueCarrier<T> = ValueCarrier(value)
