/*
 * Extension functions and properties that attach edge settings to a recycler. The config-level
 * call registers a whole-recycler extension. The row-level calls keep one EdgesExtensionRowSpec
 * per row spec in its extensions map, keyed by that class, and read or write it.
 */
package com.squareup.noho.dsl

import android.view.View
import shadow.com.squareup.cycler.Recycler

/** Entry point to add edges to a recycler. */
public fun <T : Any> Recycler.Config<T>.edges(block: EdgesExtensionSpec<T>.() -> Unit) {
  val spec = EdgesExtensionSpec<T>()
      .also(block)
  extension(spec)
}

/** Configures the edges of the rows described by this spec, creating the row extension if needed. */
public fun <I, S : I, V : View> Recycler.RowSpec<I, S, V>.edges(
  block: EdgesExtensionRowSpec<S>.() -> Unit
) {
  // getOrPut keyed by the class means repeated calls on the same row configure one shared spec
  // instead of replacing it.
  val spec = extensions.getOrPut(EdgesExtensionRowSpec::class.java) { EdgesExtensionRowSpec<S>() }
      as EdgesExtensionRowSpec<S>
  block(spec)
}

/**
 * Reading never creates a spec and yields 0 when none is registered, while setting creates one
 * first.
 */
public var <I, S : I, V : View> Recycler.RowSpec<I, S, V>.edges: Int
  get() = extensions.get(EdgesExtensionRowSpec::class.java)
      ?.let { it as EdgesExtensionRowSpec<*> }
      ?.edges
      ?: 0
  set(value) {
    val spec = extensions.getOrPut(EdgesExtensionRowSpec::class.java) { EdgesExtensionRowSpec<S>() }
        as EdgesExtensionRowSpec<*>
    spec.edges = value
  }

public var <I, S : I, V : View> Recycler.RowSpec<I, S, V>.edgesStyleRes: Int
  get() = extensions.get(EdgesExtensionRowSpec::class.java)
      ?.let { it as EdgesExtensionRowSpec<*> }
      ?.defStyleRes
      ?: 0
  set(value) {
    val spec = extensions.getOrPut(EdgesExtensionRowSpec::class.java) { EdgesExtensionRowSpec<S>() }
        as EdgesExtensionRowSpec<*>
    spec.defStyleRes = value
  }
