package com.squareup.merchantprofile

import com.squareup.api.RealService
import dagger.Binds
import dagger.Module

/**
 * Dagger Module binding the real classes for use in release builds.
 */
@Module(includes = [MerchantProfileServiceModule::class])
internal abstract class MerchantProfileServiceReleaseModule {
  /**
   * Exposes the RealService instance as the untagged MerchantProfileService that the rest of the
   * graph injects.
   */
  @Binds
  abstract fun bindMerchantProfileService(
    @RealService realService: MerchantProfileService
  ): MerchantProfileService
}
