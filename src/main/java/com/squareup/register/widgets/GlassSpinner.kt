package com.squareup.register.widgets

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.dialog.GlassDialog
import com.squareup.thread.executor.MainThread
import com.squareup.util.rx2.delayEmission
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/**
 * A progress spinner over the whole window, shown while the streams composed with
 * [spinnerTransform] are at work, and held up for a minimum time once shown so it doesn't flash.
 */
class GlassSpinner(
  private val mainThread: MainThread,
  private val mainScheduler: Scheduler
) {
  private val state = BehaviorRelay.createDefault<GlassSpinnerState>(GlassSpinnerState.Hide)

  /** Shows the spinner with [textId] from subscription until the first value or the end. */
  fun <T : Any> spinnerTransform(textId: Int): ObservableTransformer<T, T> =
    ObservableTransformer { upstream ->
      upstream
          .doOnSubscribe { state.accept(GlassSpinnerState.showDebouncedSpinner(true, textId)) }
          .doOnEach { state.accept(GlassSpinnerState.Hide) }
          .doOnDispose { state.accept(GlassSpinnerState.Hide) }
    }

  /** As [spinnerTransform], but no value comes through before [minTime] [unit] have passed. */
  fun <T : Any> spinnerTransform(
    textId: Int,
    minTime: Long,
    unit: TimeUnit
  ): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
    upstream.delayEmission(minTime, unit, mainScheduler).compose(spinnerTransform<T>(textId))
  }

  /** Shows or hides the spinner as [toState] maps each value that passes. */
  fun <T : Any> spinnerTransform(toState: (T) -> GlassSpinnerState): ObservableTransformer<T, T> =
    ObservableTransformer { upstream ->
      upstream
          .doOnNext { state.accept(toState(it)) }
          .doOnDispose { state.accept(GlassSpinnerState.Hide) }
    }

  /**
   * Keeps a spinner dialog in [context] in step with the spinner state until disposed. A debounced
   * spinner shows only if it is still wanted after [DEBOUNCE_MS]; once shown it stays at least
   * [MIN_SPINNER_MS].
   */
  fun showOrHideSpinner(context: Context): Disposable {
    var dialog: Dialog? = null
    var shownAt = 0L
    val hide = Runnable {
      dialog?.dismiss()
      dialog = null
    }
    val subscription = state
        .distinctUntilChanged()
        .switchMap { spinnerState ->
          when (spinnerState) {
            is GlassSpinnerState.Show ->
              if (spinnerState.debounced) {
                Observable.timer(DEBOUNCE_MS, TimeUnit.MILLISECONDS, mainScheduler)
                    .map { spinnerState }
              } else {
                Observable.just(spinnerState)
              }
            GlassSpinnerState.Hide -> Observable.just(spinnerState)
          }
        }
        .observeOn(mainScheduler)
        .subscribe { spinnerState ->
          when (spinnerState) {
            is GlassSpinnerState.Show -> {
              mainThread.cancel(hide)
              if (dialog == null) {
                dialog = createGlassSpinnerDialog(context, spinnerState.textId).also { it.show() }
                shownAt = mainScheduler.now(TimeUnit.MILLISECONDS)
              }
            }
            GlassSpinnerState.Hide -> if (dialog != null) {
              val shownFor = mainScheduler.now(TimeUnit.MILLISECONDS) - shownAt
              mainThread.executeDelayed(hide, (MIN_SPINNER_MS - shownFor).coerceAtLeast(0L))
            }
          }
        }
    return Disposables.fromAction {
      subscription.dispose()
      mainThread.cancel(hide)
      hide.run()
    }
  }

  companion object {
    /** The unit of the minimum times that callers hold a result for behind the spinner. */
    @JvmField val MIN_SPINNER_TIME_UNIT: TimeUnit = TimeUnit.MILLISECONDS

    private const val DEBOUNCE_MS = 300L
    private const val MIN_SPINNER_MS = 800L

    /** A dialog holding a spinner, with the text [textId] under it when one is given (not -1). */
    @JvmStatic
    @JvmOverloads
    fun createGlassSpinnerDialog(
      context: Context,
      textId: Int = -1
    ): Dialog {
      val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ProgressBar(context))
        if (textId != -1) addView(TextView(context).apply { setText(textId) })
      }
      return GlassDialog(context).apply {
        setContentView(content)
        setCancelable(false)
      }
    }
  }
}
