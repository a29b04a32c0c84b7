/*
 * Shows a CardPresentRefundScreen rendering in the contactless refund layout. The companion binds
 * that layout to the screen type and to this runner's constructor. Each showRendering call then
 * rebuilds the action bar and fills the message panel and the total from the rendering.
 */
package com.squareup.refund

import android.view.View
import android.widget.TextView

import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.marin.widgets.MarinGlyphMessage
import com.squareup.sdk.reader.api.R
import com.squareup.util.findById

import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner

class CardPresentRefundLayoutRunner(
  private val view: View
) : LayoutRunner<CardPresentRefundScreen> {
  /**
   * Views are looked up once, when the runner is built, and reused for every rendering.
   */
  private val actionBar: MarinActionBar = ActionBarView.findIn(view)
  private val message: MarinGlyphMessage = view.findById(R.id.card_present_refund_message_panel)
  private val total: TextView = view.findById(R.id.refund_total)

  override fun showRendering(
    rendering: CardPresentRefundScreen,
    containerHints: ContainerHints
  ) {
    // The up button shows an X glyph labelled with the cancel-refund string, and tapping it calls
    // onBackPressed. The config is rebuilt on each rendering, so the tap handler targets the
    // latest rendering.
    actionBar.setConfig(MarinActionBar.Config.Builder()
        .setUpButtonGlyphNoText(
            GlyphTypeface.Glyph.X,
            view.resources.getString(R.string.cancel_refund)
        )
        .setUpButtonEnabled(true)
        .showUpButton { rendering.onBackPressed() }
        .build())

    message.setGlyph(rendering.glyph)
    // Title, message and refund amount are evaluated against the view's context on each rendering.
    message.setTitle(rendering.title.evaluate(view.context))
    message.setMessage(rendering.message.evaluate(view.context))
    total.text = rendering.refundAmount.evaluate(view.context)
  }

  companion object : AbstractWorkflowViewFactory.LayoutBinding<CardPresentRefundScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      type = CardPresentRefundScreen::class,
      layoutId = R.layout.contactless_cp_refund_view,
      runnerConstructor = ::CardPresentRefundLayoutRunner
  )
}
