@file:JvmName("PushMessageDelegateKt")

package com.squareup.pushmessages

import io.reactivex.Observable

/**
 * Convenience method so Kotlin code can do `pushMessages.observe<Foo>()`
 * instead of `pushMessages.observe(Foo::class.java)`.
 */
inline fun <reified T : PushMessage> PushMessageDelegate.observe(): Observable<T> {
  // Passes the reified type's Class, so observe<Foo>() and observe(Foo::class.java) give the same
  // stream.
  return observe(T::class.java)
}
