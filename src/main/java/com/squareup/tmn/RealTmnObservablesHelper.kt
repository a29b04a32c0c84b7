/*
 * Splits the card reader's single TMN event stream into one typed stream per event kind. Each
 * getter applies RxJava ofType, which both filters and casts. The class keeps no state besides the
 * injected listeners, so every property read calls tmnEvents() again and builds a new filtered
 * Observable.
 */
package com.squareup.tmn

import com.squareup.cardreader.CardReaderListeners
import com.squareup.dipper.events.TmnEvent
import com.squareup.dipper.events.TmnEvent.OnTmnAudioRequestEvent
import com.squareup.dipper.events.TmnEvent.OnTmnAuthRequest
import com.squareup.dipper.events.TmnEvent.OnTmnCompletionEvent
import com.squareup.dipper.events.TmnEvent.OnTmnDataToTmnEvent
import com.squareup.dipper.events.TmnEvent.OnTmnDisplayRequestEvent
import com.squareup.dipper.events.TmnEvent.OnTmnWriteNotify
import io.reactivex.Observable
import javax.inject.Inject

class RealTmnObservablesHelper
@Inject
constructor(private val cardReaderListeners: CardReaderListeners) : TmnObservablesHelper {

  // ofType drops events of other kinds. For example, an OnTmnAuthRequest emitted on tmnEvents()
  // reaches tmnAuthRequest subscribers and never this stream.
  override val displayRequestObservable: Observable<OnTmnDisplayRequestEvent>
    get() =
      cardReaderListeners.tmnEvents().ofType(OnTmnDisplayRequestEvent::class.java)

  override val tmnAuthRequest: Observable<TmnEvent.OnTmnAuthRequest>
    get() = cardReaderListeners.tmnEvents().ofType(OnTmnAuthRequest::class.java)

  override val audioRequestObservable: Observable<OnTmnAudioRequestEvent>
    get() =
      cardReaderListeners.tmnEvents().ofType(OnTmnAudioRequestEvent::class.java)

  override val onTmnDataToTmnObservable: Observable<OnTmnDataToTmnEvent>
    get() = cardReaderListeners.tmnEvents().ofType(OnTmnDataToTmnEvent::class.java)

  override val onTmnCompletionObservable: Observable<OnTmnCompletionEvent>
    get() = cardReaderListeners.tmnEvents().ofType(OnTmnCompletionEvent::class.java)

  // Each property read returns a new Observable, so a caller that wants one subscription should
  // keep the returned instance.
  override val onTmnWriteNotifyObservable: Observable<OnTmnWriteNotify>
    get() = cardReaderListeners.tmnEvents().ofType(OnTmnWriteNotify::class.java)
}
