/*
 * Previews haptic feedback: a button for each HapticFeedbackType calls the HapticFeedbackService
 * taken from the composition, and two labels report what the device vibrator supports. The service
 * must be provided by an enclosing composition, and the vibrator is fetched once from the context
 * and kept across recompositions.
 */
package com.squareup.ui.market.hapticfeedback

import android.os.Build
import android.os.Vibrator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.getSystemService
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketInlineSectionHeader
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes

@Suppress("ModifierReused")
@Composable
public fun HapticFeedbackServicePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    modifier = Modifier.fillMaxSize()
  ) {
    val context = LocalContext.current
    // The lookup can yield null, so the labels below use safe calls and then show "null".
    val vibrator = remember { context.getSystemService<Vibrator>() }

    Column(
      Modifier,
      Arrangement.spacedBy(4.dp)
    ) {
      // Reading this local throws if no enclosing composition provided a HapticFeedbackService,
      // because its default factory calls error.
      val hapticFeedbackService = LocalHapticFeedbackService.current
      MarketInlineSectionHeader(primaryText = "Press for haptic feedback")
      // Each button is labelled with the type's simple class name, for example "Tick".
      HapticFeedbackType.allTypes.forEach { type ->
        MarketButton(
          text = type.javaClass.simpleName,
          onClick = { hapticFeedbackService.performHapticFeedback(type) }
        )
      }
      Spacer(Modifier.size(8.dp))
      MarketInlineSectionHeader(primaryText = "Both flags have to be true for haptic feedback")
      MarketLabel(
        text = "hasVibrator=${vibrator?.hasVibrator()}"
      )
      MarketLabel(
        text = "hasAmplitudeControl=${vibrator?.hasAmplitudeControlCompat()}"
      )
    }
  }
}

/** Amplitude control is only queryable from API 26; returns null on older devices. */
private fun Vibrator.hasAmplitudeControlCompat(): Boolean? {
  // Below API 26 the answer is null rather than false, so the label shows the capability as
  // unknown.
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    hasAmplitudeControl()
  } else {
    null
  }
}
