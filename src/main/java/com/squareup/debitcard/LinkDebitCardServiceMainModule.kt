/*
 * Dagger module that creates the real LinkDebitCardService with the authenticated Retrofit service
 * creator, giving one instance per app scope under the RealService qualifier.
 */
package com.squareup.debitcard

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides

/** Provides the real implementation of [LinkDebitCardService]. */
@Module
object LinkDebitCardServiceMainModule {
  @Provides @SingleIn(AppScope::class) @RealService
  fun provideLinkDebitCardService(@RetrofitAuthenticated serviceCreator: ServiceCreator): LinkDebitCardService =
      serviceCreator.create(LinkDebitCardService::class.java)
}
