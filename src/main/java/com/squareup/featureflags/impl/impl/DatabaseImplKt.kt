/*
 * Connects the public Database companion to the internal DatabaseImpl: one function returns its
 * Schema object and the other builds a new implementation from a driver and adapter.
 */
@file:JvmName("DatabaseImplKt")

package com.squareup.featureflags.impl.impl

import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.impl.Database
import shadow.com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal fun KClass<Database>.getSchema(): SqlDriver.Schema = DatabaseImpl.Schema

internal fun KClass<Database>.newInstance(driver: SqlDriver, feature_flagsAdapter: Feature_flags.Adapter):
    Database = DatabaseImpl(driver, feature_flagsAdapter)
