/*
 * Gives every Context a Preferences DataStore for reader data, stored under one fixed file name; a
 * corrupted file is replaced with empty preferences instead of failing reads.
 */
package com.squareup.cardreaders

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

private const val READER_DATASTORE_NAME = "reader_datastore_preferences"

/**
 * The preferencesDataStore delegate keeps a single DataStore instance for this name.
 */
internal val Context.readerDatastore: DataStore<Preferences> by preferencesDataStore(
    name = READER_DATASTORE_NAME,
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
)
