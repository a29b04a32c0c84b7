package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The kind of build an app is, as Application sends it. Only the constants the code names:
 * UNKNOWN_BUILD_TYPE (the default) as 0, then those UnifiedEventingEventFactory maps, numbered
 * from 1 in that order: no source gives the numbers.
 */
enum class BuildType(
  override val `value`: Int
) : WireEnum {
  UNKNOWN_BUILD_TYPE(0),

  DEVELOPMENT(1),

  BETA(2),

  APP_STORE(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BuildType> = object : EnumAdapter<BuildType>(
      BuildType::class, 
      Syntax.PROTO_3, 
      UNKNOWN_BUILD_TYPE
    ) {
      public override fun fromValue(`value`: Int): BuildType? = BuildType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): BuildType? = when (value) {
      0 -> UNKNOWN_BUILD_TYPE
      1 -> DEVELOPMENT
      2 -> BETA
      3 -> APP_STORE
      else -> null
    }
  }
}
