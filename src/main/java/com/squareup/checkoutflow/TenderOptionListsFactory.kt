package com.squareup.checkoutflow

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionLists

/**
 * Gives the primary and secondary tender options offered at checkout.
 */
interface TenderOptionListsFactory {
  fun getTenderOptionLists(): TenderOptionLists
}
