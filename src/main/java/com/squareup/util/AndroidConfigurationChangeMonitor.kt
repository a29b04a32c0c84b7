package com.squareup.util

import kotlinx.coroutines.flow.Flow

/**
 * Notifies observers when the configuration may have changed.
 *
 * **WARNING**: Note that when an Activity, Service, etc comes to foreground callbacks are not
 * triggered synchronously. So, this can result in `Res` getting the old configuration, which is
 * likely the cause of [ConfigurationContextWrapper.Res]'s lint warning.
 *
 * @see onConfigurationChanged for everything that a configuration change entails, from locale, to
 * night mode, to device changes such as peripheral connectivity, etc.
 */
public interface AndroidConfigurationChangeMonitor {
  /** Sends an event as this activity may receive an `onConfigurationChanged` */
  public fun fireOnConfigurationMaybeChanged()
  /** Returns a [Flow] to observe [Activity.onConfigurationChanged] events. */
  public val onConfigurationMaybeChanged: Flow<Unit>
}
