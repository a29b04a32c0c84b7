/*
 * Declares the log database entry point: callers use Schema to create or migrate the tables, then
 * LogDatabase(driver) to reach the queries.
 */
package com.squareup.common.persistence.db

import com.squareup.common.persistence.db.public_.getSchema
import com.squareup.common.persistence.db.public_.newInstance
import shadow.com.squareup.sqldelight.Transacter
import shadow.com.squareup.sqldelight.db.SqlDriver

interface LogDatabase : Transacter {
  val logPersistenceQueries: LogPersistenceQueries

  companion object {
    val Schema: SqlDriver.Schema
      get() = LogDatabase::class.getSchema()

    /**
     * Operator invoke lets callers write LogDatabase(driver).
     */
    operator fun invoke(driver: SqlDriver): LogDatabase = LogDatabase::class.newInstance(driver)
  }
}
