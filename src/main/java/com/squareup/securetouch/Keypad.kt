/*
 * Inflates the keypad layout, pairs each key view with a SecureKey, and records every key's bounds
 * on each layout pass. Subscribers to onLayoutChanged receive the bounds on the main thread.
 */
package com.squareup.securetouch

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.sdk.reader.api.R
import com.squareup.util.VectorFriendly
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A view containing a keypad for use in Secure Touch mode. Listen for when the
 * coordinates have updated by subscribing to [onLayoutChanged].
 */
@SuppressLint("ViewConstructor")
class Keypad @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(VectorFriendly.ensureContext(context), attrs, defStyleAttr) {
  /**
   * This relay does not replay, so a subscriber only sees layouts that happen after it subscribes.
   */
  private val onLayoutChange = PublishRelay.create<Map<SecureKey, SecureTouchRect>>()

  /**
   * This block must come before keyViews, because initializers run in declaration order and
   * keyViews reads the inflated children.
   */
  init {
    inflate(VectorFriendly.ensureContext(context), R.layout.keypad_view_keys, this)
  }

  /**
   * Guidelines and divider views are skipped, so the nth remaining child becomes
   * SecureKey.forKeypadIndex(n).
   */
  private val keyViews = (0 until childCount)
      .asSequence()
      .map { getChildAt(it)!! }
      .filterNot { it is Guideline || it is SecureTouchDividerView }
      .mapIndexed { index, view ->
        val key = SecureKey.forKeypadIndex(index)
        view.tag = key
        key to view
      }
      .toMap()

  /**
   * Each key holds a default SecureTouchRect until the first layout pass.
   */
  private val keypadCoordinates: MutableMap<SecureKey, SecureTouchRect> = keyViews
      .mapValuesTo(mutableMapOf()) { SecureTouchRect() }


  /**
   * Emits an update with this configuration's new key coordinates every time the keypad's layout
   * is changed.
   */
  fun onLayoutChanged(): Observable<Map<SecureKey, SecureTouchRect>> =
    onLayoutChange
        .observeOn(AndroidSchedulers.mainThread())

  override fun onLayout(
    changed: Boolean,
    keypadLeft: Int,
    keypadTop: Int,
    keypadRight: Int,
    keypadBottom: Int
  ) {
    super.onLayout(changed, keypadLeft, keypadTop, keypadRight, keypadBottom)
    // Child bounds are relative to the keypad, so adding the keypad's left and top puts them in
    // the parent's coordinates. For example, a key at left 10 in a keypad at left 100 gets left
    // 110.
    keyViews.forEach { (key, view) ->
      keypadCoordinates[key] = SecureTouchRect(
        left = view.left + keypadLeft,
        top = view.top + keypadTop,
        right = view.right + keypadLeft,
        bottom = view.bottom + keypadTop
      )
    }
    onLayoutChange.accept(keypadCoordinates)
  }
}
