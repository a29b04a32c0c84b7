/*
 * Serves the no-op crash-report flags observer to the injector. The factory is itself a single
 * object, so create() returns it, and get() goes through provideBugsnagFlagsObserver, which calls
 * the binding module and rejects a null result.
 */
package com.squareup.enabledflags

import dagger.internal.Factory
import dagger.internal.Preconditions

public object `NoopBugsnagFlagsObserver_BugsnagFlagsObserver_AppScope_BindingModule_2e853425_ProvideBugsnagFlagsObserverFactory` :
    Factory<BugsnagFlagsObserver> {
  public override fun `get`(): BugsnagFlagsObserver = provideBugsnagFlagsObserver()

  @JvmStatic
  public fun `create`():
      NoopBugsnagFlagsObserver_BugsnagFlagsObserver_AppScope_BindingModule_2e853425_ProvideBugsnagFlagsObserverFactory =
        this

  @JvmStatic
  public fun `provideBugsnagFlagsObserver`(): BugsnagFlagsObserver =
      Preconditions.checkNotNull(
        NoopBugsnagFlagsObserver_BugsnagFlagsObserver_AppScope_BindingModule_2e853425.provideBugsnagFlagsObserver(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
