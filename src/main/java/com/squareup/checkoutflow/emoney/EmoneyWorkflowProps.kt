package com.squareup.checkoutflow.emoney

import com.squareup.protos.common.Money

/**
 * Props for launching the e-money workflow.
 *
 * @param money is the amount to charge
 * @param emoneyMin is the minimum e-money amount
 * @param suicaMax is the maximum Suica amount
 */
data class EmoneyWorkflowProps(
  val money: Money,
  val emoneyMin: Money,
  val suicaMax: Money
)
