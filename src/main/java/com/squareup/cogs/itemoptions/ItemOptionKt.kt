@file:JvmName("ItemOptionKt")

package com.squareup.cogs.itemoptions

import com.squareup.shared.catalog.connectv2.models.CatalogItemOption

/**
 * Extension function to convert from [CatalogItemOption] to [ItemOption]
 */
fun CatalogItemOption.toItemOption(): ItemOption =
  ItemOption(
    id = id,
    name = name,
    displayName = displayName,
    allValues = allValues.map { it.toItemOptionValue() }
  )
