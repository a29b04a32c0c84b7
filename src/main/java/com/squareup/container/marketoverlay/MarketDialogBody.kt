/*
 * Renders a Market-styled dialog in Compose, with a header, optional body, optional text field, up
 * to three buttons and optional tap handlers. Content checks the button setup, registers the back
 * handler and tap gestures, then passes everything to MarketDialogContent. Each button goes
 * through toButtonData, which picks a stylesheet style by rank and keeps the button's own variant.
 * asDialogModal wraps the body for display under the same renderingName.
 */
package com.squareup.container.marketoverlay

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import com.squareup.market.workflow.PosBackHandler
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.ui.market.components.ButtonLoadingState
import com.squareup.ui.market.components.LoadingState
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketTextField
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.dialog.MarketDialogContent
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.ViewLayerHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.compose.ComposeScreen

/**
 * A basic dialog content rendering providing a title and message with up to three buttons. Optionally, it can contain a text input field.
 */
@ViewLayerHint(
  marketModalStyle = MarketModalStyle.DIALOG_MODAL,
  useMarketDesign = true,
)
data class MarketDialogBody(
  val headerTextValue: TextValue,
  val onBackPress: () -> Unit,
  override val renderingName: String,
  val bodyTextValue: TextValue? = null,
  val dialogTextField: MarketDialogTextField? = null,
  val primaryButtonData: MarketDialogButton? = null,
  val secondaryButtonData: MarketDialogButton? = null,
  val ternaryButtonData: MarketDialogButton? = null,
  val loading: LoadingState? = null,
  val dialogClicks: MarketDialogTapGestures? = null
) : ComposeScreen, LayerRendering, ScreenLogDetails.HasLogName {

  /**
   * Joins the runtime class's simple name with renderingName, so renderingName "confirm" gives
   * "MarketDialogBody-confirm".
   */
  override val screenLogName: String = javaClass.simpleName + "-" + renderingName

  fun asDialogModal(): DialogModal<MarketDialogBody> = DialogModal(this, renderingName)

  @Composable override fun Content() {
    val marketStylesheet = MarketContext.marketStylesheet()

    // require throws IllegalArgumentException during composition, and both checks run again on
    // every recomposition.
    require(primaryButtonData != null || secondaryButtonData != null || ternaryButtonData != null) {
      "At least one button must be provided to the dialog."
    }
    // An absent button yields a null variant, which never equals DESTRUCTIVE, so only buttons that
    // are present are counted; a destructive primary and a destructive ternary give 2 and fail the
    // next check.
    val destructiveButtonCount =
      listOf(
        primaryButtonData?.variant,
        secondaryButtonData?.variant,
        ternaryButtonData?.variant
      ).count { it == Button.Variant.DESTRUCTIVE }

    require(destructiveButtonCount <= 1) { "Only one button can be marked as destructive." }

    // Without tap handlers the plain Modifier is used, so no pointer input is installed at all.
    val dialogClickModifier = dialogClicks?.let {
      with(dialogClicks) {
        // The three handlers are the keys, so the gesture detector restarts whenever any handler
        // reference changes; a null handler is simply skipped when its gesture fires.
        Modifier.pointerInput(onTap, onLongPress, onDoubleTap) {
          detectTapGestures(
            onTap = { onTap?.invoke() },
            onLongPress = { onLongPress?.invoke() },
            onDoubleTap = { onDoubleTap?.invoke() }
          )
        }
      }
    } ?: Modifier

    val modifier = dialogClickModifier
      .testTag(MARKET_DIALOG_BODY_TEST_TAG)

    // Routes back presses to onBackPress while this dialog is composed.
    PosBackHandler(onBackPress)

    MarketDialogContent(
      headerTextValue = headerTextValue,
      bodyTextValue = bodyTextValue,
      modifier = modifier,
      primaryButtonData = primaryButtonData?.toButtonData(MarketDialogButtonTypes.PRIMARY, marketStylesheet),
      secondaryButtonData = secondaryButtonData?.toButtonData(MarketDialogButtonTypes.SECONDARY, marketStylesheet),
      ternaryButtonData = ternaryButtonData?.toButtonData(MarketDialogButtonTypes.SECONDARY, marketStylesheet),
      textFieldInput = dialogTextField?.let {
        {
          // This composable lambda is built only when dialogTextField is set; otherwise null is
          // passed and no input field is shown.
          MarketTextField(
            label = it.label.evaluate(),
            textFieldValue = it.textFieldValue,
            onValueChange = it.onValueUpdated,
            keyboardOptions = it.keyboardOptions,
            textFormatter = it.textFormatter,
          )
        }
      },
      loading = loading
    )
  }

  companion object {

    const val MARKET_DIALOG_BODY_TEST_TAG = "MARKET_DIALOG_BODY_TEST_TAG"
  }
}

internal fun MarketDialogButton.toButtonData(
  type: MarketDialogButtonTypes,
  sheet: MarketStylesheet
): MarketButtonGroup.ButtonData {
  // The two types differ only in rank, and the variant always comes from the button itself, so a
  // destructive variant keeps its destructive look at either rank.
  val newStyle: MarketButtonStyle = when (type) {
    MarketDialogButtonTypes.PRIMARY -> sheet.buttonStyle(
        rank = Button.Rank.PRIMARY,
        variant = variant
      )
    MarketDialogButtonTypes.SECONDARY -> sheet.buttonStyle(
        rank = Button.Rank.SECONDARY,
        variant = variant
      )
  }
  // isLoading true maps to a Loading state; false maps to None.
  return MarketButtonGroup.TextButtonData(
      text = title,
      enabled = enabled,
      loadingState = if (isLoading) ButtonLoadingState.Loading() else ButtonLoadingState.None,
      style = newStyle,
      onClick = onClick
    )
}
