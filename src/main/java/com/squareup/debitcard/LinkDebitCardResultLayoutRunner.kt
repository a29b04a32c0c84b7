/*
 * Renders a LinkDebitCardResultScreen into its inflated layout, switching between a spinner with
 * label and a glyph message view. showRendering rebinds the back handler, then picks loading or
 * result by whether actionBarTitle is blank. A result sets the action bar title and X button.
 * Unless a client upgrade is required, it also fills the message view and wires debounced buttons
 * to the screen's callbacks. The companion ties the layout resource to this runner.
 */
package com.squareup.debitcard

import android.view.View
import android.widget.ProgressBar
import com.squareup.debounce.Debouncers
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoLabel
import com.squareup.noho.NohoMessageView
import com.squareup.noho.UpIcon
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.FixedText
import com.squareup.util.Views
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class LinkDebitCardResultLayoutRunner(private val view: View) :
  LayoutRunner<LinkDebitCardResultScreen> {
  private val actionBar = NohoActionBar.findIn(view)
  private val progressBar: ProgressBar =
    view.findViewById(R.id.instant_deposits_link_debit_card_progress)
  private val progressBarText: NohoLabel =
    view.findViewById(R.id.instant_deposits_link_debit_card_progress_text)
  private val messageView: NohoMessageView =
    view.findViewById(R.id.instant_deposits_link_debit_card_glyph_message)

  override fun showRendering(
    rendering: LinkDebitCardResultScreen,
    containerHints: ContainerHints
  ) {
    // Rebound on every rendering so back always calls the latest screen's cancel callback rather
    // than one captured earlier.
    view.setBackHandler {
      rendering.onCancelLinkResultClicked()
    }

    // A blank title means there is no result to show yet.
    if (rendering.actionBarTitle.isBlank()) {
      onLoading()
    } else {
      onHasResult(rendering)
    }
  }

  private fun onLoading() {
    Views.setGone(messageView)
    Views.setVisible(progressBar)
    Views.setVisible(progressBarText)
  }

  private fun onHasResult(screen: LinkDebitCardResultScreen) {
    setUpActionBar(screen)

    // This path hides the spinner but leaves the message view's visibility as the previous
    // rendering left it.
    if (screen.clientUpgradeRequired) {
      // Leave ActionBar Title from the Screen
      Views.setGone(progressBar)
      Views.setGone(progressBarText)
    } else {
      showGlyphMessage(screen)
    }
  }

  private fun setUpActionBar(screen: LinkDebitCardResultScreen) {
    actionBar.setConfig(
      NohoActionBar.Config.Builder()
        .setUpButton(UpIcon.X) {
          screen.onCancelLinkResultClicked()
        }
        .setTitle(FixedText(screen.actionBarTitle))
        .build()
    )
  }

  private fun showGlyphMessage(screen: LinkDebitCardResultScreen) {
    progressComplete(screen)

    messageView.setDrawable(screen.drawable)
    messageView.title = screen.title
    messageView.message = screen.message
  }

  private fun progressComplete(screen: LinkDebitCardResultScreen) {
    Views.setGone(progressBar)
    Views.setGone(progressBarText)

    Views.setVisible(messageView)

    // Debounced so rapid repeat taps do not fire the callback more than once in quick succession.
    val afterPrimaryButtonClickedListener =
      Debouncers.debounceRunnable {
        // The callback receives the screen's linkDebitCardFailed flag with each click.
        screen.onPrimaryLinkButtonClicked(screen.linkDebitCardFailed)
      }
    messageView.setPrimaryButtonOnClickListener(afterPrimaryButtonClickedListener)

    // When true, the primary button reads as trying another card and a secondary button is wired
    // and shown; otherwise the primary reads OK and the secondary is hidden.
    if (screen.showLearnMoreButton) {
      messageView.setPrimaryButtonText(R.string.instant_deposits_try_another_debit_card)
      val afterSecondaryButtonClickedListener =
        Debouncers.debounceRunnable {
          screen.onSecondaryLinkButtonClicked()
        }
      messageView.setSecondaryButtonOnClickListener(
        afterSecondaryButtonClickedListener
      )
      messageView.showSecondaryButton()
    } else {
      messageView.setPrimaryButtonText(R.string.ok)
      messageView.hideSecondaryButton()
    }
  }

  /**
   * Delegating LayoutBinding registers the screen class, layout resource and runner constructor
   * together, so each inflated view gets its own runner.
   */
  companion object : AbstractWorkflowViewFactory.LayoutBinding<LinkDebitCardResultScreen, Unit> by
  AbstractWorkflowViewFactory.bindLayout(
    LinkDebitCardResultScreen::class,
    R.layout.link_debit_card_result_view,
    runnerConstructor = { view -> LinkDebitCardResultLayoutRunner(view) }
  )
}
