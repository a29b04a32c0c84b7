package com.squareup.buyer.language

import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.legacy.LayerRendering
import java.util.Locale

/**
 * The view model for the buyer language selection screen.
 */
data class BuyerLanguageScreen(
  val title: TextModel<CharSequence>,
  val languageDisplays: List<LocaleAndDisplayText>,
  val onLocaleSelected: (locale: Locale) -> Unit,
  val goBack: () -> Unit
) : LayerRendering
