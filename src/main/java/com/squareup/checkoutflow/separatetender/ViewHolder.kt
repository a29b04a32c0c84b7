/*
 * Binds each row kind of a scrolling list used to split a payment into separate tenders: finished
 * tenders with a cancel button, a header, quick even-split buttons, an editable amount row and a
 * help text. Each holder looks up its child views once, at construction, and every bind wires
 * fresh callbacks taken from the row data, so user actions go back through lambdas carried by that
 * data. Because the base class is sealed, the row kinds are closed to this file and a when over
 * them can be exhaustive. Only the editable amount row keeps state between binds: a setup flag and
 * the latest row data.
 */
package com.squareup.checkoutflow.separatetender

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.checkoutflow.separatetender.SeparateTenderData.CompletedTenderData
import com.squareup.checkoutflow.separatetender.SeparateTenderData.EditTenderRowData
import com.squareup.checkoutflow.separatetender.SeparateTenderData.EvenSplitsTenderRowData
import com.squareup.checkoutflow.separatetender.SeparateTenderData.HelpBannerData
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.debounce.DebouncedOnEditorActionListener
import com.squareup.marketfont.MarketFont
import com.squareup.money.MoneyLocaleHelper
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.ui.account.view.LineRow
import com.squareup.util.Views
import com.squareup.widgets.SelectableEditText
import shadow.com.squareup.workflow.text.setWorkflowText

/**
 * Row view holders of the separate tender list.
 */
sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  /**
   * Displays a completed tender, with a button to cancel it.
   */
  class CompletedTenderViewHolder(
    private val moneyFormatter: Formatter<Money>,
    view: View
  ) : ViewHolder(view) {
    private val cancelButton =
      Views.findById<TextView>(view, R.id.split_tender_completed_payments_cancel_button)
    private val lineRow = Views.findById<LineRow>(view, R.id.split_tender_completed_payments_line_row)

    /**
     * The click listener is replaced on each bind, so a recycled holder cancels the tender it now
     * shows, not one it showed before.
     */
    fun bind(tender: CompletedTenderData) {
      lineRow.setGlyph(tender.tenderTypeGlyph)
      lineRow.setTitle(tender.shortTenderMessage)
      lineRow.setValue(moneyFormatter.format(tender.amount))
      lineRow.setWeight(MarketFont.Weight.MEDIUM)
      lineRow.setTitleTextSize(R.dimen.noho_text_size_body)
      lineRow.setValueWeight(MarketFont.Weight.LIGHT)
      lineRow.setValueTextSize(R.dimen.noho_text_size_body)
      cancelButton.setOnClickListener {
        tender.onTenderToCancelSelected()
      }
    }
  }

  /**
   * Header for the [CompletedTenderViewHolder]s
   */
  class CompletedTenderHeaderViewHolder(view: View) : ViewHolder(view)

  /**
   * Row of the even splits buttons.
   */
  class EvenSplitsTenderRowViewHolder(view: View) : ViewHolder(view) {

    private val twoButton = Views.findById<View>(view, R.id.split_tender_even_split_two)
    private val threeButton = Views.findById<View>(view, R.id.split_tender_even_split_three)
    private val fourButton = Views.findById<View>(view, R.id.split_tender_even_split_four)
    private val customButton = Views.findById<View>(view, R.id.split_tender_even_split_custom)

    /**
     * Each button reports its own fixed split count, and listeners are rebuilt on every bind so
     * taps reach the latest row data.
     */
    private fun setupButtons(screen: EvenSplitsTenderRowData) {
      twoButton.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          screen.onEvenSplitSelected(2L)
        }
      })
      threeButton.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          screen.onEvenSplitSelected(3L)
        }
      })
      fourButton.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          screen.onEvenSplitSelected(4L)
        }
      })
      customButton.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          screen.onCustomSplitSelected()
        }
      })
    }

    /**
     * A button is enabled only when maxSplits is greater than one less than its count. For
     * example, maxSplits = 3 enables two and three but disables four and custom, and custom needs
     * at least 5.
     */
    private fun updateButtons(maxSplits: Long) {
      twoButton.isEnabled = maxSplits > 1L
      threeButton.isEnabled = maxSplits > 2L
      fourButton.isEnabled = maxSplits > 3L
      customButton.isEnabled = maxSplits > 4L
    }

    fun bind(screenData: EvenSplitsTenderRowData) {
      setupButtons(screenData)
      updateButtons(screenData.maxSplits)
    }
  }

  /**
   * Displays an editable tender.
   */
  class EditTenderRowViewHolder(
    private val view: View,
    private val moneyLocaleHelper: MoneyLocaleHelper
  ) : ViewHolder(view) {

    private val amountEditText = Views.findById<SelectableEditText>(view, R.id.split_tender_amount)
    private val continueButton = Views.findById<View>(view, R.id.split_tender_confirm_button)

    /**
     * Guards setupViews so the listeners and IME label are installed only on the first bind of
     * this holder.
     */
    private var initialized = false

    /**
     * Replaced on every bind, so the editor-action listener installed once always reads the
     * current row data.
     */
    private lateinit var currentScreen: EditTenderRowData

    fun bind(screen: EditTenderRowData) {
      currentScreen = screen
      if (!initialized) {
        initialized = true
        // The editor-action listener reads the row data of the latest bind when Done is pressed.
        setupViews(screen)
      }
      // Text and hint come from the row data on every bind, because a recycled holder may show a
      // different row.
      amountEditText.setWorkflowText(screen.onCustomAmountChangedWorkflowText)
      amountEditText.hint = screen.hint

      // Unlike the editor-action listener, this listener captures the bound row directly, so it is
      // rebuilt on each bind.
      continueButton.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          screen.onCustomAmountDoneSelected.invoke()
        }
      })
      continueButton.isEnabled = screen.isDoneEnabled
    }

    private fun setupViews(screen: EditTenderRowData) {
      amountEditText.setImeActionLabel(
          view.context.getString(R.string.split_tender_amount_done),
          EditorInfo.IME_ACTION_DONE
      )
      amountEditText.setOnEditorActionListener(object : DebouncedOnEditorActionListener() {
        override fun doOnEditorAction(
          v: TextView,
          actionId: Int,
          event: KeyEvent?
        ): Boolean {
          // Returning true consumes the Done action. Any other action returns false, so the view's
          // default handling still runs.
          return if (actionId == EditorInfo.IME_ACTION_DONE) {
            currentScreen.onCustomAmountDoneSelected.invoke()
            true
          } else {
            false
          }
        }
      })

      amountEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(
          v: View?,
          hasFocus: Boolean
        ) {
          // On gaining focus the cursor moves to the end of the current text.
          if (hasFocus) {
            // Throws if the field has no text object rather than continuing with a null.
            val editable = requireNotNull(amountEditText.text)
            if (editable.isEmpty()) {
              editable.clear()
            }
            amountEditText.setSelection(editable.length)
          }
        }
      }
      // Locale money formatting is set up once here, together with the other one-time setup, and
      // the configured result is told to keep the cursor at the end of the digits.
      moneyLocaleHelper.configure(amountEditText)
          .enforceCursorAtEndOfDigits = true
    }
  }

  /**
   * Displays a help text.
   */
  class HelpBannerRowViewHolder(private val view: View) : ViewHolder(view) {

    private val helpBannerMessageView: TextView =
      Views.findById(view, R.id.split_tender_amount_subtitle)

    fun bind(screen: HelpBannerData) {
      val message = screen.message
      val context = view.context
      // The message is resolved against the row view's context each time a row is bound.
      helpBannerMessageView.text = message.evaluate(context)
    }
  }
}
