package com.squareup.ui.main

import com.squareup.container.ContainerTreeKey
import shadow.flow.History

/**
 * Supplies the screens that make up the bottom of the history.
 */
interface Home {
  /**
   * The result becomes the bottom of the built history, and isHome compares it against the whole
   * history in order.
   */
  fun getHomeScreens(currentHistory: History?): List<ContainerTreeKey>
}
