/*
 * Draws a horizontally paged carousel with an optional control bar holding back and forward
 * buttons and one dot per page. The public overload reads the system animation-off setting and
 * hands it to the second overload, which does the work. That overload derives padding and spacing
 * from the measured width and the peek setting, runs an autoplay coroutine, and routes taps and
 * button clicks into a pressed flag that stops autoplay. Pager scales side pages by their distance
 * from the current position, and that distance comes from calculatePageOffset.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.animations.isAnimationOff
import com.squareup.ui.market.components.core.MarketCarouselId
import com.squareup.ui.market.core.components.defaults.CarouselDefaults
import com.squareup.ui.market.core.components.properties.Carousel
import com.squareup.ui.market.core.components.properties.Carousel.AutoplaySetting
import com.squareup.ui.market.core.components.properties.Carousel.CenterAlignedSetting
import com.squareup.ui.market.core.components.properties.Carousel.ControlButtonsSetting
import com.squareup.ui.market.core.components.properties.Carousel.PagingIndicatorSetting
import com.squareup.ui.market.core.components.properties.Carousel.PeekSetting
import com.squareup.ui.market.core.theme.CarouselStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCarouselControlBarStyle
import com.squareup.ui.market.core.theme.styles.MarketCarouselStyle
import com.squareup.ui.market.core.theme.styles.MarketPageIndicatorStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.placed
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/**
 * Entry point that looks up whether animations are off for the current context and passes it to
 * the overload below, which turns off autoplay and page scaling when it is true.
 */
@Composable
fun MarketCarousel(
  height: CarouselHeight,
  pagerState: PagerState,
  modifier: Modifier = Modifier,
  style: MarketCarouselStyle = MarketContext.marketStylesheet().carouselStyle(),
  content: @Composable PagerScope.(page: Int) -> Unit
) {
  val context = LocalContext.current
  // Tracks the accessibility setting that turns animations off.
  var isAnimationOff: Boolean by remember { mutableStateOf(false) }
  // Keyed on the context, so the setting is read again whenever the context changes. Until the
  // effect runs, the flag stays false, so the first frame composes as if animations were on.
  LaunchedEffect(context) {
    isAnimationOff = context.isAnimationOff()
  }

  MarketCarousel(
      height = height,
      pagerState = pagerState,
      modifier = modifier,
      isAnimationOff = isAnimationOff,
      style = style,
      content = content,
  )
}

/**
 * Returns a [MarketCarouselStyle] that can be modified by overriding style settings.
 *
 * @param pagingIndicatorSetting override the default paging indicator setting
 * @param controlButtonsSetting override the default control button setting
 * @param peekSetting override default peek setting
 * @param centerAlignedSetting override default center setting
 * @param autoplaySetting override default autoplay setting
 */
fun MarketStylesheet.carouselStyle(
  pagingIndicatorSetting: PagingIndicatorSetting = CarouselDefaults.pagingIndicatorSetting,
  controlButtonsSetting: ControlButtonsSetting = CarouselDefaults.controlButtonsSetting,
  peekSetting: PeekSetting = CarouselDefaults.peekSetting,
  centerAlignedSetting: CenterAlignedSetting = CarouselDefaults.centerAlignedSetting,
  autoplaySetting: AutoplaySetting = CarouselDefaults.autoplaySetting,
): MarketCarouselStyle = carouselStyle.get(
    CarouselStyleInputs(
        peekSetting = peekSetting,
        pagingIndicatorSetting = pagingIndicatorSetting,
        controlButtonSetting = controlButtonsSetting,
        centerAlignedSetting = centerAlignedSetting,
        autoplaySetting = autoplaySetting
    ),
)

/**
 * Builds the carousel from an explicit animation flag. Page content is supplied by the caller and
 * placed inside a Box for each page.
 */
@Composable
fun MarketCarousel(
  height: CarouselHeight,
  pagerState: PagerState,
  modifier: Modifier = Modifier,
  isAnimationOff: Boolean = false,
  style: MarketCarouselStyle = MarketContext.marketStylesheet().carouselStyle(),
  content: @Composable PagerScope.(page: Int) -> Unit
) {
  // Tied to this composition and shared by the autoplay job and the button scrolls, so both are
  // cancelled when the carousel leaves the screen.
  val scope = rememberCoroutineScope()
  val density = LocalDensity.current
  // Stays 0.dp until the first onSizeChanged callback, so the first layout pass uses no peek
  // padding. The size change then triggers a recomposition with the real width.
  var carouselWidth by remember { mutableStateOf(0.dp) }
  // Set on any touch-down or control-button click. Nothing here sets it back to false, so once it
  // is set, autoplay stays stopped while this composable is composed.
  var carouselPressed by remember { mutableStateOf(false) }

  if (style.centerAlignedSetting.isOn()) {
    // Keyed on Unit, so it runs once each time it enters composition. With 5 pages it jumps to
    // page 2; with 0 pages it targets page 0.
    LaunchedEffect(Unit) { pagerState.scrollToPage(pagerState.pageCount / 2) }
  }
  if (style.autoplaySetting.isOn() && !isAnimationOff && !carouselPressed) {
    // The effect only exists while the condition above holds. When autoplay is turned off,
    // animations are turned off, or the carousel is pressed, the effect leaves composition and
    // onDispose cancels the running job.
    DisposableEffect(Unit) {
      val job = scope.launch {
        autoplayJob(style, pagerState)
      }
      onDispose { job.cancel() }
    }
  }

  // Every branch of the when below overwrites both values, so these defaults never reach the
  // pager.
  var contentPadding = 0.dp
  var pageSpacing = 0.dp
  when (style.peekSetting) {
    Carousel.PeekSetting.NO_PEEK -> {
      contentPadding = 0.dp
      pageSpacing = style.contentPageSpacing.toComposeDp()
    }

    Carousel.PeekSetting.PEEK -> {
      // Each side gets 10% of the measured width as padding, so the neighbouring pages show in
      // that gap; a 400dp carousel gets 40dp on each side.
      contentPadding = carouselWidth * 0.1f
      pageSpacing = style.contentPageSpacing.toComposeDp()
    }

    Carousel.PeekSetting.SCALE_PEEK -> { // side pages peek in and are scaled down
      // With animations off, pages are not scaled, so this falls back to the same layout as PEEK.
      if (isAnimationOff) {
        contentPadding = carouselWidth * 0.1f
        pageSpacing = style.contentPageSpacing.toComposeDp()
      } else {
        contentPadding = carouselWidth * 0.1f // card padding is 10% of canvas

        // room between pages equal to the width lost by scaling a card down, split across both sides
        val spaceBetweenScaledUpPages = ((carouselWidth - contentPadding * 2) * (1f - 0.9f))
        val oneSideSpace = spaceBetweenScaledUpPages / 2
        // Example: width 400dp gives padding 40dp and page width 320dp. Scaling to 0.9 removes
        // 32dp, or 16dp per edge, so with a style spacing of 16dp the pager spacing becomes 0dp.
        // Each scaled neighbour then shrinks back 16dp, and the visible gap to the full-size
        // current page equals the style spacing.
        pageSpacing = (style.contentPageSpacing.toComposeDp() - oneSideSpace)
      }
    }
  }

  val heightModifier = when (height) {
    is CarouselHeight.Fixed -> {
      Modifier.requiredHeight(height.height)
    }

    is CarouselHeight.Fill -> {
      Modifier.fillMaxHeight()
    }
  }

  // The tap detector only uses onPress, so any touch-down marks the carousel pressed. Size is
  // converted from pixels to dp with the current density, because the padding math above works in
  // dp.
  val carousel = modifier
      .marketId(MarketCarouselId)
      .pointerInput(Unit) { detectTapGestures(onPress = { carouselPressed = true }) }
      .onSizeChanged { size: IntSize -> carouselWidth = with(density) { size.width.toDp() } }
      .then(heightModifier)

  Column(
      modifier = carousel,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // weight(1f) lets the pager take all the height left after the control bar inside the fixed or
    // filled column.
    Pager(
        pagerState = pagerState,
        contentPadding,
        pageSpacing,
        style.peekSetting,
        isAnimationOff,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .weight(1f),
        content = content,
    )

    // The control bar is composed only when the paging dots or the buttons are turned on;
    // otherwise the pager gets the whole height.
    if (
      style.controlBarStyle.pagingIndicatorSetting.isOn() ||
      style.controlBarStyle.controlButtonsSetting.isOn()
    ) {
      ControlBar(
          pagerState = pagerState,
          style = style.controlBarStyle,
          onBackClicked = {
            scope.launch {
              // A button click also stops autoplay, in the same way as a touch on the carousel.
              carouselPressed = true
              pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
          },
          onForwardClicked = {
            scope.launch {
              carouselPressed = true
              pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
          },
      )
    }
  }
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun Pager(
  pagerState: PagerState,
  contentPadding: Dp,
  pageSpacing: Dp,
  peekSetting: PeekSetting,
  isAnimationOff: Boolean,
  modifier: Modifier = Modifier,
  content: @Composable PagerScope.(page: Int) -> Unit
) {
  // contentPadding is applied to the left and right only, which is what lets neighbouring pages
  // peek into view.
  HorizontalPager(
      state = pagerState,
      modifier = modifier.marketId(MarketCarouselId.HorizontalPager),
      contentPadding = PaddingValues(horizontal = contentPadding),
      pageSpacing = pageSpacing
  ) { page: Int ->
    Box(
        modifier = if (peekSetting != PeekSetting.SCALE_PEEK || isAnimationOff) {
          Modifier
        } else {
          // Scale is read inside graphicsLayer, so it is recomputed on each scroll frame without
          // recomposing the page content.
          Modifier.graphicsLayer {
            // Pages shrink as they move away from the center
            val scale = 1f - (1f - 0.9f) * calculatePageOffset(pagerState, page).coerceIn(0f, 1f)
            scaleX = scale
            scaleY = scale
          }
        },
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) { content(page) }
  }
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun ControlBar(
  pagerState: PagerState,
  style: MarketCarouselControlBarStyle,
  onBackClicked: () -> Unit,
  onForwardClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // SpaceBetween plus the two weighted spacers keeps the dots centred between the buttons.
  Row(
      modifier = modifier
          .padding(vertical = style.controlBarVerticalPadding.toComposeDp())
          .fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // Enabled only while the pager can scroll backward, so on the first page the click that asks
    // for currentPage - 1 is not offered.
    MarketIconButton(
        onClick = onBackClicked,
        contentDescription = stringResource(R.string.market_carousel_control_back),
        modifier = Modifier
            .marketId(MarketCarouselId.Back)
            .placed(style.controlButtonsSetting.isOn()),
        enabled = pagerState.canScrollBackward,
        style = style.controlButtonsStyle,
        painter = controlBackIcon,
    )
    Spacer(Modifier.weight(1f))
    PagingIndicator(
        pagerState = pagerState,
        style = style.pagingIndicatorStyle,
        modifier = Modifier.placed(style.pagingIndicatorSetting.isOn()),
    )
    Spacer(Modifier.weight(1f))
    // Enabled only while the pager can scroll forward, which mirrors the back button on the last
    // page.
    MarketIconButton(
        onClick = onForwardClicked,
        contentDescription = stringResource(R.string.market_carousel_control_next),
        modifier = Modifier
            .marketId(MarketCarouselId.Next)
            .placed(style.controlButtonsSetting.isOn()),
        enabled = pagerState.canScrollForward,
        style = style.controlButtonsStyle,
        painter = controlForwardIcon,
    )
  }
}

/**
 * The control bar's back and forward icons.
 */
private val controlBackIcon: @Composable () -> Painter = { MarketIcons.left() }
private val controlForwardIcon: @Composable () -> Painter = { MarketIcons.right() }

/**
 * Moves the pager on by one page after each autoplay duration, from the last page back to the
 * first, until the caller cancels it.
 */
private suspend fun autoplayJob(style: MarketCarouselStyle, pagerState: PagerState) {
  // Returns at once unless autoplay is the On variant, since only that variant carries a duration.
  val duration = (style.autoplaySetting as? Carousel.AutoplaySetting.On)?.duration ?: return
  while (true) {
    delay(duration)
    if (pagerState.pageCount > 0) {
      // The modulo wraps the last page to the first: with 5 pages, page 4 goes to page 0. The
      // pageCount check prevents a modulo by zero when there are no pages.
      pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
    }
  }
}

/**
 * Gives the distance, in pages, between a page and the current scroll position, including the
 * partial swipe. Example: with current page 2, an offset fraction of 0.3 and page 3, the result is
 * |2 - 3 + 0.3| = 0.7, and page 2 itself gets 0.3.
 */
internal fun calculatePageOffset(pagerState: PagerState, page: Int): Float =
  abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction)

@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun PagingIndicator(
  pagerState: PagerState,
  style: MarketPageIndicatorStyle,
  modifier: Modifier = Modifier,
) {
  Row(
      modifier = modifier.marketId(MarketCarouselId.PagingIndicator),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
  ) {
    // Draws one dot per page. The dot for currentPage uses the selected fill and height, so the
    // highlight moves only after the pager settles its current page.
    repeat(pagerState.pageCount) { iteration ->
      val (color, height) = if (pagerState.currentPage == iteration) {
        style.fillSelected.toComposeColor() to style.heightSelected.toComposeDp()
      } else {
        style.fill.toComposeColor() to style.height.toComposeDp()
      }
      Box(
          modifier = Modifier
              .padding(style.spacing.toComposeDp())
              .clip(CircleShape)
              .width(style.width.toComposeDp())
              .height(height)
              .background(color)
      )
    }
  }
}

private fun PagingIndicatorSetting.isOn(): Boolean = this == PagingIndicatorSetting.ON
private fun ControlButtonsSetting.isOn(): Boolean = this == ControlButtonsSetting.ON
private fun CenterAlignedSetting.isOn(): Boolean = this == CenterAlignedSetting.ON
/**
 * Autoplay is tested by type rather than by equality, because On holds a duration and is not a
 * single constant.
 */
private fun AutoplaySetting.isOn(): Boolean = this is Carousel.AutoplaySetting.On

@Preview
@Composable
fun MarketCarouselPreview() {
  // Previews a 150dp, five-page carousel in SCALE_PEEK mode across the preview themes, with plain
  // yellow cards as page content.
  MarketPreviewWrapper(
      previewMarketThemes()
  ) {
    // Scale peek view
    Box(Modifier.fillMaxWidth()) {
      MarketCarousel(
          CarouselHeight.Fixed(150.dp),
          rememberPagerState { 5 },
          style = MarketContext.marketStylesheet().carouselStyle(
              peekSetting = PeekSetting.SCALE_PEEK
          )
      ) { page ->
        Canvas(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = 4.dp)
                .background(Color.Yellow),
            onDraw = {})
      }
    }
  }
}
