/*
 * Dagger module contributed to both ShellScope and AppScope that binds the Clock type to
 * DefaultClock.
 */
package com.squareup.android.util

import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import com.squareup.util.Clock
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(ShellScope::class)
@ContributesTo(AppScope::class)
object ClockModule {
  @Provides fun provideClock(): Clock = DefaultClock
}
