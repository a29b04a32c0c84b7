/*
 * Creates a carrier whose change callback does nothing until replaced.
 */
package com.squareup.ui.mosaic.core

public fun <T> valueCarrierOf(value: T): ValueCarrier<T> = ValueCarrier(value)
