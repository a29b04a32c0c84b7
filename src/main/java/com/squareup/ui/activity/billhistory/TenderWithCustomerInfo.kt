package com.squareup.ui.activity.billhistory

import com.squareup.billhistory.model.TenderHistory
import com.squareup.protos.client.rolodex.Contact

/**
 * Combines a [TenderHistory] and its optional [Contact].
 */
data class TenderWithCustomerInfo(
  val tender: TenderHistory,
  val contact: Contact?
)
