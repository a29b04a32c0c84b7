package com.squareup.server.payment.value

import com.squareup.api.items.Fee
import com.squareup.protos.common.Money
import com.squareup.util.Percentage

/**
 * An adjustment (a discount, a tax or a rounding) as a payment request carries it: the money it
 * took, the calculation phase it ran in and, for a cart-level adjustment, what each itemization
 * took of it.
 */
data class Adjustment(
  val id: String?,
  val type: String?,
  val typeId: String?,
  val applied: Money?,
  val calculationPhase: Int,
  val rawInclusionType: Fee.InclusionType?,
  val name: String?,
  val percentage: Percentage?,
  val amount: Money?,
  val childAdjustments: List<ItemizedAdjustment>?,
  val couponToken: String?
) {
  /** The inclusion type, ADDITIVE when none was given. */
  val inclusionType: Fee.InclusionType
    get() = rawInclusionType ?: Fee.InclusionType.ADDITIVE
}
