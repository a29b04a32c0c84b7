/*
 * Holds the title, optional subtitle and optional display name shared by the action bars of every
 * receipt screen.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.ui.resources.FixedText
import com.squareup.util.LocaleTextModel

data class ReceiptActionBarText(
  val title: LocaleTextModel<CharSequence>,
  val subtitle: LocaleTextModel<CharSequence>?,
  val displayName: FixedText<out CharSequence>?
)
