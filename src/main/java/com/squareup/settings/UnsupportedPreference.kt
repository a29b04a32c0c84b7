package com.squareup.settings

import com.squareup.util.Objects
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * [Preference] implementation which immediately throws [UnsupportedOperationException]
 * from any method call. This is just [Objects.allMethodsThrowUnsupportedOperation] with
 * the syntactic sugar of static type specialization.
 *
 * [UnsupportedPreference] also has a [message] constructor parameter which can communicate
 * developer intention, debugging clues, or other useful information.
 *
 * Use [UnsupportedPreference] to explicitly prevent the use of a particular [Preference]
 * at run time.
 */
class UnsupportedPreference<T : Any>(message: String = "") : Preference<T> {
  private val delegate: Preference<T>

  /**
   * The proxy is typed against the raw Preference interface, so the cast on the next line is
   * unchecked; every call on it throws UnsupportedOperationException carrying message.
   */
  init {
    val proxy: Any =
      Objects.allMethodsThrowUnsupportedOperation(Preference::class.java, message)
    delegate = proxy as Preference<T>
  }

  /**
   * Each override forwards to the proxy, so calling any of them throws instead of returning.
   */
  override fun asConsumer(): Consumer<in T> = delegate.asConsumer()

  override fun asObservable(): Observable<T> = delegate.asObservable()

  override fun defaultValue(): T = delegate.defaultValue()

  override fun delete() = delegate.delete()

  override fun get(): T = delegate.get()

  override fun isSet(): Boolean = delegate.isSet()

  override fun key(): String = delegate.key()

  override fun set(value: T) = delegate.set(value)
}
