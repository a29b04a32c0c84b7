/*
 * Exposes one RxJava Observable for each TmnEvent kind: authorization requests, data, completion,
 * write notifications, and display and audio requests. Subscribers can react to each event stream
 * separately.
 */
package com.squareup.tmn

import com.squareup.dipper.events.TmnEvent

import io.reactivex.Observable

interface TmnObservablesHelper {
  val tmnAuthRequest: Observable<TmnEvent.OnTmnAuthRequest>
  val onTmnDataToTmnObservable: Observable<TmnEvent.OnTmnDataToTmnEvent>
  val onTmnCompletionObservable: Observable<TmnEvent.OnTmnCompletionEvent>
  val onTmnWriteNotifyObservable: Observable<TmnEvent.OnTmnWriteNotify>
  val displayRequestObservable: Observable<TmnEvent.OnTmnDisplayRequestEvent>
  val audioRequestObservable: Observable<TmnEvent.OnTmnAudioRequestEvent>
}
