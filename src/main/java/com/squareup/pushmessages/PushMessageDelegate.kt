package com.squareup.pushmessages

import io.reactivex.Observable

/**
 * Lets callers observe incoming [PushMessage]s of a given type.
 */
interface PushMessageDelegate {
  /**
   * Emits only messages of the given class, typed as T, so each observer picks one subtype of the
   * sealed class.
   */
  fun <T : PushMessage> observe(clazz: Class<T>): Observable<T>
}
