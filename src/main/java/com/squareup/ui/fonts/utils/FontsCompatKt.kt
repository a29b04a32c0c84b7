@file:JvmName("FontsCompatKt")

package com.squareup.ui.fonts.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface

import androidx.annotation.FontRes
import androidx.collection.SimpleArrayMap
import androidx.core.content.res.ResourcesCompat

import java.io.File
import java.io.FileOutputStream

/**
 * Constant related to error message returned during tests when `@Config(shadows = { ShadowTypeface.class })`
 * is being used in a test.
 */
private const val CREATE_FROM_FILE_NULL = ("Typeface.createFromFile(...) returned null.\n"
    + "Are you using `@Config(shadows = {ShadowTypeface.class})`?\n"
    + "Remove it.")

/**
 * Provides a shim for [androidx.core.content.res.ResourcesCompat.getFont] so that
 * resource fonts are loadable in unit tests using Robolectric.
 *
 * Android framework resources are not yet able to be loaded by
 * [org.robolectric.shadows.ShadowTypeface], The file must be copied to a temp file and then
 * loaded from there.
 */
fun getFont(
  context: Context,
  @FontRes id: Int
): Typeface? {
  // Outside unit tests the font resolves here and the fallback never runs.
  return try {
    ResourcesCompat.getFont(context, id)
  } catch (e: Resources.NotFoundException) {
    // Only a missing resource falls back; any other exception from ResourcesCompat propagates to
    // the caller.
    getTypefaceForUnitTests(context, id)
  }
}

/**
 * Synchronized since Robolectric's ShadowTypeface isn't guaranteed to make the file load thread-safe.
 */
@Synchronized
private fun getTypefaceForUnitTests(
  context: Context,
  @FontRes resId: Int
): Typeface {
  // Each resource is copied and loaded once; later calls for the same id return the cached
  // Typeface.
  return cachedTypefaces[resId] ?: loadTypefaceFromResources(context, resId)
      .also { cachedTypefaces.put(resId, it) }
}

private fun loadTypefaceFromResources(
  context: Context,
  @FontRes resId: Int
): Typeface {
  // The id is passed as the suffix, so each resource gets its own temp file name.
  val file = File.createTempFile("font", resId.toString())
  // createTempFile normally creates the file or throws, so this check guards against an odd file
  // system.
  if (!file.exists()) throw RuntimeException("Temp file could not be created: $file")
  try {
    context.resources.openRawResource(resId).use { input ->
      FileOutputStream(file).use { output -> input.copyTo(output) }
    }
    // A null from createFromFile becomes an exception, so callers of the unit-test path never see
    // null.
    return Typeface.createFromFile(file) ?: throw RuntimeException(CREATE_FROM_FILE_NULL)
  } finally {
    file.delete()
  }
}

/**
 * Not thread-safe by itself; only read and written inside the synchronized
 * getTypefaceForUnitTests.
 */
private val cachedTypefaces = SimpleArrayMap<Int, Typeface>()
