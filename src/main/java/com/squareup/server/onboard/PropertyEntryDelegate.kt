/*
 * Maps a Kotlin property onto one entry of its builder's properties map, keyed by the given key or
 * else the property's own name.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.PropertyMapEntry
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PropertyEntryDelegate<T>(
  private val key: String?,
  private val getter: PropertyMapEntry.() -> T,
  private val setter: PropertyMapEntry.Builder.(T) -> Unit
) : ReadWriteProperty<ComponentBuilder, T> {

  companion object {
    private val EMPTY_PROPERTY = PropertyMapEntry.Builder().build()
  }

  override fun getValue(
    thisRef: ComponentBuilder,
    property: KProperty<*>
  ): T = thisRef.builder.properties
      .getOrElse(key ?: property.name) { EMPTY_PROPERTY }
      .let { getter(it) }

  override fun setValue(
    thisRef: ComponentBuilder,
    property: KProperty<*>,
    value: T
  ) {
    val key = key ?: property.name
    // Each write replaces any earlier entry under the key with a fresh one.
    val property = PropertyMapEntry.Builder().apply { setter(value) }.build()
    thisRef.builder.properties[key] = property
  }
}
