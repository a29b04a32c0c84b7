/*
 * Renders the Market header in Compose: the overloads that take a variant or a layout mode, with
 * String or TextValue texts, all end in the TextValue overload that builds a custom Layout. A
 * variant decides both the title layout mode and the leading navigation button. That Layout holds
 * two children, the top content picked by MarketNavigationHeaderScaffold and the bottom content
 * from MarketHeaderBottomContent, and is measured by a remembered MarketHeaderLayoutPolicy. The
 * policy's differenceFromMinHeight, compared with the style's bottom padding, sets
 * topTitleIsVisible. That flag fades the compact top title in and moves the title id between the
 * top and bottom titles.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.components.MarketHeader.LeadingAccessory
import com.squareup.ui.market.components.MarketHeader.TitleAccessory
import com.squareup.ui.market.components.MarketHeader.TrailingAccessory
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.theme.marketStylesheet
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode
import com.squareup.ui.market.core.components.properties.Header.Variant
import com.squareup.ui.market.core.components.properties.Header.Variant.CHILD
import com.squareup.ui.market.core.components.properties.Header.Variant.MODAL
import com.squareup.ui.market.core.components.properties.Header.Variant.MODAL_COMPACT
import com.squareup.ui.market.core.components.properties.Header.Variant.MULTI_STEP
import com.squareup.ui.market.core.components.properties.Header.Variant.PARENT
import com.squareup.ui.market.graphics.BackArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.dimension.toComposeDp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import androidx.compose.foundation.layout.width
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode.COMPACT
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode.LARGE
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.dimension.roundToComposePx
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.squareup.ui.market.core.text.MarketTextAlignment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.previewMarketThemes

/**
 * Component header composable with large- and small-title variants, leading navigation button
 * and accessories.
 *
 * The [variant] selects a [Header.TitleLayoutMode.LARGE] or [Header.TitleLayoutMode.COMPACT] layout
 * and the leading navigation button. Supports optional eyebrow text, a paragraph, and both title
 * and trailing accessories.
 */
@Composable
public fun MarketHeader(
  title: String,
  variant: Header.Variant,
  modifier: Modifier = Modifier,
  longTitle: String = title,
  onNavigationClick: (() -> Unit)? = null,
  navButtonEnabled: Boolean = true,
  eyebrow: String? = null,
  eyebrowAccessory: TitleAccessory? = null,
  paragraph: String? = null,
  maxLines: Int = HeaderDefaults.get(variant).maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  titleAccessory: TitleAccessory? = null,
  trailingAccessory: TrailingAccessory? = null,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle(),
) {
  // Turns the variant into a title layout mode and a leading button, then forwards to the String
  // overload that takes titleLayoutMode; every other argument passes through unchanged.
  val resolvedTitle = title
  val resolvedStyle = style
  val resolvedParagraph = paragraph
  // The when covers every Variant, so adding a variant needs a branch here; for example CHILD maps
  // to COMPACT and MULTI_STEP to LARGE.
  val resolvedTitleLayout = when (variant) {
    Header.Variant.PARENT, Header.Variant.MODAL, Header.Variant.MULTI_STEP -> Header.TitleLayoutMode.LARGE
    Header.Variant.MODAL_COMPACT, Header.Variant.CHILD -> Header.TitleLayoutMode.COMPACT
  }
  // navButtonForVariant throws when onNavigationClick is null for any variant except PARENT, so
  // that check happens here, before anything is laid out.
  val leadingAccessory: LeadingAccessory? = run {
    val action = onNavigationClick
    navButtonForVariant(variant, action, navButtonEnabled)
  }
  val maxLines = maxLines
  val overflow = overflow
  MarketHeader(
    title = resolvedTitle,
    modifier = modifier,
    longTitle = longTitle,
    titleLayoutMode = resolvedTitleLayout,
    eyebrow = eyebrow,
    eyebrowAccessory = eyebrowAccessory,
    paragraph = resolvedParagraph,
    leadingAccessory = leadingAccessory,
    titleAccessory = titleAccessory,
    trailingAccessory = trailingAccessory,
    maxLines = maxLines,
    overflow = overflow,
    style = resolvedStyle
  )
}

/**
 * TextValue twin of the variant overload; unlike the String one, longTitle may be null, and a null
 * value falls back to title.
 */
@Composable
public fun MarketHeader(
  title: TextValue,
  variant: Variant,
  modifier: Modifier = Modifier,
  longTitle: TextValue? = title,
  onNavigationClick: (() -> Unit)? = null,
  navButtonEnabled: Boolean = true,
  eyebrow: TextValue? = null,
  eyebrowAccessory: TitleAccessory? = null,
  paragraph: TextValue? = null,
  maxLines: Int = HeaderDefaults.get(variant).maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  titleAccessory: TitleAccessory? = null,
  trailingAccessory: TrailingAccessory? = null,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle()
) {
  // Forwards straight to the TextValue layout-mode overload, repeating the variant-to-layout
  // mapping of the String variant overload.
  MarketHeader(
      modifier = modifier,
      title = title,
      longTitle = longTitle ?: title,
      titleLayoutMode = when (variant) {
        // Variants that show the big title map to LARGE; keep this list in step with the String
        // variant overload.
        PARENT,
        MODAL,
        MULTI_STEP -> TitleLayoutMode.LARGE

        // MODAL_COMPACT and CHILD show only the compact title row.
        MODAL_COMPACT,
        CHILD -> TitleLayoutMode.COMPACT
      },
      eyebrow = eyebrow,
      eyebrowAccessory = eyebrowAccessory,
      paragraph = paragraph,
      leadingAccessory = navButtonForVariant(
          variant = variant,
          onNavigationClick = onNavigationClick,
          navButtonEnabled = navButtonEnabled
      ),
      titleAccessory = titleAccessory,
      trailingAccessory = trailingAccessory,
      maxLines = maxLines,
      overflow = overflow,
      style = style
  )
}

/**
 * Builds the leading navigation button for [variant]. [PARENT] headers have no button; every
 * other variant requires [onNavigationClick].
 */
@Composable
public fun navButtonForVariant(
  variant: Variant,
  onNavigationClick: (() -> Unit)?,
  navButtonEnabled: Boolean
): LeadingAccessory.IconButton? = when (variant) {
  // Modal variants get a close (X) icon and the close content description; requireNotNull throws
  // IllegalArgumentException whose message names the variant when no callback is given.
  MODAL, MODAL_COMPACT -> LeadingAccessory.IconButton(
      painterResource(R.drawable.market_x),
      onClick = requireNotNull(onNavigationClick) { "onNavigationClick required for ${variant.name} Variant." },
      contentDescription = stringResource(R.string.market_header_navigation_close_content_description),
      modifier = Modifier.marketId(
          MarketHeaderId.NavigationButtonId
      ),
      enabled = navButtonEnabled
  )

  // Multi-step and child variants get a back arrow with the back content description, under the
  // same callback requirement as the modal branch.
  MULTI_STEP, CHILD -> LeadingAccessory.IconButton(
      MarketIcons.BackArrow(),
      onClick = requireNotNull(onNavigationClick) { "onNavigationClick required for ${variant.name} Variant." },
      contentDescription = stringResource(R.string.market_header_navigation_back_content_description),
      modifier = Modifier.marketId(
          MarketHeaderId.NavigationButtonId
      ),
      enabled = navButtonEnabled
  )

  // PARENT gets no leading button, and onNavigationClick and navButtonEnabled are ignored.
  PARENT -> null
}

/**
 * String overload of the header: wraps the texts in [TextValue]s and forwards to the
 * [TextValue] variant. The long title falls back to the title.
 */
@Composable
fun MarketHeader(
  title: String,
  modifier: Modifier = Modifier,
  longTitle: String = title,
  titleLayoutMode: Header.TitleLayoutMode = Header.TitleLayoutMode.LARGE,
  eyebrow: String? = null,
  eyebrowAccessory: MarketHeader.TitleAccessory? = null,
  paragraph: String? = null,
  leadingAccessory: MarketHeader.LeadingAccessory? = null,
  titleAccessory: MarketHeader.TitleAccessory? = null,
  trailingAccessory: MarketHeader.TrailingAccessory? = null,
  maxLines: Int = HeaderDefaults.get(titleLayoutMode).maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle(),
) {
  // Null eyebrow and paragraph stay null rather than becoming empty TextValues, so the rows they
  // control are not emitted further down.
  MarketHeader(
    title = TextValue(title),
    modifier = modifier,
    longTitle = TextValue(longTitle),
    titleLayoutMode = titleLayoutMode,
    eyebrow = eyebrow?.let { TextValue(it) },
    eyebrowAccessory = eyebrowAccessory,
    paragraph = paragraph?.let { TextValue(it) },
    leadingAccessory = leadingAccessory,
    titleAccessory = titleAccessory,
    trailingAccessory = trailingAccessory,
    maxLines = maxLines,
    overflow = overflow,
    style = style,
  )
}

/**
 * Navigation header scaffold - picks the top content by [titleLayoutMode]:
 * 1. [Header.TitleLayoutMode.COMPACT] - shows the compact top content.
 * 2. [Header.TitleLayoutMode.LARGE] - shows the large top content, whose top title fades in and
 *    out as [topTitleIsVisible] changes.
 */
@Composable
fun MarketNavigationHeaderScaffold(
  titleLayoutMode: Header.TitleLayoutMode,
  leadingAccessory: MarketHeader.LeadingAccessory?,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  trailingAccessory: MarketHeader.TrailingAccessory?,
  style: MarketHeaderStyle,
  hasBottomTitle: Boolean,
  topTitleIsVisible: Boolean,
  modifier: Modifier = Modifier,
) {
  // The layout mode picks the whole top layout; eyebrow and accessories pass through to both
  // branches.
  when (titleLayoutMode) {
    // Compact mode ignores hasBottomTitle and topTitleIsVisible, because the compact title is
    // always shown in the middle slot.
    Header.TitleLayoutMode.COMPACT -> {
      MarketHeaderCompactTopContent(
        leadingAccessory = leadingAccessory,
        title = title,
        titleAccessory = titleAccessory,
        eyebrow = eyebrow,
        eyebrowAccessory = eyebrowAccessory,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        style = style,
        modifier = modifier,
      )
    }
    // Only large mode animates, because only its compact top title can be hidden behind a bottom
    // title.
    Header.TitleLayoutMode.LARGE -> {
      // Animates between 0f and 1f over style.topTextFadeDuration milliseconds whenever
      // topTitleIsVisible flips, so the top title's alpha eases rather than jumping.
      val animatedTopTitleVisibility by animateFloatAsState(
        targetValue = if (topTitleIsVisible) 1f else 0f,
        animationSpec = tween(durationMillis = style.topTextFadeDuration.toInt()),
        label = "topTitleVisibility"
      )

      MarketHeaderLargeTopContent(
        leadingAccessory = leadingAccessory,
        title = title,
        titleAccessory = titleAccessory,
        eyebrow = eyebrow,
        eyebrowAccessory = eyebrowAccessory,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        hasBottomTitle = hasBottomTitle,
        animatedTopTitleVisibility = { animatedTopTitleVisibility },
        style = style,
        modifier = modifier,
      )
    }

  }
}

/**
 * Both branches of MarketHeaderBottomContent tag their root with this id, so the header's measure
 * policy sees the same id whichever bottom content is shown.
 */
private const val BottomContentId = "marketHeaderBottomContent"

/**
 * Reads the header style off the stylesheet; it is the default style argument of every
 * MarketHeader overload.
 */
public fun MarketStylesheet.headerStyle(): MarketHeaderStyle =
  headerStyle

/**
 * Emits the bottom child of the header Layout: the full bottom title block when hasBottomTitle,
 * otherwise just the paragraph, or nothing at all when there is no bottom title and paragraph is
 * null.
 */
@Composable public fun MarketHeaderBottomContent(
  hasBottomTitle: Boolean,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  paragraph: TextValue?,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier
) {
  // hasBottomTitle comes from isAppBarImagePresent, so this branch runs only in large mode with a
  // leading accessory.
  if (hasBottomTitle) {
    MarketHeaderBottomTitleContent(
      title = title,
      titleAccessory = titleAccessory,
      eyebrow = eyebrow,
      eyebrowAccessory = eyebrowAccessory,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      titleTextIsVisible = titleTextIsVisible,
      style = style,
      modifier = modifier.layoutId(BottomContentId),
    )
  } else if (paragraph != null) {
    // Paragraph-only bottom content, clipped to its bounds and padded by the style's bottom
    // padding.
    Box(
      modifier = modifier
        .layoutId(BottomContentId)
        .clipToBounds()
        .padding(bottom = style.layout.bottomPadding.toComposeDp())
        // Measures the paragraph with the incoming constraints and places it at the origin.
        .layout { measurable, constraints ->
          val placeable = measurable.measure(constraints)
          // The reported size equals the paragraph's measured size, so the box takes the
          // paragraph's size and adds no extra space.
          layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
          }
        },
      contentAlignment = Alignment.TopStart,
    ) {
      // The paragraph is drawn with no line limit, unlike the title and eyebrow.
      Paragraph(
        paragraph = paragraph,
        style = style,
      )
    }
  }
}

// Large title block: an optional eyebrow row above the title row.
@Composable
private fun LargeTitle(
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  verticalSpacing: Dp,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier
) {
  // Content is aligned to the top start, so the title block hugs the leading edge.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The eyebrow row and the spacer below it appear only when an eyebrow text or an eyebrow
    // accessory exists; with neither, the title row starts at the top.
    if (eyebrow != null || eyebrowAccessory != null) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(style.layout.textHorizontalSpace.toComposeDp()),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The eyebrow label shares the caller's maxLines and overflow with the title.
        eyebrow?.let {
          MarketLabel(
            textValue = eyebrow,
            maxLines = maxLines,
            overflow = overflow,
            style = MarketLabelStyle(
              textStyle = style.subTextStyle,
              textColor = style.subTextColor,
              textTransform = style.subTextAllCaps.takeIf { it }
                ?.let {
                  MarketTextTransform.ALL_CAPS
                } ?: MarketTextTransform.NONE
            )
          )
        }
        // The accessory sits after the eyebrow text, spaced by textHorizontalSpace.
        eyebrowAccessory?.Accessory()
      }
      // verticalSpacing is 0.dp in the top content and textSubTextVerticalSpace in the bottom
      // title block.
      Spacer(modifier = Modifier.height(verticalSpacing))
    }
    // Top alignment keeps the title accessory level with the first title line when the title
    // wraps.
    Row(
      horizontalArrangement = Arrangement.spacedBy(style.layout.textHorizontalSpace.toComposeDp()),
      verticalAlignment = Alignment.Top
    ) {
      // weight(1f, fill = false) lets a long title shrink to leave room for the accessory without
      // stretching a short title; the TitleId tag is added only while this title is the visible
      // one.
      MarketLabel(
        textValue = title,
        modifier = Modifier
          .then(if (titleTextIsVisible) Modifier.marketId(MarketHeaderId.TitleId) else Modifier)
          .weight(weight = 1f, fill = false),
        maxLines = maxLines,
        overflow = overflow,
        style = style.titleTextLabelStyle(Header.TitleLayoutMode.LARGE)
      )
      // The title accessory follows the title text in the same row.
      titleAccessory?.Accessory()
    }
  }
}

/**
 * Shared by both bottom-content branches, so the paragraph looks the same with or without a bottom
 * title.
 */
@Composable
private fun Paragraph(
  paragraph: TextValue,
  style: MarketHeaderStyle
) {
  MarketLabel(
    textValue = paragraph,
    style = MarketLabelStyle(
      textStyle = style.paragraphTextStyle,
      textColor = style.paragraphTextColor
    )
  )
}

/**
 * Wraps the leading accessory followed by the top-text spacing, or falls back to [otherwise]
 * when there is no accessory.
 */
@Composable private fun leadingAccessoryOr(
  accessory: MarketHeader.LeadingAccessory?,
  style: MarketHeaderStyle,
  otherwise: @Composable (() -> Unit)?
): @Composable (() -> Unit)? {
  // With an accessory, this returns a row of the accessory and a topTextHorizontalSpace gap;
  // without one it returns otherwise, which may itself be null.
  return accessory?.let {
    {
      // Centers the accessory and the spacer vertically within the row.
      Row(verticalAlignment = Alignment.CenterVertically) {
        it.Accessory()
        // The gap trails the accessory, so whatever follows in the scaffold starts
        // topTextHorizontalSpace away from it.
        Spacer(Modifier.width(style.layout.topTextHorizontalSpace.toComposeDp()))
      }
    }
  } ?: otherwise
}

/** Wraps the trailing accessory preceded by [horizontalSpacing], or null when there is none. */
@Composable private fun trailingAccessoryOrNull(
  accessory: MarketHeader.TrailingAccessory?,
  horizontalSpacing: Dp,
  style: MarketHeaderStyle
): (@Composable () -> Unit)? {
  // Returns null when there is no accessory, so the scaffold receives no trailing slot rather than
  // an empty one.
  return accessory?.let {
    {
      // Arrangement.End pushes the spacer and accessory to the row's end.
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
      ) {
        // The spacer comes before the accessory, so horizontalSpacing separates it from the
        // content on its leading side.
        Spacer(Modifier.width(horizontalSpacing))
        // Unlike leading and title accessories, the trailing accessory is given the header style.
        it.Accessory(style)
      }
    }
  }
}

/**
 * Both modes share textColor; only the text style differs, topTextStyle for compact and textStyle
 * for large.
 */
private fun MarketHeaderStyle.titleTextLabelStyle(
  titleLayoutMode: Header.TitleLayoutMode
): MarketLabelStyle {
  return when (titleLayoutMode) {
    Header.TitleLayoutMode.COMPACT -> MarketLabelStyle(
      textStyle = topTextStyle,
      textColor = textColor
    )
    Header.TitleLayoutMode.LARGE -> MarketLabelStyle(
      textStyle = textStyle,
      textColor = textColor
    )
  }
}

/**
 * Every other overload ends here; this one builds the actual Layout and decides whether the title
 * sits at the top or in a bottom block.
 */
@Composable fun MarketHeader(
  title: TextValue,
  modifier: Modifier = Modifier,
  longTitle: TextValue = title,
  titleLayoutMode: Header.TitleLayoutMode = Header.TitleLayoutMode.LARGE,
  eyebrow: TextValue? = null,
  eyebrowAccessory: MarketHeader.TitleAccessory? = null,
  paragraph: TextValue? = null,
  leadingAccessory: MarketHeader.LeadingAccessory? = null,
  titleAccessory: MarketHeader.TitleAccessory? = null,
  trailingAccessory: MarketHeader.TrailingAccessory? = null,
  maxLines: Int = HeaderDefaults.get(titleLayoutMode).maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle()
) {
  // Remembered without keys, so one policy instance keeps measuring this header across
  // recompositions, and topTitleIsVisible reads it.
  val layoutPolicy = remember { MarketHeaderLayoutPolicy() }
  // When the difference between the current height and the minimum height of the header is
  // at most the bottom padding, the top title is visible and content that appears in the body
  // of the header should not be rendered over/around it.
  val bottomPadding = style.layout.bottomPadding.roundToComposePx()
  // Because remember has no keys, the derived state keeps the bottomPadding read on the first
  // composition; with bottomPadding 16px, a difference of 10px gives true and 40px gives false.
  val topTitleIsVisible = remember {
    derivedStateOf { layoutPolicy.differenceFromMinHeight <= bottomPadding }
  }

  // In large mode a leading accessory takes the leading slot that would otherwise hold the large
  // title, so the title moves to a bottom block; compact mode or no accessory gives false.
  val isAppBarImagePresent = Header.TitleLayoutMode.LARGE == titleLayoutMode && leadingAccessory != null

  // The two content children are the top scaffold tagged marketHeaderTopContent and the bottom
  // content tagged BottomContentId, and layoutPolicy measures both.
  Layout(
    modifier = modifier
      .marketId(MarketHeaderId)
      .semantics(true) {
        // Marks the header as a heading; semantics(true) merges its descendants into one
        // accessibility node.
        heading()
      },
    content = {
      MarketNavigationHeaderScaffold(
        titleLayoutMode,
        leadingAccessory,
        title,
        titleAccessory,
        eyebrow,
        eyebrowAccessory,
        maxLines,
        overflow,
        trailingAccessory,
        style,
        isAppBarImagePresent,
        topTitleIsVisible.value
      )
      MarketHeaderBottomContent(
        isAppBarImagePresent,
        longTitle,
        titleAccessory,
        eyebrow,
        eyebrowAccessory,
        paragraph,
        maxLines,
        overflow,
        !topTitleIsVisible.value,
        style
      )
    },
    measurePolicy = layoutPolicy
  )
}

// Top content of the large header: the large title sits in the leading slot, and a compact
// title fades in at the top when there is a bottom title.
@Composable
private fun MarketHeaderLargeTopContent(
  leadingAccessory: MarketHeader.LeadingAccessory?,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  trailingAccessory: MarketHeader.TrailingAccessory?,
  hasBottomTitle: Boolean,
  animatedTopTitleVisibility: () -> Float,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier
) {
  // Uses the slot-based scaffold that takes leading, middle and trailing content.
  MarketNavigationHeaderScaffold(
    modifier = modifier.layoutId("marketHeaderTopContent"),
    leadingContent =
      leadingAccessoryOr(leadingAccessory, style) {
        // This large title is the fallback only, so it appears only when there is no leading
        // accessory.
        LargeTitle(
          title = title,
          titleAccessory = titleAccessory,
          eyebrow = eyebrow,
          eyebrowAccessory = eyebrowAccessory,
          0.dp,
          maxLines = maxLines,
          overflow = overflow,
          titleTextIsVisible = true,
          style = style
        )
      },
    middleContent =
      if (hasBottomTitle) {
        {
          // The top compact title is capped at one line; it claims the TitleId only once the fade
          // has fully reached 1f, and stays invisible at alpha 0 while the bottom title is shown.
          CompactTitle(
            title = title,
            titleAccessory = titleAccessory,
            eyebrow = eyebrow,
            eyebrowAccessory = eyebrowAccessory,
            maxLines = 1,
            overflow = overflow,
            titleTextIsVisible = animatedTopTitleVisibility() == 1f,
            style = style,
            modifier = Modifier.alpha(animatedTopTitleVisibility())
          )
        }
      } else {
        // Without a bottom title the middle slot stays empty, because the title already sits in
        // the leading slot.
        null
      },
    trailingContent = trailingAccessoryOrNull(
      accessory = trailingAccessory,
      horizontalSpacing =
        if (hasBottomTitle) {
          // With a bottom title, the trailing accessory sits next to the compact top title and
          // uses the top spacing.
          style.layout.topTextHorizontalSpace.toComposeDp()
        } else {
          // Otherwise it sits next to the large title and uses textHorizontalSpace.
          style.layout.textHorizontalSpace.toComposeDp()
        },
      style = style
    ),
    style = style
  )
}

// Top content of the compact header: the compact title always sits in the title slot.
@Composable
private fun MarketHeaderCompactTopContent(
  leadingAccessory: MarketHeader.LeadingAccessory?,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  trailingAccessory: MarketHeader.TrailingAccessory?,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier
) {
  // The compact title always fills the middle slot with the caller's maxLines, and no large title
  // fallback is passed for the leading slot.
  MarketNavigationHeaderScaffold(
    modifier = modifier.layoutId("marketHeaderTopContent"),
    leadingContent = leadingAccessoryOr(leadingAccessory, style, null),
    middleContent = {
      CompactTitle(
        title = title,
        titleAccessory = titleAccessory,
        eyebrow = eyebrow,
        eyebrowAccessory = eyebrowAccessory,
        maxLines = maxLines,
        overflow = overflow,
        titleTextIsVisible = true,
        style = style
      )
    },
    trailingContent = trailingAccessoryOrNull(
      accessory = trailingAccessory,
      horizontalSpacing = style.layout.topTextHorizontalSpace.toComposeDp(),
      style = style
    ),
    style = style
  )
}

// Lays out the bottom title area of a market header: the title, an optional eyebrow, spacing,
// and an optional paragraph.
@Composable
private fun MarketHeaderBottomTitleContent(
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  paragraph: TextValue?,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier,
) {
  // A custom Layout stacks its children: a nav spacer, the large title, an optional paragraph
  // spacer and paragraph, then the bottom padding.
  Layout(
    content = {
      val navSpace =
        if (eyebrow != null) {
          // With an eyebrow, the gap below the nav button uses subTextNavButtonVerticalSpace.
          style.layout.subTextNavButtonVerticalSpace.toComposeDp()
        } else {
          // Without one it uses textNavButtonVerticalSpace; either gap is then reduced by the
          // bottom padding and floored at zero, so navSpace 24dp with padding 16dp gives 8dp, and
          // 12dp gives 0dp.
          style.layout.textNavButtonVerticalSpace.toComposeDp()
        }
      Spacer(
        Modifier.height((navSpace - style.layout.bottomPadding.toComposeDp()).coerceAtLeast(0.dp))
      )
      LargeTitle(
        title,
        titleAccessory = titleAccessory,
        eyebrow = eyebrow,
        eyebrowAccessory = eyebrowAccessory,
        verticalSpacing = style.layout.textSubTextVerticalSpace.toComposeDp(),
        maxLines = maxLines,
        overflow = overflow,
        titleTextIsVisible = titleTextIsVisible,
        style = style,
      )
      if (paragraph != null) {
        // The paragraph and its spacer are added only when a paragraph exists, keeping the block
        // short otherwise.
        Spacer(modifier = Modifier.height(style.layout.paragraphVerticalSpace.toComposeDp()))
        Paragraph(paragraph, style)
      }
      Spacer(Modifier.height(style.layout.bottomPadding.toComposeDp()))
    },
    modifier = modifier.clipToBounds(),
  ) { measurables, constraints ->
    // Stacks the children vertically; content taller than the constraints is clipped.
    val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
    // The widest child sets the width, and spacers report zero width; children 0, 300, 200 and 0
    // within 0..360 give 300, and a block with no children falls back to minWidth.
    val width = (placeables.maxOfOrNull { it.width } ?: constraints.minWidth)
      .coerceIn(constraints.minWidth, constraints.maxWidth)
    // Heights are summed, then clamped to the constraints; children of 8, 56 and 16 give 80, which
    // becomes 60 under maxHeight 60, and clipToBounds hides the overflow.
    val height = placeables.sumOf { it.height }
      .coerceIn(constraints.minHeight, constraints.maxHeight)
    // The reported size is the clamped width and height, while children keep their measured sizes.
    layout(width, height) {
      // y keeps a running offset, so each child starts where the previous one ended; placeRelative
      // mirrors x in right-to-left layouts.
      var y = 0
      placeables.forEach { placeable ->
        placeable.placeRelative(0, y)
        y += placeable.height
      }
    }
  }
}

// Lays out the optional eyebrow row above the title row, centered in a column.
@Composable
private fun CompactTitle(
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier,
) {
  // Everything is centered horizontally, unlike LargeTitle, which aligns to the start.
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // As in LargeTitle, the eyebrow row needs an eyebrow text or accessory, but here no spacer
    // follows it.
    if (eyebrow != null || eyebrowAccessory != null) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(style.layout.textHorizontalSpace.toComposeDp()),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The eyebrow is centered and all-caps only when subTextAllCaps is set.
        if (eyebrow != null) {
          MarketLabel(
            eyebrow,
            maxLines = maxLines,
            overflow = overflow,
            style = MarketLabelStyle(
              style.subTextStyle,
              style.subTextColor,
              MarketTextAlignment.Center,
              if (style.subTextAllCaps) MarketTextTransform.ALL_CAPS else MarketTextTransform.NONE,
            ),
          )
        }
        // The eyebrow accessory sits after the eyebrow text.
        eyebrowAccessory?.Accessory()
      }
    }
    // Vertical centering aligns the title accessory with the title text.
    Row(
      horizontalArrangement = Arrangement.spacedBy(style.layout.textHorizontalSpace.toComposeDp()),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Compact mode uses topTextStyle; clearing semantics on a hidden title keeps accessibility
      // from reading the title twice while the bottom title is shown.
      MarketLabel(
        title,
        // A hidden title keeps no id and exposes no semantics.
        modifier = Modifier
          .then(if (titleTextIsVisible) Modifier.marketId(MarketHeaderId.TitleId) else Modifier)
          .then(if (!titleTextIsVisible) Modifier.clearAndSetSemantics {} else Modifier),
        maxLines = maxLines,
        overflow = overflow,
        style = style.titleTextLabelStyle(Header.TitleLayoutMode.COMPACT),
      )
      // The accessory sits after the title, spaced by textHorizontalSpace.
      titleAccessory?.Accessory()
    }
  }
}
