/*
 * Wraps exactly one child block and surrounds it with inset margins. Every layout call is
 * delegated to the child. The start and top insets are added to the margin coming in from the
 * previous ids, and the end and bottom insets are added to the margin the child returns. Each side
 * uses its own inset if set, otherwise the horizontal or vertical default. The child must be added
 * once through add before element or any layout method is used; check reports when it is missing.
 */
package com.squareup.ui.blueprint

import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.model.resources.DimenModel

data class InsetBlock<out P>(
  override val params: @UnsafeVariance P,
  /**
   * Default inset on the left and right side.
   */
  var horizontalInset: DimenModel,
  /**
   * Default inset on the top and bottom side.
   */
  var verticalInset: DimenModel,
  var startInset: DimenModel? = null,
  var endInset: DimenModel? = null,
  var topInset: DimenModel? = null,
  var bottomInset: DimenModel? = null,
  private var initialElement: Block<Unit>? = null,
) : Block<P>(),
  BlueprintContext<Unit> {

  /**
   * Throws NullPointerException if no child has been added yet.
   */
  val element: Block<Unit> get() = initialElement!!

  override fun createBlockParams() {
  }

  private val concreteStartInset: DimenModel
    get() = startInset ?: horizontalInset

  private val concreteEndInset: DimenModel
    get() = endInset ?: horizontalInset

  private val concreteTopInset: DimenModel
    get() = topInset ?: verticalInset

  private val concreteBottomInset: DimenModel
    get() = bottomInset ?: verticalInset

  /**
   * Compares the raw nullable side insets rather than the resolved ones, so an explicit start
   * inset equal to horizontalInset still counts as a different layout.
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

  override fun add(element: Block<Unit>) {
    // A second add fails with IllegalArgumentException carrying the multiple-children message.
    require(initialElement == null) { errorForMultipleChildren("inset") }
    initialElement = element
  }

  /**
   * Empty before add, exactly one block after it.
   */
  override fun children(): Sequence<Block<*>> = listOf(initialElement).asSequence().filterNotNull()

  override fun check(): String? =
    if (initialElement == null) {
      "Inset must contain an element (if optional make the inset optional as well)."
    } else {
      super.check()
    }

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int,
  ) {
    element.buildViews(updateContext, width, height)
  }

  override val dependableHorizontally: Boolean
    get() = element.dependableHorizontally

  override val dependableVertically: Boolean
    get() = element.dependableVertically

  /**
   * The start inset widens the gap to the previous ids, and the end inset is added to whatever
   * margin the child hands to the next block.
   */
  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign,
  ): IdsAndMargins = element
    .connectHorizontally(context, previousIds.withExtraMargin(concreteStartInset.toOffset(context)), align)
    .withExtraMargin(concreteEndInset.toOffset(context))

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign,
  ): IdsAndMargins = element
    .connectVertically(context, previousIds.withExtraMargin(concreteTopInset.toOffset(context)), align)
    .withExtraMargin(concreteBottomInset.toOffset(context))

  /**
   * Example: with previousMargin 10, a start offset of 8 and an end offset of 4, the child
   * receives 18; if the child returns 5, this returns 9.
   */
  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int,
  ): Int =
    element.chainHorizontally(context, chainInfo, previousMargin + concreteStartInset.toOffset(context)) +
      concreteEndInset.toOffset(context)

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int,
  ): Int =
    element.chainVertically(context, chainInfo, previousMargin + concreteTopInset.toOffset(context)) +
      concreteBottomInset.toOffset(context)

  /**
   * Only the top and start edges are exposed here; the bottom and end insets reach neighbours
   * through the connect and chain return values.
   */
  override fun topIds(context: UpdateContext): IdsAndMargins =
    element.topIds(context).withExtraMargin(concreteTopInset.toOffset(context))

  override fun startIds(context: UpdateContext): IdsAndMargins =
    element.startIds(context).withExtraMargin(concreteStartInset.toOffset(context))

  /**
   * The inner toOffset call resolves to the DimenModel overload taking the ConstraintLayout's
   * Android context, not to this extension.
   */
  private fun DimenModel.toOffset(updateContext: UpdateContext): Int {
    val context = updateContext.constraintLayout.context
    return toOffset(context)
  }
}
