/*
 * On each call, creates a new mutable dropdown state that starts at Closed, so callers never share
 * one holder.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object MarketIconDropdownButtonDropdownState :
  () -> MutableState<MarketDropdownButton.DropdownState> {
  override fun invoke(): MutableState<MarketDropdownButton.DropdownState> {
    return mutableStateOf(MarketDropdownButton.DropdownState.Closed)
  }
}
