/*
 * Shows a Market dialog with a header, optional body text and a loading state, drawn through
 * Compose. The ViewLayerHint annotation asks for the dialog modal layer with Market design.
 * asDialogModal wraps this body for display. Content reads the current Market stylesheet and draws
 * MarketDialogContent from it.
 */
package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.ui.market.components.LoadingState
import com.squareup.ui.market.components.dialog.MarketDialogContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.ViewLayerHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.compose.ComposeScreen

/**
 * Workhorse class for displaying the loading state of a Market Dialog.
 */
@ViewLayerHint(
  marketModalStyle = MarketModalStyle.DIALOG_MODAL,
  useMarketDesign = true
)
data class MarketDialogLoadingBody(
  val headerTextValue: TextValue,
  override val renderingName: String,
  val bodyTextValue: TextValue? = null,
  val loading: LoadingState = LoadingState.Loading
) : ComposeScreen,
  LayerRendering,
  ScreenLogDetails.HasLogName {
  /**
   * Joins the simple class name with renderingName, so renderingName "checkout" gives
   * "MarketDialogLoadingBody-checkout" and separate loading dialogs log under separate names.
   */
  override val screenLogName: String = MarketDialogLoadingBody::class.java.simpleName + "-$renderingName"

  /**
   * Passes renderingName along with this body, the same name that screenLogName uses.
   */
  fun asDialogModal(): DialogModal<MarketDialogLoadingBody> = DialogModal(this, renderingName)

  @Composable override fun Content() {
    val dialogContentStyle = MarketContext.marketStylesheet().dialogContentStyle
    // Copies the stylesheet's dialog style and changes only the scaffold's bodyFooterSpacing, to
    // 0; the test tag lets UI tests find this dialog.
    MarketDialogContent(
      headerTextValue = headerTextValue,
      modifier = Modifier.testTag("MARKET_DIALOG_BODY_TEST_TAG"),
      bodyTextValue = bodyTextValue,
      loading = loading,
      style = dialogContentStyle.copy(
        scaffoldStyle = dialogContentStyle.scaffoldStyle.copy(
          bodyFooterSpacing = 0.mdp
        )
      )
    )
  }
}
