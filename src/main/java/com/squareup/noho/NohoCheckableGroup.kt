package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A vertical group of [NohoCheckableRow]s of which one at a time is checked: checking a row
 * unchecks the others, and the listener hears the checked row's id and its index in the group.
 */
class NohoCheckableGroup @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  interface OnCheckedChangeListener {
    fun onCheckedChanged(
      group: NohoCheckableGroup,
      checkedId: Int,
      index: Int
    )
  }

  private var listener: OnCheckedChangeListener? = null

  /** Whether one of the group's rows is checked. */
  val isChecked: Boolean
    get() = rows().any { it.isChecked }

  init {
    orientation = VERTICAL
  }

  fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
    this.listener = listener
  }

  override fun onViewAdded(child: View) {
    super.onViewAdded(child)
    if (child is NohoCheckableRow) {
      child.onCheckedChange { row, checked ->
        if (checked) onRowChecked(row)
      }
    }
  }

  override fun onViewRemoved(child: View) {
    super.onViewRemoved(child)
    if (child is NohoCheckableRow) child.onCheckedChange = null
  }

  private fun onRowChecked(row: NohoCheckableRow) {
    rows().filter { it !== row && it.isChecked }.forEach { it.isChecked = false }
    listener?.onCheckedChanged(this, row.id, rows().indexOf(row))
  }

  private fun rows(): List<NohoCheckableRow> =
    (0 until childCount).map { getChildAt(it) }.filterIsInstance<NohoCheckableRow>()
}
