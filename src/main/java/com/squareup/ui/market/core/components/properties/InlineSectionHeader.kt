package com.squareup.ui.market.core.components.properties

/** Component inline section header properties. */
object InlineSectionHeader {

  enum class Variant {
    HEADING_10,
    HEADING_20,
    HEADING_30
  }
}
