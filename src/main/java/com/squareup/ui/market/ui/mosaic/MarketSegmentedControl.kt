/*
 * Declares a segmented control: the model gathers segments in order through segment() and records
 * the index of at most one selected segment. The Ref renders a ConstraintLayout that holds one
 * shared highlight view plus one text view per segment. Each segment sits between evenly spaced
 * vertical guidelines, and the highlight is pinned to the selected segment's start and end. On
 * bind, views are matched to segments by index. All constraints are rebuilt when the count
 * changes; when only the selection moves, the highlight is animated across with ChangeBounds.
 * Style values are fixed at createView, so a style change forces a new view.
 */
package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.mosaic.core.UiModelContext
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.internal.utils.dimens.updatePadding
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.ui.extensions.toColorModel
import com.squareup.ui.market.ui.extensions.toSquareTextAppearanceModel
import com.squareup.ui.market.ui.views.textfield.LineHeightsInt
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.setPadding
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.TextAppearanceModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.drawables.rectangle
import com.squareup.ui.utils.fonts.setTextAppearance
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Adds a segmented control model to this context, configured by [block].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public fun <P : Any> UiModelContext<P>.marketSegmentedControl(
  isEnabled: Boolean = true,
  truncating: MarketLabel.TruncatingMode = MarketLabel.TruncatingMode.NONE,
  maxLines: Int = Int.MAX_VALUE,
  style: MarketSegmentedControlStyle = marketStylesheet().segmentedControlStyle,
  block: MarketSegmentedControl.Model<P>.() -> Unit
) {
  // The block is where segments are added through segment(); they are appended in call order, and
  // that order sets their left-to-right slots.
  val model = MarketSegmentedControl.Model(createParams(), isEnabled, truncating, maxLines, style)
  model.block()
  add(model)
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketSegmentedControl {

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    var isEnabled: Boolean,
    var truncating: MarketLabel.TruncatingMode,
    var maxLines: Int,
    var style: MarketSegmentedControlStyle,
    internal val segments: MutableList<Segment> = mutableListOf(),
    internal var selectedIndex: Int = -1
  ) : StandardUiModel<ConstraintLayout, P>() {

    /**
     * selectedIndex stays -1 until a segment is added with isSelected set, so -1 means nothing is
     * selected.
     */
    private val hasSelection: Boolean get() = selectedIndex >= 0

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    fun segment(
      text: TextModel<String>,
      isSelected: Boolean = false,
      onClick: () -> Unit
    ) {
      if (isSelected) {
        // A second selected segment throws IllegalArgumentException naming both indices; for
        // example, segments 0 (selected), 1 and then 2 (selected) fail with "(0 + 2)".
        require(!hasSelection) { "Segmented Control cannot contain two selected segments ($selectedIndex + ${segments.size})" }
        // segments.size before the append is the index the new segment is about to take.
        selectedIndex = segments.size
      }
      segments += Segment(text, onClick)
    }

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    /**
     * A model with no selected segment is reported here; the Ref's setBackgroundConstraints
     * indexes segmentViews with selectedIndex, so it needs a valid one.
     */
    override fun check(): String? = if (!hasSelection) {
      "No segment selected"
    } else {
      super.check()
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    data class Segment(
      val text: TextModel<String>,
      val onClick: () -> Unit
    )
  }

  // Keeps the drawable but removes its shadow outline.
  private fun Drawable.withNoOutline(): DrawableWrapper {
    // An outline with alpha 0 casts no shadow, so a segment keeps its elevation (set in the
    // creation lambda) without drawing a shadow of its own.
    return object : DrawableWrapper(this) {
      override fun getOutline(outline: Outline) {
        outline.setRect(bounds)
        outline.alpha = 0f
      }
    }
  }

  class Ref(context: Context) : StandardViewRef<Model<*>, ConstraintLayout>(context) {
    /**
     * Holds the segment text views in the same order as the model's segments, so index i of one
     * matches index i of the other.
     */
    private val segmentViews = mutableListOf<TextView>()
    /**
     * Copy of the last bound selection, compared on the next bind to see whether the highlight
     * must move; it starts at -1.
     */
    private var selectedIndex = -1
    /**
     * These lateinit fields are filled in createView, which must run before doBind reads them.
     */
    private lateinit var bucketPadding: FourDimenModel
    private lateinit var segmentCreationLambda: (Model.Segment) -> TextView
    private lateinit var backgroundView: View
    /**
     * Placeholder value, always replaced by the style's selectionAnimationDuration in createView.
     */
    private var animationDuration = 500

    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean = super.canUpdateTo(currentModel, newModel)
      && currentModel.style == newModel.style

    override fun createView(
      context: Context,
      model: Model<*>
    ): ConstraintLayout {
      // The creation lambda captures maxLines, truncating and the style-derived drawables once, so
      // later changes to maxLines or truncating reach only segments created after this point.
      segmentCreationLambda =
        generateSegmentCreationLambda(model.maxLines, model.truncating, model.style)
      animationDuration = model.style.selectionAnimationDuration
      bucketPadding = model.style.containerPadding

      return ConstraintLayout(context).apply {
        background = containerBackgroundFor(model.style).toDrawable(context)
        setPadding(0, 0, 0, 0)

        // The highlight is added before any segment, so with equal elevation the segments draw
        // above it in child order.
        backgroundView = View(context).apply {
          id = View.generateViewId()
          background = selectedSegmentBackgroundFor(model.style).toDrawable(context)
          elevation = model.style.selectedSegmentElevation.toFloat(context)
        }
        addView(backgroundView)
      }
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)

      androidView.isEnabled = newModel.isEnabled

      // Compared with the Ref's own copy rather than oldModel, so the very first bind also counts
      // as a change whenever a segment is selected.
      val selectedIndexChanged = selectedIndex != newModel.selectedIndex
      selectedIndex = newModel.selectedIndex
      val needsRelayout = updateSegmentViews(oldModel, newModel)
      fixLayout(needsRelayout, selectedIndexChanged)
    }

    private fun updateSegmentViews(
      oldModel: Model<*>?,
      newModel: Model<*>
    ): Boolean {
      // True for any change in count, removals included, and that triggers a full constraint
      // rebuild.
      val added = segmentViews.size != newModel.segments.size
      var i = 0

      if (oldModel != null) {
        // Update views
        while (i < min(segmentViews.size, newModel.segments.size)) {
          // Pairs old and new segments by position, so only text or click lambdas that differ at
          // the same index are reapplied.
          updateSegment(
            segmentViews[i],
            oldModel.segments[i],
            newModel.segments[i]
          )
          i++
        }
      }

      // Add new ones
      while (i < newModel.segments.size) {
        val segment = newModel.segments[i]
        val view = segmentCreationLambda(segment)
        androidView.addView(view)
        segmentViews.add(view)
        i++
      }

      // Remove extraneous ones
      while (segmentViews.size > newModel.segments.size) {
        // Views are removed from the end; for example, 4 views and 2 segments removes index 3 and
        // then index 2.
        androidView.removeView(segmentViews.removeLast())
      }
      return added
    }

    private fun generateSegmentCreationLambda(
      maxLines: Int,
      truncating: MarketLabel.TruncatingMode,
      style: MarketSegmentedControlStyle
    ): (Model.Segment) -> TextView {
      val backgroundModel = segmentBackgroundFor(style)
      val appearance = segmentTextAppearanceModelFor(style).toAppearance(context)
      val itemPadding = style.segmentPadding

      // Each new view gets a fresh generated id, which recreateConstraints and
      // setBackgroundConstraints use to address it.
      return { segment ->
        AppCompatTextView(context).apply {
          id = View.generateViewId()
          setTextAppearance(appearance)

          gravity = Gravity.CENTER
          setPadding(itemPadding)
          // When the text style has a positive line height, extra top and bottom padding is added
          // on top of segmentPadding so the text fits that line height.
          if (appearance.lineHeight.roundToInt() > 0) {
            LineHeightsInt.fitIntoLineHeight(paint, appearance.lineHeight.roundToInt()) { top, bottom ->
              updatePadding(top = paddingTop + top, bottom = paddingBottom + bottom)
            }
          }

          ellipsize = truncating.mode
          this.maxLines = maxLines

          background = backgroundModel.toDrawable(context).withNoOutline()
          // Same Z as the highlight, so the segments stay above it by child order rather than
          // being hidden beneath it.
          elevation = backgroundView.elevation
          updateSegment(this, null, segment)
        }
      }
    }

    private fun updateSegment(
      view: TextView,
      oldSegment: Model.Segment?,
      newSegment: Model.Segment
    ) {
      // Text is evaluated again only when the text model is new or differs from the old one.
      ifChangedOrNew(oldSegment?.text, newSegment.text) { textModel ->
        view.text = textModel.evaluate(context)
      }

      ifChangedOrNew(oldSegment?.onClick, newSegment.onClick) { onClick ->
        view.onClickDebounced { onClick() }
      }
      // This runs on every bind for every kept segment, copying the container's enabled flag that
      // doBind set before this call.
      view.isEnabled = androidView.isEnabled
      view.isClickable = androidView.isEnabled
    }

    private fun fixLayout(needsRelayout: Boolean, selectedChanged: Boolean) {
      when {
        // A full rebuild also places the highlight, so when the count changed the highlight jumps
        // without animating, even if the selection moved too.
        needsRelayout -> {
          ConstraintSet().also { layout ->
            recreateConstraints(layout)
            setBackgroundConstraints(layout)
          }.applyTo(androidView)
        }
        selectedChanged -> {
          // The transition must start before the new constraints are applied so the change is
          // animated; targeting only the highlight keeps the segments from moving.
          ChangeBounds().apply {
            duration = animationDuration.toLong()
            addTarget(backgroundView)
          }.let { transition -> TransitionManager.beginDelayedTransition(androidView, transition) }

          ConstraintSet().also { layout ->
            layout.clone(androidView)
            setBackgroundConstraints(layout)
          }.applyTo(androidView)
        }
      }
    }

    private fun recreateConstraints(cs: ConstraintSet) {

      // Builds n+1 guidelines at i/n of the width; for example, 3 segments give 0, 1/3, 2/3 and 1,
      // and segment i spans guidelines i to i+1.
      val guidelines: IntArray = IntArray(segmentViews.size + 1) { i ->
        val guideline = View.generateViewId()

        cs.create(guideline, ConstraintSet.VERTICAL_GUIDELINE)
        cs.setGuidelinePercent(guideline, i.toFloat() / segmentViews.size)

        return@IntArray guideline
      }

      // The container padding becomes margins on each segment, which insets it within its slot;
      // all four sides must be set, or the !! throws.
      val left = bucketPadding.left(context)!!.toSize(context)
      val top = bucketPadding.top!!.toSize(context)
      val right = bucketPadding.right(context)!!.toSize(context)
      val bottom = bucketPadding.bottom!!.toSize(context)

      segmentViews.forEachIndexed { i, view ->
        with(cs) {
          val segmentId = view.id
          constrainWidth(segmentId, MATCH_CONSTRAINT)
          constrainHeight(segmentId, WRAP_CONTENT)

          connect(segmentId, LEFT, guidelines[i], LEFT, left)
          connect(segmentId, RIGHT, guidelines[i + 1], RIGHT, right)
          connect(segmentId, TOP, PARENT_ID, TOP, top)
          connect(segmentId, BOTTOM, PARENT_ID, BOTTOM, bottom)
        }
      }
      // The highlight uses the same top and bottom margins as the segments, so vertically it
      // matches their inset from the container.
      cs.connect(backgroundView.id, TOP, PARENT_ID, TOP, top)
      cs.connect(backgroundView.id, BOTTOM, PARENT_ID, BOTTOM, bottom)
    }

    private fun setBackgroundConstraints(cs: ConstraintSet) {
      // Requires selectedIndex to be a valid segment index; pinning both edges with zero margin
      // makes the highlight match that segment's width.
      val segmentId = segmentViews[selectedIndex].id
      cs.connect(backgroundView.id, START, segmentId, START)
      cs.connect(backgroundView.id, END, segmentId, END)
    }

    override val children: Sequence<ViewRef<*, *>> get() = emptySequence()

    private fun containerBackgroundFor(style: MarketSegmentedControlStyle): DrawableModel {
      return DrawableModels.drawable {
        rectangle {
          color = style.containerBackgroundColor.toColorModel()
          cornerRadius = style.containerRadius
        }
      }
    }

    private fun segmentBackgroundFor(style: MarketSegmentedControlStyle): DrawableModel {
      return DrawableModels.drawable {
        rectangle {
          color = style.segmentBackgroundColor.toColorModel()
          cornerRadius = style.segmentRadius
        }
      }
    }

    private fun segmentTextAppearanceModelFor(style: MarketSegmentedControlStyle): TextAppearanceModel {
      // Segment text takes its colours from segmentColors, layered onto the style's text style.
      return style.textStyle.toSquareTextAppearanceModel(style.segmentColors)
    }

    private fun selectedSegmentBackgroundFor(style: MarketSegmentedControlStyle): DrawableModel {
      return DrawableModels.drawable {
        rectangle {
          // The highlight colour is the segment background resolved for the checked state, wrapped
          // in a MarketStateColors built from that one colour.
          color =
            MarketStateColors(style.segmentBackgroundColor.colorFor(android.R.attr.state_checked)).toColorModel()
          cornerRadius = style.segmentRadius
        }
      }
    }
  }
}
