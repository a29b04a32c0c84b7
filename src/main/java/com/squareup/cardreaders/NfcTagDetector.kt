/*
 * Streams detected NFC tags and enabled state; isEnabledNow reads the state at once.
 */
package com.squareup.cardreaders

import android.nfc.Tag
import io.reactivex.Observable

interface NfcTagDetector {
  val tags: Observable<Tag>
  val isEnabled: Observable<Boolean>
  val isEnabledNow: Boolean
}
