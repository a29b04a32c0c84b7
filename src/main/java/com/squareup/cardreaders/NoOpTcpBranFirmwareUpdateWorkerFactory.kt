/*
 * Supplies TcpBranFirmwareUpdateWorkers that ignore the manifest they are created with. Each
 * worker's run() returns a one-item flow that emits FirmwareAssetsReceived with an empty list and
 * then completes.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal object NoOpTcpBranFirmwareUpdateWorkerFactory : TcpBranFirmwareUpdateWorkerFactory {
  override fun create(manifest: List<Byte>): TcpBranFirmwareUpdateWorker {
    return object : TcpBranFirmwareUpdateWorker {
      override fun run(): Flow<TcpBranFirmwareUpdateOutput> {
        return flowOf(TcpBranFirmwareUpdateOutput.FirmwareAssetsReceived(emptyList()))
      }
    }
  }
}
