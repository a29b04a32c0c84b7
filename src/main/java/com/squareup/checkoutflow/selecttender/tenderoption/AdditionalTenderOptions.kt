package com.squareup.checkoutflow.selecttender.tenderoption

/**
 * Supplies additional [TenderOption]s to select from.
 */
interface AdditionalTenderOptions {
  /**
   * Extra options offered alongside the built-in tenders.
   */
  val additionalTenderOptions: List<TenderOption>
}
