package com.squareup.activity.refund

import com.squareup.calc.constants.RoundingType
import com.squareup.money.MoneyMath
import com.squareup.protos.common.Money
import com.squareup.server.payment.RelatedBillHistory
import java.math.RoundingMode

/**
 * The math rounding mode that matches a calculation rounding type: bankers' rounding rounds half
 * to even, truncation drops the fraction.
 */
internal fun roundingTypeToMathRoundingMode(roundingType: RoundingType): RoundingMode =
  when (roundingType) {
    RoundingType.BANKERS -> RoundingMode.HALF_EVEN
    RoundingType.TRUNCATE -> RoundingMode.DOWN
  }

/**
 * Money already refunded per source tender token, summed over the refund bills. Failed or rejected
 * refunds are left out, as in the bill history's own refundable amounts.
 */
internal fun previouslyRefundedTenders(
  relatedRefundBills: List<RelatedBillHistory>
): Map<String, Money> {
  val refunded = LinkedHashMap<String, Money>()
  for (refundBill in relatedRefundBills) {
    if (refundBill.isFailedOrRejected()) continue
    for ((tenderToken, money) in refundBill.tendersRefundMoney) {
      val previous = refunded[tenderToken]
      refunded[tenderToken] = if (previous == null) money else MoneyMath.sum(previous, money)
    }
  }
  return refunded
}
