package com.squareup.server

import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.subjects.PublishSubject
import shadow.com.squareup.mortar.MortarScopes
import shadow.mortar.MortarScope

/**
 * A [SquareCallback] that forwards at most one result to the wrapped callback. Once a result has
 * been delivered, or [cancelWhenScopeExits] has seen its scope exit, later results are ignored.
 */
@Deprecated("Use RxJava directly instead.")
class CancelableSquareCallback<T> internal constructor(private val callback: SquareCallback<T>) :
  SquareCallback<T>() {
  /**
   * Not synchronized, so the at-most-once guarantee holds only when results and scope exit arrive
   * on one thread.
   */
  private var completed = false
  private val completionSubject = PublishSubject.create<Unit>()

  override fun call(response: T) {
    if (!completed) {
      callback.call(response)
      complete()
    }
  }

  override fun sessionExpired() {
    if (!completed) {
      callback.sessionExpired()
      complete()
    }
  }

  override fun clientError(
    response: T,
    statusCode: Int
  ) {
    if (!completed) {
      callback.clientError(response, statusCode)
      complete()
    }
  }

  override fun serverError(statusCode: Int) {
    if (!completed) {
      callback.serverError(statusCode)
      complete()
    }
  }

  override fun networkError() {
    if (!completed) {
      callback.networkError()
      complete()
    }
  }

  /**
   * After completion an error is not swallowed like other results but passed to the base handling
   * instead.
   */
  override fun unexpectedError(t: Throwable) {
    if (!completed) {
      callback.unexpectedError(t)
      complete()
    } else {
      super.unexpectedError(t)
    }
  }

  /**
   * Emits no values; completes once the first result is delivered or the scope exits.
   */
  fun observeCompletion(): Completable {
    return completionSubject.ignoreElements()
  }

  private fun complete() {
    if (!completed) {
      completed = true
      completionSubject.onComplete()
    }
  }

  /**
   * Whichever finishes first, scope exit or a delivered result, wins the amb; either way
   * completion is marked.
   */
  fun cancelWhenScopeExits(scope: MortarScope) {
    MortarScopes.completeOnExit(scope)
      .ambWith(observeCompletion())
      .subscribe(Action {
        // Call complete() so that any future calls to `call` will be ignored. If the callback
        // was invoked before the scope completed then this is a no-op.
        complete()
      })
  }
}
