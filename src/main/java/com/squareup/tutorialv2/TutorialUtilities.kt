package com.squareup.tutorialv2

import android.view.View
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.tutorialv2.view.TutorialListScrollListener
import com.squareup.tutorialv2.view.TutorialRecyclerScrollListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Sets a [TutorialListScrollListener] on this view for the item at [position].
 */
@Suppress("DEPRECATION")
fun AbsListView.setupTutorialScrollListener(
  position: Int,
  onItemVisible: () -> Unit,
  condition: () -> Boolean = { true }
) {
  // setOnScrollListener replaces any listener already on the list, so a later call drops this one;
  // the RecyclerView version below adds instead.
  setOnScrollListener(TutorialListScrollListener(position, onItemVisible, condition))
}

/**
 * Adds a [TutorialRecyclerScrollListener] to this view for the item at [position].
 */
fun RecyclerView.setupTutorialScrollListener(
  position: Int,
  onItemVisible: () -> Unit,
  condition: () -> Boolean = { true }
) {
  // Listeners accumulate here, so calling this twice for the same view registers two listeners.
  addOnScrollListener(
      TutorialRecyclerScrollListener(position, onItemVisible, condition)
  )
}

/**
 * Observable that ticks every 100ms and issues a requestLayout() to this view.
 * It stops after the given timeout.
 */
fun View.requestLayouts(timeout: RequestLayoutTimeout): Disposable {
  // The interval ticks on a background scheduler and requestLayout must run on the main thread;
  // the timer ends the stream, e.g. a 1000ms timeout gives about nine or ten layout requests.
  return Observable.interval(100, TimeUnit.MILLISECONDS)
      .takeUntil(Observable.timer(timeout.millis, TimeUnit.MILLISECONDS))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { requestLayout() }
}
