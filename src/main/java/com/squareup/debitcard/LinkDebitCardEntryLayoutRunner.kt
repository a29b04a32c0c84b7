/*
 * Drives the debit card entry view. It sets up the action bar close button and the card editor,
 * and enables Save only while the editor holds a card. Save, or the editor's charge event, hides
 * the keyboard and passes keyed card data to onLinkCardClicked. Close records cancel analytics and
 * then calls onCancelCardEntryClicked. Each rendering reinstalls the listeners around that
 * rendering, so callbacks reach the newest screen.
 */
package com.squareup.debitcard

import android.view.View
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.instantdeposit.InstantDepositAnalytics
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoButton
import com.squareup.noho.UpIcon
import com.squareup.protos.client.bills.CardData
import com.squareup.register.widgets.card.CardEditor
import com.squareup.register.widgets.card.CardPanValidationStrategy
import com.squareup.register.widgets.card.OnCardListener
import com.squareup.register.widgets.card.PartialCard
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.ResourceString
import com.squareup.util.Views
import javax.inject.Inject
import shadow.com.squareup.Card
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner

class LinkDebitCardEntryLayoutRunner(
  private val view: View,
  private val analytics: InstantDepositAnalytics
) : LayoutRunner<LinkDebitCardEntryScreen> {

  private val actionBar: NohoActionBar = NohoActionBar.findIn(view)
  private val cardEditor: CardEditor = view.findViewById(R.id.debit_card_input_editor)
  private val saveButton: NohoButton = view.findViewById(R.id.save)

  /**
   * Runs for every rendering, reinitializing the editor each time.
   */
  override fun showRendering(
    rendering: LinkDebitCardEntryScreen,
    containerHints: ContainerHints
  ) {
    // The listener installed here has a no-op charge handler. onScreen replaces it at once with
    // one bound to the rendering.
    setUpCardEditor()
    onScreen(rendering)
  }

  private fun setUpCardEditor() {
    setUpCardEditorListener()
    cardEditor.requestFocus()
    cardEditor.setStrategy(CardPanValidationStrategy())
  }

  private fun updateSaveButton() {
    // The card stays null until the editor has a complete card.
    saveButton.isEnabled = cardEditor.card != null
  }

  private fun onScreen(screen: LinkDebitCardEntryScreen) {
    setUpActionBar(screen)
    // The editor's charge event links the card the same way Save does.
    setUpCardEditorListener { onLink(screen) }
    cardEditor.run {
      init(
          screen.countryCode,
          true,
          CardPanValidationStrategy()
      )
      setCardInputHint(R.string.instant_deposits_link_debit_card_editor_hint)
    }
    saveButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        onLink(screen)
      }
    })
    // Sets the initial enabled state. After that, only the editor's valid and invalid callbacks
    // update it.
    updateSaveButton()
  }

  private fun setUpActionBar(screen: LinkDebitCardEntryScreen) {
    actionBar.setConfig(
        NohoActionBar.Config.Builder()
            .setUpButton(UpIcon.X) { onCancel(screen) }
            .setTitle(ResourceString(R.string.instant_deposits_link_debit_card))
            .build()
    )
  }

  private fun onCancel(screen: LinkDebitCardEntryScreen) {
    // Analytics are recorded before the callback and note whether a card was already linked.
    analytics.cancelCardLinking(screen.hasLinkedCard)
    screen.onCancelCardEntryClicked()
  }

  private fun onLink(screen: LinkDebitCardEntryScreen) {
    Views.hideSoftKeyboard(view)
    // Reached from Save, which is enabled only while the card is non-null, and from the editor's
    // charge event.
    screen.onLinkCardClicked(getCardData(cardEditor.card!!))
  }

  /**
   * Copies the PAN's characters into a string and adds the expiry month and year, CVV and postal
   * code to a keyed card. It then wraps that card as CardData.keyed_card.
   */
  private fun getCardData(card: Card) = CardData.KeyedCard.Builder()
      .card_number(String(card.pan.array))
      .expiry(
          CardData.KeyedCard.Expiry.Builder()
              .month(card.expirationMonth)
              .year(card.expirationYear)
              .build()
      )
      .cvv(card.verification)
      .postal_code(card.postalCode)
      .build()
      .let {
        CardData.Builder().keyed_card(it).build()
      }

  /**
   * The default is a no-op, used before a rendering is available.
   */
  private fun setUpCardEditorListener(onCharge: (Card) -> Unit = {}) {
    cardEditor.setOnCardListener(object : OnCardListener {
      override fun onPanValid(
        card: Card,
        willShowDetails: Boolean
      ): Boolean {
        return false
      }

      override fun onChargeCard(card: Card) {
        onCharge(card)
      }

      override fun onCardChanged(partialCard: PartialCard) {}

      // Valid and invalid both recompute Save from editor.card rather than trusting the event.
      override fun onCardValid(card: Card) {
        updateSaveButton()
      }

      override fun onCardInvalid(panWarning: Card.PanWarning?) {
        updateSaveButton()
      }
    })
  }

  /**
   * Ties the screen class to the link_debit_card_view layout and builds a runner for each inflated
   * view through Factory.create.
   */
  class Binding(
    linkDebitCardEntryLayoutRunnerFactory: Factory
  ) : AbstractWorkflowViewFactory.LayoutBinding<LinkDebitCardEntryScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      LinkDebitCardEntryScreen::class,
      R.layout.link_debit_card_view,
      runnerConstructor = linkDebitCardEntryLayoutRunnerFactory::create
  )

  /**
   * Lets injection supply analytics while the view is passed in at creation.
   */
  class Factory @Inject constructor(
    private val analytics: InstantDepositAnalytics
  ) {
    fun create(view: View): LinkDebitCardEntryLayoutRunner {
      return LinkDebitCardEntryLayoutRunner(view, analytics)
    }
  }
}
