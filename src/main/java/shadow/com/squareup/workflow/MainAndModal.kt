package shadow.com.squareup.workflow

import shadow.com.squareup.workflow.legacy.Screen

/**
 * Layer keys for a main legacy [Screen] and a modal shown over it: the legacy-screen form of
 * `com.squareup.workflow.pos.MainAndModal`.
 */
enum class MainAndModal {
  MAIN, MODAL;

  companion object {
    /** A map holding only [screen] as [MAIN]. */
    @JvmStatic
    fun onlyScreen(screen: Screen<*, *>): Map<MainAndModal, Screen<*, *>> = mapOf(MAIN to screen)

    /** A map of [main] and, when given, [modal]. */
    @JvmStatic
    fun stack(main: Screen<*, *>, modal: Screen<*, *>? = null): Map<MainAndModal, Screen<*, *>> =
      buildMap {
        put(MAIN, main)
        modal?.let { put(MODAL, it) }
      }

    /** A map holding only [modal] as [MODAL]. */
    @JvmStatic
    fun partial(modal: Screen<*, *>): Map<MainAndModal, Screen<*, *>> = mapOf(MODAL to modal)
  }
}
