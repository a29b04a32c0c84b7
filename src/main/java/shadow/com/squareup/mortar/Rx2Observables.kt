package shadow.com.squareup.mortar

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import shadow.mortar.MortarScope

/**
 * Disposes the [Observable]'s [Disposable] when [MortarScope] exits.
 *
 * @see Disposable.disposeOnExit
 */
fun <T> Observable<T>.subscribeWith(scope: MortarScope, onNext: (T) -> Unit = {}): Disposable =
  subscribe(onNext).also {
    // Without an onError handler here, errors from the stream are not handled by this
    // subscription; disposal is tied to scope exit.
    it.disposeOnExit(scope)
  }

/**
 * Disposes the [Maybe]'s [Disposable] when [MortarScope] exits.
 *
 * @see Disposable.disposeOnExit
 */
fun <T> Maybe<T>.subscribeWith(scope: MortarScope, onSuccess: (T) -> Unit = {}): Disposable =
  subscribe(onSuccess).also {
    // Disposal happens on scope exit, or immediately if the scope is already destroyed.
    it.disposeOnExit(scope)
  }

/**
 * Disposes the [Single]'s [Disposable] when [MortarScope] exits.
 *
 * @see Disposable.disposeOnExit
 */
fun <T> Single<T>.subscribeWith(scope: MortarScope, onSuccess: (T) -> Unit = {}): Disposable =
  subscribe(onSuccess).also {
    // Same scope-bound disposal as the other overloads; the default callback ignores the value.
    it.disposeOnExit(scope)
  }

/**
 * Disposes the [Completable]'s [Disposable] when [MortarScope] exits.
 *
 * @see Disposable.disposeOnExit
 */
fun Completable.subscribeWith(scope: MortarScope, onComplete: () -> Unit = {}): Disposable =
  subscribe(onComplete).also {
    // The default onComplete does nothing, so only scope-bound disposal matters to callers.
    it.disposeOnExit(scope)
  }

/**
 * Disposes the [Flowable]'s [Disposable] when [MortarScope] exits.
 *
 * @see Disposable.disposeOnExit
 */
fun <T> Flowable<T>.subscribeWith(scope: MortarScope, onNext: (T) -> Unit = {}): Disposable =
  subscribe(onNext).also {
    // The Flowable subscription is disposed on scope exit like the other types.
    it.disposeOnExit(scope)
  }
