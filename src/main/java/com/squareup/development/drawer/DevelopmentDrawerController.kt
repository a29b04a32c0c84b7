package com.squareup.development.drawer

import io.reactivex.Observable

/**
 * Interface for controlling the state of the development drawer.
 */
interface DevelopmentDrawerController {
  /**
   * Drawer states reported by onStateChanged, in the style of a drag-and-settle gesture.
   */
  enum class StateChangedEvent {
    IDLE,
    DRAGGING,
    SETTLING
  }

  /**
   * Opens the development drawer.
   */
  fun openDrawer()

  /**
   * Closes the development drawer.
   */
  fun closeDrawer()

  /**
   * Returns an [Observable] which emits [StateChangedEvent]s based on the state of the drawer.
   */
  fun onStateChanged(): Observable<StateChangedEvent>
}
