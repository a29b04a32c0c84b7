/*
 * Binds StatusScreen renderings to the status layout. At construction the runner looks up its
 * views once, adds a spinner glyph to the glyph container and turns back navigation into a no-op.
 * Each showRendering call then fills the buyer action bar, sets the glyph texts, and drives the
 * spinner from the screen state. The companion object registers the runner for StatusScreen with
 * the status layout and a right-spot hint.
 */
package com.squareup.checkoutflow.core.networkprocessingui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.checkoutflow.core.networkprocessingui.StatusScreen.StatusScreenState
import com.squareup.container.spot.Spots
import com.squareup.marin.widgets.MarinSpinnerGlyph
import com.squareup.marketfont.MarketTextView
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.util.Strings
import com.squareup.util.Views
import com.squareup.widgets.MessageView
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

internal class StatusLayoutRunner(view: View) : LayoutRunner<StatusScreen> {

  private val buyerActionBar = view.findViewById<BuyerNohoActionBar>(R.id.buyer_action_bar)

  private val glyphTitle = view.findViewById<MarketTextView>(R.id.glyph_title)
  private val glyphMessage = view.findViewById<MessageView>(R.id.glyph_message)

  /**
   * Inflated without a parent and added to the container in init, so the same spinner instance is
   * reset or transitioned on every rendering.
   */
  private val spinnerGlyph = View.inflate(
      view.context,
      R.layout.auth_spinner_glyph, null
  ) as MarinSpinnerGlyph

  private val context: Context = view.context

  init {
    val glyphContainer = Views.findById<ViewGroup>(view, R.id.glyph_container)
    glyphContainer.addView(spinnerGlyph)

    view.setBackHandler {
      // Do nothing, so the user can't go back from this screen.
    }
  }

  override fun showRendering(
    rendering: StatusScreen,
    containerHints: ContainerHints
  ) {

    buyerActionBar.setTitle(rendering.title)

    if (rendering.subtitle == null) {
      buyerActionBar.hideSubtitle()
    } else {
      buyerActionBar.setSubtitle(rendering.subtitle)
    }

    // Hidden on every rendering, in line with the no-op back handler set in init.
    buyerActionBar.hideUpGlyph()

    glyphTitle.setText(rendering.glyphTitle.evaluate(context))

    val message = rendering.glyphMessage?.evaluate(context)
    glyphMessage.setText(message)
    // A blank message removes the view from layout. The else branch restores visibility because
    // showRendering runs again on the same views, and an earlier rendering may have hidden it.
    if (Strings.isBlank(message)) {
      glyphMessage.visibility = View.GONE
    } else {
      glyphMessage.visibility = View.VISIBLE
    }

    // Processing resets the spinner, and Processed plays its success transition.
    when (rendering.state) {
      is StatusScreenState.Processing -> {
        spinnerGlyph.reset()
      }
      StatusScreenState.Processed -> {
        spinnerGlyph.transitionToSuccess()
      }
    }
  }

  companion object : AbstractWorkflowViewFactory.LayoutBinding<StatusScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      type = StatusScreen::class,
      layoutId = R.layout.status_view,
      hint = ScreenHint(spot = Spots.RIGHT),
      runnerConstructor = ::StatusLayoutRunner
  )
}
