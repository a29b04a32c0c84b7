/*
 * A fixed-value Preference. Reads always return the constructor value, and the observable emits
 * that value once and completes. Writes, deletes and values sent to the consumer are ignored, and
 * isSet always reports false.
 */
package com.squareup.settings

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import shadow.com.f2prateek.rx.preferences2.Preference

class StubPreference<T : Any>(private val value: T) : Preference<T> {
  override fun key() = ""
  override fun asObservable() = Observable.just(value)
  override fun asConsumer() = Consumer<T> {}
  override fun defaultValue() = value
  override fun get() = defaultValue()
  override fun isSet() = false
  override fun delete() {}
  override fun set(value: T) {}
}
