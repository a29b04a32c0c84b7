/*
 * Looks up an item by id in the local catalog, reads its merchant catalog object token, syncs that
 * item and emits the token once the sync reports true.
 */
package com.squareup.onlinestore.repository

import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.CatalogTask
import com.squareup.shared.catalog.models.CatalogItem
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

class ResolveItemTokenFunction(val repo: RealCheckoutLinksRepository) : Function<String, Maybe<String>> {
  override fun apply(itemId: String): Maybe<String> {
    // A missing item or token becomes an empty string, which the blank filter turns into an empty
    // result, so no sync is attempted.
    return repo
      .cogs
      .asSingle<String>(CatalogTask<String> { catalog: Catalog.Local ->
        catalog.findByIdOrNull(CatalogItem::class.java, itemId)?.merchantCatalogObjectToken ?: ""
      })
      .toMaybe()
      .filter { !it.isNullOrBlank() }
      .flatMap { merchantCatalogObjectToken ->
        repo.syncItemWithSquareSync(merchantCatalogObjectToken)
          .toMaybe()
          .filter { it == true }
          .map {
            // Emits the token, not the sync flag; a false flag was already filtered out and yields
            // an empty result.
            merchantCatalogObjectToken
          }.onErrorResumeNext(Function<Throwable, MaybeSource<String>> {
            // Sync failed: take the item off the online store again.
            repo.disableEcomAvailable(merchantCatalogObjectToken)
          })
      }


  }

}
