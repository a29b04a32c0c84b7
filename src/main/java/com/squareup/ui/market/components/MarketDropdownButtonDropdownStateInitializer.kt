package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Default function for initializing a [MarketDropdownButton.DropdownState] as a [mutableStateOf].
 *
 * @see MarketDropdownButton
 */
internal val MarketDropdownButtonDropdownStateInitializer: () -> MutableState<MarketDropdownButton.DropdownState> = {
  mutableStateOf(MarketDropdownButton.DropdownState.Closed)
}
