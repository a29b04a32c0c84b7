/*
 * Supplies a RootSpinner whose setup, show and hide calls do nothing.
 */
package com.squareup.rootspinner

import android.view.View
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the RootSpinner in AppScope.
 */
@ContributesBinding(AppScope::class)
class NoOpRootSpinner @Inject constructor() : RootSpinner {
  override fun setup(rootView: View) {
  }

  override fun show() {
  }

  override fun hide() {
  }
}
