package com.squareup.ui.buyer;

/**
 * Marks the screens (and their scopes) that face the buyer during a payment; screens ask
 * {@code isInScopeOf(InBuyerFlow.class)} to tell buyer-facing screens from the merchant's.
 */
public interface InBuyerFlow {
}
