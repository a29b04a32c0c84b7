/*
 * Extension functions on LogDatabase's class supply the companion's Schema and invoke, and they
 * bind the interface to LogDatabaseImpl.
 */
@file:JvmName("LogDatabaseImplKt")

package com.squareup.common.persistence.db.public_

import com.squareup.common.persistence.db.LogDatabase
import shadow.com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

public fun KClass<LogDatabase>.getSchema(): SqlDriver.Schema = LogDatabaseImpl.Schema

public fun KClass<LogDatabase>.newInstance(driver: SqlDriver): LogDatabase =
    LogDatabaseImpl(driver)
