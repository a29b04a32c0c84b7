package com.squareup.eventstream

import java.io.File
import java.io.IOException

import shadow.com.squareup.tape.FileObjectQueue

internal open class QueueFactory<T>(
  private val file: File,
  private val converter: FileObjectQueue.Converter<T>
) {

  @Throws(IOException::class)
  open fun create(): FileObjectQueue<T> = FileObjectQueue(file, converter)

  /**
   * Deletes the queue file and recreates the queue, discarding any entries. If the queue cannot be recreated an exception
   * is thrown, along with a wrapped throwable.
   */
  open fun recreate(wrappedThrowable: Throwable): FileObjectQueue<T> {
    // Any entries are lost; the result of delete is not checked.
    file.delete()
    try {
      return FileObjectQueue(file, converter)
    } catch (io: IOException) {
      // The cause chain carries the original failure, not the IOException from this attempt.
      throw IllegalStateException("IOException when trying to recreate queue file $file", wrappedThrowable)
    }

  }

  open fun queueFileLength(): Long {
    return file.length()
  }
}
