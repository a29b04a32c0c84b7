/*
 * Returns receiver or default; throws NullPointerException when both are null.
 */
@file:JvmName("UtilsKt")

package com.squareup.ui.market.ui.mosaic

internal infix fun <T : Any> T?.or(defaultValue: T?): T {
  return this ?: defaultValue!!
}
