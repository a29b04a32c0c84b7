package com.squareup.sdk.mobilepayments.payment.engine.di

import com.squareup.dagger.LoggedInScope
import com.squareup.payment.CardConverter

import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Merged into the logged-in scope so the card converter can be pulled from that graph and passed
 * into the factory.
 */
@ContributesTo(LoggedInScope::class)
internal interface PaymentEngineLoggedInComponent {

  /** Provides [CardConverter] as part of a logged-in subgraph. */
  fun cardConverter(): CardConverter
}
