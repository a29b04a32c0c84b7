/*
 * Adds state replacement to the read-only AppEngineStateReader contract.
 */
package com.squareup.appengine.selection

public interface AppEngineStateWriter : AppEngineStateReader {
  public fun updateState(newState: AppEngineState)
}
