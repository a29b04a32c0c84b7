/*
 * Maps each screen orientation to its fixed protobuf integer and back for encoding.
 * UNKNOWN_SCREEN_ORIENTATION holds zero and is passed to the adapter as its identity value.
 */
package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ScreenOrientation(override val value: Int) : WireEnum {
  UNKNOWN_SCREEN_ORIENTATION(0),

  PORTRAIT(1),

  LANDSCAPE(2),

  SQUARE(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScreenOrientation> = object :
        EnumAdapter<ScreenOrientation>(ScreenOrientation::class, Syntax.PROTO_3,
        UNKNOWN_SCREEN_ORIENTATION) {
      override fun fromValue(`value`: Int): ScreenOrientation? = ScreenOrientation.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ScreenOrientation? = when (value) {
      0 -> UNKNOWN_SCREEN_ORIENTATION
      1 -> PORTRAIT
      2 -> LANDSCAPE
      3 -> SQUARE
      else -> null
    }
  }
}
