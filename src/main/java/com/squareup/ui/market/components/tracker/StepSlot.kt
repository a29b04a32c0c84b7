/*
 * An enum, visible only inside this module, that tells compact step slots from non-compact ones.
 */
package com.squareup.ui.market.components.tracker

internal enum class StepSlot {
  COMPACT_STEP, NON_COMPACT_STEP
}
