/*
 * Records a chain as two parallel lists of view ids and margins. They stay the same length because
 * add appends to both, so a position reads matching entries.
 */
package com.squareup.ui.blueprint.core

class ChainInfo {
  val size get() = ids.size

  private val ids: MutableList<Int> = mutableListOf()
  private val margins: MutableList<Int> = mutableListOf()

  fun add(
    id: Int,
    margin: Int
  ) {
    ids.add(id)
    margins.add(margin)
  }

  fun idAt(position: Int) = ids[position]

  /**
   * Throws NoSuchElementException on an empty chain, and so does lastId.
   */
  fun firstId() = ids.first()

  fun lastId() = ids.last()

  fun marginAt(position: Int) = margins[position]

  fun ids() = ids.toIntArray()

  fun forEachIndexed(block: (index: Int, id: Int, margin: Int) -> Unit) {
    (0 until size).forEach { i ->
      block(i, idAt(i), marginAt(i))
    }
  }

  override fun toString(): String {
    return """${javaClass.simpleName}(ids=$ids, margins=$margins)"""
  }
}
