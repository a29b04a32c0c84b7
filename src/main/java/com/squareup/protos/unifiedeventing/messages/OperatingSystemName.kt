/*
 * Maps each operating-system name to its fixed protobuf integer and back, so fields of this type
 * are encoded as that number and decoded from it. UNKNOWN_OS holds zero and is passed to the
 * adapter as its identity value.
 */
package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class OperatingSystemName(override val value: Int) : WireEnum {
  UNKNOWN_OS(0),

  IOS(1),

  ANDROID(2),

  WEB(3),

  WINDOWS(4),

  MAC_OS(5),

  LINUX(6),

  IOS_WEB(7),

  ANDROID_WEB(8);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OperatingSystemName> = object :
        EnumAdapter<OperatingSystemName>(OperatingSystemName::class, Syntax.PROTO_3, UNKNOWN_OS) {
      override fun fromValue(`value`: Int): OperatingSystemName? = OperatingSystemName.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): OperatingSystemName? = when (value) {
      0 -> UNKNOWN_OS
      1 -> IOS
      2 -> ANDROID
      3 -> WEB
      4 -> WINDOWS
      5 -> MAC_OS
      6 -> LINUX
      7 -> IOS_WEB
      8 -> ANDROID_WEB
      else -> null
    }
  }
}
