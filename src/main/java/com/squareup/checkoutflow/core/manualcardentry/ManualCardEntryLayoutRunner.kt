/*
 * Binds the manual card entry layout to a ManualCardEntryScreen rendering and sends user input
 * back through the rendering's callbacks. Each showRendering call sets the back handler, then
 * reinitialises the card editor with its listener, country, hint and focus. It then refreshes the
 * action bar, the helper text and the charge button click listener. The card editor's listener
 * drives the PAN warning's visibility and the charge button's enabled state. The companion object
 * ties the screen class to the manual_card_entry layout and shows it in the right spot.
 */
package com.squareup.checkoutflow.core.manualcardentry

import android.view.View
import com.squareup.container.spot.Spots
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.register.widgets.card.CardEditor
import com.squareup.register.widgets.card.CardPanValidationStrategy
import com.squareup.register.widgets.card.OnCardListener
import com.squareup.register.widgets.card.PartialCard
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import com.squareup.widgets.MessageView
import shadow.com.squareup.Card
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class ManualCardEntryLayoutRunner(
  private val view: View
) : LayoutRunner<ManualCardEntryScreen> {
  private val actionBarView: ActionBarView = view.findViewById(R.id.stable_action_bar)
  private val cardEditor: CardEditor = view.findViewById(R.id.manual_card_editor)
  private val chargeCardButton: View = view.findViewById(R.id.pay_credit_card_tender_button)
  private val panWarningMessage: MessageView = view.findViewById(R.id.pay_card_screen_pan_warning)
  private val payCardHelperText: MessageView = view.findViewById(R.id.pay_card_screen_helper_text)

  override fun showRendering(
    rendering: ManualCardEntryScreen,
    containerHints: ContainerHints
  ) {
    // Hardware back and the action bar up button both call rendering.onBack, so both leave the
    // screen the same way.
    view.setBackHandler { rendering.onBack() }
    setUpCardEditor(rendering)
    updateRendering(rendering)
  }

  private fun updateRendering(rendering: ManualCardEntryScreen) {
    actionBarView.presenter.setConfig(actionBarConfig(rendering))
    payCardHelperText.text = rendering.linkSpanData.evaluate(view.context)

    // The listener is replaced on every rendering, so a click always reaches the latest
    // rendering's callback. The debounced listener drops rapid repeat taps, and the card is passed
    // as the editor currently holds it.
    chargeCardButton.setOnClickListener(
        object : DebouncedOnClickListener() {
          override fun doClick(view: View) {
            rendering.onChargeClicked(cardEditor.card)
          }
        })
  }

  private fun actionBarConfig(rendering: ManualCardEntryScreen): MarinActionBar.Config {
    return MarinActionBar.Config.Builder()
        .setUpButtonGlyphAndText(
            GlyphTypeface.Glyph.BACK_ARROW, rendering.title.evaluate(view.context).toString()
        )
        .hidePrimaryButton()
        .setBackground(R.drawable.noho_white_border_bottom_light_gray_1px)
        .showUpButton { rendering.onBack() }
        .build()
  }

  private fun setUpCardEditor(rendering: ManualCardEntryScreen) {
    setUpCardEditorListener(rendering)

    // The listener is set before init, so the editor's callbacks go to this rendering from the
    // start.
    cardEditor.init(rendering.countryCode, true, CardPanValidationStrategy())
    cardEditor.setCardInputHint(rendering.hint.evaluate(view.context))
    cardEditor.requestFocus()
  }

  /**
   * Close the keyboard and charge the user on the card entry.
   *
   * Also hide the pan error layout if it is shown.
   */
  private fun setUpCardEditorListener(rendering: ManualCardEntryScreen) {
    cardEditor.setOnCardListener(object : OnCardListener {
      override fun onCardInvalid(panWarning: Card.PanWarning?) {
        // A null warning hides the message even though the card is still invalid; only a concrete
        // PAN warning shows it.
        Views.setVisibleOrGone(panWarningMessage, panWarning != null)
        updateChargeButton()
      }

      override fun onCardChanged(partialCard: PartialCard) {
      }

      override fun onCardValid(card: Card) {
        Views.setVisibleOrGone(panWarningMessage, false)
        updateChargeButton()
      }

      override fun onPanValid(
        card: Card,
        willShowDetails: Boolean
      ): Boolean {
        return false
      }

      override fun onChargeCard(card: Card) {
        Views.hideSoftKeyboard(view)
        // Relies on the editor holding a complete card when it raises onChargeCard; otherwise the
        // !! throws.
        rendering.onChargeClicked(cardEditor.card!!)
      }
    })
  }

  private fun updateChargeButton() {
    // The button is enabled exactly when the editor yields a complete card. It is called from both
    // the valid and invalid callbacks, so it follows each change.
    chargeCardButton.isEnabled = cardEditor.card != null
  }

  companion object : AbstractWorkflowViewFactory.LayoutBinding<ManualCardEntryScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      ManualCardEntryScreen::class,
      R.layout.manual_card_entry,
      hint = ScreenHint(spot = Spots.RIGHT),
      runnerConstructor = ::ManualCardEntryLayoutRunner
  )
}
