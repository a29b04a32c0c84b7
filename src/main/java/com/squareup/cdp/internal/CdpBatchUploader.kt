/*
 * Uploads a batch of CDP messages through the Retrofit service using basic auth made from the API
 * key and an empty password, and maps the outcome onto the event stream's result codes.
 */
package com.squareup.cdp.internal

import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.internal.json.MessageBatch
import com.squareup.eventstream.EventBatchUploader
import java.io.IOException
import shadow.okhttp3.Credentials

internal class CdpBatchUploader(
  private val service: CdpRetrofitService,
  private val apiKey: String
) : EventBatchUploader<CdpMessageJson> {

  override fun upload(events: List<CdpMessageJson>): EventBatchUploader.Result {
    val batch = MessageBatch(events)
    return try {
      val inflightRequest = service.uploadBatch(Credentials.basic(apiKey, ""), batch).execute()
      // Any unsuccessful HTTP response is FAILURE, not RETRY.
      if (inflightRequest.isSuccessful) EventBatchUploader.Result.SUCCESS
      else EventBatchUploader.Result.FAILURE
    } catch (e: IOException) {
      // Only I/O errors ask for a retry; other exceptions propagate to the caller.
      EventBatchUploader.Result.RETRY
    }
  }
}
