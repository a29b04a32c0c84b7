/*
 * Creates Persistent wrappers around files. Each is an anonymous PersistentFile subclass that
 * shares the injected file-thread executor and main thread. They differ only in how bytes become
 * values: Gson JSON, a single UTF-8 line, or raw bytes. The read and write overrides only convert
 * between a value and the stream they are given; they neither open nor close it.
 */
package com.squareup.persistent

import com.google.gson.Gson
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.gson.WireGson
import com.squareup.thread.FileThread
import com.squareup.thread.executor.MainThread
import com.squareup.util.getBytes
import java.io.ByteArrayOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.Type
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlin.text.Charsets
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A factory for making cacheable and asynchronous [Persistent] instances.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
public class DefaultPersistentFactory @Inject internal constructor(
  @WireGson private val gson: Gson,
  @FileThread private val fileThreadExecutor: Executor,
  private val mainThread: MainThread
) : PersistentFactory {

  /**
   * Checks the disk synchronously on the calling thread.
   */
  override fun exists(file: File): Boolean {
    return file.exists()
  }

  override fun <T : Any?> getJsonFile(file: File, type: Type): Persistent<T> {
    return object : PersistentFile<T>(file, fileThreadExecutor, mainThread) {
      override fun read(inputStream: InputStream): T {
        // Gson returns null for an empty stream, so T can come back null.
        return gson.fromJson(InputStreamReader(inputStream, Charsets.UTF_8), type)
      }

      override fun write(value: T, outputStream: OutputStream) {
        val json = gson.toJson(value)
        outputStream.write(json.getBytes())
      }
    }
  }

  override fun getStringFile(file: File): Persistent<String?> {
    return object : PersistentFile<String?>(file, fileThreadExecutor, mainThread) {
      override fun read(inputStream: InputStream): String? {
        // Returns only the first line, without its terminator, so a multi-line string that was
        // written does not read back whole. A stream with no characters yields null.
        return BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).readLine()
      }

      override fun write(value: String?, outputStream: OutputStream) {
        // A null value is written as EMPTY_STRING_BYTES instead of being rejected.
        val bytes = when {
          value != null -> value.getBytes()
          else -> EMPTY_STRING_BYTES
        }
        outputStream.write(bytes)
      }
    }
  }

  override fun getByteFile(file: File): Persistent<ByteArray?> {
    return object : PersistentFile<ByteArray?>(file, fileThreadExecutor, mainThread) {
      @Throws(IOException::class)
      override fun read(inputStream: InputStream): ByteArray? {
        // Copies the stream in chunks of at most 16,384 bytes until read returns -1. For example,
        // a 40,000-byte file can take reads of 16,384, 16,384 and 7,232 bytes.
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(CHUNK_SIZE_16KB)
        while (true) {
          val len = inputStream.read(buffer, 0, buffer.size)
          if (len == -1) break
          out.write(buffer, 0, len)
        }
        // This never returns null; an empty stream yields an empty array.
        return out.toByteArray()
      }

      override fun write(value: ByteArray?, outputStream: OutputStream) {
        // Null is handled the same way as in the string file.
        outputStream.write(value ?: EMPTY_STRING_BYTES)
      }
    }
  }

  private companion object {
    val EMPTY_STRING_BYTES = "".getBytes()
    /**
     * Buffer size for getByteFile reads: 16 * 1024 = 16,384 bytes.
     */
    private const val CHUNK_SIZE_16KB: Int = 16 * 1024
  }
}
