/*
 * Dagger module, contributed to the logged-in scope through Anvil, that supplies
 * QueueBertCardConverter wherever a CardConverter is injected.
 */
package com.squareup.payment

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(LoggedInScope::class)
abstract class LoggedInStoreAndForwardModule {
  @Binds abstract fun bindCardConverter(queueBertCardConverter: QueueBertCardConverter): CardConverter
}
