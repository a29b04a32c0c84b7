package com.squareup.cardreaders

import io.reactivex.Observable

/**
 * Lets cardreader code react to the app moving between resumed and paused states.
 */
interface CardreadersLifecycleListener {
  // Emits whether the app is currently resumed.
  fun isResumed(): Observable<Boolean>
}
