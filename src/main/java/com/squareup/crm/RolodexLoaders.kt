/*
 * Groups Dagger modules, each binding one Rolodex loader interface to its Real implementation.
 * Merchant and group loaders get one instance per activity scope. Attachment, recent contact and
 * event loaders each use their own SharedScope annotation.
 */
package com.squareup.crm

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import dagger.Binds
import dagger.Module

object RolodexLoaders {

  @Module
  abstract class MerchantLoaderModule {
    @SingleIn(ActivityScope::class)
    @Binds
    abstract fun bindRolodexMerchantLoader(merchantLoader: RealRolodexMerchantLoader): RolodexMerchantLoader
  }

  @Module
  abstract class GroupLoaderModule {
    @SingleIn(ActivityScope::class)
    @Binds
    abstract fun bindRolodexGroupLoader(groupLoader: RealRolodexGroupLoader): RolodexGroupLoader
  }

  @Module
  abstract class AttachmentLoaderModule {
    @RolodexAttachmentLoader.SharedScope
    @Binds
    internal abstract fun bindRolodexAttachmentLoader(attachmentLoader: RealRolodexAttachmentLoader): RolodexAttachmentLoader
  }

  @Module
  abstract class RecentContactLoaderModule {
    @RolodexRecentContactLoader.SharedScope
    @Binds
    abstract fun bindRolodexRecentContactLoader(
        recentContactLoader: RealRolodexRecentContactLoader
    ): RolodexRecentContactLoader
  }

  @Module
  abstract class EventLoaderModule {
    @RolodexEventLoader.SharedScope
    @Binds
    internal abstract fun bindRolodexEventLoader(
        eventLoader: RealRolodexEventLoader
    ): RolodexEventLoader
  }
}
