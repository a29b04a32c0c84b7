package com.squareup.ui.market.text.time

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.squareup.ui.market.input.getHour
import com.squareup.ui.market.input.getMinute

/**
 * Inserts a colon between hour and minute, and for 12 hour time appends the meridiem string.
 */
internal class TimeVisualTransformation(
    private val meridiemDisplayString: String,
    private val is24hr: Boolean,
) : VisualTransformation {

  private class TimeOffsetMapping(
      val hourStringLength: Int,
      val fullTimeLength: Int
  ) : OffsetMapping {
    /**
     * With hour "9" and minute "30", original offset 1 becomes 2 in "9:30", stepping over the
     * colon.
     */
    override fun originalToTransformed(offset: Int): Int {
      return when {
        // Account for the colon inserted after the hour.
        offset >= hourStringLength -> offset + 1
        else -> offset
      }
    }

    override fun transformedToOriginal(offset: Int): Int {
      return when {
        // Offsets past the colon-adjusted time (e.g. inside the meridiem) map to the end of the original text.
        offset >= fullTimeLength + 1 -> fullTimeLength
        // Remove the inserted colon when the cursor is calculated
        offset >= hourStringLength -> (offset - 1).coerceAtLeast(0)
        else -> offset
      }
    }
  }

  override fun filter(text: AnnotatedString): TransformedText {
    val offsetMapping: OffsetMapping
    val transformedText: AnnotatedString
    // Empty text skips the colon and the meridiem, so an empty field shows as empty with an
    // identity mapping.
    when (text.length > 0) {
      true -> {
        transformedText = AnnotatedString(
            text = "${text.text.getHour()}:${text.text.getMinute()}" +
                if (text.length > 0 && !is24hr) " $meridiemDisplayString" else ""
        )
        // The original length is passed as fullTimeLength, so the cutoff sits just past the colon;
        // with "930" the hour length is 1 and offsets from 4 up map back to 3.
        offsetMapping = TimeOffsetMapping(text.text.getHour().length, text.text.length)
      }
      false -> {
        transformedText = text
        offsetMapping = OffsetMapping.Identity
      }
    }

    return TransformedText(transformedText, offsetMapping)
  }
}
