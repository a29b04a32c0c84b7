/*
 * Registers a dialog binding for the progress screen key. Each created dialog inflates a view and
 * binds a ProgressScreenCoordinator to it. That coordinator wraps one the injected provider builds
 * for the same view, and the dialog is returned at once as a Single.
 */
package com.squareup.progress

import android.app.Dialog
import android.content.Context
import com.squareup.caller.ProgressDialogCoordinator
import com.squareup.progress.Progress.KEY
import com.squareup.progress.Progress.ProgressComplete
import com.squareup.progress.Progress.ScreenData
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinators
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen

/** Binds progress dialogs */
class ProgressBinder @Inject constructor(
  private val coordinatorProvider: ProgressDialogCoordinator.Provider
) {
  fun bindProgressDialogs(): AbstractWorkflowViewFactory.Binding<ScreenData, ProgressComplete> {
    // The factory receives the whole screen stream rather than one screen, so a single dialog
    // follows every later update for this key.
    return AbstractWorkflowViewFactory.bindDialog(KEY) { screen -> ProgressDialogFactory(screen) }
  }

  private inner class ProgressDialogFactory(
    val screen: Observable<Screen<ScreenData, ProgressComplete>>
  ) : DialogFactory {
    override fun create(context: Context): Single<Dialog> {
      val view = ProgressDialogCoordinator.inflate(context)

      Coordinators.bind(view) {
        val coordinator = coordinatorProvider.provideCoordinator(view)
        ProgressScreenCoordinator(screen, coordinator)
      }

      return Single.just(ProgressDialogCoordinator.createDialog(view))
    }
  }
}
