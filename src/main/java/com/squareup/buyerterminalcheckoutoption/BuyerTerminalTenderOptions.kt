/*
 * Declares a source that supplies a list of checkout tender options.
 */
package com.squareup.buyerterminalcheckoutoption

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption

interface BuyerTerminalTenderOptions {

  val tenderOptions: List<TenderOption>
}
