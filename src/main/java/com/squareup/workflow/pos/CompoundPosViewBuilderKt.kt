/*
 * Validates that no ScreenKey is declared by more than one PosViewBuilder, reporting every clash
 * at once.
 */
package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.ScreenKey

internal fun requireUniqueKeys(viewFactories: Array<out PosViewBuilder>) {
  val keys = mutableMapOf<ScreenKey, PosViewBuilder>()
  val dupes = mutableMapOf<ScreenKey, MutableSet<PosViewBuilder>>()
  viewFactories.forEach { factory ->
    factory.keys.forEach { key ->
      val clash = keys[key]
      when {
        // The first owner seeds the set, so three builders sharing one key give one line naming
        // all three.
        clash != null -> dupes.getOrPut(key) { mutableSetOf(clash) }
          .add(factory)
        else -> keys[key] = factory
      }
    }
  }
  require(dupes.isEmpty()) {
    // Sorting keeps the message stable.
    val sb = dupes
      .entries
      .sortedBy { it.toString() }
      .joinToString("\n") { (key, clashes) ->
        clashes.map { it.toString() }.sorted()
          .joinToString(prefix = "  $key: ")
      }
    "Expected all binding keys to be unique, but found duplicates:\n$sb"
  }
}
