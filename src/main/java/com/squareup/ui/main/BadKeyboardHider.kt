package com.squareup.ui.main

import android.view.View
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.util.Views
import javax.inject.Inject

/**
 * Holds on to the activity's root view so that the soft keyboard can be hidden
 * from code that has no view of its own.
 */
@SingleIn(ActivityScope::class)
@Deprecated("Just don't, go find a view and do it from there.")
class BadKeyboardHider @Inject constructor() {

  private var view: View? = null

  fun takeView(view: View) {
    this.view = view
  }

  fun dropView(view: View) {
    // Identity check, so a view dropped after another has already been taken does not clear the
    // newer one.
    if (view === this.view) this.view = null
  }

  fun hideSoftKeyboard() {
    // Does nothing while no view is held, before the first takeView or after the matching
    // dropView.
    view?.let { Views.hideSoftKeyboard(it) }
  }
}
