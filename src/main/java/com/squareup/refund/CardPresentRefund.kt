package com.squareup.refund

import com.squareup.protos.common.Money

import io.reactivex.Single

interface CardPresentRefund {
  /**
   * @param refundMoney The amount of money to refund.
   */
  fun requestContactlessRefund(refundMoney: Money): Single<ReaderResult>
}
