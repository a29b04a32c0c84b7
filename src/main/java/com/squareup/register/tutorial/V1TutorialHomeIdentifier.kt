package com.squareup.register.tutorial

import com.squareup.container.ContainerTreeKey

/**
 * Lets a v1 tutorial tell when the user is back on the home screen.
 */
@Deprecated(
    message = "Use the V2 tutorial framework to post events from your home screen."
)
/**
 * Only answers whether a screen counts as order entry; it has no say in when events are posted.
 */
interface V1TutorialHomeIdentifier {
  /**
   * Returns true if the current screen is seen as a valid order screen.
   */
  fun isOrderEntryScreen(screen: ContainerTreeKey): Boolean
}
