/*
 * Declares an app-scope string set with the Bugsnag qualifier through Multibinds, so it can be
 * injected even when nothing contributes to it.
 */
package com.squareup.featureflags.anvil

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.multibindings.Multibinds
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
abstract class BugsnagPrioritizedFlagsSet {
  @PrioritizeInBugsnag @Multibinds abstract fun providePrioritisedFlagsAsSet(): Set<String>
}
