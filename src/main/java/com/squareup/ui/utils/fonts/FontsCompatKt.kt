@file:JvmName("FontsCompatKt")

package com.squareup.ui.utils.fonts

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.collection.SimpleArrayMap
import androidx.core.content.res.ResourcesCompat
import java.io.File
import java.io.FileOutputStream

/**
 * Returns the given font resource as a [Typeface].
 *
 * When [ResourcesCompat.getFont] cannot find the resource (as when running in tests),
 * the font is loaded from the raw resource instead.
 */
fun getFont(
  context: Context,
  @FontRes id: Int
): Typeface? {
  // When the resource lookup fails, falls back to loading the font from its raw resource.
  try {
    return ResourcesCompat.getFont(context, id)
  } catch (e: Resources.NotFoundException) {
    return context.getTypefaceForUnitTests(id)
  }
}

/**
 * Get typeface when running during unit tests.
 * Loads the font from its raw resource and caches it by resource id.
 */
@Synchronized
private fun Context.getTypefaceForUnitTests(id: Int): Typeface {
  // Synchronized because the shared SimpleArrayMap is not thread-safe.
  var typeface = cachedTypefaces.get(id)
  if (typeface == null) {
    typeface = loadTypefaceFromResources(id)
    cachedTypefaces.put(id, typeface)
  }
  return typeface
}

/** Copy the font into a temporary file to load it as a Typeface. */
private fun Context.loadTypefaceFromResources(id: Int): Typeface {
  // The id is used as the suffix, so each font gets its own temp file.
  val file = File.createTempFile("font", id.toString())
  if (!file.exists()) throw RuntimeException("Temp file could not be created: $file")
  try {
    resources.openRawResource(id).use { input ->
      FileOutputStream(file).use { input.copyTo(it) }
    }
    return Typeface.createFromFile(file)
      ?: throw RuntimeException(CREATE_FROM_FILE_NULL)
  } finally {
    file.delete()
  }
}

/**
 * Cache of the typefaces loaded from raw resources, keyed by resource id.
 */
private val cachedTypefaces = SimpleArrayMap<Int, Typeface>()

/**
 * createFromFile can return null, so that case fails with this message instead of returning null.
 */
private const val CREATE_FROM_FILE_NULL = "Typeface.createFromFile(...) returned null." +
  "\nAre you using `@Config(shadows = {ShadowTypeface.class})`?" +
  "\nRemove it."
