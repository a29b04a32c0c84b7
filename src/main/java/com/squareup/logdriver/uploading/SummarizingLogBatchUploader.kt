/*
 * Wraps another uploader and adds to each batch a log built by the factory from the current
 * dropped-log counts, client config and feature-flag values. The delegate uploads the larger
 * batch, and its result is returned unchanged. Counts are cleared from the counter only after a
 * SUCCESS, so they stay to be reported again after a retry or failure.
 */
package com.squareup.logdriver.uploading

import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.logdriver.ClientConfig
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider

/**
 * Adds [DroppedLog]s summarizing dropped logs to uploading batches, and removes them from
 * [DroppedLogCounter] if a batch is successfully uploaded.
 */
internal class SummarizingLogBatchUploader<T>(
    private val delegate: LogBatchUploader<T>,
    private val droppedLogCounter: DroppedLogCounter,
    private val droppedLogFactory: DroppedLogFactory<T>,
    private val clientConfig: ClientConfig,
    private val logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
) : LogBatchUploader<T> {

    override suspend fun upload(logs: List<T>): LogBatchUploader.Result {
        // The snapshot is taken before uploading. Only these counts are removed afterwards. A null
        // snapshot means nothing is removed.
        val droppedLogSnapshot = droppedLogCounter.getCounts()
        val droppedLog = droppedLogFactory.createDroppedLogsLog(
            counts = droppedLogSnapshot,
            batchSize = logs.size,
            useWorkManager = clientConfig.useWorkManager,
            resumedUploadInterval = clientConfig.resumedUploadInterval,
            maxQueueSize = clientConfig.maxQueueSize,
            sqliteFileSize = clientConfig.usedSize,
            maxEventSize = logdriverFeatureFlagsProvider.logdriverMaxEventSize.value,
            diskDbSize = logdriverFeatureFlagsProvider.logdriverDiskStorageSizeBytes.value,
            memDbSize = logdriverFeatureFlagsProvider.logdriverInMemoryStorageSizeBytes.value,
            diskReductionEnabled = logdriverFeatureFlagsProvider.logdriverDiskUsageReductionEnabled.value,
        )

        // batchSize above is the size before this append: 10 logs give batchSize 10 and an 11-item
        // upload.
        val updatedBatch = logs + droppedLog
        val result = delegate.upload(updatedBatch)

        if (droppedLogSnapshot != null && result == LogBatchUploader.Result.SUCCESS) {
            droppedLogCounter.remove(droppedLogSnapshot)
        }

        return result
    }
}
