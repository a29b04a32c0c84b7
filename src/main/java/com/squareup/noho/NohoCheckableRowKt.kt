@file:JvmName("NohoCheckableRowKt")

package com.squareup.noho

import android.view.MotionEvent
import androidx.core.view.children
import com.squareup.sdk.mobilepayments.builder.R

// Drawable state merged in when the row is checked.
internal val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

fun NohoCheckableRow.setDisabled() {
  children.forEach { alpha = DISABLED_ALPHA }
  isEnabled = false
  isCheckableEnabled = false
}

/**
 * The row looks disabled but still reports clicks. setOnClickListener replaces the toggling
 * listener, so taps no longer change the checked state.
 */
fun NohoCheckableRow.setClickableAndDisabled(
  checked: Boolean = false,
  onClickListener: () -> Unit
) {
  isChecked = checked

  children.forEach { alpha = DISABLED_ALPHA }

  // Make the row view clickable
  setOnClickListener { onClickListener.invoke() }

  // Consuming every touch keeps the control from toggling itself. Without a control view this does
  // nothing.
  children.firstOrNull { it.id == R.id.check }?.setOnTouchListener { _, event ->
    // Relay the checkbox's ACTION_UP event to the row click listener.
    if (event.actionMasked == MotionEvent.ACTION_UP) {
      onClickListener.invoke()
    }

    // Consume and ignore these events.
    true
  }
}

private const val DISABLED_ALPHA = .5f

/**
 * The order must match the sqCheckType XML values: 0 RADIO, 1 CHECK, 2 SWITCH.
 */
@JvmField
internal val CHECK_TYPES_FROM_XML = arrayOf(CheckType.RADIO, CheckType.CHECK, CheckType.SWITCH)
