package com.squareup.ui.model.resources

/**
 * Maps state sets to values, as a ColorStateList does: a query finds the first entry, in insertion
 * order, whose key it is compatible with, else [defaultValue]. A query is compatible with a key when
 * it holds every positive state of the key and none of the states that the key negates (a negative
 * id matches when that state is absent). An empty key matches every query.
 */
class MutableCompatibleKeyMap<V>(
  var defaultValue: V
) {
  private val entries = mutableListOf<Pair<IntArray, V>>()

  /** Adds [value] under [key]; an entry already under an equal key is replaced in place. */
  fun put(key: IntArray, value: V) {
    val index = entries.indexOfFirst { it.first.contentEquals(key) }
    if (index >= 0) entries[index] = key.copyOf() to value else entries += key.copyOf() to value
  }

  fun getValueOrDefault(query: IntArray): V =
    entries.firstOrNull { (key, _) -> isCompatible(key, query) }?.second ?: defaultValue

  /** The keys and their values, in matching order (the default value not included). */
  val keysAndValues: List<Pair<IntArray, V>>
    get() = entries.map { (key, value) -> key.copyOf() to value }

  private fun isCompatible(key: IntArray, query: IntArray): Boolean =
    key.all { state -> if (state >= 0) state in query else -state !in query }

  override fun equals(other: Any?): Boolean =
    other is MutableCompatibleKeyMap<*> &&
      defaultValue == other.defaultValue &&
      entries.size == other.entries.size &&
      entries.indices.all { i ->
        entries[i].first.contentEquals(other.entries[i].first) && entries[i].second == other.entries[i].second
      }

  override fun hashCode(): Int =
    entries.fold(defaultValue.hashCode()) { hash, (key, value) ->
      31 * hash + key.contentHashCode() * 17 + value.hashCode()
    }
}
