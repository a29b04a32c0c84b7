/*
 * Stacks two child blocks vertically with a fixed gap between them, inside a constraint-based
 * layout. The top and bottom children are set through the top and bottom builders or the
 * constructor, and they must be present before any building or connecting. buildViews builds both
 * children. connectHorizontally gives both children the same start anchor. connectVertically
 * places the bottom child under the top one and records the top child's bottom ids. Chaining in
 * either direction is not supported.
 */
package com.squareup.ui.market.ui.mosaic.row

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.ui.blueprint.Block
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.ChainInfo
import com.squareup.ui.blueprint.HorizontalAlign
import com.squareup.ui.blueprint.IdAndMarginCollection
import com.squareup.ui.blueprint.IdsAndMargins
import com.squareup.ui.blueprint.OneElementContext
import com.squareup.ui.blueprint.UpdateContext
import com.squareup.ui.blueprint.VerticalAlign
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.model.resources.DimenModel

/**
 * Block for displaying two elements over each other, split with the [verticalMiddleSpacing].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
class MarketRowTopAndBottomBlock<P : Any>(
  override val params: P,
  private val verticalMiddleSpacing: DimenModel,
  private var topBlock: Block<Unit>? = null,
  private var bottomBlock: Block<Unit>? = null
) : Block<P>() {
  /**
   * Assigned only inside connectVertically and holds the top child's bottom ids, so reading it
   * before that call throws UninitializedPropertyAccessException.
   */
  lateinit var labelBottomIds: IdsAndMargins

  /**
   * These force-unwrap the children, so using either one before it has been set throws a
   * NullPointerException.
   */
  private val topChild: Block<Unit> get() = topBlock!!
  private val bottomChild: Block<Unit> get() = bottomBlock!!

  override val dependableHorizontally = true
  override val dependableVertically = true

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Nothing {
    // Any attempt to put this block in a chain fails at runtime.
    throw UnsupportedOperationException()
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Nothing {
    throw UnsupportedOperationException()
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun top(block: BlueprintContext<Unit>.() -> Unit) {
    // The block runs against a one-element context that shares this block's locals, and the
    // element it leaves replaces any earlier top child.
    val context = OneElementContext(locals, paramsFactory = {})
        .also(block)

    topBlock = context.element
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun bottom(block: BlueprintContext<Unit>.() -> Unit) {
    val context = OneElementContext(locals, paramsFactory = {})
        .also(block)

    bottomBlock = context.element
  }

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    // Both children get the full width but wrap their own height, so the height passed to this
    // block is never forwarded to them.
    topChild.buildViews(updateContext, width, WRAP_CONTENT)
    bottomChild.buildViews(updateContext, width, WRAP_CONTENT)
  }

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    // Both children start from the same anchor, so they share a start edge, and the returned END
    // collection holds both of their end ids for whatever follows.
    val startId = previousIds.asIdAndMargin(context)

    return IdAndMarginCollection(ConstraintSet.END).apply {
      this += topChild.connectHorizontally(context, startId, align)
      this += bottomChild.connectHorizontally(context, startId, align)
    }
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins {
    // Resolves the dimension to a pixel offset using the layout's Android context.
    val verticalSpacing = verticalMiddleSpacing.toOffset(context.constraintLayout.context)
    val startId = previousIds.asIdAndMargin(context)
    // The top child's bottom ids, with the spacing added as extra margin, become the anchor for
    // the bottom child. For example, a spacing that resolves to 16 px places the bottom child 16
    // px plus any existing margin below the top child.
    labelBottomIds = topChild.connectVertically(context, startId, align)
    val bottomIds = bottomChild.connectVertically(
        context,
        labelBottomIds.withExtraMargin(verticalSpacing),
        align
    )
    // This ensures that the associated margins are actually tied to the layout widget.
    labelBottomIds.connectTo(bottomChild.topIds(context).asIdAndMargin(context), context)

    // Only the bottom child's ids are returned, so the next element attaches below the bottom
    // child.
    return bottomIds
  }

  /**
   * The top edge belongs to the top child alone, while start ids are collected from both children.
   */
  override fun topIds(context: UpdateContext): IdsAndMargins = topChild.topIds(context)
  override fun startIds(context: UpdateContext): IdsAndMargins =
    IdAndMarginCollection(ConstraintSet.START).apply {
      this += topChild.startIds(context)
      this += bottomChild.startIds(context)
    }
}
