/*
 * Immutable value holder bundling a locale, header text, glyph text, an optional timeout and
 * boolean flags; data class equality compares every field.
 */
package com.squareup.checkoutflow.core.complete

import com.squareup.ui.resources.TextModel
import com.squareup.util.LocaleTextModel
import java.util.Locale

/**
 * A null autoCompleteTimeout means no timeout value is set.
 */
data class CheckoutCompleteProps(
  val buyerLocale: Locale,
  val actionBarData: ActionBarData,
  val glyphData: GlyphData,
  val autoCompleteTimeout: Long?,
  val isPaymentComplete: Boolean,
  val showLanguageSelection: Boolean,
  val showCustomerButton: Boolean,
  val hasCustomerForPayment: Boolean,
  val showAddCardButton: Boolean,
  val canClickAnywhereToContinue: Boolean
) {
  /**
   * The title is required, while the subtitle and displayName may be null.
   */
  data class ActionBarData(
    val actionBarTitle: LocaleTextModel<CharSequence>,
    val actionBarSubtitle: LocaleTextModel<CharSequence>?,
    val displayName: TextModel<CharSequence>?
  )

  /**
   * Only glyphMessage may be null.
   */
  data class GlyphData(
    val glyphTitle: TextModel<CharSequence>,
    val glyphMessage: TextModel<CharSequence>?
  )
}
