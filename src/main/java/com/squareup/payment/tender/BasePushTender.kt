package com.squareup.payment.tender

import com.squareup.protos.client.bills.Tender

/**
 * [Tender] to be paid by means of a push from an online account to Square.
 */
abstract class BasePushTender(builder: Builder) : BaseTender(builder) {
  /**
   * Every push tender is built with type PUSH and a null third argument, so subclasses never
   * choose either.
   */
  abstract class Builder(factory: TenderFactory) : BaseTender.Builder(factory, Tender.Type.PUSH, null)
}
