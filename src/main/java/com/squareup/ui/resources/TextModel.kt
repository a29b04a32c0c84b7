package com.squareup.ui.resources

import android.content.Context
import android.os.Parcelable

/**
 * A renderable [CharSequence] model which knows which Android APIs are helpful to set its value.
 * Concrete implementations of this class can wrap arbitrary data types that need a [Context] to be
 * converted to a [CharSequence].
 */
interface TextModel<out T : CharSequence> : Parcelable {
  /**
   * The context is needed at evaluation time, so the model itself stays parcelable and can be
   * evaluated later under any configuration.
   */
  fun evaluate(context: Context): T

  companion object {
    /** A [TextModel] that always represents an empty string. */
    val empty = FixedText("")
  }
}
