package com.squareup.ui

import android.app.Activity

import com.squareup.container.ContainerTreeKey

import javax.inject.Scope

import shadow.com.squareup.workflow.SoftInputMode

/**
 * A service that allows to set soft input mode for workflow screens.
 *
 * Workflow screen registers its preferred soft input mode by calling [setSoftInputMode].
 */
interface SoftInputPresenter {
  /**
   * Scope annotation for objects shared with this presenter.
   */
  @Scope annotation class SharedScope

  fun takeView(activity: Activity)
  fun dropView(activity: Activity)
  fun setSoftInputMode(mode: SoftInputMode)
  /**
   * Applies the screen's soft input mode, falling back to defaultMode, which may be null.
   */
  fun prepKeyboardForScreen(
    screen: ContainerTreeKey,
    defaultMode: SoftInputMode?
  )
}
