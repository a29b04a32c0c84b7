package com.squareup.compose.utilities

import android.view.Window
import com.squareup.workflow.pos.SoftInputMode

/**
 * Keeps a stack of soft input modes for [window], always applying the most recently pushed one.
 */
internal class ActualSoftInputModeManager(val window: Window) {

  /**
   * Seeded with the window's current mode, so popping every pushed entry restores the original
   * mode, and entries is never empty for last().
   */
  private val entries = mutableListOf(
    Entry(window.currentSoftInputMode)
  )

  private val currentMode get() = entries.last().mode

  /**
   * Returns a callback that removes this exact entry and reapplies whichever entry is then last.
   * Entries may be popped out of order.
   */
  fun push(mode: SoftInputMode): () -> Unit {
    val entry = Entry(mode)
    val onPop: () -> Unit = {
      entries -= entry
      invalidateSoftInputMode()
    }
    entries += entry
    invalidateSoftInputMode()
    return onPop
  }

  private fun invalidateSoftInputMode() {
    window.setSoftInputMode(currentMode.flags)
  }

  // Identity-compared wrapper, so equal modes pushed twice are removed separately.
  private class Entry(val mode: SoftInputMode)
}
