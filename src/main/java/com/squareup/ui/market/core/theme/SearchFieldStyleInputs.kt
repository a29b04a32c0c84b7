/*
 * Holds the search field size as one value compared by data-class equality.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.SearchField

data class SearchFieldStyleInputs(
  val size: SearchField.Size
)
