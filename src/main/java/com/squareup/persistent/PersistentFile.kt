/*
 * Keeps one value of type T both in memory and in a file, and subclasses supply the byte format
 * through read and write. The synchronous calls touch the file on the calling thread. set and get
 * hand file work to the file executor and send callbacks through the main executor when the caller
 * was on the main thread. The value field is a cache shared by every path, and while it is
 * non-null no file read happens.
 */
package com.squareup.persistent

import android.os.Looper
import com.squareup.util.Files.mkdirsSafe
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executor
import logcat.LogPriority
import logcat.logcat

abstract class PersistentFile<T> protected constructor(
  protected val file: File,
  private val fileThreadExecutor: Executor,
  private val mainThreadExecutor: Executor,
) : Persistent<T> {
  /**
   * Cached value. Null means either nothing has been loaded yet or the file was absent, so an
   * absent file is checked again on each get.
   */
  protected var value: T? = null

  init {
    // Creates the parent directories up front so that FileOutputStream in setSynchronous can open
    // the file.
    file.parentFile?.mkdirsSafe()
  }

  @Throws(IOException::class)
  protected abstract fun read(inputStream: InputStream): T

  @Throws(IOException::class)
  protected abstract fun write(
    value: T,
    outputStream: OutputStream,
  )

  private fun isOnMainThread(): Boolean {
    return Thread.currentThread() === Looper.getMainLooper().thread
  }

  override fun setSynchronous(value: T) {
    // Defaults to forcing the bytes to disk before the call returns.
    setSynchronous(value, true)
  }

  override fun setSynchronous(
    value: T,
    sync: Boolean,
  ) {
    try {
      // Opening FileOutputStream truncates the file, so its old contents are lost even if write
      // later fails.
      FileOutputStream(file).use { stream ->
        write(value, stream)

        if (sync) {
          // Force a flush of the FileOutputStream
          stream.flush()

          // Force file system to sync to disk
          stream.fd.sync()
        }

        // The cache changes only after write returned without throwing.
        this.value = value
      }
    } catch (ie: IOException) {
      // IOException is wrapped here, which is why set catches IllegalStateException rather than
      // IOException.
      throw IllegalStateException("Problem writing value to PersistentFile: $value", ie)
    }
  }

  override fun getSynchronous(): T? =
    this.value ?: try {
      loadFromFile().also {
        this.value = it
      }
    } catch (ie: IOException) {
      throw IllegalStateException("Problem reading PersistentFile", ie)
    }

  @Throws(IOException::class)
  private fun loadFromFile(): T? =
    if (file.exists()) {
      // A 128-byte buffer; read receives a stream positioned at the start of the file.
      BufferedInputStream(FileInputStream(file), 128).use(::read)
    } else {
      null
    }

  override fun set(
    value: T,
    callback: AsyncCallback<T>?,
  ) {
    // The cache is updated before the write is queued, so get and getSynchronous see the new value
    // at once, even before it reaches disk.
    this.value = value
    // Captured now because the callback later runs on the file executor thread.
    val callbackOnMain = isOnMainThread()
    fileThreadExecutor.execute {
      try {
        setSynchronous(value)
        callBackWithSuccess(callback, callbackOnMain, value)
      } catch (e: IllegalStateException) {
        // After a failed write the cache is cleared and the file is removed, so the next get
        // returns null instead of partial bytes.
        this.value = null

        if (file.exists() && !file.delete()) {
          logcat(LogPriority.DEBUG) {
            "Failed to delete $file"
          }
        }

        // This is thrown on the executor thread, and the callback gets no onError here.
        throw IllegalStateException("Unable to write $value to $file", e)
      }
    }
  }

  override fun get(callback: AsyncCallback<T>) {
    // A cache hit calls back straight away on the current thread, with no posting to the main
    // executor.
    this.value?.run {
      callBackWithSuccess(callback, false, this)
    } ?: run {
      val callbackOnMain = isOnMainThread()
      fileThreadExecutor.execute {
        try {
          // Checked again because a set may have filled the cache after this task was queued.
          if (this.value == null) {
            this.value = loadFromFile()
          } else {
            logcat(LogPriority.DEBUG) {
              "Somebody set a value before our loadFromFile returned. " +
                "Use their value instead of the one from the file ($file)."
            }
          }
          callBackWithSuccess(callback, callbackOnMain, this.value)
        } catch (ie: IOException) {
          callBackWithError(callback, callbackOnMain, IllegalStateException("Unable to read value", ie))
        } catch (e: IllegalStateException) {
          callBackWithError(callback, callbackOnMain, e)
        }
      }
    }
  }

  private fun callBackWithSuccess(
    callback: AsyncCallback<T>?,
    postOnMainThread: Boolean,
    value: T?,
  ) {
    if (callback == null) {
      return
    }
    if (postOnMainThread) {
      mainThreadExecutor.execute {
        callback.onSuccess(value)
      }
    } else {
      callback.onSuccess(value)
    }
  }

  private fun callBackWithError(
    callback: AsyncCallback<*>?,
    postOnMainThread: Boolean,
    e: Throwable,
  ) {
    if (callback == null) {
      return
    }
    if (postOnMainThread) {
      mainThreadExecutor.execute {
        callback.onError(e)
      }
    } else {
      callback.onError(e)
    }
  }
}
