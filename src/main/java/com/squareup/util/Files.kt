package com.squareup.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import logcat.LogPriority.DEBUG
import logcat.logcat
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.io.SequenceInputStream
import java.text.DecimalFormat
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.math.log10
import kotlin.math.pow

object Files {
  /**
   * Copies this stream to [file], closing both afterwards.
   */
  @JvmStatic
  fun InputStream.copyTo(file: File) {
    use { input ->
      file.outputStream().use { output ->
        input.copyTo(output)

        // Sync here to ensure we don't lose any data -- this can be slightly expensive as
        // it forces a flush all the way to the underlying hardware, but ensures we don't lose data.
        output.fd.sync()
      }
    }
  }

  /**
   * Copies the contents of this file to [outputStream].
   */
  @JvmStatic
  fun File.copyTo(outputStream: OutputStream) {
    inputStream().use { input ->
      input.copyTo(outputStream)
    }
  }

  /**
   * Simple method that is like File.mkdirs, but will throw an IllegalArgumentException if the
   * directories were not created.
   *
   * This exists because File.mkdirs is very much a "fire and forget" sort of deal that doesn't
   * let the caller know that an operation failed.
   */
  @JvmStatic
  fun File.mkdirsSafe() {
    // A directory that already exists passes; a path that exists as a plain file fails the check
    // below.
    if (!exists()) {
      mkdirs()
    }

    require(isDirectory) { "Unable to create $this" }
  }

  /**
   * Lightweight method that can be used to read a sample of bytes from the start of a file.
   **/
  @JvmStatic
  fun File.readPartially(
    maxLength: Long
  ): ByteArray {
    // Reads at most maxLength bytes. A single read call may fill fewer than result.size bytes,
    // leaving the tail zeroed.
    val result = ByteArray(minOf(length(), maxLength).toInt())
    inputStream().use { it.read(result) }
    return result
  }

  @JvmStatic
  fun Collection<File>.readFilesAsOne(): SequenceInputStream {
    // Unreadable files are skipped and only logged, so the combined stream may cover fewer files
    // than given; an empty result yields an empty stream.
    return filter { file ->
      val readable = file.isReadable()
      if (!readable) {
        logcat("Files", DEBUG) { "File $file is not readable" }
      }
      readable
    }.map { it.inputStream() }
      .run { SequenceInputStream(Collections.enumeration(this)) }
  }

  /**
   * Deletes this file on [executor], logging if the deletion fails.
   *
   * If the file is being used on the main thread, consider using this method instead
   * of java.io.File.delete()
   */
  @JvmStatic
  fun File.deleteSilently(
    executor: Executor
  ) {
    executor.execute {
      // Runs on the executor, so a failure is only logged and never reported to the caller.
      if (exists() && !delete()) {
        logcat("Files", DEBUG) { "Failed to delete %s.".format(Locale.US, this@deleteSilently) }
      }
    }
  }

  @JvmStatic
  fun build(
    baseFile: File,
    vararg parts: String
  ): File {
    // With no parts, baseFile itself is returned.
    var result = baseFile
    for (p in parts) {
      result = File(result, p)
    }
    return result
  }

  /*
   * Converts the specified number of [sizeBytes] to a human-readable format with units
   */
  @JvmStatic
  fun readableFileSizeFromBytes(sizeBytes: Long): String {
    // Zero and negative sizes both return "0" here; log10 of a value that isn't positive would
    // give no usable unit index.
    if (sizeBytes <= 0) return "0"

    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val bytes = sizeBytes.toDouble()
    // Counts powers of 1000, not 1024; e.g. 1,500,000 bytes gives log10 6.18 / 3 = 2, so "1.5 MB".
    // Sizes of 1000 TB or more would index past the units array.
    val digitGroups = (log10(bytes) / log10(1000.0)).toInt()
    return DecimalFormat("#,##0.#").format(bytes / 1000.0.pow(digitGroups)) + " " + units[digitGroups]
  }

  /**
   * Matches any of the following characters in a filename: "#%&{}\<>*?/!'\":@".
   */
  private val UNSAFE_FILENAME_CHARACTERS_REGEX = "[#%&{}\\\\<>*?/!'\":@]".toRegex()

  /**
   * Replaces spaces with dashes and strips the characters matched by
   * [UNSAFE_FILENAME_CHARACTERS_REGEX].
   */
  @JvmStatic
  fun getSafeFilename(potentialFilename: String): String {
    // Spaces become dashes before stripping, so they are kept as separators instead of being
    // removed.
    return potentialFilename
        .replace(' ', '-')
        .replace(UNSAFE_FILENAME_CHARACTERS_REGEX, "")
  }

  /**
   * For a given [baseFilePath], returns the readable overflow files named with a two-digit
   * suffix (e.g. log08.log.03 ... log08.log.01), from [overflowFileCount] down to 1,
   * followed by the base file itself if it is readable.
   */
  @JvmStatic fun getFilePlusOverflow(
    baseFilePath: String,
    overflowFileCount: Int
  ): List<File> {
    // The upper bound keeps the "%02d" suffix at two digits.
    check(overflowFileCount in 0..99) { "Invalid overflowFileCount: $overflowFileCount" }
    val result = ArrayList<File>()
    // Overflow files are added from the highest suffix down to 1, then the base file, so callers
    // get them in this fixed order.
    for (i in overflowFileCount downTo 1) {
      // Locale.US keeps the suffix digits ASCII whatever the device locale.
      val overflowPath = String.format(Locale.US, "%s.%02d", baseFilePath, i)
      val overflowFile = File(overflowPath)
      if (overflowFile.isReadable()) {
        result.add(overflowFile)
      } else {
        logcat("Files", DEBUG) { "File %s is not readable".format(Locale.US, overflowFile) }
      }
    }
    val originalFile = File(baseFilePath)
    if (originalFile.isReadable()) {
      result.add(originalFile)
    } else {
      logcat("Files", DEBUG) { "File at $originalFile is not readable"}
    }
    return result
  }

  private fun File.isReadable(): Boolean = exists() && canRead()

  @JvmStatic
  fun File.getUriForFile(
    context: Context
  ): Uri {
    logcat("Files", DEBUG) { "package name is ${context.packageName}" }
      // The authority must match the provider declared as "<packageName>.fileprovider".
      return FileProvider.getUriForFile(
        context, context.packageName + ".fileprovider", this
      )
  }
}
