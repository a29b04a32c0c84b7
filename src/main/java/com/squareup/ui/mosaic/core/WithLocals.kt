/*
 * Adds a WithLocal model whose locals extend the current ones with key mapped to value.
 */
package com.squareup.ui.mosaic.core

public fun <P : Any, T : Any> UiModelContext<P>.withLocal(
  key: Key<T>,
  value: T,
  block: WithLocal.Model<P, T>.() -> Unit
) {
  add(
    WithLocal.Model<P, T>(createParams())
      .locals(locals.withEntry(key, value))
      .also { block(it) }
  )
}
