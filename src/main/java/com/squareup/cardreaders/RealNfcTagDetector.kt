/*
 * Holds app-wide relays for NFC tags and NFC enabled state. The internal relays are the write
 * side. Subscribers get read-only views, and the enabled flag starts false with repeated values
 * filtered out.
 */
package com.squareup.cardreaders

import android.nfc.Tag
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

@SingleIn(AppScope::class)
class RealNfcTagDetector @Inject constructor() : NfcTagDetector {
  internal val _tags = PublishRelay.create<Tag>()

  internal val _isEnabled = BehaviorRelay.createDefault(false)

  override val tags: Observable<Tag> = _tags.hide()
  override val isEnabled: Observable<Boolean> = _isEnabled.hide()
      .distinctUntilChanged()

  /**
   * The !! cannot fail, because the relay is created with a default value.
   */
  override val isEnabledNow: Boolean
    get() = _isEnabled.value!!
}
