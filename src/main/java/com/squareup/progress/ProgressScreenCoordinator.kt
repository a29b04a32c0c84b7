/*
 * Drives a ProgressDialogCoordinator from a stream of progress screens. attach and detach forward
 * to the wrapped coordinator around the base class calls, and attach subscribes to the screens for
 * as long as the view allows. Each screen's rendering runs until the next screen arrives.
 */
package com.squareup.progress

import android.view.View
import com.squareup.caller.ProgressDialogCoordinator
import com.squareup.progress.Progress.ProgressComplete
import com.squareup.progress.Progress.ScreenData
import com.squareup.util.subscribeWith
import io.reactivex.Completable
import io.reactivex.Observable
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Shows progress screens in a [ProgressDialogCoordinator].
 */
class ProgressScreenCoordinator(
  private val screens: Observable<Screen<ScreenData, ProgressComplete>>,
  private val wrappedCoordinator: ProgressDialogCoordinator
) : Coordinator() {

  override fun attach(view: View) {
    super.attach(view)

    wrappedCoordinator.attach(view)

    // switchMap disposes the previous render when a new screen arrives. A Complete whose
    // showComplete has not finished is therefore cancelled, and its ProgressComplete is not sent.
    screens.switchMap { screen -> render(screen).toObservable<Unit>() }
        .subscribeWith(view) { }
  }

  override fun detach(view: View) {
    wrappedCoordinator.detach(view)
    super.detach(view)
  }

  private fun render(screen: Screen<ScreenData, ProgressComplete>): Completable {
    return when (screen.data) {
      is ScreenData.Progress -> {
        wrappedCoordinator.showProgress(screen.data.message)
        // Never completes, so a progress screen stays shown until a newer screen replaces it.
        Completable.never()
      }
      is ScreenData.Complete -> {
        wrappedCoordinator.showComplete(screen.data.message)
            .doOnComplete {
              screen.workflow.sendEvent(ProgressComplete)
            }
      }
    }
  }
}
