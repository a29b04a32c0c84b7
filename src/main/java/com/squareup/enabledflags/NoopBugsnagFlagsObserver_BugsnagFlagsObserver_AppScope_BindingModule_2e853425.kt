/*
 * provideBugsnagFlagsObserver takes no inputs. Because NoopBugsnagFlagsObserver is a Kotlin
 * object, every call returns that same instance.
 */
package com.squareup.enabledflags

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Provides [NoopBugsnagFlagsObserver] as the [BugsnagFlagsObserver] of AppScope. */
@Module
@ContributesTo(AppScope::class)
object NoopBugsnagFlagsObserver_BugsnagFlagsObserver_AppScope_BindingModule_2e853425 {
  @Provides
  fun provideBugsnagFlagsObserver(): BugsnagFlagsObserver = NoopBugsnagFlagsObserver
}
