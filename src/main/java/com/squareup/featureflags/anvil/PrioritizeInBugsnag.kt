/*
 * Qualifier that tells the Bugsnag-prioritized flag string set apart from other injected string
 * sets.
 */
package com.squareup.featureflags.anvil

import javax.inject.Qualifier

@Qualifier
public annotation class PrioritizeInBugsnag
