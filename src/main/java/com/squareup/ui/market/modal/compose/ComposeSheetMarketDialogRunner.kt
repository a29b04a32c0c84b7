/*
 * Shows Compose content as a bottom sheet inside a dialog. ComposeSheetMarketDialogRunner is a
 * FrameLayout that hosts a ComposeView. It hands dialog handling to a private DialogRunner, which
 * wraps this layout in a SheetDialog and stretches the window over the usable screen area.
 * setContent renders Sheet, which places a swipeable panel at the bottom centre over a dimming
 * layer. Swiping the panel down, or tapping outside it, settles the swipe state on Hidden, and
 * that calls onDismiss. The measured panel height and the swipe offset together drive the anchors,
 * the panel's translation and the dimming alpha.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.squareup.ui.market.modal.compose

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.modal.BaseMarketDialogRunner
import com.squareup.ui.market.modal.MarketDialogRunnerImpl
import com.squareup.ui.market.modal.MarketModalPaddings
import com.squareup.ui.model.resources.FourDimenModel
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.getPreUpPostDownNestedScrollConnection
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Takes style and content and
 * overrides runner to show Compose content in a [SheetDialog]
 *
 * Currently this only supports edge-to-edge sheets.
 * See [MarketModalPaddings]
 */
internal class ComposeSheetMarketDialogRunner private constructor(
  context: Context,
  private val style: ModalSheetStyle,
  runnerDelegate: DialogRunner, // Primary class conform to API through delegation
) : FrameLayout(context), MarketModalPaddings,
  BaseMarketDialogRunner by runnerDelegate,
  ComposeMarketDialogRunner {

  /**
   * Secondary constructor is needed to avoid the reference of uninitialized property before the
   * super call.
   */
  constructor(context: Context, style: ModalSheetStyle) :
    this(context, style, DialogRunner())

  /**
   * The composition is disposed when this view is detached from its window, so content from
   * setContent does not outlive the dialog's window.
   */
  private val composeView = ComposeView(context).apply {
    setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnDetachedFromWindow
    )
  }

  init {
    // This must happen before any dialog is created, because doCreateDialog passes decorView into
    // SheetDialog as its content view.
    runnerDelegate.decorView = this
    id = R.id.market_modal_sheet_phone_decor
    addView(composeView)
  }

  override val modalPaddings: FourDimenModel
    get() = style.padding

  /**
   * Each call replaces the ComposeView's whole composition, and the inherited onDismiss is what
   * Sheet calls once it settles on Hidden.
   */
  override fun setContent(content: @Composable ((PaddingValues) -> Unit)) {
    composeView.setContent {
      Sheet(
        onDismiss = onDismiss,
        style = style,
        content = content
      )
    }
  }

  private class DialogRunner :
    MarketDialogRunnerImpl<ComposeSheetMarketDialogRunner, SheetDialog>(), BaseMarketDialogRunner {
    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): SheetDialog {
      return SheetDialog(context, decorView)
    }

    /**
     * Pins the window to the top-left and sizes it to the usable area. For example, a usable rect
     * of (0, 80, 1080, 2400) gives x=0, y=80, width=1080 and height=2320.
     */
    override fun updateDialogLocation(dialog: SheetDialog) {
      // The !! throws if the dialog has no window.
      with(dialog.window!!) {
        val lp = attributes
        lp.gravity = Gravity.TOP or Gravity.START

        val usableArea = calculateUsableArea(dialog.context)
        lp.x = usableArea.left
        lp.y = usableArea.top
        lp.width = usableArea.width()
        lp.height = usableArea.height()
        attributes = lp
      }
    }
  }
}

/**
 * Test tag of the full-size dimming layer drawn behind the sheet panel.
 */
const val COMPOSE_SHEET_TRANSLUCENCY = "MarketComposeSheetTranslucency"

@Composable fun Sheet(
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  style: ModalSheetStyle = MarketContext.marketStylesheet().narrowViewportSheetStyle,
  content: @Composable (PaddingValues) -> Unit
) {
  // Starts at 1 px rather than 0 because it is a divisor for the dimming fraction and the Shown
  // anchor before the first measurement; onSizeChanged keeps it at least 1.
  var sheetHeightPx by remember { mutableIntStateOf(1) }

  // Starts Shown, so there is no enter swipe. The offset runs from -sheetHeightPx when Shown to 0
  // when Hidden.
  val state = rememberSwipeableState(initialValue = SheetState.Shown)
  val nestedScrollConnection = remember(state) {
    state.getPreUpPostDownNestedScrollConnection()
  }
  val translucencyColor: State<Color> = remember {
    derivedStateOf {
      val backgroundColor = style.dimmingColor.toComposeColor()
      // The dimming alpha scales with how far the sheet is raised. With a height of 800 and an
      // offset of -400, the fraction is 0.5, so the dimming colour is drawn at half its style
      // alpha. At offset 0 (Hidden) it is fully transparent.
      val fraction = (-state.offset.value / sheetHeightPx).coerceIn(0f, 1f)
      backgroundColor.copy(alpha = backgroundColor.alpha * fraction)
    }
  }
  val anchors = remember {
    // Reading sheetHeightPx here recomputes the anchors whenever the panel is measured again, so
    // Shown always sits at minus the current height.
    derivedStateOf {
      mapOf(
          -sheetHeightPx.toFloat() to SheetState.Shown,
          0f to SheetState.Hidden
      )
    }
  }

  val updatedOnDismiss by rememberUpdatedState(newValue = onDismiss)
  // Reacts only to settled values. rememberUpdatedState lets a new onDismiss lambda be used
  // without restarting this effect.
  LaunchedEffect(key1 = state) {
    snapshotFlow { state.currentValue }
        .collectLatest {
          if (it == SheetState.Hidden) updatedOnDismiss()
        }
  }

  val coroutineScope = rememberCoroutineScope()

  // Bounds of the panel within the outer Box, used to tell taps on the sheet apart from taps
  // outside it.
  var sheetPositionInParent by remember { mutableStateOf(Rect.Zero) }

  // Vertical drags anywhere in the box move the swipe state, and nested scroll from the content
  // goes through the connection built from that state. On release, passing 30% of the distance
  // between the two anchors settles on the other anchor.
  Box(
      modifier = modifier
          .fillMaxSize()
          .nestedScroll(nestedScrollConnection)
          .swipeable(
              state = state,
              anchors = anchors.value,
              orientation = Orientation.Vertical,
              thresholds = { _, _ -> FractionalThreshold(0.3f) }
          ),
      contentAlignment = Alignment.BottomCenter
  ) {
    // This layer fills the box behind the panel. A tap outside the panel's bounds animates to
    // Hidden, and the LaunchedEffect above then calls onDismiss.
    Box(
        modifier = Modifier
            .testTag(COMPOSE_SHEET_TRANSLUCENCY)
            .fillMaxSize()
            .drawBehind { drawRect(color = translucencyColor.value) }
            .pointerInput(Unit) {
              detectTapGestures(
                  onTap = { offset ->
                    if (!sheetPositionInParent.contains(offset)) {
                      coroutineScope.launch { state.animateTo(targetValue = SheetState.Hidden) }
                    }
                  }
              )
            }
    )
    // The panel's vertical shift is height plus offset. Shown (offset -800, height 800) gives 0,
    // resting at the bottom. Hidden (offset 0) gives 800, fully below the box. The measured height
    // includes the bottom margin because that padding comes later in the chain.
    Column(
        modifier = Modifier
            .sheetSize(width = style.width.toComposeDp(), maxHeightFraction = style.maxHeightFraction)
            .onSizeChanged { // IntSize
              // Keep the height at least 1 px; it is used as a divisor and as a swipe anchor.
              sheetHeightPx = it.height.coerceAtLeast(1)
            }
            .offset { IntOffset(0, (sheetHeightPx + state.offset.value).toInt()) }
            .onPlaced { sheetPositionInParent = it.boundsInParent() }
            .padding(bottom = style.marginBottom.toComposeDp()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      // The handle and the content background share one indication state.
      val indicationState = rememberVisualIndicationState()
      Spacer(
          Modifier
              .padding(style.handle.padding.toComposePaddingValues())
              .size(
                  width = style.handle.width.toComposeDp(),
                  height = style.handle.height.toComposeDp()
              )
              .align(Alignment.CenterHorizontally)
              .background(
                  rectangleStyle = style.handle.shape,
                  indicationState = indicationState
              )
      )
      // propagateMinConstraints passes the box's full-width minimum down to the content. The style
      // padding is handed to content so that the content applies it itself.
      Box(
          modifier = Modifier
              .fillMaxWidth()
              .background(style.background, indicationState),
          contentAlignment = Alignment.TopStart,
          propagateMinConstraints = true
      ) {
        content(style.padding.toComposePaddingValues())
      }
    }
  }
}

/**
 * Appends a SheetSizeElement; the width and height limits are enforced by the SheetSizeModifier
 * node it creates.
 */
fun Modifier.sheetSize(
  width: Dp,
  maxHeightFraction: Float
) = this then SheetSizeElement(width, maxHeightFraction)
