package com.squareup.ui.main

import com.squareup.permissions.Permission
import shadow.flow.History

/**
 * Creates a [History] that should replace the current one, using the provided
 * [Home] and the current history.
 */
interface HistoryFactory {
  fun createHistory(
    home: Home,
    currentHistory: History?
  ): History

  /** Permissions needed for the created history; null by default. */
  val permissions: Set<Permission>? get() = null

  /** Pushes the frames of [history] on top of the home screens. */
  class Simple(private val history: History) : HistoryFactory {
    override fun createHistory(
      home: Home,
      currentHistory: History?
    ): History {
      // The current history is used only to pick the home screens, and none of its own frames are
      // kept.
      return home
        .buildUpon(currentHistory)
        .apply {
          // Frames are pushed bottom first, so the top of history stays on top, above every home
          // screen.
          history.framesFromBottom<Any>().forEach { push(it) }
        }
        .build()
    }
  }
}
