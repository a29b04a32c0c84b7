/*
 * Models which rows of a checkable group are selected: Single holds at most one index and Multiple
 * holds a set of indices. Both are Parcelable so the workflows can write them into snapshots.
 */
package com.squareup.noho.workflow.checkable

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class CheckableGroupSelection : Parcelable {
  /** The indices of the selected values. (An empty set means none are selected.) */
  abstract fun selected(): Set<Int>
  abstract operator fun contains(index: Int): Boolean

  @Parcelize
  data class Single(val selectedIndex: Int? = null) : CheckableGroupSelection() {
    override fun selected(): Set<Int> = selectedIndex?.let { setOf(it) } ?: emptySet()

    /**
     * A null selectedIndex matches no index, so every row reports unselected.
     */
    override fun contains(index: Int): Boolean = index == selectedIndex
  }

  @Parcelize
  data class Multiple(val selectedIndices: Set<Int> = setOf()) : CheckableGroupSelection() {
    override fun selected(): Set<Int> = selectedIndices

    override fun contains(index: Int): Boolean = index in selectedIndices
  }
}
