/*
 * Builds the subtitle text for a frequent-item row by filling the subtitle phrase with a category
 * name, the item's transaction count and a singular or plural purchase word.
 */
package com.squareup.ui.crm.cards

import com.squareup.protos.client.rolodex.FrequentItem
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res

class FrequentItemSubtitleFormatter(private val res: Res) {
  fun getFrequentItemText(frequentItem: FrequentItem): String {
    // An empty category name falls back to the localized "uncategorized" label.
    val categoryName =
      if (frequentItem.category_name.isEmpty()) {
        res.getString(R.string.crm_frequent_items_uncategorized)
      } else frequentItem.category_name
    val transactionCount = frequentItem.transaction_count
    // Only counts above 1 take the plural word, so a count of 0 or 1 uses the singular.
    val purchases =
      if (transactionCount > 1) {
        res.getString(R.string.crm_frequent_items_subtitle_purchase_plural)
      } else {
        res.getString(R.string.crm_frequent_items_subtitle_purchase_singular)
      }

    return res.phrase(R.string.crm_frequent_items_subtitle_format)
      .put("category_name", categoryName)
      .put("transaction_count", transactionCount)
      .put("purchase_terminology", purchases)
      .format()
      .toString()
  }
}
