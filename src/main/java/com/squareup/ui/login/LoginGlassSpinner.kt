package com.squareup.ui.login

import shadow.com.squareup.workflow.legacy.Screen

/** Glass spinner keys that apply while logging in. */
object LoginGlassSpinner {
  /**
   * The key is typed on this object and built from the object itself, so the one instance is its
   * own identity.
   */
  val KEY = Screen.Key<LoginGlassSpinner, Unit>(LoginGlassSpinner)
}
