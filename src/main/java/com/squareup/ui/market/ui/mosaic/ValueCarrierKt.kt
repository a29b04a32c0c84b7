@file:JvmName("ValueCarrierKt")

package com.squareup.ui.market.ui.mosaic

/**
 * Wraps the value with a no-op onChanged; assign onChanged later to observe changes.
 */
@Deprecated(MOSAIC_DEPRECATION_MESSAGE, ReplaceWith(replaceWith = REPLACE_WITH_MARKET))
fun <T> valueCarrierOf(value: T): ValueCarrier<T> = ValueCarrier(value)
