package com.squareup.merchantprofile

import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.mortar.Scoped

/**
 * Binds the updater interface and registers the same implementation as a Scoped, so callers and
 * the logged in scope lifecycle share one type.
 */
@Module
internal abstract class MerchantProfileModule {
  @Binds abstract fun bindProfileUpdater(updater: RealMerchantProfileUpdater): MerchantProfileUpdater

  /*
   * Registers RealMerchantProfileUpdater as a Scoped of the logged in scope, so that it follows
   * that scope's lifecycle.
   */
  @Binds
  @IntoSet
  @ForScope(LoggedInScope::class)
  abstract fun bindUpdaterIntoLoggedIn(updater: RealMerchantProfileUpdater): Scoped
}
