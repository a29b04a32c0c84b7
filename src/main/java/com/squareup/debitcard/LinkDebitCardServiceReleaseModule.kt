/*
 * Binds the unqualified LinkDebitCardService to the RealService instance and includes the module
 * that provides it.
 */
package com.squareup.debitcard

import com.squareup.api.RealService
import dagger.Binds
import dagger.Module

@Module(includes = [LinkDebitCardServiceMainModule::class])
abstract class LinkDebitCardServiceReleaseModule {
  @Binds abstract fun provideLinkDebitCardService(
    @RealService service: LinkDebitCardService
  ): LinkDebitCardService
}
