/*
 * A list row that adds a check control (radio, check or switch) whose checked state is held by the
 * row and mirrored into the child view. Changing the check type or alignment rebuilds that child
 * and moves its arrangeable entry between the left and right provider lists before invalidating
 * constraints. Clicks toggle the state; setChecked then updates the child, the drawable state and
 * the listener, in that order.
 */
package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.noho.utils.CheckAlignment
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views
import kotlin.properties.Delegates

/**
 * A [NohoRow] with a [CheckType] control.
 *
 * Defaults to [CheckType.RADIO] type.
 *
 * See [alignment] for info about aligning the [CheckType].
 */
class NohoCheckableRow @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.sqRowStyle
) : NohoRow(context, attrs, defStyleAttr), ListenableCheckable<NohoCheckableRow> {
  var type: CheckType = CheckType.RADIO
    set(value) {
      // The view == null test forces the first assignment to build the child view even when the
      // value equals the RADIO default.
      if (value != field || view == null) {
        field = value
        updateView()
        invalidateConstraints()
      }
    }

  /**
   * Places the check control at the beginning ([CheckAlignment.LEFT]) or the end ([CheckAlignment.RIGHT])
   * of the row.
   */
  var alignment: CheckAlignment = CheckAlignment.RIGHT
    set(value) {
      if (value != field || view == null) {
        field = value
        // Removing from both lists first keeps the entry from being added twice when the alignment
        // flips.
        leftArrangeableProviders.remove(checkableArrageable)
        rightArrangeableProviders.remove(checkableArrageable)
        when (value) {
          CheckAlignment.LEFT -> leftArrangeableProviders.add(0, checkableArrageable)
          CheckAlignment.RIGHT -> rightArrangeableProviders.add(1, checkableArrageable)
        }
        updateView()
        invalidateConstraints()
      }
    }

  private var _checked = false
  override fun setChecked(checked: Boolean) {
    // The early return stops a loop, since the child's own callback in updateView writes isChecked
    // back.
    if (_checked == checked) return
    _checked = checked
    setChildCheckedState(_checked)
    refreshDrawableState()
    onCheckedChange?.invoke(this, isChecked)
  }

  override var onCheckedChange: ((NohoCheckableRow, Boolean) -> Unit)? = null

  private var view: View? = null
  private lateinit var setChildCheckedState: Function1<Boolean, Unit>

  /**
   * Whether the check control is enabled. Defaults to true.
   */
  var isCheckableEnabled: Boolean by Delegates.observable(true) { _, _, new ->
    view?.isEnabled = new
  }

  private val checkableArrageable = object : NohoRow.Arrangeable {
    override var margin = context.resources.getDimensionPixelOffset(R.dimen.noho_row_gap_size)
    override val id = R.id.check
    override val isEnabled = true
  }

  init {
    setOnClickListener(
        object : DebouncedOnClickListener() {
          override fun doClick(view: View) {
            view as NohoCheckableRow

            view.toggle()
          }
        })

    val a = context.obtainStyledAttributes(
        attrs, R.styleable.NohoCheckableRow, defStyleAttr, R.style.Widget_Noho_CheckableRow
    )

    try {
      // The XML integer is an index into CHECK_TYPES_FROM_XML, so 0 selects RADIO, 1 CHECK and 2
      // SWITCH.
      type = CHECK_TYPES_FROM_XML[a.getInteger(R.styleable.NohoCheckableRow_sqCheckType, 0)]
      when (
        Views.getEnum(a, R.styleable.NohoCheckableRow_sqCheckAlignment, CheckAlignment.entries, CheckAlignment.RIGHT)
      ) {
        CheckAlignment.LEFT -> alignment = CheckAlignment.LEFT
        // The alignment setter would skip here because the value already equals the RIGHT default
        // and the type assignment has created the view, so the entry is added directly.
        CheckAlignment.RIGHT -> rightArrangeableProviders.add(1, checkableArrageable)
        else -> {}
      }
    } finally {
      a.recycle()
    }
  }

  override fun isChecked(): Boolean = _checked

  override fun toggle() {
    // A checked row is unchecked only when the type allows deselection; otherwise clicking again
    // keeps it checked.
    if (!isChecked || type.canDeselect) {
      isChecked = !isChecked
    }
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One extra slot is reserved for state_checked, which is merged in below.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (isChecked) {
      View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
    }
    return drawableState
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // Keeps the check control's enabled state in step with the row.
    isCheckableEnabled = enabled
  }

  fun updateView() {
    // Remove any old view.
    view?.let { removeView(it) }

    val pair = type.createView(context) { isChecked = it }

    val newView = pair.first.apply {
      layoutParams = ConstraintLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
      )
      isFocusable = false
      isChecked = _checked
      id = checkableArrageable.id
      // The row owns the checked state, so the child does not save or restore its own.
      isSaveEnabled = false
      isEnabled = isCheckableEnabled
    }
    addView(newView)
    view = newView
    setChildCheckedState = pair.second
    // Pushes the current checked state into the freshly created child.
    pair.second(isChecked)
  }
}
