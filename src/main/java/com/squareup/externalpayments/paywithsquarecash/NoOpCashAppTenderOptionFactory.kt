/*
 * Cash App tender option factory with no behavior of its own: both the tenderOption and
 * tenderOptionKey getters forward every read to a delegate that
 * Objects.allMethodsThrowUnsupportedOperation builds from the interface class and a message.
 */
package com.squareup.externalpayments.paywithsquarecash

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption
import com.squareup.util.Objects

object NoOpCashAppTenderOptionFactory : CashAppTenderOptionFactory {
  private val delegate: CashAppTenderOptionFactory =
    Objects.allMethodsThrowUnsupportedOperation(
      CashAppTenderOptionFactory::class.java,
      "Cash App Payments not supported."
    )

  override val tenderOption: UpdatedTenderOption
    get() = delegate.tenderOption

  override val tenderOptionKey: TenderOption.TenderOptionKey
    get() = delegate.tenderOptionKey
}
