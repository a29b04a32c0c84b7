package com.squareup.appengine.selection

import com.squareup.mortar.AppContextWrapper
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.StateFlow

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
