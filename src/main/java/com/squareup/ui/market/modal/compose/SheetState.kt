/*
 * The two settled swipe positions of the sheet, each mapped to an anchor in Sheet.
 */
package com.squareup.ui.market.modal.compose

internal enum class SheetState { Hidden, Shown }
