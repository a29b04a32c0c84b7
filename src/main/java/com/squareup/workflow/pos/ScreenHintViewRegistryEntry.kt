package com.squareup.workflow.pos

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewRegistry.Entry
import com.squareup.workflow1.ui.ViewRegistry.Key

/**
 * A view registry entry that associates a [ScreenHint] with a screen type.
 *
 * @param hint configuration directives obtained from the screen.
 */
internal data class ScreenHintViewRegistryEntry<T : Screen>(
  override val key: Key<T, ScreenHint>,
  val hint: ScreenHint
) : Entry<T>
