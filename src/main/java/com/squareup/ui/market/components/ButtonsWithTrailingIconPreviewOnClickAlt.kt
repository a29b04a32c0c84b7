/*
 * A second click handler that does nothing, separate from the non-Alt one.
 */
package com.squareup.ui.market.components

internal val BUTTONS_WITH_TRAILING_ICON_PREVIEW_ON_CLICK_ALT: () -> Unit = { }
