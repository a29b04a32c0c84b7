/*
 * Exposes settings as a nullable Flow and accepts replacements, null included.
 */
package com.squareup.server.settings

import kotlinx.coroutines.flow.Flow

interface ServerSettingsProvider<D : Any> {
  val settings: Flow<D?>
  fun set(settingsData: D?)
}
