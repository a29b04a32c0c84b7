/*
 * Provides a click handler that does nothing when invoked.
 */
package com.squareup.ui.market.components

internal val BUTTONS_WITH_TRAILING_ICON_PREVIEW_ON_CLICK: () -> Unit = { }
