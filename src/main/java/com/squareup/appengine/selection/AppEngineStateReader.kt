package com.squareup.appengine.selection

import com.squareup.crash.Breadcrumb
import com.squareup.mortar.AppContextWrapper
import com.squareup.util.Objects
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * Snapshot that can be used to read the current state
 * of the app engine selection.
 */
interface AppEngineStateReader {

  /**
   * A [StateFlow] of the current [AppEngineState].
   */
  val appEngineState: StateFlow<AppEngineState?>

  /**
   * The reader is registered under its own class name, so both sides must use this value.
   */
  companion object {
    /**
     * The system service name under which the reader is installed.
     */
    val NAME: String = AppEngineStateReader::class.java.name

    fun fromSystemService(): AppEngineStateReader {
      return AppContextWrapper.appContext().getSystemService(NAME) as AppEngineStateReader
    }

    /**
     * Check the state to see if it's of the class types
     */
    fun isEngineStateAnyOf(vararg stateClass: KClass<out AppEngineState>): Boolean {
      // Any failure, including a missing service, is treated as the Initializing state, so asking
      // for Initializing returns true before the reader exists.
      return try {
        val currentState = fromSystemService().appEngineState.value
        // Compares exact runtime classes, so a subclass of a listed state does not match. A null
        // state throws here and is handled below.
        stateClass.any { currentState!!::class == it }
      } catch (_: Exception) {
        // No readable state yet counts as still initializing.
        stateClass.contains(AppEngineState.Initializing::class)
      }
    }
  }
}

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
