package com.squareup.container.inversion

/**
 * Applies the window insets to the activity's content in its own way, when
 * [RootUiWorkflowRunner] is given one; without one, the workflow content view applies the system
 * bars' insets itself.
 */
fun interface InsetHandler {
  fun handleInsets()
}
