package com.squareup.queue.redundant;

import com.squareup.logging.RemoteLog;

import java.util.Locale;

/**
 * Checks shared by the redundant queues, which mirror each Tape queue in a SQLite queue.
 */
final class RedundantQueues {

  private RedundantQueues() {
  }

  /**
   * Called with the count that the SQLite queue's removeFirst gave after the Tape queue removed its
   * head: the two queues stay conformed only if exactly one entry was removed. A mismatch is
   * reported, as the conformers report differing sizes.
   */
  static void verifyRemoval(Integer removedCount) {
    if (removedCount == null || removedCount != 1) {
      RemoteLog.w(new RuntimeException(String.format(Locale.US,
          "Expected to remove 1 entry from SQLite queue, but removed %d", removedCount)));
    }
  }
}
