/*
 * Makes WidevineDrmId the DrmId implementation that injection sites receive.
 */
package com.squareup.drmid

import dagger.Binds
import dagger.Module

@Module
abstract class DrmIdModule {
  @Binds abstract fun bindDrmId(widevineDrmId: WidevineDrmId): DrmId
}
