package com.squareup.cardreaders

import android.nfc.Tag
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

/**
 * One instance per app scope, so every subscriber shares the same relays and the same last enabled
 * state.
 */
@SingleIn(AppScope::class)
class RealNfcTagDetector @Inject constructor() : NfcTagDetector {
  internal val _tags = PublishRelay.create<Tag>()

  /**
   * Starts at false, so isEnabledValue has a value before anything is pushed and its non-null
   * assertion holds.
   */
  internal val _isEnabled = BehaviorRelay.createDefault(false)

  private val tags = _tags.hide()
  private val isEnabled = _isEnabled.hide()
      .distinctUntilChanged()

  override fun getTags(): Observable<Tag> {
    return tags
  }

  override fun isEnabled(): Observable<Boolean> {
    return isEnabled
  }

  override fun isEnabledValue(): Boolean {
    return _isEnabled.value!!
  }
}
