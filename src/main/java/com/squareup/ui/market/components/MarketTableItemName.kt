/*
 * Each read builds a new lambda that returns the person's name and ignores the index.
 */
package com.squareup.ui.market.components

internal val MarketTableItemName: (Int, MarketTablePerson) -> Any?get() = { _, person ->
  person.name
}
