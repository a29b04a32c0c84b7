/*
 * Exposes each contract item as a content URI under the contract's authority, serving its single
 * value from one SharedPreferences file through query and update. onCreate must run first: it
 * checks that item paths are unique, registers each path with a UriMatcher, and builds a helper
 * list indexed by match code. Every later call maps the URI to its helper through getPrefsHelper,
 * and unmatched URIs throw.
 */
package com.squareup.util.prefsbackedcontentprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import com.squareup.util.Objects

/**
 * This is a [ContentProvider] backed by [android.content.SharedPreferences].
 * It supports only boolean, and string values.
 */
open class PrefsBackedContentProvider
constructor(
  private val contract: PrefsBackedContentProviderContract,
  private val fileName: String,
  private val contextGetter: (() -> Context)? = null
) : ContentProvider() {

  // Indexed by UriMatcher code; filled only in onCreate, so any access before it throws
  // UninitializedPropertyAccessException.
  private lateinit var prefsHelpers: List<PrefsHelper>
  private lateinit var uriMatcher: UriMatcher

  override fun onCreate(): Boolean {
    // An injected context getter takes precedence over the provider's own context; the !! throws
    // if neither is available.
    val appContext = contextGetter?.invoke() ?: context!!
    fun ContractItem<*>.createHelper(): PrefsHelper {
      val pref = pref
      val default = default
      // The strategy is chosen from the runtime type of the default, so an item with any other
      // default type fails here at startup.
      return when (default) {
        is Boolean -> RealPrefsHelper(appContext, fileName, pref, default, BoolStrategy)
        is String -> RealPrefsHelper(appContext, fileName, pref, default, StringStrategy)
        else -> throw UnsupportedOperationException("unsupported type")
      }
    }

    // Items sharing a simple class name collapse into one path, e.g. 3 items yielding 2 paths
    // fails the check.
    val setPaths = contract.items.map { it.path }.toSet()
    check(
        contract.items.size == setPaths.size,
        //noinspection HardcodedStringLiteral
        lazyMessage = { "Paths should be unique. Maybe your ContractItems have the same class names?" }
    )

    uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    // Code 0 is taken by the dummy helper, so the contract items start at 1.
    prefsHelpers = mutableListOf<PrefsHelper>(DummyPrefsHelper).apply {
      contract.items.forEachIndexed { i, item ->
        val code = i + 1
        // The item at index 2 registers code 3, and its helper lands at prefsHelpers[3], which is
        // what getPrefsHelper reads back.
        uriMatcher.addURI(contract.authority, item.path, code)
        add(code, item.createHelper())
      }
    }

    return true
  }

  override fun getType(uri: Uri): String? = null

  // Convenience overload that passes null for every argument the override rejects.
  fun query(uri: Uri) = query(uri, null, null, null, null)

  override fun query(
    uri: Uri,
    projection: Array<out String>?,
    selection: String?,
    selectionArgs: Array<out String>?,
    sortOrder: String?
  ): Cursor? {
    //noinspection HardcodedStringLiteral
    check(projection == null && selection == null && selectionArgs == null && sortOrder == null) {
      "projection, selection, selectionArgs, and sortOrder are not supported. If you're calling this directly, consider PrefsBackedContentProvider.query(Uri)."
    }
    // The helper returns a one-row, one-column cursor holding the current value or its default.
    return getPrefsHelper(uri).doQuery()
  }

  fun update(uri: Uri, values: ContentValues) {
    update(uri, values, null, null)
  }

  override fun update(
    uri: Uri,
    values: ContentValues?,
    selection: String?,
    selectionArgs: Array<out String>?
  ): Int {
    //noinspection HardcodedStringLiteral
    check(values != null && values.size() == 1) { "Must supply exactly one value in values." }
    //noinspection HardcodedStringLiteral
    check(selection == null && selectionArgs == null) {
      "selection and selectionArgs are not supported. If you're calling this directly, consider PrefsBackedContentProvider.update(Uri, ContentValues)."
    }

    // The helper skips writing and notifying when the stored value already matches.
    getPrefsHelper(uri).doUpdate(uri, values)

    // Reports 0 rows whether or not the value changed.
    return 0
  }

  override fun insert(
    uri: Uri,
    values: ContentValues?
  ): Uri? = throw NotImplementedError("use update instead of insert for $uri")

  override fun delete(
    uri: Uri,
    selection: String?,
    selectionArgs: Array<out String>?
  ): Int = throw NotImplementedError("delete not implemented for $uri")

  // True only once the key is stored; reading a default does not count.
  fun hasData(uri: Uri) = getPrefsHelper(uri).hasPref()

  private fun getPrefsHelper(uri: Uri) = uriMatcher.match(uri).let {
    // NO_MATCH is -1, so it must be tested before indexing the list.
    if (it == UriMatcher.NO_MATCH) {
      throw UnsupportedOperationException("unsupported uri: $uri")
    } else {
      prefsHelpers[it]
    }
  }

  // Occupies index 0 so match codes index the list directly; no URI is registered with code 0, and
  // per its message none of its methods are implemented.
  private object DummyPrefsHelper : PrefsHelper by Objects.allMethodsThrowUnsupportedOperation(
      PrefsHelper::class.java,
      //noinspection HardcodedStringLiteral
      "This is an unused PrefsHelper to simplify mapping a UriMatcher code to a PrefsHelper. All methods are unimplemented."
  )
}
