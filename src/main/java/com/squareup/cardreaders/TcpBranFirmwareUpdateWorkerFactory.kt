/*
 * Declares a factory that builds a TcpBranFirmwareUpdateWorker from a manifest given as bytes.
 */
package com.squareup.cardreaders

internal interface TcpBranFirmwareUpdateWorkerFactory {
  fun create(manifest: List<Byte>): TcpBranFirmwareUpdateWorker
}
