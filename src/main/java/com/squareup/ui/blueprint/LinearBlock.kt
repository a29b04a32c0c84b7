package com.squareup.ui.blueprint

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * A [Block] that can contain several children vertically or horizontally.
 */
public abstract class LinearBlock<out P, ParamsT : LinearBlock.BaseParams> : Block<P>(),
  BlueprintContext<ParamsT> {
  /** Index of the first element added inside [extend], or -1. */
  protected var extendFrom: Int = -1
    private set

  /**
   * Element count after extend finishes, so with extendFrom it marks a half-open index range; -1
   * when never set.
   */
  protected var extendUntil: Int = -1
    private set

  /**
   * Applies only to the next added element; add resets it to zero.
   */
  protected var lastSpacingSet: DimenModel = 0.mdp
    private set

  /**
   * Extended ranges are part of the layout, so two blocks with equal children but different ranges
   * compare as different.
   */
  override fun isSameLayoutAs(block: Block<*>): Boolean =
    super.isSameLayoutAs(block) &&
      extendFrom == (block as LinearBlock<*, *>).extendFrom &&
      extendUntil == block.extendUntil &&
      elements.size == block.elements.size &&
      elements.asSequence().zip(block.elements.asSequence()).all { (a, b) -> a.isSameLayoutAs(b) }

  protected abstract val elements: MutableList<Block<ParamsT>>

  public interface BaseParams {
    public var spacing: DimenModel
  }

  /**
   * Marks the elements added by [block] as the extended range of this block.
   */
  public fun extend(block: BlueprintContext<ParamsT>.() -> Unit = {}) {
    // Elements added before this call stay outside the range; nested calls overwrite the earlier
    // bounds.
    extendFrom = elements.size
    block()
    extendUntil = elements.size
  }

  override fun children(): Sequence<Block<ParamsT>> = elements.asSequence()

  override fun check(): String? =
    if (elements.isEmpty()) "${javaClass.simpleName} cannot be empty." else null

  public fun spacing(value: DimenModel) {
    lastSpacingSet = value
  }

  override fun add(element: Block<ParamsT>) {
    // Overwrites any spacing the child's params already held.
    element.params.spacing = lastSpacingSet
    elements.add(element)
    lastSpacingSet = 0.mdp
  }

  public data class Params(
    override var spacing: DimenModel = 0.mdp,
    public var definesSize: Boolean = false,
    /** Share of a spread chain's free space; only spread blocks read it. */
    public var weight: Float = 1f,
  ) : BaseParams
}

/**
 * Marks this child as the one defining the size of its [LinearBlock].
 */
public fun Block<LinearBlock.Params>.definesSize() {
  // Several children may set this; nothing here limits it to one.
  params.definesSize = true
}
