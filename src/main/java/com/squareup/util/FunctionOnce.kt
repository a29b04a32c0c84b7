package com.squareup.util

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A function that can be called at most once.
 */
abstract class FunctionOnce<T> : (T) -> Unit {
  /**
   * One flag guards both paths, so after either invoke or cancel the other becomes a no-op.
   */
  private val ranOrCanceled = AtomicBoolean(false)

  override fun invoke(parameter: T) {
    // compareAndSet makes the once-only rule hold across threads; a later call is silently
    // ignored.
    if (ranOrCanceled.compareAndSet(false, true)) {
      callOnce(parameter)
    }
  }

  fun cancel() {
    // Cancelling after a run, or twice, never calls onCancel.
    if (ranOrCanceled.compareAndSet(false, true)) {
      onCancel()
    }
  }

  /**
   * Override this method to implement this FunctionOnce.
   */
  protected abstract fun callOnce(value: T)

  /**
   * Override this optional method, called when [cancel] is called.
   */
  protected open fun onCancel() {}
}
