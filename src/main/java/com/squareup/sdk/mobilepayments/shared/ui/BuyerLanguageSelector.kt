/*
 * Holds the state the buyer language selector control is drawn from.
 */
package com.squareup.sdk.mobilepayments.shared.ui

internal data class BuyerLanguageSelector(
  val displaySelector: Boolean = false,
  val isClickable: Boolean = true,
  val currentLanguageSelected: String = "",
  val onLanguageSelectorClick: () -> Unit = {}
)
