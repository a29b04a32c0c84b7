/*
 * Dagger factory for RealBluetoothUtils that holds one provider per constructor argument. On each
 * get call it pulls a value from every provider and hands them to newInstance, which calls the
 * constructor. create only wraps the providers, so nothing is resolved until get runs. The factory
 * keeps no instance of its own, so each get builds a new RealBluetoothUtils.
 */
package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothManager
import com.squareup.util.ForegroundActivityProvider
import dagger.internal.Factory
import javax.inject.Provider

class RealBluetoothUtils_Factory(
  private val activityProvider: Provider<ForegroundActivityProvider>,
  private val application: Provider<Application>,
  private val bluetoothManager: Provider<BluetoothManager?>,
  private val btPermissionHolder: Provider<BtPermissionHolder>,
) : Factory<RealBluetoothUtils> {
  override fun `get`(): RealBluetoothUtils =
    newInstance(
      activityProvider.`get`(),
      application.`get`(),
      bluetoothManager.`get`(),
      btPermissionHolder.`get`(),
    )

  public companion object {
    @JvmStatic
    fun create(
      activityProvider: Provider<ForegroundActivityProvider>,
      application: Provider<Application>,
      bluetoothManager: Provider<BluetoothManager?>,
      btPermissionHolder: Provider<BtPermissionHolder>,
    ): RealBluetoothUtils_Factory = RealBluetoothUtils_Factory(activityProvider, application,
        bluetoothManager, btPermissionHolder)

    // This is the direct construction path used by get; callers that already hold the values can
    // skip the providers.
    @JvmStatic
    fun newInstance(
      activityProvider: ForegroundActivityProvider,
      application: Application,
      bluetoothManager: BluetoothManager?,
      btPermissionHolder: BtPermissionHolder,
    ): RealBluetoothUtils = RealBluetoothUtils(activityProvider, application, bluetoothManager,
        btPermissionHolder)
  }
}
