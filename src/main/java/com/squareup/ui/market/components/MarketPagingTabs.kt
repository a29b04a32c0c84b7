package com.squareup.ui.market.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.core.MarketPagerId
import com.squareup.ui.market.components.core.MarketPagingTabsId
import com.squareup.ui.market.components.internal.Tab
import com.squareup.ui.market.components.internal.TabType
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.drawGradients
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp
import kotlin.math.abs
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Displays a scrollable row of tabs with a selection indicator.
 *
 * **NOTE** if the [pagerState] is passed in externally, the [selectedTab] value should
 * be derived from the currentPage property of that [PagerState]'s [PagerState.currentPage].
 * Otherwise, visual glitches may happen when swiping between tabs.
 *
 * @param modifier [Modifier] for this composable.
 * @param pagerState When provided, this [PagerState] object will be used to maintain the
 * visual swipe gestures of each tab transition.
 * @param tabs List of strings representing tab text that should be displayed in the scrollable Tab Row.
 * @param selectedTab Reflects the currently selected tab.
 * @param onTabSelected Callback that is applied when a tab is selected.
 * @param enabled When false, disables each tab.
 * @param animatePager When true, animates the Pager between tabs.
 * @param style When provided, overrides the style defaults in the market themes.
 */
@Composable
public fun MarketPagingTabs(
  selectedTab: Int,
  tabs: ImmutableList<TextValue>,
  onTabSelected: (Int) -> Boolean,
  modifier: Modifier = Modifier,
  pagerState: PagerState? = null,
  enabled: Boolean = true,
  animatePager: Boolean = true,
  style: MarketPagingTabsStyle = MarketContext.marketStylesheet().pagingTabsStyle(),
) {
  val interactionSource = remember { MutableInteractionSource() }
  val visualState = rememberVisualIndicationState(
    interactionSource,
    enabled = enabled,
  )
  // One shared Press instance lets every Release refer to the same press, so a press on any tab
  // drives the row's single indicator visual state.
  val tabRowPressInteraction = remember { PressInteraction.Press(Offset.Zero) }

  Column(
    modifier = modifier.marketId(MarketPagingTabsId),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TabRow(
      tabContents = tabs,
      selectedTab = selectedTab,
      pagerState = pagerState,
      marketPagingTabsStyle = style,
      indicatorVisualState = visualState,
      onDragComplete = onTabSelected,
      animatePager = animatePager
    ) {
      tabs.forEachIndexed { index, tabText ->
        val tabContent = TabType.Text(tabText)
        // Selection is derived from selectedTab alone. A tab looks selected only after the caller
        // passes its index back.
        val tabSelected = selectedTab == index
        Tab(
          index = index,
          selected = tabSelected,
          enabled = enabled,
          tabType = tabContent,
          tabStyle = style.tabStyle,
          onTabSelected = remember(onTabSelected) { { tabIndex: Int -> onTabSelected(tabIndex) } },
          onPressed = remember(tabRowPressInteraction) {
            { isPressed: Boolean ->
              interactionSource.tryEmitPress(isPressed, tabRowPressInteraction)
            }
          }
        )
      }
    }
  }
}

/**
 * This component allows the switching of views and the scrolling through different pages.
 *
 * @param modifier [Modifier] for this composable.
 * @param pages List of [MarketPage] objects with tabs and their corresponding content.
 * @param selectedTab Reflects the currently selected tab.
 * @param onTabSelected Callback that is applied when a tab is selected.
 * @param enabled When false, disables both the Pager and updating each tab.
 * @param scrollable When false, disables swiping to change between pages.
 * @param animatePager When true, animates the Pager between tabs.
 * @param verticalAlignment The vertical alignment of the pages inside the Pager.
 * @param style When provided, overrides the style defaults in the market themes.
 */
@Composable
public fun MarketPagingTabsWithPager(
  selectedTab: Int,
  pages: ImmutableList<MarketPage>,
  onTabSelected: (Int) -> Boolean,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  scrollable: Boolean = true,
  animatePager: Boolean = false,
  verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
  style: MarketPagingTabsStyle = MarketContext.marketStylesheet().pagingTabsStyle()
) {
  // The pager starts on selectedTab. The page count is read from pages on each call.
  val pagerState = rememberPagerState(initialPage = selectedTab) { pages.size }

  val interactionSource = remember { MutableInteractionSource() }
  val visualState = rememberVisualIndicationState(
    interactionSource,
    enabled = enabled,
  )

  val tabRowPressInteraction = remember { PressInteraction.Press(Offset.Zero) }

  Column(
    modifier = modifier.marketId(MarketPagingTabsId),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TabRow(
      tabContents = pages.map { it.tabText }.toImmutableList(),
      selectedTab = selectedTab,
      pagerState = pagerState,
      marketPagingTabsStyle = style,
      indicatorVisualState = visualState,
      onDragComplete = onTabSelected,
      animatePager = animatePager
    ) {
      pages.forEachIndexed { index, page ->
        val tabContent = TabType.Text(page.tabText)
        val tabSelected = selectedTab == index

        Tab(
          index = index,
          selected = tabSelected,
          enabled = enabled,
          tabType = tabContent,
          tabStyle = style.tabStyle,
          onTabSelected = remember(onTabSelected) { { tabIndex: Int -> onTabSelected(tabIndex) } },
          onPressed = remember(tabRowPressInteraction) {
            { isPressed: Boolean ->
              interactionSource.tryEmitPress(isPressed, tabRowPressInteraction)
            }
          }
        )
      }
    }

    // Swiping is allowed only when the row is enabled and scrollable.
    HorizontalPager(
      pagerState,
      Modifier.marketId(MarketPagerId),
      userScrollEnabled = enabled && scrollable,
      verticalAlignment = verticalAlignment
    ) { page ->
      pages[page].content()
    }
  }
}

/**
 * Custom implementation of a TabRow composable that provides for specialized pager/tab
 * interactions such as tab press / swipe gestures and selection indicator
 * position/dimension animations.
 *
 * **NOTE** if the [pagerState] is passed in externally, the [selectedTab] value should
 * be derived from the currentPage property of that [PagerState]'s [PagerState.currentPage]. Otherwise,
 * visual glitches may happen when swiping between tabs.
 *
 * @param modifier [Modifier] for this composable.
 * @param tabContents List of strings representing tab text that should be displayed in the scrollable Tab Row.
 * @param selectedTab Reflects the currently selected tab.
 * @param pagerState When provided, the selection indicator follows drag gestures on the pager.
 * @param animatePager When true, animates the Pager between tabs.
 * @param marketPagingTabsStyle Styles to apply to tab content and other visual items.
 * @param indicatorVisualState Reflects the visual indicator state.
 * @param tabIndexOffsetMultiplier Number of composables laid out in the [tabs] row per tab; a tab's
 * measured range is found at its index times this multiplier.
 * @param onAnimationSettled Lambda that can be used for externally setting the selectedTab.
 * @param onDragComplete Lambda used to set the selectedTab after drag events.
 * @param tabs Custom tabs to be displayed inside the tab row.
 */
@Composable
internal fun TabRow(
  tabContents: ImmutableList<TextValue>,
  selectedTab: Int,
  pagerState: PagerState?,
  marketPagingTabsStyle: MarketPagingTabsStyle,
  indicatorVisualState: VisualIndicationState,
  onDragComplete: (Int) -> Boolean,
  modifier: Modifier = Modifier,
  animatePager: Boolean = true,
  tabIndexOffsetMultiplier: Int = 1,
  onAnimationSettled: ((Int) -> Unit)? = { },
  tabs: @Composable () -> Unit
) {
  val scrollState = rememberScrollState()
  val scope = rememberCoroutineScope()
  // The ranges are keyed on tabContents, so a new tab list drops the old ranges until the next
  // layout pass fills them in.
  val currentTabWidths = remember(tabContents) { mutableStateOf(listOf<IntRange>()) }
  val tabHeight = remember(tabContents) { mutableIntStateOf(0) }
  // This is the end of the last tab's range, which is the total content width with no trailing
  // spacing. It stays null until the tabs are measured.
  val tabRowWidth =
    remember(tabContents) { derivedStateOf { currentTabWidths.value.lastOrNull()?.endInclusive } }

  // Without a pager there are no drags, so this uses a constant false state and keeps the drag
  // effect and drag-follow drawing off.
  val isDragged = pagerState?.interactionSource?.collectIsDraggedAsState()
    ?: remember { mutableStateOf(false) }

  val animatedSelectionStartX = remember(tabContents) { Animatable(0f) }
  val animatedSelectionEndX = remember(tabContents) { Animatable(0f) }

  // Style variables processed before redraw.
  val dividerHeightPx = 1.mdp.toComposePx()
  val dividerColor = marketPagingTabsStyle.dividerStyle.color.toComposeColor()
  val dividerCornerRadius = marketPagingTabsStyle.dividerStyle.cornerRadius.toComposePx()
  val indicatorHeight = marketPagingTabsStyle.indicatorStyle.height.roundToComposePx()
  val indicatorColor = marketPagingTabsStyle.indicatorStyle.color
  val indicatorAnimationDurationMs = marketPagingTabsStyle.indicatorStyle.animationDurationMs
  val indicatorCornerRadius = marketPagingTabsStyle.indicatorStyle.cornerRadius.toComposePx()
  val topPadding = marketPagingTabsStyle.rowStyle.topPadding.toComposePx()
  val bottomPadding = marketPagingTabsStyle.rowStyle.bottomPadding.toComposePx()
  val horizontalSpacing = marketPagingTabsStyle.rowStyle.horizontalSpacing.roundToComposePx()
  val overflowGradientWidth = marketPagingTabsStyle.overflowGradientWidth.toComposePx()
  val gradientColor = marketPagingTabsStyle.gradientColor.toComposeColor()
  val selectionOffset = marketPagingTabsStyle.selectionOffset.roundToComposePx()

  // This enters composition only after the first measurement. Its Unit key means it runs once
  // while it stays composed, snapping the indicator and pager to the initial tab without
  // animation.
  if (currentTabWidths.value.isNotEmpty()) {
    LaunchedEffect(Unit) {
      snapIndicatorTo(
        scope,
        tabIndexOffsetMultiplier,
        currentTabWidths,
        animatedSelectionStartX,
        animatedSelectionEndX,
        index = selectedTab
      )
      pagerState?.scrollToPage(page = selectedTab)
    }
  }

  // This effect exists only while an edge is animating. Its onDispose runs once the animation
  // stops and the next recomposition drops the effect, which reports the resting tab.
  if (isAnimationInProgress(animatedSelectionStartX, animatedSelectionEndX)) {
    DisposableEffect(onAnimationSettled) {
      onDispose {
        // Reports the tab the indicator came to rest on.
        val settledIndex = currentTabWidths.value.indexOfFirst {
          // The tab is matched by the indicator's start x, truncated to an Int, against each
          // measured start. If nothing matches, settledIndex is -1 and nothing is reported.
          it.first == animatedSelectionStartX.value.toInt()
        }
        if (settledIndex >= 0) {
          // Ranges are recorded per laid-out composable, so dividing by the multiplier turns the
          // range index back into a tab index.
          onAnimationSettled?.invoke(settledIndex / tabIndexOffsetMultiplier)
        }
      }
    }
  }

  // This effect lives only while the pager is being dragged. Its onDispose therefore runs when the
  // drag ends.
  if (isDragged.value && pagerState != null) {
    DisposableEffect(onDragComplete) {
      onDispose {
        // Once the drag ends, the caller either accepts the settled page or the row returns to the selected tab.
        val settledPage = pagerState.currentPage
        val accepted = onDragComplete(settledPage)
        updateTabRow(
          tabRowWidth = tabRowWidth,
          scrollState = scrollState,
          scope = scope,
          tabIndexOffsetMultiplier = tabIndexOffsetMultiplier,
          currentTabWidths = currentTabWidths,
          selectionOffset = selectionOffset,
          animatedSelectionStart = animatedSelectionStartX,
          indicatorAnimationDurationMs = indicatorAnimationDurationMs,
          animatedSelectionEnd = animatedSelectionEndX,
          selectedTab = if (accepted) settledPage else selectedTab
        )
        // When the caller rejects the settled page, the pager is moved back to selectedTab so that
        // it matches the indicator.
        if (!accepted) {
          updatePager(scope, animatePager, pagerState, selectedTab)
        }
      }
    }
  }

  LaunchedEffect(selectedTab) {
    // The effect is skipped when the pager already shows selectedTab, because the drag path has
    // handled it. It is also skipped before the first measurement, because there are no ranges to
    // index, and while an indicator animation is running.
    val canAnimateTabRow =
      (pagerState == null || pagerState.currentPage != selectedTab) &&
        isMeasured(currentTabWidths) &&
        !isAnimationInProgress(animatedSelectionStartX, animatedSelectionEndX)

    if (canAnimateTabRow) {
      updateTabRow(
        tabRowWidth = tabRowWidth,
        scrollState = scrollState,
        scope = scope,
        tabIndexOffsetMultiplier = tabIndexOffsetMultiplier,
        currentTabWidths = currentTabWidths,
        selectionOffset = selectionOffset,
        animatedSelectionStart = animatedSelectionStartX,
        indicatorAnimationDurationMs = indicatorAnimationDurationMs,
        animatedSelectionEnd = animatedSelectionEndX,
        selectedTab = selectedTab
      )
      updatePager(scope, animatePager, pagerState, selectedTab)
    }
  }

  modifier
    .fillMaxWidth()
    .drawWithContent {
      drawContent()
      val currentTabRowWidth = size.width
      drawGradients(
        this,
        currentTabRowWidth,
        tabHeight.intValue.toFloat(),
        scrollState,
        gradientColor,
        overflowGradientWidth
      )
    }.let { modifier ->
      modifier.drawBehind {
        // The divider is drawn only after the tabs have been measured, so it does not appear at a
        // zero tab height.
        if (isMeasured(currentTabWidths)) {
          drawDivider(
            dividerColor,
            topPadding,
            bottomPadding,
            dividerHeightPx,
            dividerCornerRadius,
            tabHeight
          )
        }
      }
    }.run {
      Box(
        this
      ) {
        Modifier
          .horizontalScroll(scrollState)
          .selectableGroup()
          .clipToBounds()
          .let { modifier ->
            modifier.drawBehind {
              if (isMeasured(currentTabWidths)) {
                if (pagerState != null) {
                  if (pagerState.isScrollInProgress &&
                    !isAnimationInProgress(
                      animatedSelectionStartX,
                      animatedSelectionEndX
                    ) && isDragged.value
                  ) {
                    val currentPage = pagerState.currentPage
                    // When the pager still reports the selected tab as current, the sign of the
                    // offset fraction gives the drag direction. Once the drag passes the midpoint,
                    // currentPage has already moved, so the direction comes from which side of the
                    // selected tab it moved to.
                    val isReverse =
                      when (selectedTab) {
                        currentPage -> // currentPageOffsetFraction < 0 means the drag is backward
                          pagerState.currentPageOffsetFraction < 0
                        else -> selectedTab > currentPage
                      }
                    val toIndex =
                      when {
                        isReverse && selectedTab != 0 -> {
                          (selectedTab - 1).coerceAtLeast(0)
                        }
                        isReverse.not() && selectedTab < tabContents.size - 1 -> {
                          (selectedTab + 1).coerceAtMost(tabContents.size - 1)
                        }
                        else -> null
                      }
                    if (toIndex != null) {
                      // This is how far the drag has moved from the selected tab toward the
                      // target. For example, with selected tab 2, current page 2 and offset 0.3,
                      // the fraction is 0.3. With current page 3 and offset -0.4, it is 1 - 0.4 =
                      // 0.6.
                      val fraction =
                        when (selectedTab) {
                          currentPage -> abs(pagerState.currentPageOffsetFraction)
                          else -> 1 - abs(pagerState.currentPageOffsetFraction)
                        }
                      val toRange =
                        getTabRangeForIndex(tabIndexOffsetMultiplier, currentTabWidths, toIndex)
                      val fromRange =
                        getTabRangeForIndex(tabIndexOffsetMultiplier, currentTabWidths, selectedTab)
                      // Each edge moves by its own distance, so the indicator stretches or shrinks
                      // between tabs of different widths. For example, going from 0..100 to
                      // 116..196 at fraction 0.5 gives a start of 58 and an end of 148.
                      val startOffsetDistance = abs(toRange.first - fromRange.first) * fraction
                      val endOffsetDistance = abs(toRange.last - fromRange.last) * fraction
                      val toStart =
                        if (isReverse.not()) {
                          fromRange.first + startOffsetDistance
                        } else {
                          fromRange.first - startOffsetDistance
                        }.toFloat()

                      val toEnd =
                        if (isReverse.not()) {
                          fromRange.last + endOffsetDistance
                        } else {
                          fromRange.last - endOffsetDistance
                        }.toFloat()

                      // snapTo suspends and cannot run inside the draw lambda, so it is launched.
                      // The indicator picks up the new value on a later frame.
                      scope.launch {
                        animatedSelectionStartX.snapTo(targetValue = toStart)
                      }
                      scope.launch {
                        animatedSelectionEndX.snapTo(targetValue = toEnd)
                      }
                    }
                  }
                }
              }
              drawIndicator(
                indicatorCornerRadius,
                indicatorColor,
                indicatorVisualState,
                animatedSelectionStartX,
                animatedSelectionEndX,
                topPadding,
                bottomPadding,
                indicatorHeight,
                tabRowWidth,
                tabHeight
              )
            }
          }.let { modifier ->
            val measurePolicy =
              remember(tabHeight, topPadding, bottomPadding, indicatorHeight, horizontalSpacing, currentTabWidths) {
                object : MeasurePolicy {
                  override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints
                  ): MeasureResult {
                    // Every tab is measured at the tallest tab's intrinsic height, so all tabs
                    // share one height. maxOf throws on an empty list, so the row expects at least
                    // one tab.
                    val maxMeasurableHeight =
                      measurables.maxOf {
                        it.maxIntrinsicHeight(constraints.maxWidth)
                      }

                    val placeables =
                      measurables
                        .map { measurable ->
                          measurable.measure(
                            constraints.copy(
                              minHeight = maxMeasurableHeight,
                              maxHeight = maxMeasurableHeight
                            )
                          )
                        }.toImmutableList()

                    // This is written during measure so that the divider, indicator and gradient
                    // drawing can read it later in the same frame.
                    tabHeight.intValue = maxMeasurableHeight

                    // The indicator is drawn under the tabs, so its height is reserved here. For
                    // example, 48 px tabs with 8 px top padding, 4 px bottom padding and a 3 px
                    // indicator give 63 px.
                    val tabRowHeight =
                      maxMeasurableHeight + (topPadding.toInt() + bottomPadding.toInt() + indicatorHeight)

                    // n tabs have n - 1 gaps between them. For example, widths 100 and 80 with 16
                    // px spacing give 196.
                    val totalTabRowWidth =
                      placeables.sumOf { it.width } + (placeables.size - 1) * horizontalSpacing

                    return layout(
                      totalTabRowWidth,
                      tabRowHeight
                    ) {
                      // Places the tabs side by side and records the horizontal range of each one.
                      var xPosition = 0
                      // Each range runs from the tab's x to x plus its width, and the next tab
                      // starts after the spacing. For example, widths 100 and 80 with 16 px
                      // spacing give 0..100 and 116..196.
                      currentTabWidths.value = placeables.map { placeable ->
                        val startRange = xPosition
                        val yPosition = topPadding.toInt()
                        placeable.placeRelative(
                          x = xPosition,
                          y = yPosition
                        )
                        val endRange = xPosition + placeable.width
                        xPosition = endRange + horizontalSpacing
                        startRange..endRange
                      }.toImmutableList()
                    }
                  }
                }
              }
            Layout(
              content = tabs,
              modifier = modifier,
              measurePolicy = measurePolicy
            )
          }
      }
    }
}

/** Returns true when the [currentTabWidths] are not empty */
private fun isMeasured(currentTabWidths: MutableState<List<IntRange>>) = currentTabWidths.value.isNotEmpty()

/** Returns true while either edge of the selection indicator is animating. */
private fun isAnimationInProgress(
  animatedSelectionStartX: Animatable<Float, AnimationVector1D>,
  animatedSelectionEndX: Animatable<Float, AnimationVector1D>
) = animatedSelectionStartX.isRunning || animatedSelectionEndX.isRunning

/** Returns the measured IntRange of the tab at [index], adjusted by the [tabIndexOffsetMultiplier] */
private fun getTabRangeForIndex(
  tabIndexOffsetMultiplier: Int,
  currentTabWidths: MutableState<List<IntRange>>,
  index: Int
) = currentTabWidths.value[index * tabIndexOffsetMultiplier]

/** Aligns the indicator to the applied animatedSelectionStart and animatedSelectionEnd animatables. */
private fun DrawScope.drawIndicator(
  indicatorCornerRadius: Float,
  indicatorColor: MarketStateColors,
  indicatorVisualState: VisualIndicationState,
  animatedSelectionStartX: Animatable<Float, AnimationVector1D>,
  animatedSelectionEndX: Animatable<Float, AnimationVector1D>,
  topPadding: Float,
  bottomPadding: Float,
  indicatorHeight: Int,
  tabRowWidth: State<Int?>,
  tabHeight: MutableIntState
) {
  val cornerRadius = CornerRadius(indicatorCornerRadius)
  val indicatorPath = Path()
  val startX = animatedSelectionStartX.value
  val endX = animatedSelectionEndX.value
  drawPath(
    path =
      indicatorPath.apply {
        addRoundRect(
          RoundRect(
            rect =
              Rect(
                offset =
                  Offset(
                    x =
                      when (layoutDirection) {
                        // In right-to-left layouts the recorded x values are mirrored against the
                        // row width, so the indicator's left edge is the row width minus endX.
                        LayoutDirection.Rtl -> tabRowWidth.value?.minus(endX) ?: endX
                        else -> startX
                      },
                    y = tabHeight.intValue + topPadding + bottomPadding
                  ),
                size = Size(endX - startX, indicatorHeight.toFloat())
              ),
            topLeft = cornerRadius,
            topRight = cornerRadius
          )
        )
      },
    color = indicatorColor.currentComposeColor(indicatorVisualState)
  )
}

/** Draws the divider below the tab row */
private fun DrawScope.drawDivider(
  color: Color,
  topPadding: Float,
  bottomPadding: Float,
  dividerHeight: Float,
  dividerCornerRadius: Float,
  tabHeight: MutableIntState
) = drawRoundRect(
  brush = SolidColor(color),
  topLeft = Offset(x = 0f, y = (tabHeight.intValue + topPadding + bottomPadding + dividerHeight)),
  size = Size(width = size.width, height = dividerHeight),
  cornerRadius = CornerRadius(dividerCornerRadius),
  style = Fill
)

/**
 * Auto-scrolls the tab row contents when the selected tab has left the screen's visible area.
 */
private fun adjustScroll(
  scrollState: ScrollState,
  scope: CoroutineScope,
  tabIndexOffsetMultiplier: Int,
  currentTabWidths: MutableState<List<IntRange>>,
  selectionOffset: Int,
  selectedTab: Int,
  tabRowWidth: Int
) {
  val tabRange = getTabRangeForIndex(tabIndexOffsetMultiplier, currentTabWidths, selectedTab)
  // The viewport width is the content width minus the maximum scroll. tabRowMinX is the viewport's
  // right edge in content coordinates. For example, with 500 px of content and a max scroll of
  // 200, the viewport is 300 px, and at a scroll of 50 the visible range is 50..350.
  val visibleWidth = tabRowWidth - scrollState.maxValue
  val tabRowMinX = visibleWidth + scrollState.value

  val visibleTabRowRange =
    IntRange(
      start = tabRowMinX - visibleWidth,
      endInclusive = tabRowMinX
    )

  if (!visibleTabRowRange.contains(tabRange.first)) {
    // When the tab's start is out of view, this scrolls so the tab begins selectionOffset pixels
    // from the left edge.
    scope.launch { scrollState.animateScrollTo(tabRange.first - selectionOffset, tween()) }
  } else if (!visibleTabRowRange.contains(tabRange.last)) {
    scope.launch {
      // When only the tab's end is out of view, this scrolls so the tab ends selectionOffset
      // pixels before the right edge.
      scrollState.animateScrollTo(tabRange.last - visibleWidth + selectionOffset, tween())
    }
  }
}

/**
 * Settles the indicator under the appropriate and current tab selection.
 */
private fun animateIndicatorTo(
  scope: CoroutineScope,
  tabIndexOffsetMultiplier: Int,
  currentTabWidths: MutableState<List<IntRange>>,
  animatedSelectionStartX: Animatable<Float, AnimationVector1D>,
  indicatorAnimationDurationMs: Int,
  animatedSelectionEndX: Animatable<Float, AnimationVector1D>,
  index: Int
) {
  val tabRange = getTabRangeForIndex(tabIndexOffsetMultiplier, currentTabWidths, index)

  // Both edges animate in separate coroutines so that they run together over the same duration.
  scope.launch {
    animatedSelectionStartX.animateTo(
      targetValue = tabRange.first.toFloat(),
      animationSpec = tween(indicatorAnimationDurationMs)
    )
  }

  scope.launch {
    animatedSelectionEndX.animateTo(
      targetValue = tabRange.last.toFloat(),
      animationSpec = tween(indicatorAnimationDurationMs)
    )
  }
}

/**
 * Immediately sets the indicator under the appropriate and current tab selection.
 */
private fun snapIndicatorTo(
  scope: CoroutineScope,
  tabIndexOffsetMultiplier: Int,
  currentTabWidths: MutableState<List<IntRange>>,
  animatedSelectionStartX: Animatable<Float, AnimationVector1D>,
  animatedSelectionEndX: Animatable<Float, AnimationVector1D>,
  index: Int
) {
  val tabRange = getTabRangeForIndex(tabIndexOffsetMultiplier, currentTabWidths, index)

  // Both edges are set at once with no animation, which is used for the initial placement.
  scope.launch {
    animatedSelectionStartX.snapTo(targetValue = tabRange.first.toFloat())
  }

  scope.launch {
    animatedSelectionEndX.snapTo(targetValue = tabRange.last.toFloat())
  }
}

/**
 * Scrolls the tab row to the selected tab and animates the indicator under it,
 * once the tab row width is known.
 */
internal fun updateTabRow(
  tabRowWidth: State<Int?>,
  scrollState: ScrollState,
  scope: CoroutineScope,
  tabIndexOffsetMultiplier: Int,
  currentTabWidths: MutableState<List<IntRange>>,
  selectionOffset: Int,
  animatedSelectionStart: Animatable<Float, AnimationVector1D>,
  indicatorAnimationDurationMs: Int,
  animatedSelectionEnd: Animatable<Float, AnimationVector1D>,
  selectedTab: Int
) {
  // Before the first measurement the width is null, and neither the scroll nor the indicator
  // moves.
  tabRowWidth.value?.let { rowWidth ->
    adjustScroll(
      scrollState = scrollState,
      scope = scope,
      tabIndexOffsetMultiplier = tabIndexOffsetMultiplier,
      currentTabWidths = currentTabWidths,
      selectionOffset = selectionOffset,
      selectedTab = selectedTab,
      tabRowWidth = rowWidth
    )
    animateIndicatorTo(
      scope = scope,
      tabIndexOffsetMultiplier = tabIndexOffsetMultiplier,
      currentTabWidths = currentTabWidths,
      animatedSelectionStartX = animatedSelectionStart,
      indicatorAnimationDurationMs = indicatorAnimationDurationMs,
      animatedSelectionEndX = animatedSelectionEnd,
      index = selectedTab
    )
  }
}

/**
 * Launches [updatePage] in the given [scope].
 */
internal fun updatePager(
  scope: CoroutineScope,
  animatePager: Boolean,
  pagerState: PagerState?,
  selectedTab: Int
) {
  scope.launch {
    updatePage(
      animatePager = animatePager,
      pagerState = pagerState,
      index = selectedTab
    )
  }
}

/**
 * Moves the [pagerState] to [index], animated when [animatePager] is true.
 */
private suspend fun updatePage(animatePager: Boolean, pagerState: PagerState?, index: Int) {
  // With no pagerState, this does nothing.
  if (animatePager) {
    pagerState?.animateScrollToPage(page = index)
  } else {
    pagerState?.scrollToPage(page = index)
  }
}

/**
 * Applies the MarketPagingTabsStyle from the stylesheet's [MarketStylesheet.pagingTabsStyle].
 */
public fun MarketStylesheet.pagingTabsStyle(
  inputs: MarketPagingTabsStyleInputs = MarketPagingTabsStyleInputs()
): MarketPagingTabsStyle = pagingTabsStyle.get(inputs)

/**
 * Emits [press] when [isPressed] is true, otherwise emits its release.
 */
public fun MutableInteractionSource.tryEmitPress(
  isPressed: Boolean,
  press: PressInteraction.Press
) {
  // tryEmit does not suspend, so it can be called from a non-suspending press callback.
  if (isPressed) {
    tryEmit(press)
  } else {
    tryEmit(PressInteraction.Release(press))
  }
}
