/*
 * Holds a text label, the action to run when it is clicked, and whether clicking is enabled, which
 * defaults to true.
 */
package com.squareup.ui.market.model

public data class ClickableText(
  public val text: String,
  public val onClick: () -> Unit,
  public val enabled: Boolean = true
)
