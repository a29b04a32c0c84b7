/*
 * Lists the environment values with their fixed protobuf numbers 0 through 5, where
 * UNKNOWN_ENVIRONMENT is the proto3 default. fromValue maps a number to its constant, and ADAPTER
 * uses it to read and write the enum.
 */
package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Environment(override val value: Int) : WireEnum {
  UNKNOWN_ENVIRONMENT(0),
  PRODUCTION(1),
  TEST_PRODUCTION(2),
  STAGING(3),
  TEST_STAGING(4),
  OTHER(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Environment> = object :
        EnumAdapter<Environment>(Environment::class, Syntax.PROTO_3, UNKNOWN_ENVIRONMENT) {
      // When fromValue returns null, the EnumAdapter base class raises
      // EnumConstantNotFoundException, which callers can catch and keep the raw number, as Device
      // does.
      override fun fromValue(value: Int): Environment? = Environment.fromValue(value)
    }

    /**
     * Any number outside 0 to 5, such as 6 or -1, returns null instead of falling back to a
     * default.
     */
    @JvmStatic
    fun fromValue(value: Int): Environment? = when (value) {
      0 -> UNKNOWN_ENVIRONMENT
      1 -> PRODUCTION
      2 -> TEST_PRODUCTION
      3 -> STAGING
      4 -> TEST_STAGING
      5 -> OTHER
      else -> null
    }
  }
}
