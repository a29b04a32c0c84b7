/*
 * Singleton display definition that pairs the CollectPaymentCardInfoDisplayRequest and
 * CollectPaymentCardInfoDisplayResponse classes through AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CollectPaymentCardInfoDisplay : AbstractBranDisplay<CollectPaymentCardInfoDisplayRequest, CollectPaymentCardInfoDisplayResponse>(
  CollectPaymentCardInfoDisplayRequest::class.java, CollectPaymentCardInfoDisplayResponse::class
  .java)
