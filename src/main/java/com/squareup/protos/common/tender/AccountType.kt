/*
 * Maps the six account kinds of a proto2 enum to wire numbers 0 to 5 and back. fromValue gives
 * null for any other number, and the Wire EnumAdapter in ADAPTER turns that null into an
 * unknown-constant error rather than a value.
 */
package com.squareup.protos.common.tender

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AccountType(
  override val value: Int
) : WireEnum {
  UNKNOWN_ACCOUNT_TYPE(0),
  SAVINGS(1),
  CHECKING(2),
  CREDIT(3),
  EBT_CASH(4),
  EBT_FOOD(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AccountType> = object : EnumAdapter<AccountType>(
      AccountType::class,
      Syntax.PROTO_2,
      UNKNOWN_ACCOUNT_TYPE
    ) {
      override fun fromValue(value: Int): AccountType? = AccountType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): AccountType? = when (value) {
      0 -> UNKNOWN_ACCOUNT_TYPE
      1 -> SAVINGS
      2 -> CHECKING
      3 -> CREDIT
      4 -> EBT_CASH
      5 -> EBT_FOOD
      else -> null
    }
  }
}
