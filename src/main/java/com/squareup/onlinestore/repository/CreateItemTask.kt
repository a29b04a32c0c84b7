/*
 * Catalog task that writes a new regular item, marked available for online sale, with one priced
 * variation, and returns the new item's id.
 */
package com.squareup.onlinestore.repository

import com.squareup.api.items.Item
import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.CatalogTask
import com.squareup.shared.catalog.models.CatalogItem
import com.squareup.shared.catalog.models.CatalogItemVariation
import com.squareup.shared.catalog.models.CatalogObject

class CreateItemTask<T>(
  private val itemLinkType: CheckoutLinksRepository.ItemLinkType
) : CatalogTask<String> {
  override fun perform(catalog: Catalog.Local): String {
    // The cast requires the link type to be NewItem; any other type throws ClassCastException
    // here.
    val itemBuilder = CatalogItem.Builder(Item.Type.REGULAR)
      .setName((itemLinkType as CheckoutLinksRepository.ItemLinkType.NewItem).name)
      .setEcomAvailable(true)
    // The id comes from the builder, so it is known before build and matches the id the variation
    // is tied to.
    val itemId = itemBuilder.id

    val itemVariationBuilder = CatalogItemVariation.Builder(itemBuilder.id)
      .setPrice(itemLinkType.amount)
      .build()

    // Both objects go in a single write call, with an empty deletion list.
    catalog.write(listOf<CatalogObject<*>>(itemBuilder.build(), itemVariationBuilder), emptyList())

    return itemId
  }
}
