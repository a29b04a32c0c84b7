/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.squareup.ui.market.components

private val PreviewColumnCallback: (Boolean) -> Unit = { }
