package com.squareup.noho

import android.text.TextUtils.TruncateAt
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.TextView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views

/**
 * Empty or whitespace-only text becomes null, so callers can treat both as absent.
 */
internal fun CharSequence?.nullIfBlank() = if (isNullOrBlank()) null else this

fun NohoRow.singleLineLabel(truncateAt: TruncateAt? = null) {
  multiLineLabel(maxLine = 1, truncateAt = truncateAt)
}

/**
 * Null truncateAt keeps the label's current ellipsize setting instead of clearing it.
 */
fun NohoRow.multiLineLabel(maxLine: Int, truncateAt: TruncateAt? = null) {
  // Looks the label up by id, so the row layout must contain R.id.label.
  Views.findById<TextView>(
      this, R.id.label
  ).apply {
    maxLines = maxLine
    if (truncateAt != null) {
      ellipsize = truncateAt
    }
  }
}

fun NohoRow.singleLineDescription(truncateAt: TruncateAt? = null) {
  // Safe call makes this a no-op when the row has no description view.
  findViewById<TextView>(R.id.description)?.apply {
    maxLines = 1
    if (truncateAt != null) {
      ellipsize = truncateAt
    }
  }
}

fun NohoRow.singleLineValue(truncateAt: TruncateAt? = null) {
  // Safe call makes this a no-op when the row has no value view.
  findViewById<TextView>(R.id.value)?.apply {
    maxLines = 1
    if (truncateAt != null) {
      ellipsize = truncateAt
    }
  }
}

// Replaces only the vertical bits of the gravity, keeping the horizontal ones.
fun TextView.setVerticalGravity(verticalGravity: Int) {
  // Example: END or BOTTOM passed CENTER_VERTICAL yields END or CENTER_VERTICAL; any horizontal
  // bits in the argument are dropped.
  gravity = (gravity and Gravity.VERTICAL_GRAVITY_MASK.inv()) or (verticalGravity and Gravity
  .VERTICAL_GRAVITY_MASK)
}

fun NohoRow.enableLinkSpansInLabel() {
  // Needed so taps on ClickableSpans in the label reach their handlers.
  findViewById<TextView>(R.id.label).movementMethod = LinkMovementMethod.getInstance()
}
