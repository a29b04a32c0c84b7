/*
 * Builds the coachmark card, the dialog that hosts it, and the state holders that drive it through
 * a list of steps. A caller creates a MarketCoachmarkState with rememberMarketCoachmarkState,
 * renders MarketCoachmark inside the content of rememberMarketCoachmark, and attaches the returned
 * link to the target element with anchorMarketCoachmark so the dialog knows where to anchor. The
 * card reads title, description, image, links and step numbers from the state's cursor on every
 * composition. Text link clicks receive the state, so they can move between steps. Dismissal
 * resets the cursor before any caller callback runs.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.theme.CoachmarkStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modal.AnchorDialog
import com.squareup.ui.market.modal.compose.composeRunnerForAnchoredDialog
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.isRtl

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * shouldAnchor is evaluated when the modifier chain is built, not when layout happens, so a change
 * in its answer only takes effect on the next recomposition. When it returns false or popoverLink
 * is null, the receiver is returned unchanged and no position tracking is attached.
 */
fun Modifier.anchorMarketCoachmark(
  popoverLink: MarketDialogRunnerLink?,
  anchorOptions: AnchorDialog.AnchorOptions? = null,
  shouldAnchor: () -> Boolean
): Modifier = if (shouldAnchor() && popoverLink != null) {
  // Runs after every layout pass that positions the element. The options are pushed before the
  // coordinates on each pass, so the link always holds the options that belong to the location it
  // receives.
  onGloballyPositioned { coords ->
    popoverLink.setAnchorOptions(anchorOptions)
    // Let the coachmark know where the element is anchoring.
    popoverLink.setAnchorLocation(coords)
  }
} else {
  this
}

/**
 * An anchored, coached dialog designed to showcase a [MarketCoachmark] to users.
 */
@Composable
fun rememberMarketCoachmark(
  coachmarkState: MarketCoachmarkState,
  onDismiss: () -> Unit,
  style: MarketAnchoredDialogStyle = MarketContext.marketStylesheet().coachmarkDialogStyle(),
  content: @Composable () -> Unit
): MarketDialogRunnerLink? {
  // Read here because the remembered runner factory below is keyed on it.
  val context = LocalContext.current
  // The cursor is reset before the caller's onDismiss runs, so the callback already sees the reset
  // cursor.
  val dismiss = {
    coachmarkState.cursor.reset()
    onDismiss()
  }
  // What is remembered is a lambda that builds the runner, not the runner itself. A new lambda is
  // created only when context or style changes.
  val composeRunner = remember(context, style) { { composeRunnerForAnchoredDialog(context, style) } }
  // The dialog's visibility follows coachmarkState.shouldShow. The returned link, which may be
  // null, is what anchorMarketCoachmark needs to position the dialog.
  return rememberMarketModal(
      show = coachmarkState.shouldShow,
      dismissHandler = dismiss,
      content = { content() },
      marketDialogRunner = composeRunner
  )
}

/**
 * Default dismiss action when the caller passes none: it only resets the cursor and does not hide
 * any dialog by itself.
 */
private fun defaultOnDismissButtonClick(state : MarketCoachmarkState) : () -> Unit {
  return {
    state.cursor.reset()
  }
}

/**
 * A Coachmark in Market Layout.
 *
 * @param onDismissButtonClick generic onDismissButtonClick function
 * @param style the [MarketCoachmarkStyle] to use
 * @param coachmarkState the [MarketCoachmarkState] to control a coachmark's content
 *
 * Example usage:
 * ```
 * MarketCoachmark(
 *    coachmarkState = rememberMarketCoachmarkState(
 *       coachmarks = persistentListOf(
 *          MarketCoachmark.CoachmarkData.CoachmarkContentData(
 *             id = "id1",
 *             title = "title1",
 *             description = "description1",
 *             primaryTextLink = TextLink(TextValue("Next")) {
 *                it.moveToNext()
 *             },
 *          ),
 *          MarketCoachmark.CoachmarkData.CoachmarkContentData(
 *             id = "id2",
 *             title = "title2",
 *             description = "description2",
 *          ),
 *       ),
 *       initialStepId = "id1"
 *    ),
 *    onDismissButtonClick = { dismiss() }
 * )
 * ```
 */
@Composable
fun MarketCoachmark(
  coachmarkState: MarketCoachmarkState,
  modifier: Modifier = Modifier,
  trailingHeaderAccessory : MarketCoachmark.TrailingHeaderAccessory? = null,
  onDismissButtonClick: () -> Unit = defaultOnDismissButtonClick(coachmarkState),
  style: MarketCoachmarkStyle = MarketContext.marketStylesheet().coachmarkStyle(),
) {
  // The interaction source is remembered so the indication state built from it survives
  // recomposition and can feed the background's visual indication.
  val interaction = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(source = interaction)
  val scrollState = rememberScrollState()
  // Setting minWidth and maxWidth to the same value fixes the card at style.width. maxHeight caps
  // its height, and verticalScroll, placed after the padding, lets taller content scroll inside
  // the padded area. semantics(true) merges descendants, so accessibility services treat the card
  // as one node.
  Column(
    modifier = modifier
      .requiredSizeIn(
        minWidth = style.width.toComposeDp(),
        maxWidth = style.width.toComposeDp(),
        maxHeight = style.maxHeight.toComposeDp(),
      )
      .background(
        rectangleStyle = style.background,
        indicationState = indicationState,
      )
      .padding(paddingValues = style.padding.toComposePaddingValues())
      .verticalScroll(state = scrollState)
      .semantics(true) {},
    verticalArrangement = Arrangement.spacedBy(style.verticalContentSpacing.toComposeDp()),
    horizontalAlignment = Alignment.Start
  ) {
    // Header: title and description on the start side, accessory and dismiss button on the end side.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(style.headerStyle.horizontalSpacing.toComposeDp()),
    ) {
      // weight(1f) gives the text column whatever width is left after the trailing accessory and
      // dismiss button are measured, so long titles wrap instead of pushing the button out.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(style.verticalContentSpacing.toComposeDp()),
      ) {
        // The title label is skipped entirely when the current step has no title.
        coachmarkState.cursor.title?.let { title ->
          MarketLabel(
            text = title,
            style = style.headerStyle.titleLabelStyle,
          )
        }
        // The description is always emitted, falling back to an empty string, so the header column
        // keeps a second child even without text.
        MarketLabel(
          text = coachmarkState.cursor.description ?: "",
          style = style.descriptionLabelStyle,
        )
      }
      Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(style.headerStyle.horizontalSpacing.toComposeDp()),
      ) {
        // The accessory receives the whole coachmark style so it can match the card's styling.
        trailingHeaderAccessory?.Accessory(style)
        // requiredSize uses the button style's minHeight for both dimensions, so the dismiss
        // button is a square of that size whatever its content.
        MarketIconButton(
          onClick = onDismissButtonClick,
          contentDescription = stringResource(R.string.market_coachmark_dismiss),
          modifier = Modifier.requiredSize(style.headerStyle.dismissIconButtonStyle.minHeight.toComposeDp()),
          style = style.headerStyle.dismissIconButtonStyle,
          painter = { painterResource(R.drawable.market_coachmark_dismiss_icon) },
        )
      }
    }
    // An image is shown only when the current step has one. FillWidth scales it to the card's
    // width, while aspectRatio sets its height and the clip rounds its corners.
    coachmarkState.cursor.current?.image?.let { image ->
      Image(
        painter = image.painter(),
        contentDescription = image.contentDescription,
        contentScale = ContentScale.FillWidth,
        modifier = Modifier
          .aspectRatio(style.imageStyle.aspectRatio)
          .clip(RoundedCornerShape(style.imageStyle.borderRadius.toComposeDp())),
      )
    }
    // The footer is always called. It decides on its own whether to draw links and a step
    // indicator or only a small gap.
    CoachmarkFooter(
      state = coachmarkState,
      style = style
    )
  }
}

/**
 * Draws the footer row from the cursor's current step. It passes pixel spacing, row height and the
 * step indicator's start padding to CoachmarkFooterMeasurePolicy, which places the children by
 * their layout ids.
 */
@Composable
private fun CoachmarkFooter(
  state: MarketCoachmarkState,
  style: MarketCoachmarkStyle,
  modifier: Modifier = Modifier
) {
  // Converted once and reused both for the empty-footer gap and for the footer's top and bottom
  // padding.
  val spacingDp = style.verticalContentSpacing.toComposeDp()
  // The comparison is true when there is no current step, when its textLinks is null, or when the
  // list is empty. In all three cases only a spacer of half the spacing is drawn, for example 8dp
  // when verticalContentSpacing is 16dp.
  if (state.cursor.current?.textLinks?.isEmpty() != false) {
    Spacer(modifier = Modifier.size(spacingDp / 2))
    return
  }

  // The measure policy works in pixels, so the dp spacing is rounded using the current density.
  val spacingPx = with(LocalDensity.current) { spacingDp.roundToPx() }
  val buttonRowHeightPx = style.footerStyle.height.roundToComposePx()
  // For the start padding, the left side is read with the context's RTL flag. When that side has
  // no value it falls back to 0 pixels.
  val coachmarkFooterMeasurePolicy = CoachmarkFooterMeasurePolicy(
    config = CoachmarkFooterMeasurePolicy.Config(
      verticalSpacingPx = spacingPx,
      rowHeightPx = buttonRowHeightPx,
      stepIndicatorPaddingStart = style.footerStyle.stepIndicatorPadding.left(isRtl = LocalContext.current.isRtl)?.roundToComposePx() ?: 0,
    )
  )

  // Children are tagged with CoachmarkLayoutIds so the measure policy can tell the link group from
  // the step indicator. The indicator is emitted only when stepCount is above 1, so a one-step
  // coachmark shows only its links.
  Layout(
    measurePolicy = coachmarkFooterMeasurePolicy,
    content = {
      state.cursor.current?.textLinks?.let { textLinks ->
        MarketTextLinkGroup(
          textLinks = textLinks
              .map { textLink ->
                textLink.toTextLinkData(state, style.footerStyle.textLinkGroupStyle)
              }.toPersistentList(),
          modifier = Modifier.layoutId(CoachmarkLayoutIds.TextLinkGroupId),
          style = style.footerStyle.textLinkGroupStyle,
        )
      }
      if (state.cursor.stepCount > 1) {
        // The label is formatted from the step and stepCount, for example 2 and 3 for the middle
        // of a three-step series. Its padding is applied before layoutId, so the measure policy
        // measures the padded label.
        MarketLabel(
          text = stringResource(
            R.string.market_coachmark_step_label,
            state.cursor.step,
            state.cursor.stepCount
          ),
          modifier = Modifier
              .padding(style.footerStyle.stepIndicatorPadding.toComposePaddingValues())
              .layoutId(CoachmarkLayoutIds.StepIndicatorId),
          style = style.footerStyle.stepIndicatorLabelStyle,
        )
      }
    },
    modifier = modifier
        .fillMaxWidth()
        .padding(
          top = spacingDp,
          bottom = spacingDp
        )
  )
}

/**
 * Converts a coachmark text link into link group data, wrapping the click so the link's handler
 * receives the coachmark state and can call moveToNext, moveToPrevious or reset.
 */
@Composable
private fun MarketCoachmark.CoachmarkData.TextLink.toTextLinkData(
  state: MarketCoachmarkState,
  style: MarketTextLinkGroupStyle,
): MarketTextLinkGroup.TextLinkData = MarketTextLinkGroup.TextLinkData(
  text = text.value.text,
  onClick = {
    onClick(state)
  },
  style = style.textLinkStyle,
)

/**
 * Creates a [MarketCoachmarkState] and remembers it across compositions.
 *
 * @param coachmarks list of [CoachmarkContentData] represent each coach mark in order of progression
 * @param initialStepId optional id to navigate to otherwise defaults to the first in the list of
 * [coachmarks]
 */
@Composable
fun rememberMarketCoachmarkState(
  coachmarks: ImmutableList<MarketCoachmark.CoachmarkData.CoachmarkContentData>,
  initialStepId: String? = null,
): MarketCoachmarkState = remember {
  // remember has no keys, so the state and its cursor are built once per composition slot. Later
  // changes to coachmarks or initialStepId are ignored until the composable leaves and re-enters
  // composition.
  MarketCoachmarkState(
      cursor = MarketCoachmarkCursor(
          coachmarks = coachmarks,
          initialStepId = initialStepId,
      ),
  )
}

/**
 * Creates a [MarketCoachmarkState] and remembers it across compositions.
 *
 * @param coachmark [CoachmarkContentData] represent coach mark to display
 * @param initialStepId optional id to navigate to
 */
@Composable
fun rememberMarketCoachmarkState(
  coachmark: MarketCoachmark.CoachmarkData.CoachmarkContentData,
  initialStepId: String? = null,
): MarketCoachmarkState = rememberMarketCoachmarkState(
  coachmarks = persistentListOf(coachmark),
  initialStepId = initialStepId
)

/**
 * The [MarketCoachmarkStyle] to apply to this coachmark based on current stylesheet's coachmarkStyle.
 *
 * @param showAnchor Whether to show an anchor on the coachmark.
 */
public fun MarketStylesheet.coachmarkStyle(
  showAnchor : Boolean = true
): MarketCoachmarkStyle {
  // The style is looked up by inputs, so different showAnchor values can select different entries
  // from the stylesheet.
  val inputs = CoachmarkStyleInputs(
    showAnchor = showAnchor
  )
  return coachmarkStyle[inputs]
}

/**
 * The [MarketAnchoredDialogStyle] to apply to this coachmark dialog based on current stylesheet's coachmarkDialogStyle.
 *
 * @param showAnchor Whether to show an anchor on the coachmark.
 */
public fun MarketStylesheet.coachmarkDialogStyle(
  showAnchor : Boolean = true
): MarketAnchoredDialogStyle {
  // Uses the same CoachmarkStyleInputs key as coachmarkStyle, so the dialog and the card are
  // chosen by the same showAnchor flag.
  val inputs = CoachmarkStyleInputs(
    showAnchor = showAnchor
  )
  return coachmarkDialogStyle[inputs]
}


/**
 * Shows the three-step series starting at its first step, whose only link moves forward.
 */
@Preview
@Composable
fun MarketCoachmarkSeriesBeginningPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketCoachmarkSeriesContent(initialStepId = "Beginning")
  }
}

/**
 * Shows the series at its middle step, which has both a previous link and a next link.
 */
@Preview
@Composable
fun MarketCoachmarkSeriesMiddlePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketCoachmarkSeriesContent(initialStepId = "Middle")
  }
}

/**
 * Shows the series at its last step, where the second link resets the cursor instead of advancing.
 */
@Preview
@Composable
fun MarketCoachmarkSeriesEndPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketCoachmarkSeriesContent(initialStepId = "End")
  }
}

/**
 * Three-step sample wired so that each link moves the state. "Beginning" goes forward, "Middle"
 * goes back or forward, and "End" goes back or resets the cursor. Because stepCount will exceed 1
 * here, the footer also shows the step indicator.
 */
@Composable
fun MarketCoachmarkSeriesContent(
  initialStepId: String,
  modifier: Modifier = Modifier,
) {
  MarketCoachmark(
    modifier = modifier,
    coachmarkState = rememberMarketCoachmarkState(
      coachmarks = persistentListOf(
        MarketCoachmark.CoachmarkData.CoachmarkContentData(
          id = "Beginning",
          description = "Products are added and removed based on your usage and subscription status. Use the Edit button to edit this section. ",
          primaryTextLink = MarketCoachmark.CoachmarkData.TextLink(
            text = TextValue(R.string.market_coachmark_next),
            onClick = { it.moveToNext() }
          ),
          title = "Beginning - New! Quick Access now updates automatically. ",
        ),
        MarketCoachmark.CoachmarkData.CoachmarkContentData(
          id = "Middle",
          description = "Products are added and removed based on your usage and subscription status. Use the Edit button to edit this section. ",
          primaryTextLink = MarketCoachmark.CoachmarkData.TextLink(
            text = TextValue("Click to move to previous"),
            onClick = { it.moveToPrevious() }
          ),
          secondaryTextLink = MarketCoachmark.CoachmarkData.TextLink(
            text = TextValue("Click to move to next"),
            onClick = { it.moveToNext() }
          ),
          title = "Middle - New! Quick Access now updates automatically. ",
        ),
        MarketCoachmark.CoachmarkData.CoachmarkContentData(
          id = "End",
          description = "Products are added and removed based on your usage and subscription status. Use the Edit button to edit this section. ",
          primaryTextLink = MarketCoachmark.CoachmarkData.TextLink(
            text = TextValue(R.string.market_coachmark_previous),
            onClick = { it.moveToPrevious() }
          ),
          secondaryTextLink = MarketCoachmark.CoachmarkData.TextLink(
            text = TextValue(R.string.market_coachmark_done),
            onClick = { it.cursor.reset() }
          ),
          title = "End - New! Quick Access now updates automatically. ",
        ),
      ),
      initialStepId = initialStepId
    )
  )
}

/**
 * A single step with one link whose click does nothing, showing the footer with a link but no
 * movement.
 */
@Preview
@Composable
fun MarketCoachmarkPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketCoachmarkContent(
      primaryTextLink = MarketCoachmark.CoachmarkData.TextLink(
        text = TextValue("Done"),
        onClick = {
        }
      ),
      title = "New! Quick Access now updates automatically. "
    )
  }
}

/**
 * A single step with no primary link passed.
 */
@Preview
@Composable
fun MarketCoachmarkNoActionPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketCoachmarkContent()
  }
}

/**
 * A single step carrying an image, showing the image block between the header and the footer.
 */
@Preview
@Composable
fun MarketCoachmarkImageAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketCoachmarkContent(
      image = MarketCoachmark.CoachmarkData.Image(painter = { painterResource(R.drawable.coffee) }),
    )
  }
}

/**
 * A [MarketCoachmark] with a single [CoachmarkContentData] associated with it
 */
@Composable
fun MarketCoachmarkContent(
  modifier: Modifier = Modifier,
  primaryTextLink: MarketCoachmark.CoachmarkData.TextLink? = null,
  trailingHeaderAccessory : MarketCoachmark.TrailingHeaderAccessory? = null,
  title: String? = null,
  image : MarketCoachmark.CoachmarkData.Image? = null,
  description: String = "Products are added and removed based on your usage and subscription status. Use the Edit button to edit this section. ",
) {
  // Wraps the given fields in one step whose id also serves as initialStepId, so the card opens on
  // that step. Because the state is remembered without keys, changing these arguments after the
  // first composition does not update the card.
  MarketCoachmark(
    modifier = modifier,
    coachmarkState = rememberMarketCoachmarkState(
      coachmarks = persistentListOf(
        MarketCoachmark.CoachmarkData.CoachmarkContentData(
          id = "Quick Access",
          description = description,
          primaryTextLink = primaryTextLink,
          title = title,
          image = image
        )
      ),
      initialStepId = "Quick Access"
    ),
    trailingHeaderAccessory = trailingHeaderAccessory
  )
}
