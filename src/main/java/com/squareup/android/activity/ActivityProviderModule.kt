/*
 * Supplies one CreatedActivityProvider per activity scope in two roles: as the ActivityProvider
 * and as an activity-scoped ActivityDelegate in a multibound set. The instance that answers
 * activity lookups is therefore the same one that receives create and destroy callbacks.
 */
package com.squareup.android.activity

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.ui.ActivityDelegate
import com.squareup.ui.ActivityProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
abstract class ActivityProviderModule {

  @Binds
  abstract fun bindActivityProvider(provider: CreatedActivityProvider): ActivityProvider

  @ForScope(ActivityScope::class)
  @Binds
  @IntoSet
  abstract fun bindCreatedActivityProviderAsDelegate(
    provider: CreatedActivityProvider
  ): ActivityDelegate

  companion object {
    /**
     * The SingleIn scope makes both Binds above resolve to this one instance within an activity
     * scope.
     */
    @Provides
    @SingleIn(ActivityScope::class)
    fun provideCreatedActivityProvider(
      @Main mainThreadEnforcer: ThreadEnforcer
    ): CreatedActivityProvider {
      return CreatedActivityProvider(mainThreadEnforcer)
    }
  }
}
