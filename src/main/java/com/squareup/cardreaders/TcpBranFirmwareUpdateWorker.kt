package com.squareup.cardreaders

import com.squareup.workflow1.Worker

/**
 * Worker that retrieves the firmware assets for a TCP Bran firmware update.
 */
internal interface TcpBranFirmwareUpdateWorker : Worker<TcpBranFirmwareUpdateOutput>
