package com.squareup.ui.mosaic.core

/**
 * Looks up one value of type [T] in [Locals]. Keys compare by identity, so each key is one entry;
 * [name] only shows in debug output and in the error for a key that no locals hold.
 */
public open class Key<T>(private val name: String) {
  override fun toString(): String = "Key($name)"
}
