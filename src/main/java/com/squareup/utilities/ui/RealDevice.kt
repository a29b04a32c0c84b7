/*
 * Holds the device's current screen size info as a state flow and refreshes it whenever the
 * configuration may have changed. The primary constructor takes any function that produces the
 * info, while the injected constructor reads it from the application's view context. The flow is
 * seeded at construction, but refreshing only starts once the object enters a Mortar scope. At
 * that point it collects the monitor's change signal on that scope's coroutine scope.
 */
package com.squareup.utilities.ui

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.util.AndroidConfigurationChangeMonitor
import com.squareup.util.Device
import com.squareup.util.DeviceScreenSizeInfo
import com.squareup.util.viewContext
import com.squareup.util.getScreenSize
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesMultibindingScoped(AppScope::class)
@ContributesBinding(AppScope::class, boundType = Device::class)
class RealDevice(
  private val configurationChangeMonitor: AndroidConfigurationChangeMonitor,
  private val screenInfoProvider: () -> DeviceScreenSizeInfo,
) : Device, Scoped {
  /**
   * Seeded eagerly so that readers of screenSize get a value even before onEnterScope runs.
   */
  private val screenSizeFlow: MutableStateFlow<DeviceScreenSizeInfo> =
    MutableStateFlow(screenInfoProvider())

  override val screenSize: StateFlow<DeviceScreenSizeInfo>
    get() = screenSizeFlow.asStateFlow()

  @Inject
  constructor(
    context: Application,
    configurationChangeMonitor: AndroidConfigurationChangeMonitor
  ) : this(
    configurationChangeMonitor,
    context.viewContext::getScreenSize
  )

  override fun onEnterScope(scope: MortarScope) {
    scope.asCoroutineScope().launch {
      configurationChangeMonitor.onConfigurationMaybeChanged
        .onStart { emit(Unit) }
        .collect {
          screenSizeFlow.value = screenInfoProvider()
        }
    }
  }

  override fun onExitScope() {}
}
