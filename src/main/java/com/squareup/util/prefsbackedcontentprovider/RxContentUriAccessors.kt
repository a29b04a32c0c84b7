/*
 * Builds an RxContentUriSingleItemAccessor for one contract item's content URI, derived from the
 * authority and the item's path. The reified T selects the accessor strategy; only Boolean is
 * handled, and the item must belong to the contract.
 */
package com.squareup.util.prefsbackedcontentprovider

import android.content.Context
import com.squareup.util.AccessorBoolStrategy
import com.squareup.util.AccessorStrategy
import com.squareup.util.RxContentUriSingleItemAccessor
import com.squareup.util.Urls

inline fun <reified T : Any> getRxContentUriSingleItemAccessor(
  context: Context,
  contract: PrefsBackedContentProviderContract,
  contractItem: ContractItem<T>
) = run {
  // Membership uses the items' equals, so an equal but distinct item instance also passes.
  check(contract.items.contains(contractItem)) { "contract must contain $contractItem" }
  val contentUri = Urls.getContentUri(contract.authority, contractItem.path)
  @Suppress("UPPER_BOUND_VIOLATED")
  RxContentUriSingleItemAccessor(
      context,
      contentUri,
      when (T::class) {
        Boolean::class -> AccessorBoolStrategy
        else -> throw UnsupportedOperationException("Unsupported type")
      } as AccessorStrategy<T>
  )
}
