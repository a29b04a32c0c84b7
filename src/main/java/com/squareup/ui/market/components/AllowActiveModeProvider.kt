/*
 * Feeds a Compose preview both Boolean values, true first, so each renders once.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class AllowActiveModeProvider : PreviewParameterProvider<Boolean> {

  override val values: Sequence<Boolean> = sequenceOf(true, false)
}
