/*
 * Collects connected peripherals from every injected provider and packs them, with app version and
 * installation id, into a PeripheralMetadata proto. getPeripheralMetaData calls
 * getAllConnectedPeripherals, which queries the providers on the main thread, then converts each
 * record to a ConnectedPeripheral proto.
 */
package com.squareup.connectedperipherals

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.common.payment.ConnectedPeripheral
import com.squareup.protos.common.payment.ConnectedPeripheral.ConnectionType
import com.squareup.protos.common.payment.PeripheralMetadata
import com.squareup.settings.InstallationId
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

@SingleIn(LoggedInScope::class)
open class ConnectedPeripheralsLogger @Inject constructor(
  private val providers: Set<@JvmSuppressWildcards ConnectedPeripheralsLoggingProvider>,
  @param:Main private val mainScheduler: Scheduler,
  @param:Main private val threadEnforcer: ThreadEnforcer,
  @param:ProductVersionName private val versionName: String,
  @param:ProductVersionCode private val versionCode: Int,
  // TODO: Where should we keep this?
  @param:InstallationId private val installationId: String
) {
  open fun getPeripheralMetaData(): PeripheralMetadata {
    return PeripheralMetadata.Builder()
        .app_release(versionName)
        .app_version(versionCode.toString())
        .source_device_installation_id(installationId)
        .connected_peripherals(
           getConnectedPeripheralsProto()
        )
        .build()
  }

  fun getAllConnectedPeripherals(): List<ConnectedPeripheralData> {
    // Queries inline when already on the main thread; otherwise schedules the work there and
    // blocks the caller until it is done, which avoids a main thread waiting on work queued to
    // itself.
    return if (threadEnforcer.isTargetThread()) {
      mapProvidersToList()
    } else {
      Single.fromCallable { mapProvidersToList() }
          .subscribeOn(mainScheduler)
          .blockingGet()
    }
  }

  private fun getConnectedPeripheralsProto() : List<ConnectedPeripheral> {
    return getAllConnectedPeripherals().map {
      ConnectedPeripheral.Builder()
          .connection_type(connectedPeripheralTypeToProto(it.connectionType))
          .device_type(it.deviceType)
          .manufacturer_name(it.manufacturer)
          .model_name(it.model)
          .unique_identifier(it.uniqueId)
          .build()
    }
  }

  /**
   * Listing null and every constant makes the when exhaustive, so a new ConnectedPeripheralType
   * will not compile until it is mapped here.
   */
  private fun connectedPeripheralTypeToProto(connectionType: ConnectedPeripheralType?) : ConnectionType? {
    return when (connectionType) {
      null -> null
      ConnectedPeripheralType.NETWORK -> ConnectionType.NETWORK
      ConnectedPeripheralType.USB -> ConnectionType.USB
      ConnectedPeripheralType.BLUETOOTH -> ConnectionType.BLUETOOTH
      ConnectedPeripheralType.BLE -> ConnectionType.BLE
      ConnectedPeripheralType.AUDIO -> ConnectionType.AUDIO
      ConnectedPeripheralType.UNKNOWN -> ConnectionType.UNKNOWN
    }
  }

  /**
   * Concatenates provider results in set iteration order without removing duplicates; with no
   * providers the list is empty.
   */
  private fun mapProvidersToList() = providers.flatMap { it.getConnectedPeripherals() }
}
