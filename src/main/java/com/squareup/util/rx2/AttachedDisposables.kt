package com.squareup.util.rx2

import android.view.View
import android.view.View.OnAttachStateChangeListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * [View.OnAttachStateChangeListener] that listens for [View]s being attached to window and
 * subscribe Rx2 observables and disposing them when the [View] is attached to and detached from
 * window.
 */
internal class AttachedDisposables : OnAttachStateChangeListener {

  val disposable = CompositeDisposable()
  private val disposableFactories: MutableList<() -> Disposable> by lazy {
    mutableListOf()
  }

  operator fun plusAssign(disposableFactory: () -> Disposable) {
    disposableFactories.add(disposableFactory)
  }

  override fun onViewAttachedToWindow(v: View) {
    disposableFactories
      .apply {
        // Each factory runs once per attach; the list is then cleared, so a later reattach does
        // not resubscribe.
        this.forEach { disposableFactory ->
          this@AttachedDisposables.disposable += disposableFactory().asWeakDisposable()
        }
      }
      .clear()
  }

  override fun onViewDetachedFromWindow(v: View) {
    // clear() disposes the current subscriptions but keeps the composite usable, unlike dispose().
    this.disposable.clear()
  }

  fun clearAllDisposables() {
    disposableFactories.clear()
    disposable.clear()
  }
}
