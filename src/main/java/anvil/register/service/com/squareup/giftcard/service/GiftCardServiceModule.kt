/*
 * Provides one GiftCardService per LoggedInScope component, created by the authenticated
 * ServiceCreator; the generated factory beside this module delegates to it.
 */
package anvil.register.service.com.squareup.giftcard.service

import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.giftcard.service.GiftCardService

import dagger.Module
import dagger.Provides

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(LoggedInScope::class)
object GiftCardServiceModule {
  /**
   * Because the scope is LoggedInScope, each new logged-in component builds its own service
   * instance rather than sharing an app-wide one.
   */
  @Provides
  @SingleIn(LoggedInScope::class)
  fun provideGiftCardService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): GiftCardService = serviceCreator.create(GiftCardService::class.java)
}
