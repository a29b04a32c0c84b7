/*
 * Ignores its Boolean input and syncs the item for the stored token, emitting the token only when
 * the sync returns true and otherwise completing empty.
 */
package com.squareup.onlinestore.repository

import io.reactivex.Maybe
import io.reactivex.functions.Function

class SyncItemWithToken(
  val repository: RealCheckoutLinksRepository,
  val merchantCatalogObjectToken: String
) : Function<Boolean, Maybe<String>> {
  override fun apply(it: Boolean): Maybe<String> {
    return repository.syncItemWithSquareSync(merchantCatalogObjectToken)
      .toMaybe()
      .filter { it == true }
      .map { merchantCatalogObjectToken }
  }

}
