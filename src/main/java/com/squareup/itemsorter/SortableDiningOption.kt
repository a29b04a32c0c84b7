package com.squareup.itemsorter

import com.squareup.shared.catalog.utils.ChainComparison

/**
 * Requires the implementing class to define its own hashcode and equals methods
 */
abstract class SortableDiningOption : Comparable<SortableDiningOption> {
  abstract fun getOrdinal(): Int
  abstract fun getName(): String

  abstract fun getId(): String?

  override fun compareTo(other: SortableDiningOption): Int {
    // Orders by ordinal, then name, then id; names compare case-sensitively here, unlike the
    // grouping check in ItemSorter.
    return ChainComparison.start()
        // ordinal ASC
        .compare(this.getOrdinal(), other.getOrdinal())
        // name ASC
        .compare(this.getName(), other.getName())
        // id ASC
        .compareWithNull(this.getId(), other.getId())
        .result()
  }
}
