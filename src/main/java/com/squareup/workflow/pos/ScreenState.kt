package com.squareup.workflow.pos

import com.squareup.workflow1.Snapshot

/**
 * Represents the most recent output from a workflow, along with the snapshot of its internal state.
 */
public class ScreenState<R : Any>(
  @JvmField public val screen: R,
  @JvmField public val snapshot: Snapshot
) {

  /**
   * Keeps the same screen and pairs it with a new snapshot in a fresh ScreenState; the receiver is
   * left unchanged.
   */
  public fun withSnapshot(snapshot: Snapshot): ScreenState<R> {
    return ScreenState(screen, snapshot)
  }
}
