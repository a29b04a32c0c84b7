/*
 * Builds a modal's root view, which also serves as the dialog runner through delegation to the
 * nested DialogRunner. At construction it picks a layout from screen-width breakpoints and decides
 * whether the modal fills the height or the whole screen. It then wraps the content in a rounded
 * border child, and its own background is the dimming overlay. Custom measuring sizes that child
 * from the layout's width rule and the display width. The DialogRunner creates a
 * PartialModalDialog and places its window over the usable screen area, clipped to the cover area
 * when one is set.
 */
package com.squareup.ui.market.modal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.ComponentDialog
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.scaleOpacity
import com.squareup.ui.market.core.theme.styles.MarketModalLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlin.math.min

/**
 * Renders a [MarketDialogRunner] in a [ComponentDialog] like a modal, see [PartialModalDialog].
 *
 * The [decorView] is styled with this [MarketModalStyle]'s background, positioning and padding.
 * The [contentView] may be filled in with any views.
 */
@SuppressLint("ViewConstructor")
internal class MarketModalDialogRunner private constructor(
  context: Context,
  private val fullHeight: Boolean,
  private val style: MarketModalStyle,
  private val runner: DialogRunner
) :
    FrameLayout(context),
    MarketModalPaddings,
    MarketDialogRunner by runner {

  /**
   * The runner must exist before this view does, so the full-screen theme choice repeats the same
   * breakpoint selection that init performs through chooseModalLayout.
   */
  constructor(context: Context, fullHeight: Boolean, style: MarketModalStyle) : this(
      context,
      fullHeight,
      style,
      DialogRunner(style, isFullScreen(fullHeight, context, style))
  )

  /**
   * This is the only child of this view; it holds at most one content view and carries the layout
   * background, while this view's own background is the overlay.
   */
  private val borderView: FrameLayout = FrameLayout(context)

  private val layout: MarketModalLayoutStyle

  private val usesFullHeight: Boolean

  private val usesFullScreen: Boolean

  override val modalPaddings: FourDimenModel

  init {
    runner.decorView = this
    // The layout is chosen once from the display width at construction time and is not chosen
    // again later.
    layout = chooseModalLayout(context, style)

    // For example, fullHeight false with forceFullHeight true still fills the height, and if
    // usesAllWidthAvailable is also true the modal is full screen.
    usesFullHeight = fullHeight || layout.forceFullHeight
    usesFullScreen = layout.usesAllWidthAvailable && usesFullHeight

    // Bottom padding stays 0 because the bottom margin is instead subtracted from the height in
    // measureChildWithMargins.
    if (!usesFullScreen) {
      decorView.setPadding(
          layout.margins.left(context)?.toOffset(context) ?: 0,
          layout.margins.top?.toOffset(context) ?: 0,
          layout.margins.right(context)?.toOffset(context) ?: 0,
          0
      )
      // Inset by the layout margins and clip the content to the rounded background.
      borderView.clipToOutline = true
    }

    // Descendants read these paddings through findModalPaddings, which walks up to the first
    // ancestor implementing MarketModalPaddings.
    modalPaddings = layout.padding

    // A full-screen modal swaps in a zero-radius shape so that no corners are rounded against the
    // screen edges.
    borderView.background =
        (if (usesFullScreen) layout.background.copy(shape = MarketRoundedCornerShape(0.mdp)) else
          layout.background).toDrawable(context)

    addView(
        borderView,
        LayoutParams(
            MATCH_PARENT,
            if (usesFullHeight) MATCH_PARENT else WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL
        )
    )
  }

  /**
   * The getter returns the single child or null, and the setter replaces whatever child is already
   * there.
   */
  internal var childView: View?
    get() = if (borderView.childCount == 0) null else borderView.getChildAt(0)!!
    set(value) {
      borderView.removeAllViews()
      borderView.addView(value)
    }

  /**
   * FrameLayout's measuring calls this for its children; it always measures borderView and ignores
   * the passed child and used sizes. The reference width is the display width rather than the spec
   * size.
   */
  override fun measureChildWithMargins(
    child: View?,
    parentWidthMeasureSpec: Int,
    widthUsed: Int,
    parentHeightMeasureSpec: Int,
    heightUsed: Int
  ) {
    val parentMode = MeasureSpec.getMode(parentWidthMeasureSpec)
    val parentWidth = context.resources.displayMetrics.widthPixels
    val childWidthMeasureSpec: Int =
      if (parentMode == MeasureSpec.UNSPECIFIED) {
        // An unbounded parent is capped at the display width.
        MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST)
      } else {
        when (val width = layout.width) {
          is ModalWidth.Fill -> getChildWidthMeasureSpec(
            parentWidthMeasureSpec,
            parentWidth,
            parentMode,
            0.mdp,
          )
          is ModalWidth.Fixed -> getChildWidthMeasureSpec(
            parentWidthMeasureSpec,
            parentWidth,
            parentMode,
            width.dp
          )

          is ModalWidth.PercentageOfGivenWidth -> {
            // For example, a 1080px display with percentage 0.5 gives 540px in the parent's mode,
            // without subtracting padding.
            MeasureSpec.makeMeasureSpec((parentWidth * width.percentage).toInt(), parentMode)
          }

          is ModalWidth.WrapContent -> MeasureSpec.makeMeasureSpec(
            parentWidth,
            MeasureSpec.AT_MOST
          )
        }
      }

    val availableHeight = MeasureSpec.getSize(parentHeightMeasureSpec)
      .let { availableHeightAfterMargins ->
        // Leave room for the vertical margins unless the modal covers the whole screen.
        if (!usesFullScreen) {
          // For example, a 2000px spec with 48px top and bottom margins leaves 1904px.
          availableHeightAfterMargins - (layout.margins.top?.toSize(context) ?: 0) - (layout.margins.bottom?.toSize(context) ?: 0)
        } else {
          availableHeightAfterMargins
        }
      }

    // Clamping to at least 1 keeps the spec valid when the margins exceed the height, and EXACTLY
    // makes a full-height modal fill it.
    val childHeightMeasureSpec =
      MeasureSpec.makeMeasureSpec(
          availableHeight.coerceAtLeast(1),
          if (usesFullHeight) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
      )
    borderView.measure(childWidthMeasureSpec, childHeightMeasureSpec)
  }

  /**
   * The available width is the spec size minus this view's padding, which holds the side margins
   * unless the modal is full screen. The result is then clamped to between 0 and the display
   * width. For example, a 1080px spec, 32px side padding and a 900px fixed width give min(900,
   * 1016) = 900.
   */
  private fun getChildWidthMeasureSpec(
    parentWidthMeasureSpec: Int,
    parentWidth: Int,
    parentMode: Int,
    widthModel: DimenModel,
  ): Int {
    val availableWidth =
      MeasureSpec.getSize(parentWidthMeasureSpec).minus(paddingLeft).minus(paddingRight)
        .let { availableWidthAfterPadding ->
          // Cap at the requested width unless the layout takes all the available width.
          if (!layout.usesAllWidthAvailable) {
            min(widthModel.toSize(context), availableWidthAfterPadding)
          } else {
            availableWidthAfterPadding
          }
        }

    return MeasureSpec.makeMeasureSpec(
      availableWidth.coerceIn(0, parentWidth),
      parentMode
    )
  }

  /**
   * PartialModalDialog's animators call this with values between 0 and 1, scaling the overlay
   * color's opacity.
   */
  internal fun updateOverlayOpacity(factor: Float) {
    setBackgroundColor((style.overlayColor.scaleOpacity(factor)).hex)
  }

  /**
   * @param style the modal style
   * @param isFullScreen if the modal covers the whole screen or not
   */
  class DialogRunner(
    val style: MarketModalStyle,
    private val isFullScreen: Boolean
  ) :
      MarketDialogRunnerImpl<MarketModalDialogRunner, PartialModalDialog>(),
      MarketDialogRunner {

    /**
     * This rect is reused on each placement and holds the window bounds last applied.
     */
    internal val effectiveCoverArea = Rect()

    /**
     * Content is stored as the decor view's child, so the getter needs content to have been set
     * first.
     */
    override var contentView: View
      get() = decorView.childView!!
      set(value) {
        decorView.childView = value
      }

    /**
     * The full-screen flag, fixed at construction, selects between the full and partial modal
     * themes.
     */
    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): PartialModalDialog = PartialModalDialog(
      context,
      decorView,
      style.enterAnimation,
      style.exitAnimation,
      if (isFullScreen)
        R.style.MarketFullModal else R.style.MarketPartialModal
    )

    /**
     * For example, a usable area of (0,0,1080,2200) with a cover area of (0,100,1080,1500) places
     * the window at y=100 with height 1400. Rect.intersect leaves the rect unchanged when the two
     * do not overlap.
     */
    override fun updateDialogLocation(dialog: PartialModalDialog) {
      dialog.window!!.apply {
        val usableRect =
            calculateUsableArea(context, false)
        effectiveCoverArea.set(usableRect)
        if (coverArea.height() > 0 && coverArea.width() > 0) {
          effectiveCoverArea.intersect(coverArea)
        }

        val params =
            WindowManager.LayoutParams()
                .apply {
                  // Copying keeps the theme's existing window flags; only the position and size
                  // are overridden.
                  copyFrom(attributes)
                  x = effectiveCoverArea.left
                  y = effectiveCoverArea.top
                  width = effectiveCoverArea.width()
                  height = effectiveCoverArea.height()
                  // TOP|START gravity makes x and y offsets from the top-left corner.
                  gravity = Gravity.TOP or Gravity.START
                }
        attributes = params
      }
    }
  }
}
