/*
 * Collects a chain of ids in order, keeping each one's margin and weight in parallel lists that
 * add appends to together, so one position indexes all three.
 */
package com.squareup.ui.blueprint

class ChainInfo(val isWeighted: Boolean) {
  private val ids = mutableListOf<Int>()
  private val margins = mutableListOf<Int>()
  private val weights = mutableListOf<Float>()

  /**
   * Default weight for add; it can only be changed from within this module.
   */
  var weightForNextItem = 1f
    internal set

  val size: Int
    get() = ids.size

  fun add(
    id: Int,
    margin: Int,
    weight: Float = weightForNextItem
  ) {
    ids += id
    margins += margin
    weights += weight
  }

  fun idAt(position: Int) = ids[position]

  fun firstId() = ids.first()

  fun lastId() = ids.last()

  fun marginAt(position: Int) = margins[position]

  fun ids() = ids.toIntArray()

  fun weights() = weights.toFloatArray()

  fun forEachIndexed(block: (index: Int, id: Int, margin: Int) -> Unit) {
    for (index in 0 until size) {
      block(index, idAt(index), marginAt(index))
    }
  }

  override fun toString(): String {
    return "${javaClass.simpleName}(ids=$ids, margins=$margins)"
  }
}
