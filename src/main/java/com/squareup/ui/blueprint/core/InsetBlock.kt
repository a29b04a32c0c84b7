/*
 * Wraps one child block and adds start, end, top and bottom insets around it when the child is
 * linked into the surrounding constraint layout. Each side uses its own inset if set, or else the
 * shared horizontal or vertical inset. The child must be given through add before any other member
 * reads element. View building and the dependable flags go straight to the child. The connect and
 * chain methods add the inset on the leading side before calling the child and add the trailing
 * inset to the child's result.
 */
package com.squareup.ui.blueprint.core

import com.squareup.ui.blueprint.core.mosaic.MosaicUpdateContext
import com.squareup.ui.resources.DimenModel

/**
 * A block that wraps a single other block with insets on each side.
 */
public data class InsetBlock<P>(
  override val params: P,
  var horizontalInset: DimenModel,
  var verticalInset: DimenModel,
  var startInset: DimenModel? = null,
  var endInset: DimenModel? = null,
  var topInset: DimenModel? = null,
  var bottomInset: DimenModel? = null,
  private var initialElement: Block<Unit>? = null
) : Block<P>(), BlueprintContext<Unit> {
  val element: Block<Unit>
    get() {
      // Throws NullPointerException if add was never called, so every method that reads element
      // needs the child to be set first.
      return initialElement!!
    }

  /**
   * The four concrete insets choose the per-side value if it is set, else the shared one:
   * startInset null with horizontalInset 8 gives a start of 8.
   */
  private val concreteStartInset: DimenModel
    get() {
      return startInset ?: horizontalInset
    }

  private val concreteEndInset: DimenModel
    get() {
      return endInset ?: horizontalInset
    }

  private val concreteTopInset: DimenModel
    get() {
      return topInset ?: verticalInset
    }

  private val concreteBottomInset: DimenModel
    get() {
      return bottomInset ?: verticalInset
    }

  /**
   * The cast assumes super.isSameLayoutAs has already turned away blocks of other types. The raw
   * nullable insets are compared, not the concrete ones, so an unset start and an explicit start
   * equal to the horizontal inset count as different layouts.
   */
  override fun isSameLayoutAs(block: Block<*>): Boolean =
    super.isSameLayoutAs(block) &&
        horizontalInset == (block as InsetBlock<*>).horizontalInset &&
        verticalInset == block.verticalInset &&
        startInset == block.startInset &&
        endInset == block.endInset &&
        topInset == block.topInset &&
        bottomInset == block.bottomInset &&
        element.isSameLayoutAs(block.element)

  override fun createBlockParams() {}

  override fun add(element: Block<Unit>) {
    // A later add replaces the earlier child without any error.
    initialElement = element
  }

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    element.buildViews(updateContext, width, height)
  }

  override val dependableHorizontally: Boolean
    get() = element.dependableHorizontally

  override val dependableVertically: Boolean
    get() = element.dependableVertically

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    // Example with a start inset of 8 and an end inset of 4: the incoming margins grow by 8, the
    // child connects against them, and the child's returned ids get 4 more before going to the
    // next sibling.
    return previousIds.withExtraMargin(concreteStartInset.toOffset(context))
        .let { wrapped -> element.connectHorizontally(context, wrapped, align) }
        .withExtraMargin(concreteEndInset.toOffset(context))
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins {
    return previousIds.withExtraMargin(concreteTopInset.toOffset(context))
        .let { wrapped -> element.connectVertically(context, wrapped, align) }
        .withExtraMargin(concreteBottomInset.toOffset(context))
  }

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // Example with previousMargin 2, a start inset of 8 and an end inset of 4: the child is
    // chained with a margin of 10, and 4 is added to whatever margin it returns.
    return element.chainHorizontally(
        context, chainInfo, previousMargin + concreteStartInset.toOffset(context)
    ) + concreteEndInset.toOffset(context)
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    return element.chainVertically(
        context, chainInfo, previousMargin + concreteTopInset.toOffset(context)
    ) + concreteBottomInset.toOffset(context)
  }

  override fun topIds(context: UpdateContext): IdsAndMargins {
    // Only the leading inset applies here, because these ids describe the edge that blocks before
    // this one attach to.
    return element.topIds(context).withExtraMargin(concreteTopInset.toOffset(context))
  }

  override fun startIds(context: UpdateContext): IdsAndMargins {
    return element.startIds(context).withExtraMargin(concreteStartInset.toOffset(context))
  }

  /**
   * Turns the dimension into the Int offset used above, resolved through the constraint layout's
   * Android Context.
   */
  private fun DimenModel.toOffset(updateContext: UpdateContext) =
    toOffset(updateContext.constraintLayout.context)
}
