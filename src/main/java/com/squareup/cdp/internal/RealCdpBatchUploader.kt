/*
 * Sends a list of stored CDP messages to the batch endpoint in one request and maps the outcome to
 * a LogBatchUploader result. Network IOExceptions request a retry; any HTTP response is handed to
 * asUploadResult.
 */
package com.squareup.cdp.internal

import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.internal.json.MessageBatch
import com.squareup.logdriver.uploading.LogBatchUploader
import java.io.IOException
import javax.inject.Inject
import okhttp3.Credentials

/**
 * [LogBatchUploader] that submits [CdpMessageJson] objects through the CDP batch API.
 */
internal class RealCdpBatchUploader @Inject constructor(
  private val service: CdpRetrofitService,
  private val authApiKey: String
) : LogBatchUploader<CdpMessageJson> {

  override suspend fun upload(logs: List<CdpMessageJson>): LogBatchUploader.Result {
    // The batch is stamped with the device clock, in epoch milliseconds, at upload time rather
    // than when the messages were created.
    val messageBatch = MessageBatch(logs, System.currentTimeMillis())
    // The API key is sent as the Basic-auth username.
    val auth = Credentials.basic(username = authApiKey, password = "")

    val serverResponse = try {
      service.uploadBatch(auth, messageBatch)
    } catch (e: IOException) {
      return LogBatchUploader.Result.RETRY
    }

    return serverResponse.asUploadResult()
  }
}
