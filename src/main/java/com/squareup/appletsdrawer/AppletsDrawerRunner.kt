package com.squareup.appletsdrawer

import io.reactivex.Observable

/**
 * Implementations must let callers read the current state via isDrawerOpen, since the publisher
 * may not replay a value to new subscribers.
 */
interface AppletsDrawerRunner {

  /**
   * Published by drawerStatePublisher on each change; there are only two states, so toggling
   * always flips between them.
   */
  enum class DrawerState {
    OPEN,
    CLOSED
  }

  /**
   * Whether the drawer is open or closed.
   */
  fun isDrawerOpen(): Boolean

  /**
   * Emits whenever the drawer state is changed. Note: This publisher does not cache values, so
   * subscribers should read the current value with [isDrawerOpen].
   */
  fun drawerStatePublisher(): Observable<DrawerState>

  /**
   * Sets the "lock" state of the drawer. A locked drawer cannot be opened, nor closed by gesture.
   *
   * Note: A locked drawer CAN still be opened/closed programmatically via [toggleDrawer].
   */
  fun setLocked(shouldLock: Boolean)

  /**
   * Toggle the open state of the drawer. If opened, closes the drawer. If closed, opens the drawer.
   *
   * Note: This method WILL open/close the drawer, even if it's locked via [setLocked].
   */
  fun toggleDrawer()
}
