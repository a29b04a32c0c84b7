package com.squareup.ui.blueprint.core

import com.squareup.ui.resources.DimenModel
import com.squareup.ui.resources.dp

/**
 * Base class for linear layout-like blocks. Provides methods to add children and to check that the
 * list of children is not empty.
 */
public abstract class LinearBlock<P> : Block<P>(), BlueprintContext<LinearBlock.Params> {
  /** A temp holder for the [DimenModel] used in the next call to [add]. */
  private var currentSpacing: DimenModel = 0.dp

  public data class Params(
    var extend: Boolean = false,
    var definesSize: Boolean = false,
    internal var spacing: DimenModel = 0.dp
  )

  override fun isSameLayoutAs(block: Block<*>): Boolean {
    if (!super.isSameLayoutAs(block)) {
      return false
    }

    val other = block as LinearBlock<*>
    /**
     * Sizes are compared first because zip stops at the shorter sequence and would otherwise
     * accept a prefix match.
     */
    if (elements.size != other.elements.size) {
      return false
    }

    return elements.asSequence()
        .zip(other.elements.asSequence())
        .all { (ours, theirs) -> ours.isSameLayoutAs(theirs) }
  }

  protected abstract val elements: MutableList<Block<Params>>

  /**
   * Sets the amount of space before the next block that's added with [add].
   */
  public fun spacing(value: DimenModel) {
    currentSpacing = value
  }

  override fun createBlockParams(): Params = Params()

  override fun add(element: Block<Params>) {
    // Spacing is consumed by exactly one add and then reset, so a spacing call applies only to the
    // next element, not to all that follow.
    element.params.spacing = currentSpacing
    elements += element
    currentSpacing = 0.dp
  }

  /**
   * Adds more elements to this block; the params of every element added in [block] have
   * [Params.extend] set.
   */
  public fun extend(block: (BlueprintContext<Params>.() -> Unit)) {
    // Children added inside the block go through the normal add, so pending spacing still applies;
    // only params created here get extend set.
    block(object : BlueprintContext<Params> {
      override val locals get() = this@LinearBlock.locals

      override fun add(element: Block<Params>) {
        this@LinearBlock.add(element)
      }

      override fun createBlockParams(): Params {
        return this@LinearBlock.createBlockParams().also {
          it.extend = true
        }
      }
    })
  }

  override fun children(): Sequence<Block<Params>> = elements.asSequence()

  override fun check(): String? {
    // An empty linear block is reported as an error rather than laid out.
    return if (elements.isEmpty()) "${javaClass.simpleName} cannot be empty." else null
  }
}
