/*
 * Compares pager page models for DiffUtil, using the settable comparator when it is present and
 * model equality otherwise.
 */
package com.squareup.mosaic.components

import androidx.recyclerview.widget.DiffUtil
import com.squareup.ui.mosaic.core.UiModel

internal class PagerDiffItemCallback(
  var contentComparator: ((UiModel<Unit>, UiModel<Unit>) -> Boolean)?
) : DiffUtil.ItemCallback<UiModel<Unit>>() {
  /**
   * A new id of 0 is treated as having no identity, so two such items count as the same item only
   * when their contents compare equal.
   */
  override fun areItemsTheSame(oldItem: UiModel<Unit>, newItem: UiModel<Unit>) =
    if (newItem.id != 0) oldItem.id == newItem.id
    else areContentsTheSame(oldItem, newItem)

  override fun areContentsTheSame(
    oldItem: UiModel<Unit>,
    newItem: UiModel<Unit>
  ): Boolean {
    return contentComparator?.invoke(oldItem, newItem)
      ?: (oldItem == newItem)
  }
}
