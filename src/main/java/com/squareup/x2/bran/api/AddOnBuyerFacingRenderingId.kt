/*
 * The enum declares no constants, so it has no entries to match a value against, and the adapter
 * hands each lookup to fromValue.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Which add-on screen the buyer display renders.
 */
enum class AddOnBuyerFacingRenderingId(
  override val value: Int
) : WireEnum {
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddOnBuyerFacingRenderingId> = object : EnumAdapter<AddOnBuyerFacingRenderingId>(
      AddOnBuyerFacingRenderingId::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): AddOnBuyerFacingRenderingId? = AddOnBuyerFacingRenderingId.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): AddOnBuyerFacingRenderingId? = entries.firstOrNull { it.value == value }
  }
}
