/*
 * Replaces any Throwable with ItemizedLinksResult.Error, so an upstream failure reaches
 * subscribers as a value, not an error.
 */
package com.squareup.onlinestore.repository

import com.squareup.onlinestore.repository.CheckoutLinksRepository.ItemizedLinksResult
import io.reactivex.functions.Function

internal object ItemizedLinksErrorMapper : Function<Throwable, ItemizedLinksResult> {
  override fun apply(t: Throwable) = ItemizedLinksResult.Error
}
