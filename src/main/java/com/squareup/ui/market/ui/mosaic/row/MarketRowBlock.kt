/*
 * Lays out a row of blocks inside a blueprint ConstraintLayout. marketCustomRow creates a
 * MarketRowBlock, runs the caller's block to add elements, then configures the root view (divider
 * background, debounced click, custom lambda) and adds the block. Horizontally, elements before
 * the main column wrap from the start, the main column stretches, and elements after it are
 * aligned to the end. Vertically, the main column sits inside the row's padding, and each other
 * element is centered either on the label's top and bottom or on the padded row. spacing() and
 * add() share the spacing state that gives each element its leading margin.
 */
package com.squareup.ui.market.ui.mosaic.row

import android.content.Context
import android.graphics.drawable.Drawable
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.ui.drawables.border
import com.squareup.ui.market.ui.drawables.outset
import com.squareup.ui.market.ui.extensions.toColorModel
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.drawables.BorderDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import com.squareup.ui.blueprint.Block
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.ChainInfo
import com.squareup.ui.blueprint.HorizontalAlign
import com.squareup.ui.blueprint.IdAndMargin
import com.squareup.ui.blueprint.IdAndMarginCollection
import com.squareup.ui.blueprint.IdsAndMargins
import com.squareup.ui.blueprint.UpdateContext
import com.squareup.ui.blueprint.VerticalAlign
import com.squareup.ui.blueprint.connectAndLog
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.UiModel

/**
 * Creates a completely custom Row from scratch, passing [elementsStyle] to the elements of the row.
 *
 * Recommended to only be used when none of the other [marketRow] APIs cover the specific UI needs.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-migration")
fun <P : Any> UiModelContext<P>.marketCustomRow(
  style: MarketRowBlockStyle = marketStylesheet().rowStyle[RowStyleInputs(RowDefaults.size)].rowBlockStyle,
  elementsStyle: MarketRowElementsStyle = marketStylesheet().rowStyle[RowStyleInputs(RowDefaults.size)].elementsStyle,
  block: MarketRowBlock<*>.() -> Unit
) = marketCustomRowInternal(style, elementsStyle, block)

/**
 * Creates a completely custom row from scratch using only a [MarketRowBlockStyle]; no
 * [MarketRowElementsStyle] is passed to the elements of the row.
 *
 * Recommended to only be used when none of the other [marketRow] apis cover your specific UI needs.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-migration")
fun <P : Any> UiModelContext<P>.marketCustomRow(
  style: MarketRowBlockStyle = marketStylesheet().rowStyle[RowStyleInputs(RowDefaults.size)].rowBlockStyle,
  block: MarketRowBlock<*>.() -> Unit
) = marketCustomRowInternal(style, null, block)

/**
 * defaultSpacing is set before block runs. Every element added without a preceding spacing() call
 * therefore gets style.horizontalSpacing before it, and that includes the first element.
 */
fun <P : Any> UiModelContext<P>.marketCustomRowInternal(
  style: MarketRowBlockStyle,
  elementsStyle: MarketRowElementsStyle?, block: MarketRowBlock<*>.() -> Unit
) {
  blueprint {
    val model = MarketRowBlock(
      createBlockParams(),
      style = style,
      elementsStyle = elementsStyle
    ).locals(locals).apply { defaultSpacing = style.horizontalSpacing }

    block(model)

    // This lambda reads model.onClick and model.customLambda, both of which block may set.
    custom {
      background = createBackground(context, style)

      // With no callback the listener is cleared, so a reused view does not keep the handler from
      // an earlier model.
      model.onClick
        ?.let { onClickDebounced { it() } }
        ?: setOnClickListener(null)

      // Setting a null listener does not reset View clickability, so it is set explicitly from the
      // callback.
      isClickable = model.onClick != null

      // The custom lambda runs last, so it can override the background, listener and clickability
      // set above.
      model.customLambda(this)
    }

    add(model)
  }
}

/**
 * Builds a bottom-edge divider in dividerColor and dividerSize around the style's background. The
 * background is widened horizontally only, with 0 vertical outset, so it can draw past the view's
 * sides. That extra width shows only if the parent does not clip children, which MarketRow's Ref
 * arranges.
 */
fun createBackground(
  context: Context,
  style: MarketRowBlockStyle
): Drawable {
  return DrawableModels.drawable {
    border {
      color = style.dividerColor.toColorModel()
      edges = setOf(BorderDrawable.Edge.BOTTOM)
      thickness = style.dividerSize

      val background: RectangleStyle = style.background

      // The background is drawn outset horizontally by the style's outset padding
      outset(
        FourDimenModel.of(
          style.horizontalOutsetPadding,
          0.mdp
        )
      ) {
        add(background.toDrawableModel())
      }
    }
  }.toDrawable(context)
}

/**
 * Convenience builder for creating rows with top and bottom blocks.
 *
 * ```
 * MarketRow {
 *   topAndBottom {
 *     top { ... }
 *     bottom{ ... }
 *   }
 * }
 * ```
 *
 * @param block The topAndBottom scope to configuration.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-migration")
fun <P> MarketRowBlock<P>.topAndBottom(block: MarketRowTopAndBottomBlock<*>.() -> Unit) {
  // The params come from createBlockParams, so this block picks up the current leading spacing of
  // the row; the style's verticalMiddleSpacing is passed on for the gap between top and bottom.
  val model = MarketRowTopAndBottomBlock(
    createBlockParams(),
    style.verticalMiddleSpacing
  ).locals(locals)

  block(model)

  add(model)
}

/**
 * indexOfLabelAndDescription picks the element that drives vertical layout, and indexOfExtended
 * picks the element that stretches horizontally. Both default to 1, the second element, until
 * setNextElementAsMainColumn records another index.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
data class MarketRowBlock<P>(
  override val params: P,
  private val elements: MutableList<Block<Params>> = ArrayList(),
  var onClick: (() -> Unit)? = null,
  val style : MarketRowBlockStyle,
  val elementsStyle : MarketRowElementsStyle?,
  private var mainColumnSizeProvider: UiModel<MosaicUpdateContext.MosaicItemParams>? = null,
  @PublishedApi internal var customLambda: ConstraintLayout.() -> Unit = {},
  private var indexOfLabelAndDescription: Int = 1,

  private var indexOfExtended: Int = 1,
) : Block<P>(), BlueprintContext<MarketRowBlock.Params> {

  // The setter also resets currentSpacing, so the new default applies to the next element right
  // away.
  var defaultSpacing : DimenModel = 0.mdp
    set(value) {
      field = value
      currentSpacing = value
    }
  // currentSpacing is the leading margin for the next element's params. lastSpacing is the
  // trailing margin after the last element, and it counts only if spacing() is the final call.
  private var currentSpacing: DimenModel = 0.mdp
  private var lastSpacing: DimenModel = 0.mdp

  // A row is placed only through the connect methods; chaining it with siblings is rejected.
  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Nothing {
    throw UnsupportedOperationException()
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Nothing {
    throw UnsupportedOperationException()
  }

  // Calls do not add up: spacing(8.mdp) then spacing(4.mdp) leaves 4.mdp, both before the next
  // element and as the trailing margin.
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  fun spacing(value: DimenModel) {
    currentSpacing = value
    lastSpacing = value
  }

  // The element's params have already been created, with the current spacing, before add is
  // called. Resetting here means a spacing() call affects only one element.
  override fun add(element: Block<Params>) {
    elements += element
    currentSpacing = defaultSpacing
    lastSpacing = 0.mdp
  }

  // Both indices become elements.size, the index the next element will get, so one element both
  // stretches horizontally and anchors vertical layout. The optional size provider is built in its
  // own single-model context. A null block keeps any earlier provider.
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  fun setNextElementAsMainColumn(sizeProviderModelBlock: (UiModelContext<*>.() -> Unit)? = null) {
    if (sizeProviderModelBlock != null) {
      val modelContext = OneUiModelContext(locals, { MosaicUpdateContext.MosaicItemParams(0) })
      modelContext.sizeProviderModelBlock()
      mainColumnSizeProvider = modelContext.model
    }
    indexOfLabelAndDescription = elements.size
    indexOfExtended = elements.size
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  fun custom(block: ConstraintLayout.() -> Unit) {
    // Only the last block passed is kept.
    customLambda = block
  }

  // On top of the base check, this compares both main-column indices and the elements pairwise, in
  // order.
  override fun isSameLayoutAs(block: Block<*>): Boolean {
    return super.isSameLayoutAs(block)
        && indexOfExtended == (block as MarketRowBlock<*>).indexOfExtended
        && indexOfLabelAndDescription == block.indexOfLabelAndDescription
        && elements.asSequence().zip(block.elements.asSequence()).all {
      with(it) {
        first.isSameLayoutAs(second)
      }
    }
  }

  // Children align to the label by default. spacingBefore is a snapshot taken when the params are
  // created, so spacing() must be called before the child is created.
  override fun createBlockParams(): Params =
    Params(alignToLabel = true, spacingBefore = currentSpacing)

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    // The main column gets width MATCH_CONSTRAINT and every other element wraps its width. Heights
    // wrap, except for a non-main element with extendsVertically, which gets MATCH_CONSTRAINT and
    // stretches between its vertical anchors.
    elements.forEachIndexed { i, element ->
      element.buildViews(
        updateContext,
        width = if (i == indexOfExtended) MATCH_CONSTRAINT else WRAP_CONTENT,
        height = if (i == indexOfLabelAndDescription || !element.params.extendsVertically) WRAP_CONTENT else MATCH_CONSTRAINT
      )
    }
    // The size provider model is one view, so it is added once for the whole row.
    mainColumnSizeProvider?.let {
      // The size provider is one view for the whole row. connectHorizontally later sets its
      // default width to MATCH_CONSTRAINT_WRAP and hides it.
      updateContext.addModel(it, WRAP_CONTENT, MATCH_CONSTRAINT)
    }
  }

  override val dependableHorizontally: Boolean = false
  override val dependableVertically: Boolean = true

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    // The local align shadows the parameter. Elements start out START-aligned and switch to END
    // from the main column on.
    require(align == HorizontalAlign.CENTER) { "Row should be aligned center (inside extend or similar)." }
    var align = HorizontalAlign.START
    // Each element connects to the ids returned by the one before it, plus its own spacingBefore
    // offset.
    return elements.foldIndexed(previousIds) { index, last, element ->
      val margin = element.params.spacingBefore.toOffset(context.constraintLayout.context)
      if (index != indexOfExtended) {
        element.connectHorizontally(
          context,
          last.withExtraMargin(margin),
          align
        )
      } else {
        align = HorizontalAlign.END
        // The ids before the main column collapse to one anchor. Both the main column and the size
        // provider start from that anchor, and the END collection holds both, so the next element
        // depends on both of their ends.
        val connectedIds = last.asIdAndMargin(context).withExtraMargin(margin)

        IdAndMarginCollection(ConstraintSet.END).also {
          it += element.connectHorizontally(
            context,
            connectedIds,
            HorizontalAlign.CENTER
          )
          // main column set its size
          mainColumnSizeProvider?.let { theColumn ->
            context.constraintSet.connectAndLog(
              theColumn.params.viewId,
              ConstraintSet.START,
              connectedIds.id,
              connectedIds.side,
              connectedIds.margin
            )
            // Margin 0: the provider's end joins the anchors with no gap.
            it.add(theColumn.params.viewId, 0)
            context.constraintSet.constrainDefaultWidth(
              theColumn.params.viewId,
              ConstraintSet.MATCH_CONSTRAINT_WRAP
            )
            // INVISIBLE, unlike GONE, keeps the view's size in the layout, so the provider still
            // takes part in the row's constraints without being seen.
            context.constraintSet.setVisibility(
              theColumn.params.viewId,
              ConstraintSet.INVISIBLE
            )
          }
        }
      }
    }.withExtraMargin(lastSpacing.toOffset(context.constraintLayout.context))
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins {
    // connect top of label section or image
    val verticalPadding = style.padding
    // The top padding offsets the main column from previousIds. Together, top and bottom padding
    // also bound elements that do not align to the label.
    val padding = verticalPadding.top!!
    val bottomPadding = verticalPadding.bottom!!
    val labelCenterConnection = elements[indexOfLabelAndDescription].connectVertically(
      context,
      previousIds.withExtraMargin(padding.toOffset(context.constraintLayout.context)),
      align
    )
    val topLabelIds = elements[indexOfLabelAndDescription].topIds(context)
    // A MarketRowTopAndBottomBlock exposes the bottom of its label part; any other main column
    // uses its own outgoing connection as the bottom edge.
    val bottomLabelIds =
      (elements[indexOfLabelAndDescription] as? MarketRowTopAndBottomBlock)?.labelBottomIds
        ?: labelCenterConnection

    val topDependId = topLabelIds.asIdAndMargin(context)
    val bottomDependId = bottomLabelIds.asIdAndMargin(context)
    val centerDependId = labelCenterConnection.asIdAndMargin(context)

    val dependTopInsideBlock = IdAndMargin(
      ConstraintSet.PARENT_ID, ConstraintSet.TOP, padding.toOffset(context.constraintLayout.context)
    )
    val dependBottomInsideBlock = IdAndMargin(
      ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, bottomPadding.toOffset(context.constraintLayout.context)
    )

    // Every element other than the main column is centered vertically: with alignToLabel, between
    // the label's top and bottom ids; otherwise, between the parent's top and bottom, each inset
    // by padding.
    elements.forEachIndexed { i, element ->
      if (i != indexOfLabelAndDescription) {
        if(element.params.alignToLabel) {
          element.connectVertically(
            context,
            previousIds = topDependId,
            align = VerticalAlign.CENTER
          ).connectTo(bottomDependId, context)
        } else {
          element.connectVertically(
            context,
            previousIds = dependTopInsideBlock,
            align = VerticalAlign.CENTER
          ).connectTo(dependBottomInsideBlock, context)
        }
      }
    }

    // Only the main column plus bottom padding decides where the row ends below; other elements
    // are centered inside those bounds.
    return centerDependId.withExtraMargin(bottomPadding.toOffset(context.constraintLayout.context))
  }

  // The row's top edge is the union of every element's top ids; startIds below does the same for
  // start edges.
  override fun topIds(context: UpdateContext): IdsAndMargins =
    elements.fold(IdAndMarginCollection(ConstraintSet.TOP)) { ids, element ->
      ids += element.topIds(context)
      ids
    }

  override fun startIds(context: UpdateContext): IdsAndMargins =
    elements.fold(IdAndMarginCollection(ConstraintSet.START)) { ids, element ->
      ids += element.startIds(context)
      ids
    }

  // extendsVertically is read in buildViews, alignToLabel in connectVertically, and spacingBefore
  // in connectHorizontally.
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  data class Params(
    var extendsVertically: Boolean = false,
    var alignToLabel: Boolean,
    internal var spacingBefore: DimenModel,
  )
}
