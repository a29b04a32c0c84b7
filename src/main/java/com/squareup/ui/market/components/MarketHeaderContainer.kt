package com.squareup.ui.market.components

import android.content.res.Resources
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import com.squareup.ui.market.components.core.MarketHeaderContainerId
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.input.MarketHeaderContainerNestedScrollConnection
import com.squareup.ui.market.input.MarketHeaderScrollStateImpl
import com.squareup.ui.market.layout.measureScrimHeaderAndFooter
import com.squareup.ui.market.layout.measureStickyHeaderAndFooter
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import java.security.InvalidParameterException
import kotlin.math.roundToInt

/**
 * A container which caps content and provides a navigation header with optional title and back
 * button. The header switches to its collapsed look once the list has been scrolled past it.
 *
 * @param headerData Describes the look of the navigation header at the top of the screen.
 * @param modifier Applied to the container's root `Layout`.
 * @param headerAccessory Optional area placed over the header. When present the header is laid out
 * as a scrim instead of a sticky header.
 * @param bottomAccessory Optional area below the header and content, for example a button at the
 * bottom of the screen.
 * @param style The information required for rendering and sizing the header container itself as
 * well as configuration for custom inking of the header.
 * @param lazyListState State of the list; its scroll position decides when the header collapses.
 * @param verticalArrangement The vertical arrangement of the list content.
 * @param listContent Builds the list shown in the screen content below the header.
 */
@Composable fun MarketHeaderContainer(
  headerData: HeaderContainer.HeaderData,
  modifier: Modifier = Modifier,
  headerAccessory: HeaderContainer.Top? = null,
  bottomAccessory: HeaderContainer.Bottom? = null,
  style: MarketHeaderContainerStyle = MarketContext.marketStylesheet().headerContainerStyle(),
  lazyListState: LazyListState = rememberLazyListState(),
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  listContent: MarketContainerListScope.() -> Unit
) {
  MarketHeaderContainer(
    headerData = headerData,
    modifier = modifier,
    headerAccessory = headerAccessory,
    bottomAccessory = bottomAccessory,
    style = style,
    lazyListState = lazyListState,
    screenContent = { isSticky ->
      MarketScreenContent(
        state = lazyListState,
        verticalArrangement = verticalArrangement,
        style = style.contentStyle,
        listContent = remember(
          headerAccessory, headerData, listContent, style, isSticky
        ) {
          MarketHeaderListContent(
            headerAccessory = headerAccessory,
            headerData = headerData,
            style = style,
            shouldShowCollapsedState = isSticky,
            listContent = listContent
          )
        }
      )
    }
  )
}

/**
 * Lays out the header, the [screenContent] and the optional [bottomAccessory]. The
 * [screenContent] receives whether the header is shown in its collapsed state.
 */
@Composable private fun MarketHeaderContainer(
  headerData: HeaderContainer.HeaderData,
  modifier: Modifier = Modifier,
  headerAccessory: HeaderContainer.Top? = null,
  bottomAccessory: HeaderContainer.Bottom? = null,
  style: MarketHeaderContainerStyle = MarketContext.marketStylesheet().headerContainerStyle(),
  lazyListState: LazyListState = rememberLazyListState(),
  screenContent: @Composable (isInStickyState: Boolean) -> Unit
) {
  Layout(
    content = {
      val density = LocalDensity.current
      val resources = LocalContext.current.resources
      val minSmallHeaderHeight =
        remember(style, density) { approximateMinSmallHeaderHeight(style.headerStyle, density, resources) }
      val isInStickyState: Boolean by remember {
        // derivedStateOf keeps recomposition to the moments this Boolean flips, not every scroll
        // pixel. The remember has no keys, so the lambda captures the first lazyListState and
        // minSmallHeaderHeight it saw.
        derivedStateOf {
          // Once the first item has left the list, or has scrolled further than the small header is
          // tall, the header is shown collapsed.
          lazyListState.firstVisibleItemIndex != 0 ||
              lazyListState.firstVisibleItemScrollOffset > (minSmallHeaderHeight)
        }
      }

      // These values are used for the divider line which is shown under header content while
      // scrolling.
      val dividerBaseColor = style.headerStyle.dividerColor.toComposeColor()
      val dividerVisibility by animateFloatAsState(
        targetValue = when {
          // The divider fades in to the colour's own alpha, not to full opacity, so a
          // half-transparent divider colour stays half-transparent when shown.
          !isInStickyState -> 0f
          else -> dividerBaseColor.alpha
        },
        animationSpec = tween(
          durationMillis = style.headerStyle.topTextFadeDuration.toInt()
        ),
        label = "dividerVisibility"
      )
      val dividerHeight = style.headerStyle.dividerHeight.toComposeDp()

      // These values are used for the background ink of the header content.
      val backgroundBaseColor = style.headerStyle.backgroundColor.toComposeColor()
      val backgroundVisibility by animateFloatAsState(
        targetValue = when {
          !isInStickyState -> 0f
          else -> backgroundBaseColor.alpha
        },
        animationSpec = tween(
          durationMillis = style.headerStyle.topTextFadeDuration.toInt()
        ),
        label = "backgroundVisibility"
      )

      val backgroundModifier = Modifier.drawBehind {
        // The header background covers what is drawn beneath, and its alpha follows the collapsed
        // state just like the divider.
        drawRect(
          color = backgroundBaseColor.copy(alpha = backgroundVisibility),
          size = size,
          blendMode = BlendMode.SrcOver
        )
      }

      MaybeAlignHeader(headerData, style, backgroundModifier) { headerModifier ->
        MarketNavigationHeaderScaffold(
          headerData.titleLayoutMode,
          headerData.leadingAccessory(),
          headerData.title,
          headerData.titleAccessory,
          headerData.eyebrow,
          headerData.eyebrowAccessory,
          headerData.maxLines,
          headerData.overflow,
          headerData.trailingAccessory,
          style.headerStyle,
          headerData.hasBottomTitle,
          isInStickyState,
          headerModifier
            .marketId(MarketHeaderId)
            .headingIf { !headerData.hasBottomTitle || isInStickyState }
            .drawBehind {
              // The divider is drawn as a strip of dividerHeight along the top edge of the header
              // node, at full header width.
              drawRect(
                color = dividerBaseColor.copy(alpha = dividerVisibility),
                topLeft = Offset.Zero,
                size = Size(width = size.width, height = dividerHeight.toPx())
              )
            }
        )
      }

      screenContent(isInStickyState)

      bottomAccessory?.content?.invoke()
    },
    modifier = modifier
      .fillMaxWidth()
      .marketId(MarketHeaderContainerId),
    // With a header accessory the header is measured as a scrim, otherwise as a sticky header.
    measurePolicy = remember(headerAccessory) {
      // Children are read by position: header first, screen content second, and the bottom
      // accessory third only when present, so getOrNull(2) yields null without one.
      MeasurePolicy { measurables, constraints ->
        if (headerAccessory != null) {
          measureScrimHeaderAndFooter(
            constraints,
            constraints.copy(minHeight = 0),
            measurables[0],
            measurables[1],
            measurables.getOrNull(2)
          )
        } else {
          measureStickyHeaderAndFooter(
            constraints,
            constraints.copy(minHeight = 0),
            measurables[0],
            measurables[1],
            measurables.getOrNull(2)
          )
        }
      }
    }
  )
}

@Composable
private fun MaybeAlignHeader(
  headerData: HeaderContainer.HeaderData,
  style: MarketHeaderContainerStyle,
  modifier: Modifier = Modifier,
  header: @Composable (modifier: Modifier) -> Unit
) {
  when {
    // When aligned, the header is capped to the content width from style.contentStyle and the
    // incoming modifier goes to that cap, with only the padding on the header itself.
    headerData.alignToContent -> {
      Constrained(modifier, style.contentStyle) {
        header(
          Modifier.padding(
            horizontal = style.headerHorizontalPadding.toComposeDp()
          )
        )
      }
    }

    else -> {
      // Unaligned, the incoming modifier and the padding both go on the header.
      header(
        modifier.padding(
          horizontal = style.headerHorizontalPadding.toComposeDp()
        )
      )
    }
  }
}

/**
 * A container which caps content and provides a navigation header with optional title and back
 * button above scrollable content. The header collapses once the large title has been scrolled out
 * of view.
 *
 * @param headerData Describes the look of the navigation header at the top of the screen.
 * @param modifier Applied to the container's root `Layout`.
 * @param accessory Optional area below the header and content, for example a button at the bottom
 * of the screen.
 * @param contentVerticalArrangement The vertical placement of the content inside the scrollable
 * container.
 * @param contentHorizontalAlignment The horizontal placement of the content inside the scrollable
 * container.
 * @param scrollState The scroll state for the container content.
 * @param style The information required for rendering and sizing the header container itself as
 * well as configuration for custom inking of the header.
 * @param content The scrollable content managed by the header container, which is maxed to within
 * a certain width of the screen.
 */
@Composable fun MarketHeaderContainer(
  headerData: HeaderContainer.HeaderData,
  modifier: Modifier = Modifier,
  accessory: HeaderContainer.Accessory? = null,
  contentVerticalArrangement: Arrangement.Vertical = Arrangement.Top,
  contentHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
  scrollState: ScrollState = rememberScrollState(),
  style: MarketHeaderContainerStyle = MarketContext.marketStylesheet().headerContainerStyle(),
  content: @Composable ColumnScope.() -> Unit
) {
  val density = LocalDensity.current
  val resources = LocalContext.current.resources
  val minLargeHeaderHeight =
    remember { approximateMinLargeHeaderHeight(headerData, style.headerStyle, density, resources) }

  Layout(
    content = {
      // First: whether the content is scrolled to the top. Second: whether the large header is
      // still visible.
      val scrollPositionData by remember {
        // A Pair so both flags derive from one read of scrollState.value; recomposition only
        // happens when either flag changes. Example: with a large header of 40 px, a scroll of 0
        // gives (true, true), 20 gives (false, true) and 40 gives (false, false).
        derivedStateOf { Pair(scrollState.value == 0, scrollState.value < minLargeHeaderHeight) }
      }

      fun isAtTop(data: Pair<Boolean, Boolean>) = data.first

      MaybeAlignHeader(headerData, style) { headerModifier ->
        MarketNavigationHeaderScaffold(
          headerData.titleLayoutMode,
          headerData.leadingAccessory(),
          headerData.title,
          headerData.titleAccessory,
          headerData.eyebrow,
          headerData.eyebrowAccessory,
          headerData.maxLines,
          headerData.overflow,
          headerData.trailingAccessory,
          style.headerStyle,
          headerData.hasBottomTitle,
          !canSeeLargeHeader(scrollPositionData),
          headerModifier.headingIf {
            // The top title counts as the heading unless a bottom title is set and still in view,
            // so only one of the two is a heading at a time.
            !headerData.hasBottomTitle || !canSeeLargeHeader(scrollPositionData)
          }
        )
      }

      // Controls the "show / hide" appearance of the divider.
      val dividerBaseColor = style.headerStyle.dividerColor.toComposeColor()
      val dividerVisibility by animateFloatAsState(
        targetValue = when {
          // The divider fades in as soon as the content leaves the top, before the large header is
          // gone.
          isAtTop(scrollPositionData) -> 0f
          else -> dividerBaseColor.alpha
        },
        animationSpec = tween(
          durationMillis = style.headerStyle.topTextFadeDuration.toInt()
        ),
        label = "dividerVisibility"
      )
      val dividerHeight = style.headerStyle.dividerHeight.toComposeDp()

      MarketScreenContent(
        // Divides the content (based on scroll position) from the header
        modifier = Modifier
          .drawBehind {
            drawRect(
              color = dividerBaseColor.copy(alpha = dividerVisibility), topLeft = Offset.Zero,
              size = Size(width = size.width, height = dividerHeight.toPx())
            )
          }
          .padding(bottom = dividerHeight),
        verticalArrangement = contentVerticalArrangement,
        horizontalAlignment = contentHorizontalAlignment,
        scrollState = scrollState,
        style = style.contentStyle,
        content = {
          MarketHeaderBottomContent(
            headerData.hasBottomTitle,
            headerData.longTitle,
            headerData.titleAccessory,
            headerData.eyebrow,
            headerData.eyebrowAccessory,
            headerData.paragraph,
            headerData.maxLines,
            headerData.overflow,
            headerData.hasBottomTitle && canSeeLargeHeader(scrollPositionData),
            style.headerStyle,
            Modifier.headingIf {
              // Mirrors the top header's heading rule so exactly one title is marked as heading.
              headerData.hasBottomTitle && canSeeLargeHeader(scrollPositionData)
            }
          )
          content()
        }
      )

      accessory?.content?.invoke()
    },
    modifier = modifier.marketId(MarketHeaderContainerId),
    measurePolicy = MeasurePolicy { measurables, constraints ->
      measureStickyHeaderAndFooter(
        constraints,
        constraints.copy(minHeight = 0),
        measurables[0],
        measurables[1],
        measurables.getOrNull(2)
      )
    }
  )
}

@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated(message="Use an overload accepting a `HeaderData` instead.")
@Composable fun MarketHeaderContainer(
  headerContent: @Composable () -> Unit,
  scrollableContent: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  accessory: HeaderContainer.Accessory? = null,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle()
) {
  // rememberSaveable with the state's saver keeps the header's scroll position across
  // configuration changes.
  val state = rememberSaveable(saver = MarketHeaderScrollStateImpl.HeaderStateSaver) {
    MarketHeaderScrollStateImpl()
  }
  val flingBehavior = ScrollableDefaults.flingBehavior()
  // The connection is remembered without keys and holds the first state and fling behaviour it was
  // given.
  val nestedScrollConnection = remember {
    MarketHeaderContainerNestedScrollConnection(state, flingBehavior)
  }

  val lineColor = style.dividerColor.toComposeColor()
  val lineAlpha by animateFloatAsState(
    targetValue = when {
      // The line is hidden only while the header state is at the top, and fades to the colour's
      // own alpha otherwise.
      state.isAtTop -> 0f
      else -> lineColor.alpha
    },
    animationSpec = tween(
      durationMillis = style.topTextFadeDuration.toInt()
    ),
    label = "dividerVisibility"
  )

  val composeLineColor = lineColor.copy(alpha = lineAlpha)
  val lineHeight = style.dividerHeight.roundToComposePx()

  Layout(
    content = {
      val scrollModifier = Modifier.scrollable(
        state = state,
        orientation = Orientation.Vertical
      )

      Box(
        modifier = scrollModifier.drawBehind {
          // The line runs along the bottom edge of the header box, so half its stroke width falls
          // outside the box.
          drawLine(
            color = composeLineColor.copy(alpha = lineAlpha),
            start = Offset(
              0f,
              size.height
            ),
            end = Offset(
              size.width,
              size.height
            ),
            strokeWidth = lineHeight.toFloat()
          )
        },
        contentAlignment = Alignment.TopStart,
        content = { headerContent() }
      )

      scrollableContent()

      accessory?.content?.invoke()
    },
    modifier = modifier
      .fillMaxWidth()
      .nestedScroll(nestedScrollConnection)
      .marketId(MarketHeaderContainerId),
    measurePolicy = remember(state) {
      // Remembered on state so the policy always writes constraints into the current header state.
      MeasurePolicy { measurables, constraints ->
        if (measurables.size < 2) {
          // Header and body are indexed directly below, so fewer than two children would fail
          // there; this check turns that into a clear message instead of an index error.
          throw InvalidParameterException(
            "There must be one Composable provided to each " +
                "`headerContent` and `scrollableContent`."
          )
        }

        val header = measurables[0]
        val body = measurables[1]
        val bottom = if (measurables.size > 2) measurables[2] else null

        // The header's min and max intrinsic heights at the full width bound how far the scroll
        // state can collapse and expand it, so they must be set before reading state.height below.
        state.setConstraints(
          header.minIntrinsicHeight(constraints.maxWidth).toFloat(),
          header.maxIntrinsicHeight(constraints.maxWidth).toFloat()
        )

        measureStickyHeaderAndFooter(
          constraints,
          constraints.run {
            // Fixing both min and max height to the scroll state's height makes the header exactly
            // that tall; rounding to the nearest pixel means a height of 55.5 lays out at 56.
            val imposedHeight = state.height.roundToInt()

            copy(minHeight = imposedHeight, maxHeight = imposedHeight)
          },
          header,
          body,
          bottom,
        )
      }
    }
  )
}

/**
 * Returns the [MarketHeaderContainerStyle] of this stylesheet for the given content [width].
 */
fun MarketStylesheet.headerContainerStyle(
  width: ScreenContent.ContentWidth = ScreenContent.ContentWidth.Regular
): MarketHeaderContainerStyle = this.headerContainerStyle[width]

/**
 * Marks this node as a heading and applies the [MarketHeaderId] id when [isHeading] returns true.
 */
internal fun Modifier.headingIf(
  isHeading: () -> Boolean
): Modifier =
  this.semantics(mergeDescendants = true) {
    // isHeading is evaluated when semantics are built and again right away for the id, so both use
    // the value at the same point.
    if (isHeading()) {
      heading()
    }
  }
    .then(
      if (isHeading()) Modifier.marketId(MarketHeaderId) else Modifier
    )

/** Whether the large header can be seen: the second of the scroll position flags. */
internal fun canSeeLargeHeader(data: Pair<Boolean, Boolean>) = data.second

/**
 * Provides an approximation of the header height when it is in a "small" (ie. subdued) header
 * state.
 */
private fun approximateMinSmallHeaderHeight(
  style: MarketHeaderStyle,
  density: Density,
  resources: Resources
): Float {
  // The small header height is the top padding plus the primary button's minimum height plus the
  // space between text and nav button. Example: 8 + 40 + 8 gives 56 px.
  return style.layout.topPadding.toComposePx(density, resources) + style.buttonGroupStyle.primaryButton.run {
    layoutStyle.minHeight.toComposePx(density, resources)
  } + style.layout.textNavButtonVerticalSpace.toComposePx(density, resources)
}

/**
 * Provides an approximation of the header height when it is in a "large" (ie. emphasized) header
 * state.
 *
 * NB: This function omits some information about the content inside of the header. Callers should
 * consider this when using its output.
 */
private fun approximateMinLargeHeaderHeight(
  headerData: HeaderContainer.HeaderData,
  style: MarketHeaderStyle,
  density: Density,
  resources: Resources
): Float {
  return when {
    // A text style without a line height adds 0, so the estimate can come out lower than the real
    // header.
    headerData.hasBottomTitle -> style.textStyle.lineHeight?.value?.let { value ->
      value.toComposePx(density, resources)
    } ?: 0f

    else -> 0f
  } +
      when {
        // The eyebrow adds its line only alongside a bottom title, since that is where it is
        // shown.
        headerData.hasBottomTitle && headerData.eyebrow != null -> {
          style.subTextStyle.lineHeight?.value?.let { value ->
            value.toComposePx(density, resources)
          } ?: 0f
        }

        else -> 0f
      } +
      when {
        // A paragraph counts for one line only, whatever its real length.
        headerData.paragraph != null -> {
          style.paragraphTextStyle.lineHeight?.value?.let { value ->
            value.toComposePx(density, resources)
          } ?: 0f
        }

        else -> 0f
      }
}
