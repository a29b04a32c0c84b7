@file:JvmName("ViewContextProviderKt")

package com.squareup.util

import android.app.Application
import android.content.Context

/**
 * Convenience extension to access [ViewContextProvider.viewContext] from an [Application].
 * Falls back to the application itself when it is not a [ViewContextProvider].
 *
 * The returned [Context] is for use by developer code that wants to construct views
 * e.g. for ad hoc UI in presenters. This context may add some appropriate themes.
 */
val Application.viewContext: Context
  get() = when (this) {
    is ViewContextProvider -> viewContext ?: this
    else -> this
  }
