/*
 * Dagger module, contributed to the app scope through Anvil, that binds the
 * CheckoutLinksRepository interface to RealCheckoutLinksRepository.
 */
package com.squareup.onlinestore.api

import com.squareup.dagger.AppScope
import com.squareup.onlinestore.repository.CheckoutLinksRepository
import com.squareup.onlinestore.repository.RealCheckoutLinksRepository
import dagger.Binds
import dagger.Module
import dagger.Reusable
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
abstract class OnlineCheckoutLinkRepositoryModule {
  /**
   * Reusable lets Dagger reuse an instance when convenient, but callers may still receive
   * different repository instances.
   */
  @Binds @Reusable
  abstract fun bindsCheckoutLinkRepository(
    realCheckoutLinksRepositoryFactory: RealCheckoutLinksRepository
  ): CheckoutLinksRepository
}
