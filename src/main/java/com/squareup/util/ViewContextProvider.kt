package com.squareup.util

import android.content.Context

/**
 * Provides a [Context] for constructing views.
 * Note this may be distinct from the Application ([Context.getApplicationContext])
 * or Activity ([Context]).
 * The returned [Context] is for use by developer code that wants to construct views
 * e.g. for ad hoc UI in presenters. This context may add some appropriate themes.
 *
 */
interface ViewContextProvider {

  /** The context with which to construct view instances. */
  val viewContext: Context
}
