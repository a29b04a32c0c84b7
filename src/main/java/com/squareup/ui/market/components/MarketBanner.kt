package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketBannerId
import com.squareup.ui.market.core.components.properties.Banner
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Composable that displays a banner with a message and an optional title,
 * containing an icon on the leading edge.
 *
 * @param text Text to display in the banner. This message may contain newline ('\n')
 * to indicate where line breaks should occur.
 * @param onDismiss If provided, adds a dismiss button on the trailing edge of the banner.
 * @param action If provided, adds an action link in the banner.
 * @param style Style used in styling the banner.
 * @param title The text to be displayed above the message.
 * @param modifier The modifier to be applied to the banner.
 */
@Composable
fun MarketBanner(
  text: String,
  modifier: Modifier = Modifier,
  title: String? = null,
  onDismiss: (() -> Unit)? = null,
  action: ClickableText? = null,
  style: MarketBannerStyle = MarketContext.marketStylesheet().bannerStyle()
) {
  // A null action becomes an empty list, so this overload shows no link group when no action is
  // given.
  MarketBanner(
    text = text,
    actions = listOfNotNull(action).toImmutableList(),
    modifier = modifier,
    title = title,
    onDismiss = onDismiss,
    style = style
  )
}

/**
 * Composable that displays a banner with a message and an optional title,
 * containing an icon on the leading edge.
 *
 * @param text Text to display in the banner. This message may contain newline ('\n')
 * to indicate where line breaks should occur.
 * @param actions Actions to display in a text link group.
 * @param onDismiss If provided, adds a dismiss button on the trailing edge of the banner.
 * @param style Style used in styling the banner.
 * @param title The text to be displayed above the message.
 * @param modifier The modifier to be applied to the banner.
 */
@Composable
fun MarketBanner(
  text: String,
  actions: ImmutableList<ClickableText>,
  modifier: Modifier = Modifier,
  title: String? = null,
  onDismiss: (() -> Unit)? = null,
  style: MarketBannerStyle = MarketContext.marketStylesheet().bannerStyle()
) {
  // Wraps plain strings as TextValue; a null title stays null so no title label is composed.
  MarketBanner(
    text = TextValue(text),
    actions = actions,
    modifier = modifier,
    title = title?.let { TextValue(it) },
    onDismiss = onDismiss,
    style = style
  )
}

/**
 * Composable that displays a banner with a message and an optional title,
 * containing an icon on the leading edge.
 *
 * @param text Text to display in the banner. This message may contain newline ('\n')
 * to indicate where line breaks should occur.
 * @param actions Actions to display in a text link group.
 * @param onDismiss If provided, adds a dismiss button on the trailing edge of the banner.
 * @param style Style used in styling the banner.
 * @param title The text to be displayed above the message.
 * @param modifier The modifier to be applied to the banner.
 */
@Composable
fun MarketBanner(
  text: TextValue,
  actions: ImmutableList<ClickableText>,
  modifier: Modifier = Modifier,
  title: TextValue? = null,
  onDismiss: (() -> Unit)? = null,
  style: MarketBannerStyle = MarketContext.marketStylesheet().bannerStyle()
) {
  val hasTitle = title != null
  // The style's line height must be set: `!!` throws if the text style leaves it unspecified. The
  // value is handed to the measure policy so it can line up the icon and dismiss button with the
  // first line of text.
  val lineHeightPx = style.textStyle.textStyle.lineHeight!!.value.roundToComposePx()
  val iconMarginPx = style.layout.iconMargin.roundToComposePx()
  val horizontalSpacingPx = style.layout.horizontalSpacing.roundToComposePx()
  val verticalSpacingPx = style.layout.verticalSpacing.roundToComposePx()
  // Pixel values are rounded once here and grouped into a Config so the measure policy is rebuilt
  // only when one of them, or the presence of a title, changes.
  val layoutConfig = BannerMeasurePolicy.Config(
    hasTitle = hasTitle,
    lineHeightPx = lineHeightPx,
    iconSpacingPx = iconMarginPx,
    horizontalSpacingPx = horizontalSpacingPx,
    verticalSpacingPx = verticalSpacingPx
  )

  // A custom Layout rather than a Row so BannerMeasurePolicy can place each child by its layoutId;
  // the icon, text, link group and dismiss button must each carry one of the BannerLayoutIds.
  Layout(
    modifier = modifier
      .semantics(mergeDescendants = true) { liveRegion = LiveRegionMode.Polite }
      .background(
        rectangleStyle = style.background,
        indicationState = rememberVisualIndicationState()
      )
      .padding(style.layout.padding.toComposePaddingValues())
      .marketId(MarketBannerId),
    content = {
      MarketIcon(
        iconTints = MarketStateColors(style.iconColor),
        contentDescription = style.iconContentDescriptionId.stringResourceOrNull(),
        modifier = Modifier
          .layoutId(BannerLayoutIds.IconId)
          .marketId(MarketBannerId.Icon),
        painter = { painterResource(style.iconResourceId) }
      )

      TextContent(title, text, style)

      if (actions.isNotEmpty()) {
        MarketTextLinkGroup(
          modifier = Modifier.layoutId(BannerLayoutIds.TextLinksId),
          overflow = MarketTextLinkGroup.ArrangementOverflow.Stack(
            MarketTextLinkGroup.HorizontalAlignment.Start
          ),
          style = style.linksStyle,
        ) {
          actions.forEach {
            link(
              text = it.text,
              onClick = it.onClick,
              enabled = it.enabled
            )
          }
        }
      }

      if (onDismiss != null) {
        // The dismiss control is only composed when onDismiss is given, so the measure policy must
        // cope with a missing DismissId child.
        MarketIcon(
          iconTints = style.dismissColor,
          contentDescription = stringResource(R.string.market_banner_dismiss),
          modifier = Modifier
            .layoutId(BannerLayoutIds.DismissId)
            .marketId(MarketBannerId.DismissButton)
            .clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null,
              role = Role.Button,
              onClick = onDismiss,
              enabled = true
            ),
          painter = { MarketIcons.x() }
        )
      }
    },
    measurePolicy = remember(layoutConfig) { BannerMeasurePolicy(layoutConfig) }
  )
}

/**
 * A resource id of 0 means no content description, so the icon is left without one instead of
 * calling stringResource with an invalid id.
 */
@Composable
@ReadOnlyComposable
private fun Int.stringResourceOrNull(): String? =
  if (this != 0) stringResource(id = this) else null

/**
 * Title and message share one column tagged TextId, so the measure policy treats them as a single
 * text block.
 */
@Composable
private fun TextContent(
  title: TextValue?,
  text: TextValue,
  style: MarketBannerStyle
) {
  Column(
    modifier = Modifier.layoutId(BannerLayoutIds.TextId),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The title is only added when present, and always sits above the message.
    if (title != null) {
      MarketLabel(
        textValue = title,
        modifier = Modifier.marketId(MarketBannerId.Title),
        style = style.titleStyle,
      )
    }
    MarketLabel(
      textValue = text,
      modifier = Modifier.marketId(MarketBannerId.Message),
      style = style.textStyle
    )
  }
}

/**
 * Grabs the [MarketBannerStyle] that corresponds to [type] in this [MarketStylesheet]'s
 * [Banner] map.
 */
fun MarketStylesheet.bannerStyle(type: Banner.Type = Banner.Type.Info): MarketBannerStyle {
  // Looks up the style for this type in the stylesheet's banner map.
  return bannerStyle[type]
}

@Preview
@Composable
fun ShortInfoPreview() {
  CommonPreview(
    type = Banner.Type.Info,
    message = "Short message.",
  )
}

@Preview
@Composable
fun LongInfoPreview() {
  CommonPreview(
    type = Banner.Type.Info,
    message = "This is a longer message that should span several lines so we can check how it wraps.",
  )
}

@Preview
@Composable
fun ShortTitleLongInfoPreview() {
  CommonPreview(
    type = Banner.Type.Info,
    title = "Short title",
    message = "This is a longer message that should span several lines so we can check how it wraps.",
  )
}

@Preview
@Composable
fun ShortSuccessPreview() {
  CommonPreview(
    type = Banner.Type.Success,
    message = "Short message.",
  )
}

@Preview
@Composable
fun LongSuccessPreview() {
  CommonPreview(
    type = Banner.Type.Success,
    message = "This is a longer message that should span several lines so we can check how it wraps.",
  )
}

@Preview
@Composable
fun ShortWarningPreview() {
  CommonPreview(
    type = Banner.Type.Warning,
    message = "Short message.",
  )
}

@Preview
@Composable
fun LongWarningPreview() {
  CommonPreview(
    type = Banner.Type.Warning,
    message = "This is a longer message that should span several lines so we can check how it wraps.",
  )
}

@Preview
@Composable
fun ShortErrorPreview() {
  CommonPreview(
    type = Banner.Type.Error,
    message = "Short message.",
  )
}

@Preview
@Composable
fun LongErrorPreview() {
  CommonPreview(
    type = Banner.Type.Error,
    message = "This is a longer message that should span several lines so we can check how it wraps.",
  )
}

@Preview
@Composable
fun ShortInsightPreview() {
  CommonPreview(
    type = Banner.Type.Insight,
    message = "Short message.",
  )
}

@Preview
@Composable
fun LongInsightPreview() {
  CommonPreview(
    type = Banner.Type.Insight,
    message = "This is a longer message that should span several lines so we can check how it wraps.",
  )
}

@Preview
@Composable
fun ShortInfoFillMaxWidthPreview() {
  CommonPreview(
    type = Banner.Type.Info,
    message = "Short message.",
    modifier = Modifier.fillMaxWidth()
  )
}

/**
 * A 150 dp cap checks wrapping when the banner is narrow.
 */
@Preview
@Composable
fun ShortInfoSmallMaxWidthPreview() {
  CommonPreview(
    type = Banner.Type.Info,
    message = "Short message.",
    modifier = Modifier.sizeIn(maxWidth = 150.dp)
  )
}

/**
 * A 50 dp cap checks how the layout behaves when it is too narrow to fit its content.
 */
@Preview
@Composable
fun ShortInfoExtraSmallMaxWidthPreview() {
  CommonPreview(
    type = Banner.Type.Info,
    message = "Short message.",
    modifier = Modifier.sizeIn(maxWidth = 50.dp)
  )
}

@Preview
@Composable
fun ShortAnnotatedStringText() {
  // Renders only the text block, to check that span styles in an annotated string survive inside a
  // banner.
  MarketPreviewWrapper(previewMarketThemes()) {
    TextContent(
      title = null,
      text = buildAnnotatedString {
        append("Italic ")
        withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
          append("text")
        }
      }.let { TextValue(it) },
      style = MarketContext.marketStylesheet().bannerStyle()
    )
  }
}

/**
 * Shows one banner type in every combination of dismiss button and zero, one, one long, or two
 * actions, stacked with 16 dp gaps.
 */
@Composable
private fun CommonPreview(
  type: Banner.Type,
  message: String,
  modifier: Modifier = Modifier,
  title: String? = null
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(
      modifier = Modifier.padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      bannerWith(message, modifier, title, type, false, actions = persistentListOf())

      bannerWith(message, modifier, title, type, true, actions = persistentListOf())

      bannerWith(message, modifier, title, type, false, actions = persistentListOf("Action"))

      bannerWith(message, modifier, title, type, true, actions = persistentListOf("Action"))

      bannerWith(
        message = message,
        modifier = modifier,
        title = title,
        type = type,
        showDismiss = true,
        actions = persistentListOf("A very very very long action")
      )

      bannerWith(
        message = message,
        modifier = modifier,
        title = title,
        type = type,
        showDismiss = true,
        actions = persistentListOf("Action A", "Action B")
      )

      bannerWith(
        message = message,
        modifier = modifier,
        title = title,
        type = type,
        showDismiss = false,
        actions = persistentListOf("Action A", "Action B")
      )
    }
  }
}

/**
 * Turns plain labels into ClickableText with no-op handlers, and passes a no-op onDismiss only
 * when showDismiss is set, so the dismiss button shows up.
 */
@Composable
private fun bannerWith(
  message: String,
  modifier: Modifier,
  title: String?,
  type: Banner.Type,
  showDismiss: Boolean,
  actions: ImmutableList<String>
) {
  val actions = actions.map {
    ClickableText(
      text = it,
      onClick = {}
    )
  }.toImmutableList()

  MarketBanner(
    text = message,
    actions = actions,
    modifier = modifier,
    title = title,
    onDismiss = if (showDismiss) {
      {}
    } else {
      null
    },
    style = MarketContext.marketStylesheet().bannerStyle(type)
  )
}
