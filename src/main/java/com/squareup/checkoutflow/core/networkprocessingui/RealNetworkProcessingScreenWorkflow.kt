/*
 * Turns the network-processing props into one buyer-facing status screen on each render, and keeps
 * no state between renders. The same processing state picks both the spinner state and the glyph
 * text, so the two always match: Processing goes with processingText and Success with
 * completeText. The injected text creator builds the action bar title and subtitle. The glyph
 * texts are tied to the buyer locale, and the finished screen is placed in the body layer.
 */
package com.squareup.checkoutflow.core.networkprocessingui

import com.squareup.checkoutflow.core.networkprocessing.NetworkProcessingState
import com.squareup.container.PosLayering
import com.squareup.container.toPosLayer
import com.squareup.ui.buyer.actionbar.BuyerActionBarTextCreator
import com.squareup.ui.resources.TextModel
import com.squareup.util.LocaleTextModel
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

/**
 * A stateless Workflow that displays processing information and tailors the messaging
 * depending on the language, tip, and total being paid.
 */
class RealNetworkProcessingScreenWorkflow @Inject constructor(
  private val textCreator: BuyerActionBarTextCreator
) : NetworkProcessingScreenWorkflow, StatelessWorkflow<
    NetworkProcessingScreenProps,
    Unit,
    Map<PosLayering, Screen<*, *>>>() {

  override fun render(
    props: NetworkProcessingScreenProps,
    context: RenderContext<Nothing, Unit>
  ): Map<PosLayering, Screen<*, *>> {

    val networkProcessingScreenData = props.networkProcessingScreenData
    val processingData = props.networkProcessingData
    // Translates the network state into StatusScreen's own Processing or Processed value, which
    // the layout runner uses to reset the spinner or play its success transition.
    val state = when (processingData) {
      is NetworkProcessingState.Processing -> StatusScreen.StatusScreenState.Processing
      is NetworkProcessingState.Success -> StatusScreen.StatusScreenState.Processed
    }
    // Title and subtitle are based off tip, total amount, and region.
    val title: TextModel<CharSequence> = textCreator.createTitle(
        networkProcessingScreenData.buyerLocale,
        networkProcessingScreenData.tenderedAmount,
        networkProcessingScreenData.tipSelection
    )

    // Nullable: when the text creator returns null, the layout runner hides the action bar
    // subtitle instead of showing empty text.
    val subtitle: TextModel<CharSequence>? =
      textCreator.createSubtitle(
          networkProcessingScreenData.buyerLocale,
          networkProcessingScreenData.autoGratuity,
          networkProcessingScreenData.tipSelection,
          networkProcessingScreenData.tenderedAmount,
          networkProcessingScreenData.countryCode
      )

    val glyphText: NetworkProcessingScreenProps.NetworkProcessingScreenData.GlyphText =
      when (processingData) {
        is NetworkProcessingState.Processing ->
          networkProcessingScreenData.processingText
        is NetworkProcessingState.Success ->
          networkProcessingScreenData.completeText
      }

    // The glyph title and message are wrapped in LocaleTextModel with the buyer locale; a null
    // message stays null rather than becoming an empty model.
    return StatusScreen(
        state,
        title,
        subtitle,
        LocaleTextModel(
            networkProcessingScreenData.buyerLocale,
            glyphText.title
        ),
        glyphText.message?.let {
          LocaleTextModel(
              networkProcessingScreenData.buyerLocale, it
          )
        }
    ).asLegacyScreen()
        .toPosLayer(PosLayering.BODY)
  }
}
