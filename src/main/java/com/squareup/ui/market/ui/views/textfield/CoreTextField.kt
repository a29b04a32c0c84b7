package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.MarketTextSelectionRange
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import kotlin.math.min

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
open class CoreTextField(
  context: Context,
) : AppCompatEditText(context) {

  /**
   * By default, no formatting applied to the input. You can track changes using [addTextChangedListener].
   */
  var formatter: MarketTextFormatter? = null

  init {
    addTextChangedListener(FormatWatcher())
  }

  private inner class FormatWatcher : TextWatcher {

    private var currentText = MarketSelectableText.EMPTY
    private var currentMaxLength: Int? = null
    private var formatting = false

    @Synchronized // Uses mutable state
    override fun afterTextChanged(s: Editable?) {
      // The replacement made below fires this callback again; the flag stops that pass from
      // formatting a second time.
      if (formatting) return
      val editable = s ?: return

      formatting = true
      val formatter = this@CoreTextField.formatter

      if (formatter != null) {
        val oldText = currentText
        val newText =
            MarketSelectableText(editable.toString(), MarketTextSelectionRange(selectionStart, selectionEnd))
        val formattedText = formatter.format(oldText, newText)

        // Replaces the text only when the editable differs from the formatted result, and skips
        // edits that the formatter leaves unchanged.
        if (editable.toString() != formattedText.text) {
          // Replace everything in the Editable. This operation can emit multiple text change
          // callbacks, which is why we early-return when formatting is happening.
          editable.replace(0, editable.length, formattedText.text)
        }

        // Kept as the old text for the next change, so each format call sees the previous
        // formatted state.
        currentText = formattedText

        // Even though setting the text implicitly sets the selection, we still need to explicitly
        // call to ensure we're constraining the selection range within its bounds if necessary
        if (formattedText.selectionRange.isValid()) {
          updateSelection()
        }

        // Filters are reapplied only when the formatter's limit changes, so a null limit removes
        // every input filter.
        if (formatter.maxLength != currentMaxLength) {
          // Set the max length with a filter if required.
          updateMaxLength(formatter)
        }
      }
      formatting = false
    }

    private fun updateMaxLength(formatter: MarketTextFormatter) {
      val maxLength = formatter.maxLength
      currentMaxLength = maxLength
      filters = if (maxLength != null) {
        arrayOf(InputFilter.LengthFilter(maxLength))
      } else {
        arrayOf()
      }
    }

    private fun updateSelection() {
      val (start, end) = currentText.selectionRange
      // Clamps a selection past the end of the text, since setSelection throws on out of range
      // indices.
      val clampedStart = min(start, currentText.text.length)
      val clampedEnd = min(end, currentText.text.length)

      if (clampedStart != start || clampedEnd != end) {
        // The selection range is outside the bounds of the text, so we need to fix it.
        currentText =
            currentText.copy(selectionRange = MarketTextSelectionRange(clampedStart, clampedEnd))
      }
      setSelection(currentText.selectionRange.start, currentText.selectionRange.end)
    }

    override fun beforeTextChanged(
      s: CharSequence?,
      start: Int,
      count: Int,
      after: Int
    ) {
      return
    }

    override fun onTextChanged(
      s: CharSequence?,
      start: Int,
      before: Int,
      count: Int
    ) {
      return
    }
  }
}
