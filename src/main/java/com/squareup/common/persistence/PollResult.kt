package com.squareup.common.persistence

/** Result of polling [LogPersistence] - SUCCESS_EMPTY means no logs were polled. */
enum class PollResult {
  /**
   * HybridPersistence reports SUCCESS_POLLED_MAX while disk still holds events, so callers keep
   * polling.
   */
  FAILED,
  SUCCESS_POLLED_LESS_THAN_MAX,
  SUCCESS_POLLED_MAX,
  SUCCESS_EMPTY
}
