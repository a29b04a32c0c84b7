/*
 * Binds the buyer's phone-entry screen to an inflated view. The constructor looks up the action
 * bar, input field, send button and helper text once, switches the field to a phone keyboard with
 * a scrubbing watcher that reformats text as it is typed, and shows the helper text. Each
 * showRendering call reloads the strings in the rendering's buyer locale and points the back
 * arrow, system back and send button at that rendering's callbacks, replacing any earlier ones.
 * The Factory supplies the injected scrubber, so callers pass only the view.
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketinginput

import android.text.InputType
import android.view.View
import android.widget.TextView
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.noho.NohoButton
import com.squareup.noho.NohoEditText
import com.squareup.sdk.reader.api.R
import com.squareup.text.InsertingScrubber
import com.squareup.text.ScrubbingTextWatcher
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.ui.resources.FixedText
import com.squareup.util.findById
import com.squareup.util.setVisible
import javax.inject.Inject
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

/**
 * Renders [ReceiptSmsMarketingInputScreen].
 */
internal class SmsMarketingInputLayoutRunner(
  private val view: View,
  private val insertingScrubber: InsertingScrubber
) : LayoutRunner<ReceiptSmsMarketingInputScreen> {
  class Factory @Inject constructor(private val insertingScrubber: InsertingScrubber) {
    fun create(view: View): SmsMarketingInputLayoutRunner =
      SmsMarketingInputLayoutRunner(view, insertingScrubber)
  }

  private val buyerActionBar = view.findById<BuyerNohoActionBar>(R.id.buyer_action_bar)
  private val inputField = view.findById<NohoEditText>(R.id.input_field)
  private val sendButton = view.findById<NohoButton>(R.id.confirm_button)
  private val helperText = view.findById<TextView>(R.id.helper_text)

  init {
    // Only the keyboard type changes here; the field's other settings from the layout stay as they
    // are.
    inputField.setRawInputType(InputType.TYPE_CLASS_PHONE)
    inputField.addTextChangedListener(
        object : ScrubbingTextWatcher(insertingScrubber, inputField) {}
    )
    helperText.setVisible()
  }

  override fun showRendering(
    rendering: ReceiptSmsMarketingInputScreen,
    containerHints: ContainerHints
  ) {
    // Strings come from resources overridden to the buyer's locale, so the screen follows the
    // buyer's language rather than the device's.
    val resources = LocaleOverrideFactory(view.context, rendering.buyerLocale).res

    buyerActionBar.setBuyerLocale(rendering.buyerLocale)
    buyerActionBar.setTitle(
        FixedText(resources.getString(R.string.sms_marketing_input_enter_phone_number))
    )
    buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.BACK_ARROW) {
      rendering.onBackPressed()
    }

    helperText.text = rendering.terms
    inputField.hint = resources.getString(R.string.buyer_receipt_text_hint)
    sendButton.text = resources.getString(R.string.sms_marketing_input_submit)
    sendButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        // The text is read at click time, so it includes any characters the scrubber inserted;
        // only leading and trailing whitespace is removed.
        rendering.onSendClicked(inputField.text.toString().trim())
      }
    })

    // System back and the up arrow both call onBackPressed, so the two back paths behave the same.
    view.setBackHandler {
      rendering.onBackPressed()
    }
  }
}
