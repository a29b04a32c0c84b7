package com.squareup.checkoutflow.selecttender.tenderoption

/**
 * Exposes an UpdatedTenderOption together with its TenderOptionKey.
 */
interface TenderOptionFactory {
  val tenderOption: UpdatedTenderOption
  val tenderOptionKey: TenderOption.TenderOptionKey
}
