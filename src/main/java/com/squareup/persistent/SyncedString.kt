package com.squareup.persistent

import com.squareup.util.getBytes
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlin.text.Charsets

/**
 * A utility class to make it easy to save a tiny string to a file. Uses
 * atomic writes to ensure values are only updated when the bytes are
 * fully flushed to disk. Not the most efficient thing in the world, but fast
 * enough for anything you'd want to store as a string (like tokens, etc).
 */
internal class SyncedString(
  private val file: File,
) {
  fun set(value: String?) {
    // Null is stored as zero bytes, which get reports as "".
    val bytes = value?.getBytes() ?: byteArrayOf()
    writeBytes(bytes)
  }

  fun get(): String {
    // A missing or empty file reads as "", so setting null and setting "" are indistinguishable.
    return if (file.exists() && file.length() > 0) {
      try {
        BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8), 128).use { br ->
          val line: String? = br.readLine()
          // Only the first line is read; a stored value containing a newline comes back truncated.
          line!!
        }
      } catch (e: IOException) {
        throw IllegalStateException(e)
      }
    } else {
      ""
    }
  }

  private fun writeBytes(data: ByteArray) {
    var tmp: File? = null
    try {
      // The temp file is made in the same directory so the rename stays on one file system.
      tmp = File.createTempFile(file.name, "NEW", file.parentFile)

      // In case we blow up mid-way through writing, make sure we delete the file.
      tmp.deleteOnExit()

      FileOutputStream(tmp).use { stream ->
        stream.write(data)
        stream.channel.force(false) // Ensure file contents hit the disk.

        // The rename happens only after force, so the target either keeps old bytes or gets
        // complete new ones.
        if (!tmp.renameTo(file)) {
          throw IllegalStateException("Failed to rename $tmp to $file.")
        }
      }
    } catch (ie: IOException) {
      // Reports whether a temp file existed and whether removing it succeeded, for diagnosing
      // leftover files.
      val haveTmpFile = tmp != null
      val madeTmpFile = haveTmpFile && tmp?.delete() == true
      throw IllegalStateException("Error writing: had tmp? $haveTmpFile removed tmp? $madeTmpFile", ie)
    }
  }
}
