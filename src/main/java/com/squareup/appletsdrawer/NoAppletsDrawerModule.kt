/*
 * Contributed to ActivityScope through Anvil, so this binding joins that scope's component without
 * being listed there.
 */
package com.squareup.appletsdrawer

import com.squareup.dagger.ActivityScope
import com.squareup.rootcontainer.dagger.Noop
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Provides a [NoAppletsDrawerRunner] as the [Noop] [AppletsDrawerRunner].
 */
@Module
@ContributesTo(ActivityScope::class)
abstract class NoAppletsDrawerModule {
  /**
   * Dagger builds the runner from its injectable constructor; only injection points that ask for
   * the Noop-qualified runner get it.
   */
  @Noop @Binds abstract fun bindNoAppletsDrawerRunner(noAppletsDrawerRunner: NoAppletsDrawerRunner): AppletsDrawerRunner
}
