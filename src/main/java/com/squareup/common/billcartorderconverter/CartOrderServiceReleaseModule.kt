/*
 * Dagger module contributed to LoggedInScope that binds the plain BillCartOrderConverterService to
 * the @RealService instance from the included CommonCartOrderServiceModule.
 */
package com.squareup.common.billcartorderconverter

import com.squareup.api.RealService
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module(includes = [CommonCartOrderServiceModule::class])
@ContributesTo(LoggedInScope::class)
abstract class CartOrderServiceReleaseModule {
  @Binds
  abstract fun bindsCartOrderService(
    @RealService realService: BillCartOrderConverterService
  ): BillCartOrderConverterService
}
