/*
 * Ties the card-on-file customer info display to its request and response types by passing their
 * Java classes to AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CollectCardOnFileCustomerInfoDisplay : AbstractBranDisplay<CollectCardOnFileCustomerInfoScreenRequest, CollectCardOnFileCustomerInfoScreenResponse>(
  CollectCardOnFileCustomerInfoScreenRequest::class.java,
  CollectCardOnFileCustomerInfoScreenResponse::class.java
)
