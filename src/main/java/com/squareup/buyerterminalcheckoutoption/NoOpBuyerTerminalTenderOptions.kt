/*
 * Supplies a BuyerTerminalTenderOptions that never offers any tender option.
 */
package com.squareup.buyerterminalcheckoutoption

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the BuyerTerminalTenderOptions implementation in ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class NoOpBuyerTerminalTenderOptions @Inject constructor() : BuyerTerminalTenderOptions {
  /**
   * The list is always empty.
   */
  override val tenderOptions = listOf<TenderOption>()
}
