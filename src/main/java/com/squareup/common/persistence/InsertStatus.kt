package com.squareup.common.persistence

/** Enum returned after trying to insert a list of logs [SqlitePersistentStore.insertAll] */
enum class InsertStatus {
  /**
   * Insert is all-or-nothing; there is no partial status.
   */
  SUCCESS_ALL_LOGS_INSERTED,
  FAILURE_NO_LOGS_INSERTED
}
