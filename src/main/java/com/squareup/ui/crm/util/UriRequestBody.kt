package com.squareup.ui.crm.util

import android.content.ContentResolver
import android.net.Uri
import java.io.IOException
import shadow.okhttp3.MediaType
import shadow.okhttp3.MediaType.Companion.toMediaTypeOrNull
import shadow.okhttp3.RequestBody
import shadow.okio.BufferedSink
import shadow.okio.source

/**
 * A [RequestBody] that creates an [java.io.InputStream] from a [Uri] using
 * [ContentResolver.openInputStream].
 */
class UriRequestBody(
  private val uri: Uri,
  private val contentResolver: ContentResolver
) : RequestBody() {

  override fun contentType(): MediaType? {
    val type = contentResolver.getType(uri)
    return if (type != null) type.toMediaTypeOrNull() else null
  }

  @Throws(IOException::class)
  override fun writeTo(sink: BufferedSink) {
    // A null stream or a null source writes nothing, so the body is sent empty. `use` closes the
    // source even when writing fails.
    val stream = contentResolver.openInputStream(uri)
    val source = stream?.source()
    source?.use { sink.writeAll(it) }
  }

  /***
   * content length is not known in advance and can only be determined
   * after it's read completely
   */
  @Throws(IOException::class)
  override fun contentLength(): Long {
    // -1 tells OkHttp the length is unknown, so the body is streamed without a fixed
    // Content-Length.
    return -1
  }
}
