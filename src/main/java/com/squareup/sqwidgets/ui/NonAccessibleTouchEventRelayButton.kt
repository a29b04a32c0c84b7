package com.squareup.sqwidgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/** A button view that relays touch-down events to an observable stream without handling them. */
class NonAccessibleTouchEventRelayButton(context: Context, attrs: AttributeSet) :
  AppCompatButton(context, attrs) {

  /** Emits an item for every touch-down event. */
  private val relay: PublishRelay<Unit> = PublishRelay.create<Unit>()

  fun touchEvents(): Observable<Unit> {
    return relay
  }

  /**
   * Returns false so the touch goes unhandled and the normal click and press behaviour of the
   * button is left out.
   */
  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_DOWN) {
      // Emits only on ACTION_DOWN, so each press counts once, whatever move or up events follow.
      relay.accept(Unit)
    }
    // Leave this touch event unhandled.
    return false
  }
}
