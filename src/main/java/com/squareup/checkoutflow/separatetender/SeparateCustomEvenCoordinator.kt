/*
 * Drives the screen where the user types how many equal payments to split the remaining bill into.
 * Construction wires up the input field, then each rendering refreshes the title, the maximum
 * split count and the callbacks. The entered count goes back to the workflow through
 * onEvenSplitSelected, either from the continue button or from the keyboard's Done action.
 */
package com.squareup.checkoutflow.separatetender

import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.debounce.DebouncedOnEditorActionListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.noho.NohoEditText
import com.squareup.phrase.Phrase
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.EmptyTextWatcher
import com.squareup.text.Formatter
import com.squareup.text.QuantityScrubber
import com.squareup.text.ScrubbingTextWatcher
import com.squareup.util.Res
import com.squareup.util.Views
import javax.inject.Inject
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class SeparateCustomEvenCoordinator(
  val view: View,
  val moneyFormatter: Formatter<Money>,
  val res: Res
) : LayoutRunner<SeparateTenderCustomEvenSplitScreenData> {
  private val actionBar: MarinActionBar = ActionBarView.findIn(view)
  private val editText: NohoEditText = Views.findById(view, R.id.split_tender_custom_split)
  private val continueButton = Views.findById<View>(view, R.id.split_tender_confirm_button)
  /**
   * Scrubs typed input against a minimum of 1; the maximum is set from each rendering.
   */
  private val quantityScrubber = QuantityScrubber(MIN_PAYMENTS)

  init {
    setupEditText()
  }
  /**
   * Empty or non-numeric text reads as 0, so an empty field counts as invalid rather than
   * throwing.
   */
  private val amountEntered
    get() = editText.text.toString().toLongOrNull() ?: 0L

  override fun showRendering(
    rendering: SeparateTenderCustomEvenSplitScreenData,
    containerHints: ContainerHints
  ) {
    val title = Phrase.from(view, R.string.split_tender_equal_split_title)
        .put("total", moneyFormatter.format(rendering.billAmountRemaining))
        .format()
        .toString()
    // Each buildUpon starts from the current config, so the second setConfig below keeps this
    // title and glyph.
    actionBar.setConfig(
        actionBar.config.buildUpon()
            .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, title)
            .build()
    )
    // Updated on every rendering because maxSplits can change between renderings.
    quantityScrubber.setMaxValue(rendering.maxSplits)

    // The system back button and the action bar's up button both cancel through the same callback.
    view.setBackHandler { rendering.onCancelSelected() }
    actionBar.setConfig(
        actionBar.config.buildUpon()
            .showUpButton { rendering.onCancelSelected() }
            .build()
    )
    // Replaced on every rendering, so clicks always reach the newest rendering's callbacks.
    continueButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        rendering.onEvenSplitSelected(amountEntered)
      }
    })
    editText.setOnEditorActionListener(object : DebouncedOnEditorActionListener() {
      override fun doOnEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
      ): Boolean {
        // Done is consumed only when the count is valid; otherwise it returns false and the event
        // goes on to default handling.
        when (actionId) {
          EditorInfo.IME_ACTION_DONE -> {
            if (isValidAmountEntered()) {
              rendering.onEvenSplitSelected(amountEntered)
              return true
            }
          }
        }
        return false
      }
    })
  }

  /**
   * Sets up the EditText. At the end, this forces the focus into the text and shows the keyboard.
   */
  private fun setupEditText() {
    editText.setImeActionLabel(res.getString(R.string.split_tender_amount_done), EditorInfo.IME_ACTION_DONE)
    editText.addTextChangedListener(ScrubbingTextWatcher(quantityScrubber, editText))
    // Registered after the scrubber, so the enabled state reflects the text after scrubbing.
    editText.addTextChangedListener(object : EmptyTextWatcher() {
      override fun afterTextChanged(s: Editable) {
        continueButton.isEnabled = isValidAmountEntered()
      }
    })
    editText.onFocusChangeListener = object : View.OnFocusChangeListener {
      override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
      ) {
          // Runs on every focus change, gained or lost. It empties the field and places the cursor
          // at offset 0.
          editText.run { (text as? Editable)?.clear(); setSelection(text?.length ?: 0) }
      }
    }

    // Call focusAndShowKeyboard in a post() so it runs after the current message is handled.
    editText.post {
      editText.focusAndShowKeyboard()
    }
  }

  /**
   * A count must be greater than 1. For example, "1" or an empty field keeps continue disabled,
   * while "3" enables it.
   */
  private fun isValidAmountEntered() = amountEntered > MIN_AMOUNT

  /**
   * Supplies the injected formatter and resources; the view comes from the layout binding.
   */
  class Factory @Inject constructor(
      private val moneyFormatter: Formatter<Money>,
      private val res: Res
  ) {
    fun build(view: View): SeparateCustomEvenCoordinator {
     return SeparateCustomEvenCoordinator(view, moneyFormatter, res)
    }
  }
}

private const val MIN_PAYMENTS = 1L
private const val MIN_AMOUNT = 1L
