package com.squareup.ui.market.modal

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.scaleOpacity
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

/**
 * Decor view of a phone sheet dialog. It handles opening and closing animations, background
 * dimming, and some touch handling.
 */
internal class SheetMarketDialogRunner private constructor(
  context: Context,
  style: ModalSheetStyle,
  runnerDelegate: DialogRunner,
) : NestedScrollView(context), MarketModalPaddings, MarketDialogRunner by runnerDelegate {

  constructor(
    context: Context,
    style: ModalSheetStyle,
  ) : this(context, style, DialogRunner())

  /**
   * State of the sheet, which decides how it reacts to content height changes and scrolling.
   */
  private enum class SheetState {
    /** Sheet is animating in from off screen. */
    AnimatingIn,

    /** Sheet is on screen and can change height with content, if changed. */
    Showing,

    /** Sheet is animating off screen. */
    AnimatingOut,
  }

  /**
   * Tracks the current nested scroll gesture.
   */
  private enum class NestedScrollState {
    /** No touch-driven nested scroll is in progress. */
    None,

    /** A touch-driven nested scroll is in progress. */
    FingerDown,

    /** onNestedPreFling saw a downward fling during the current nested scroll. */
    FlingDown,
  }

  /**
   * Scroll geometry for the sheet: scrollY runs from 0 (fully hidden) to possibleScroll (fully
   * shown).
   */
  private inner class Metrics {
    val minimumFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    val viewportHeight
      get() = height - paddingTop - paddingBottom
    val possibleScroll
      get() = spacingContainer.height - viewportHeight
    /**
     * Fraction of the sheet in view, from 0 to 1; a non-positive possibleScroll gives 0 rather
     * than dividing by zero or a negative number.
     */
    val showingFactor
      get() = if (possibleScroll <= 0) 0f else scrollY.toFloat() / possibleScroll
    val showingAtFull
      get() = scrollY >= possibleScroll
    val hidingAtFull
      get() = scrollY <= 0
    /**
     * True when less than half of the sheet is showing, so a release snaps it hidden.
     */
    val isPastThreshold: Boolean
      get() = showingFactor < 0.5f
  }

  private val metrics = Metrics()

  private var nestedScrollState = NestedScrollState.None

  private var sheetState = SheetState.AnimatingIn

  /**
   * A fixed width for the sheet, or 0 to take up the available width.
   */
  private val sheetWidth =
    if (style.width == 0.mdp) 0 else style.width.toSize(context)

  private var requestingChildFocus: Boolean = false
  private var childView: View? = null
  private val dimmingColor: MarketColor = style.dimmingColor
  override val modalPaddings: FourDimenModel = style.padding
  private val maxHeightFraction = style.maxHeightFraction
  private val marginBottom = style.marginBottom.toSize(context)

  /** Sheet view; Add children directly here. */
  internal val sheet: FrameLayout = run {
    val handleTopPadding = style.handle.padding.top?.toSize(context) ?: 0
    val handleBottomPadding = style.handle.padding.bottom?.toSize(context) ?: 0
    // The sheet's top padding reserves the handle height plus its top and bottom padding; the
    // background is given the same value so its fill begins below the handle.
    val top = style.handle.height.toSize(context) + handleTopPadding + handleBottomPadding
    FrameLayout(context).apply {
      setPadding(0, top, 0, marginBottom)
      background = createSheetBackground(context, style, top, marginBottom)
    }
  }

  /**
   * Container to measure the sheet in a larger context.
   *
   * Measurement takes an interesting turn for this dialog runner. Specifically, it wants to be
   * scrollable. In order to do this, it must allow the sheet to add virtual empty space above
   * the actual content visible to the user, in order to hide it.
   *
   * A spacing container will have double the height of the content embedded.
   */
  private val spacingContainer = SpacingContainer(context, sheet).apply {
    onContentHeightChanged = this@SheetMarketDialogRunner::onContentHeightChanged
  }

  init {
    runnerDelegate.decorView = this
    setId(R.id.market_modal_sheet_phone_decor)

    addView(spacingContainer, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

    // Sets the initial dimming from scroll 0, so the backdrop starts fully transparent.
    updateStateForScrollPosition()
  }

  private fun setChildView(value: View?) {
    childView?.let(sheet::removeView)
    childView = value
    childView?.let { sheet.addView(it, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)) }
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    val horizontalPadding = when {
      // If the caller didn't specify a width, add no horizontal padding.
      MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED -> 0

      // If a width was specified, center the sheet content.
      sheetWidth > 0 -> (MeasureSpec.getSize(widthMeasureSpec) - sheetWidth).coerceAtLeast(0) / 2

      // If custom width is not set, take up the space available.
      else -> 0
    }
    setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)

    // Must be set before super.onMeasure, because the spacing container reads it while measuring
    // the sheet.
    spacingContainer.maximumSheetHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
      MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> {
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        // E.g. a 2000 height with a 0.9 fraction caps the sheet at 1800.
        maxHeight.scaledBy(maxHeightFraction)
      }
      else -> Int.MAX_VALUE
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // Pad the top with the space left over, so the sheet rests against the bottom.
    val leftOver = (measuredHeight - sheet.measuredHeight).coerceAtLeast(0)
    // Runs after measuring because it needs the sheet's measured height; it pushes the viewport
    // down so the sheet sits at the bottom.
    setPadding(paddingLeft, leftOver, paddingRight, paddingBottom)
  }

  private fun Int.scaledBy(scale: Float): Int = (this * scale).roundToInt()

  override fun onScrollChanged(
    l: Int,
    t: Int,
    oldl: Int,
    oldt: Int
  ) {
    super.onScrollChanged(l, t, oldl, oldt)
    // Dimming follows the scroll, so it fades in and out along with the sheet.
    updateStateForScrollPosition()
    when {
      // When animating in, switch to showing once the sheet is fully shown.
      sheetState == SheetState.AnimatingIn && metrics.showingAtFull -> {
        sheetState = SheetState.Showing
      }
      // When animating out, dismiss once the sheet is fully hidden.
      sheetState == SheetState.AnimatingOut && metrics.hidingAtFull -> {
        // Posted so the dismissal does not run inside the scroll callback.
        post { onDismiss() }
      }
    }
  }

  private fun updateStateForScrollPosition() {
    val colorScaledByShowingFactor = dimmingColor.scaleOpacity(metrics.showingFactor)
    setBackgroundColor(colorScaledByShowingFactor.hex)
  }

  /**
   * This dialog should stay relatively in the same place as its content changes. To accomplish
   * this, when content changes, adjust the scroll to behave like this to maintain the content's
   * place.
   */
  fun onContentHeightChanged() {
    when (sheetState) {
      SheetState.AnimatingIn -> scrollToShow()
      // While showing, the scroll jumps without animation so the sheet stays in place as its
      // content height changes.
      SheetState.Showing -> scrollToShowWithoutAnimation()
      SheetState.AnimatingOut -> { /* Keep animating out. */
      }
    }
  }

  override fun onStartNestedScroll(
    child: View,
    target: View,
    axes: Int,
    type: Int
  ): Boolean {
    val startedNestedScroll = super.onStartNestedScroll(child, target, axes, type)
    if (startedNestedScroll && type == ViewCompat.TYPE_TOUCH) {
      nestedScrollState = NestedScrollState.FingerDown
    }
    return startedNestedScroll
  }

  /**
   * When a touch-driven nested scroll ends, hide the sheet after a downward fling, otherwise snap
   * it to shown or hidden.
   */
  override fun onStopNestedScroll(
    target: View,
    type: Int
  ) {
    super.onStopNestedScroll(target, type)
    if (type == ViewCompat.TYPE_TOUCH) {
      when (nestedScrollState) {
        // A fling down hides the sheet.
        NestedScrollState.FlingDown -> scrollToHide()
        else -> snapToShowOrHide()
      }
      nestedScrollState = NestedScrollState.None
    }
  }

  override fun onNestedPreFling(
    target: View,
    velocityX: Float,
    velocityY: Float
  ): Boolean {
    // A negative velocityY counts as a downward fling here; it only counts while the sheet is not
    // fully shown and at least the system minimum fling speed.
    if (metrics.showingAtFull.not() && -velocityY >= metrics.minimumFlingVelocity) {
      nestedScrollState = NestedScrollState.FlingDown
    }
    return super.onNestedPreFling(target, velocityX, velocityY)
  }

  /**
   * Only passes on the unconsumed vertical scroll while a finger is down; otherwise the
   * unconsumed part is dropped.
   */
  override fun onNestedScroll(
    target: View,
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
    type: Int,
    consumed: IntArray
  ) {
    super.onNestedScroll(
      target,
      dxConsumed,
      dyConsumed,
      dxUnconsumed,
      when (nestedScrollState) {
        // Leftover scroll from the child only moves the sheet while a finger is down, so fling
        // momentum from content never drags the sheet.
        NestedScrollState.FingerDown -> dyUnconsumed
        else -> 0
      },
      type,
      consumed
    )
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // Taps and flings the detector handles skip snapping and the default scroll handling.
    if (detector.onTouchEvent(ev)) return true

    if (ev.action == MotionEvent.ACTION_UP) {
      snapToShowOrHide()
    }

    return super.onTouchEvent(ev)
  }

  private fun snapToShowOrHide() {
    if (metrics.isPastThreshold) {
      scrollToHide()
    } else {
      scrollToShow()
    }
  }

  private fun scrollToShowWithoutAnimation() {
    post {
      if (!metrics.showingAtFull) {
        scrollTo(0, metrics.possibleScroll)
      }
    }
  }

  /**
   * Smoothly scrolls the sheet fully into view, unless it already is.
   */
  private fun scrollToShow() {
    post {
      if (!metrics.showingAtFull) {
        smoothScrollTo(0, metrics.possibleScroll, 300)
      }
    }
  }

  private fun scrollToHide() {
    post {
      // Setting the state before scrolling makes onScrollChanged dismiss once the scroll reaches
      // 0; if already at 0 there is no scroll event, so dismissal happens right here.
      sheetState = SheetState.AnimatingOut
      if (metrics.hidingAtFull) {
        onDismiss()
      } else {
        smoothScrollTo(0, 0, 300)
      }
    }
  }

  override fun requestChildFocus(
    child: View?,
    focused: View?
  ) {
    requestingChildFocus = true
    super.requestChildFocus(child, focused)
    requestingChildFocus = false
  }

  override fun scrollBy(
    x: Int,
    y: Int
  ) {
    // Scrolls asked for while focus moves to a child are ignored, so giving focus to a child does
    // not move the sheet.
    if (requestingChildFocus) return
    super.scrollBy(x, y)
  }

  private val detector = GestureDetectorCompat(
    context,
    object : NullableEventGestureListenerWrapper() {

      override fun onSingleTapUp(event: MotionEvent): Boolean {
        return if (isOutsideSheet(event.x.roundToInt(), event.y.roundToInt())) {
          onDismiss()
          true
        } else {
          super.onSingleTapUp(event)
        }
      }

      override fun onFlingCompat(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
      ): Boolean {
        // Negative velocityY shows the sheet; zero or positive hides it.
        if (velocityY < 0) {
          scrollToShow()
        } else {
          scrollToHide()
        }
        return true
      }

      // The area left of, right of or above the sheet counts as outside; below is not checked.
      private fun isOutsideSheet(
        x: Int,
        y: Int
      ) = x < paddingLeft ||
        x > width - paddingRight ||
        y < paddingTop
    }
  )

  fun animateIn() {
    sheetState = SheetState.AnimatingIn
    // Reset the scroll to zero on the animation to produce a smooth motion.
    scrollY = 0
    post {
      scrollY = 0
      // Scrolling by the sheet's height reaches possibleScroll, since the spacing container is
      // twice that height.
      smoothScrollTo(0, sheet.measuredHeight, 300)
    }
  }

  /**
   * Runs a [PhoneSheetDialog] with a [SheetMarketDialogRunner] as its decor view.
   */
  @Suppress("MagicNumber")
  internal class DialogRunner : AnchoredMarketDialogRunnerImpl<SheetMarketDialogRunner, PhoneSheetDialog>(),
    MarketDialogRunner {

    override var contentView: View
      get() = decorView.childView!!
      set(value) {
        (decorView).setChildView(value)
      }

    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): PhoneSheetDialog {
      val decorView = decorView
      return PhoneSheetDialog(context, decorView)
    }

    override fun updateDialogLocation(dialog: PhoneSheetDialog) {
      dialog.window!!.apply {
        val dialogPositionParams = attributes.apply {
          // Size dialog to screen.
          gravity = Gravity.TOP or Gravity.START
          x = 0
          y = 0
          width = MATCH_PARENT
          height = MATCH_PARENT
        }

        attributes = dialogPositionParams
      }
    }
  }
}
