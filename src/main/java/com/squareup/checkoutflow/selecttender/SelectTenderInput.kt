/*
 * Carries the amount due and the split-tender flag into the workflow.
 */
package com.squareup.checkoutflow.selecttender

import com.squareup.protos.common.Money

data class SelectTenderInput(
  val money: Money,
  val splitTenderEnabled: Boolean
)
