/*
 * Settles a pager drag when the effect is disposed by asking onDragComplete whether the pager's
 * target page is accepted, then realigning the tab row. The constructor captures what updateTabRow
 * needs: tab row width, scroll state, offsets, the tab ranges that layout writes, and the two
 * selection animatables. On acceptance the tab row follows pagerState.targetPage. On rejection the
 * tab row goes back to selectedTab, and updatePager is also called to bring the pager to that tab.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private class TabRowPagerDisposeEffect(
  private val pagerState: PagerState,
  private val onDragComplete: (Int) -> Boolean,
  private val selectedTab: Int,
  private val tabRowWidth: State<Int>,
  private val scrollableState: ScrollState,
  private val coroutineScope: CoroutineScope,
  private val tabIndexOffsetMultiplier: Int,
  private val currentTabWidths: MutableState<List<IntRange>>,
  private val selectionOffset: Int,
  private val animatedSelectionStart: Animatable<Float, AnimationVector1D>,
  private val indicatorAnimationDurationMs: Int,
  private val animatedSelectionEnd: Animatable<Float, AnimationVector1D>,
  private val animatePager: Boolean,
) : DisposableEffectResult {

  /**
   * Compose calls this when the owning DisposableEffect leaves composition or its keys change.
   */
  override fun dispose() {
    // onDragComplete runs once, with targetPage, and its result picks the branch; e.g. a drag from
    // tab 1 toward page 2 that gets false keeps tab 1.
    if (onDragComplete(pagerState.targetPage)) {
      // Drag accepted: move the tab row to the pager's target page.
      updateTabRow(
        selectedTab = pagerState.targetPage,
        tabRowWidth = tabRowWidth,
        scrollState = scrollableState,
        scope = coroutineScope,
        tabIndexOffsetMultiplier = tabIndexOffsetMultiplier,
        currentTabWidths = currentTabWidths,
        selectionOffset = selectionOffset,
        animatedSelectionStart = animatedSelectionStart,
        indicatorAnimationDurationMs = indicatorAnimationDurationMs,
        animatedSelectionEnd = animatedSelectionEnd
      )
    } else {
      // Drag rejected: restore the selected tab and move the pager back to it.
      updateTabRow(
        selectedTab = selectedTab,
        tabRowWidth = tabRowWidth,
        scrollState = scrollableState,
        scope = coroutineScope,
        tabIndexOffsetMultiplier = tabIndexOffsetMultiplier,
        currentTabWidths = currentTabWidths,
        selectionOffset = selectionOffset,
        animatedSelectionStart = animatedSelectionStart,
        indicatorAnimationDurationMs = indicatorAnimationDurationMs,
        animatedSelectionEnd = animatedSelectionEnd
      )
      // Only the rejected branch calls updatePager, with the selectedTab captured at construction.
      updatePager(coroutineScope, animatePager, pagerState, selectedTab)
    }
  }
}
