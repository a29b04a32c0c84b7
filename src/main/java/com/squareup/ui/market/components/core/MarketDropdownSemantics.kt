package com.squareup.ui.market.components.core

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Key that stores the [MarketDropdownSemantics] on the semantics node of the dropdown.
 */
internal val MarketDropdownSemanticsKey =
  SemanticsPropertyKey<MarketDropdownSemantics>("MarketDropdown")

/**
 * Reads and writes the [MarketDropdownSemantics] through [MarketDropdownSemanticsKey].
 */
internal var SemanticsPropertyReceiver.marketDropdownSemantics by MarketDropdownSemanticsKey
