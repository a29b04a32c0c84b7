package com.squareup.ui.market.core.theme

/** A map that creates values lazily. */
class LazyMap<K : Any, V : Any> constructor(
  val factory: (K) -> V
) {
  private val map: MutableMap<K, V> = mutableMapOf()

  /**
   * A value is created at most once per key and cached; the factory runs again only on a cache
   * miss, and no locking is done.
   */
  operator fun get(key: K): V = map[key] ?: factory(key).also { map[key] = it }
}
