package com.squareup.common.persistence

import shadow.com.squareup.sqldelight.db.SqlDriver

/** Wrapper interface for the [SqlDriver] to expose operations needed for the logger */
interface LogDriverSqlDriver : SqlDriver {

  /**
   * Byte size of the database, used where storage is measured in bytes rather than event counts.
   */
  @Deprecated("TODO MPR-2340: remove once hybrid persistence rolls out 100%")
  fun sizeInBytes(): Long
}
