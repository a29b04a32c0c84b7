/*
 * Records a Cash App tender with an optional cash tag, which the Builder collects before build
 * copies it into the history. The description shows the tag, falling back to the base description
 * when the tag is null or blank.
 */
package com.squareup.billhistory.model

import com.squareup.util.Res
import com.squareup.util.Strings

class CashAppTenderHistory(builder: Builder) :
  TenderHistory(
    builder
  ) {

  class Builder : TenderHistory.Builder<CashAppTenderHistory?, Builder?>(Type.CASH_APP) {

    var cashTag: String? = null
      private set

    fun setCashTag(cashTag: String?): Builder {
      this.cashTag = cashTag
      return this
    }

    override fun build(): CashAppTenderHistory {
      return CashAppTenderHistory(this)
    }
  }

  val cashTag = builder.cashTag

  override fun getDescription(resources: Res): CharSequence {
    return Strings.nullIfBlank(cashTag) ?: super.getDescription(resources)
  }

  /**
   * The cash tag and the base tender fields are carried over into the new builder.
   */
  override fun buildUpon(): Builder {
    return Builder().setCashTag(cashTag).from(this)!!
  }
}
