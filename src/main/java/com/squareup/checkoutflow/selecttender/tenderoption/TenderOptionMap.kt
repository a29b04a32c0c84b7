package com.squareup.checkoutflow.selecttender.tenderoption

/**
 * Looks up a [TenderOption] by its key.
 */
@ExperimentalCheckoutFlowOptionsApi
interface TenderOptionMap {
  /**
   * Returns an UpdatedTenderOption rather than a TenderOption for the given key.
   */
  fun getTenderOption(tenderOptionKey: TenderOption.TenderOptionKey): UpdatedTenderOption
}
