/*
 * Binds NoAppletsDrawerActionBarNavigationHelper in the activity scope as the
 * ActionBarNavigationHelper injected with the WithoutApplets qualifier.
 */
package com.squareup.applet

import com.squareup.dagger.ActivityScope
import com.squareup.rootcontainer.dagger.WithoutApplets
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Used when no Applets are present.
 */
@ContributesTo(ActivityScope::class)
@Module
abstract class NoopActionBarNavHelperModule {
  /**
   * Unqualified ActionBarNavigationHelper requests are not served by this binding.
   */
  @WithoutApplets
  @Binds abstract fun bindNoAppletsDrawerActionBarNavigationHelper(
    noAppletsDrawerActionBarNavigationHelper: NoAppletsDrawerActionBarNavigationHelper
  ): ActionBarNavigationHelper
}
