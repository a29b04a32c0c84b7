@file:JvmName("Rx2ViewsKt")

package com.squareup.util.rx2

import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.annotation.IdRes

import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.debounce.DebouncedOnEditorActionListener
import com.squareup.debounce.DebouncedTextWatcher
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Strings
import com.squareup.util.Views

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposable

fun View.disposeOnDetach(disposableFactory: () -> Disposable) {
  val disposables = ensureAttachedDisposable()

  // When attached, the factory runs right away; otherwise it is deferred to AttachedDisposables
  // until the view attaches.
  if (isAttachedToWindow) {
    // The factory may have detached this view; if so, dispose right away.
    val disposable = disposableFactory()
    if (isAttachedToWindow) {
      // Held weakly, so this view's tag does not keep the subscription alive once nothing else
      // references it.
      disposables.disposable += disposable.asWeakDisposable()
    } else {
      disposable.dispose()
    }
  } else {
    // Passes the factory itself, not a Disposable, so nothing is subscribed while the view is
    // detached.
    disposables.plusAssign(disposableFactory)
  }
}

fun View.disposeOnDetachNow() {
  ensureAttachedDisposable().clearAllDisposables()
}

/**
 * One AttachedDisposables per view, created lazily and stored in a tag so repeat calls share it
 * and register the attach listener only once.
 */
private fun View.ensureAttachedDisposable(): AttachedDisposables {
  return getTag(R.id.tag_attached_disposables) as? AttachedDisposables ?: AttachedDisposables().also {
    setTag(R.id.tag_attached_disposables, it)
    addOnAttachStateChangeListener(it)
  }
}

fun View.onKeyboardVisibilityChanged(): Observable<Boolean> =
    Observable.create<Boolean> { emitter ->
      val listener = ViewTreeObserver.OnGlobalLayoutListener {
        // Every global layout pass emits; distinctUntilChanged below drops repeats so only
        // visibility changes reach subscribers.
        emitter.onNext(Views.isSoftKeyboardShowing(this))
      }
      viewTreeObserver.addOnGlobalLayoutListener(listener)
      emitter.disposeOnMainThread {
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
      }
    }
        .distinctUntilChanged()

fun ObservableEmitter<*>.disposeOnMainThread(dispose: () -> Unit) {
  // MainThreadDisposable runs onDispose on the main thread, since listener removal touches views.
  setDisposable(object : MainThreadDisposable() {
    override fun onDispose() {
      dispose()
    }
  })
}

/**
 * Observable that mirrors [View#setOnClickListener]. Can only be subscribed to once.
 */
fun View.debouncedOnClicked(): Observable<Unit> =
    Observable.create { emitter ->
      check(!hasOnClickListeners()) {
        "A view can have only one click listener. Use .share() operator to multicast."
      }

      setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          emitter.onNext(Unit)
        }
      })

      // Clearing the listener on dispose lets the check above pass for a later subscriber.
      emitter.disposeOnMainThread { setOnClickListener(null) }
    }

/** Convenience method to get a view by ID and call [View.debouncedOnClicked] on it. */
fun View.debouncedOnClicked(@IdRes viewId: Int): Observable<Unit> =
    Views.findById<View>(this, viewId).debouncedOnClicked()

/**
 * Observable that mirrors [TextView#OnEditorActionListener].
 */
fun TextView.debouncedOnEditorAction(imeMaskAction: Int): Observable<Unit> =
    Observable.create { emitter ->
      check(imeMaskAction < EditorInfo.IME_MASK_ACTION && imeMaskAction >= EditorInfo.IME_NULL) {
        "Invalid IME_MASK_ACTION selected"
      }

      // This replaces any existing editor action listener on the view.
      setOnEditorActionListener(object : DebouncedOnEditorActionListener() {
        override fun doOnEditorAction(
          view: TextView,
          actionId: Int,
          keyEvent: KeyEvent?,
        ): Boolean =
          if (actionId == imeMaskAction) {
            emitter.onNext(Unit)
            true
          } else {
            false
          }
      })

      emitter.disposeOnMainThread { setOnEditorActionListener(null) }
    }

/**
 * Like [debouncedOnChanged] but maps form field to text whenever the text changes.
 */
fun TextView.debouncedShortText(): Observable<String> =
    debouncedOnChanged()
        .startWith(Unit) // Start the stream by emitting the current text.
        .map { text.toString() }
        .distinctUntilChanged()

/**
 * Returns true when the view is blank (whitespace and empty are both blank), otherwise false.
 */
fun TextView.isBlank(): Observable<Boolean> =
    debouncedOnChanged()
        .startWith(Unit) // Start the stream by replaying the current value.
        .map { Strings.isBlank(text) }
        .distinctUntilChanged()

/**
 * Observable that triggers after data in the [TextView] has changed.
 */
fun TextView.debouncedOnChanged(): Observable<Unit> =
    Observable.create { emitter ->
      val listener = object : DebouncedTextWatcher() {
        // Fires after each edit with no payload; callers read the current text themselves.
        override fun doAfterTextChanged(s: Editable) {
          emitter.onNext(Unit)
        }
      }
      addTextChangedListener(listener)
      emitter.disposeOnMainThread { removeTextChangedListener(listener) }
    }
