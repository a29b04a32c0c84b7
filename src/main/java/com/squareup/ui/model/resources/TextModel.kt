package com.squareup.ui.model.resources

import android.content.Context
import android.os.Parcelable

/** Something that can produce a piece of styled text, given a [Context]. */
@Deprecated(message = "Use TextData instead.")
interface TextModel<out T : CharSequence> : Parcelable {
  fun evaluate(context: Context): T

  companion object {
    /**
     * Shared empty text so callers need not allocate their own blank model.
     */
    val empty = FixedText("")
  }
}
