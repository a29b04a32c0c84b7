package com.squareup.appengine.selection

import com.squareup.crash.Breadcrumb
import com.squareup.util.Objects
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * Suspends until the first AppScope state is emitted, leaving breadcrumbs before waiting and after
 * receiving so a hang can be traced to the caller.
 */
public suspend fun AppEngineStateReader.awaitFirstAppScopeEngineState(
  receiver: Any
): AppEngineState.AppScopeEngineState {
  Breadcrumb.drop("AppEngineState: Awaiting first AppScope Available state in " +
      Objects.getHumanClassName(receiver))
  return appEngineState
      .mapNotNull { it as? AppEngineState.AppScopeEngineState }
      .first()
      .also { it.dropReceivedBreadcrumb(receiver) }
}

public fun AppEngineState.dropReceivedBreadcrumb(
  receiver: Any
) {
  Breadcrumb.drop("AppEngineState: Received $this in " +
      Objects.getHumanClassName(receiver))
}
