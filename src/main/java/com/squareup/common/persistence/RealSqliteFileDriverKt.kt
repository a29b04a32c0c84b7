/*
 * Holds the name of the database file that RealSqliteFileDriver opens and measures.
 */
@file:JvmName("RealSqliteFileDriverKt")

package com.squareup.common.persistence

internal const val DATABASE_FILE_NAME = "log_driver.db"
