/*
 * Given whether an earlier sync succeeded, either runs a catalog task through the repository's
 * cogs or emits Error at once. The task reads items with LibraryTableReader.readAllEcomItems and
 * wraps the returned cursor in Success, using eligibleOnly and searchKeyword from the constructor.
 */
package com.squareup.onlinestore.repository

import com.squareup.onlinestore.repository.CheckoutLinksRepository.ItemizedLinksResult
import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.CatalogTask
import com.squareup.shared.catalog.synthetictables.LibraryTableReader
import io.reactivex.Single
import io.reactivex.functions.Function

internal class ItemizedLinksFetcher(
  private val repository: RealCheckoutLinksRepository,
  private val eligibleOnly: Boolean,
  private val searchKeyword: String?
) : Function<Boolean, Single<out ItemizedLinksResult>> {

  override fun apply(syncSuccess: Boolean): Single<out ItemizedLinksResult> {
    return if (syncSuccess) repository.cogs.asSingle(ItemizedLinksTask()) else {
      Single.just<ItemizedLinksResult>(ItemizedLinksResult.Error)
    }
  }

  internal inner class ItemizedLinksTask :
      CatalogTask<ItemizedLinksResult> {
    override fun perform(catalog: Catalog.Local): ItemizedLinksResult {
      val tableReader = catalog.getSyntheticTableReader(LibraryTableReader::class.java)
      // The reader's first flag is the negation of eligibleOnly, so eligibleOnly = true passes
      // false.
      val cursor = tableReader.readAllEcomItems(!eligibleOnly, searchKeyword)
      return ItemizedLinksResult.Success(cursor)
    }
  }
}
