package com.squareup.appenginenamespacing

import com.squareup.appengine.selection.AppEngine

object AppEngineNamespaces {
  /**
   * Get the per-[AppEngine] namespace name.
   */
  fun AppEngine.namespace(): String {
    // The when is exhaustive, so a new AppEngine entry fails compilation until it gets a namespace
    // here.
    return when (this) {
      // SPOS doesn't need the namespace because it's the "default" path
      AppEngine.SPOS -> ""
      AppEngine.INVOICES -> "invoices"
      AppEngine.APPOINTMENTS -> "appointments"
      AppEngine.RESTAURANTS -> "restaurants"
      AppEngine.RETAIL -> "retail"
      AppEngine.TERMINAL_API -> "terminal_api"
    }
  }

  /**
   * For SPOS this yields "_" because its namespace is empty, e.g. RETAIL gives "retail_".
   */
  fun AppEngine.sharedPrefFileNamePrefix(): String = "${this.namespace()}_"
}
