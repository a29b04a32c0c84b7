package com.squareup.ui.market.components.core

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics of a Market dropdown: whether its popover is open. Setting [isOpen] asks the owner of
 * the dropdown to open or close it; the value read back is the state the owner holds.
 */
interface MarketDropdownSemantics {
  var isOpen: Boolean
}

/**
 * Key that stores the [MarketDropdownSemantics] on the semantics node of the dropdown.
 */
internal val MarketDropdownSemanticsKey =
  SemanticsPropertyKey<MarketDropdownSemantics>("MarketDropdown")

/**
 * Reads and writes the [MarketDropdownSemantics] through [MarketDropdownSemanticsKey].
 */
internal var SemanticsPropertyReceiver.marketDropdownSemantics by MarketDropdownSemanticsKey
