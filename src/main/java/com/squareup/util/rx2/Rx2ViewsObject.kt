/*
 * Holds no state and does no work of its own; each member passes its receiver, then its other
 * arguments in the same order, to the extension of the same name in this package and returns that
 * result unchanged. Any behavior, and the rules it keeps, therefore lives in those extensions.
 */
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

/**
 * The functions of Rx2Views.kt, called as `Rx2Views.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object Rx2Views {
  @JvmStatic fun debouncedOnChanged(receiver: TextView): Observable<Unit> =
    receiver.debouncedOnChanged()

  @JvmStatic fun debouncedOnClicked(receiver: View): Observable<Unit> =
    receiver.debouncedOnClicked()

  @JvmStatic fun debouncedOnClicked(receiver: View, @IdRes viewId: Int): Observable<Unit> =
    receiver.debouncedOnClicked(viewId)

  @JvmStatic fun debouncedOnEditorAction(receiver: TextView, imeMaskAction: Int): Observable<Unit> =
    receiver.debouncedOnEditorAction(imeMaskAction)

  @JvmStatic fun debouncedShortText(receiver: TextView): Observable<String> =
    receiver.debouncedShortText()

  /**
   * From Java, disposableFactory is a Kotlin Function0 returning a Disposable; it is handed on
   * without being called. Here, as at disposeOnDetachNow, the return type is inferred from the
   * extension's.
   */
  @JvmStatic fun disposeOnDetach(receiver: View, disposableFactory: () -> Disposable) =
    receiver.disposeOnDetach(disposableFactory)

  @JvmStatic fun disposeOnDetachNow(receiver: View) =
    receiver.disposeOnDetachNow()

  @JvmStatic fun isBlank(receiver: TextView): Observable<Boolean> =
    receiver.isBlank()
}
