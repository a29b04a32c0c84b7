package com.squareup.ui.market.modal.compose

/**
 * The two visibility states a sheet can be in.
 */
private enum class SheetState { Hidden, Shown }
