/*
 * Names each app engine and maps a name string back to it.
 */
package com.squareup.appengine.selection

enum class AppEngine(val engineName: String) {
  APPOINTMENTS("appointments"),
  INVOICES("invoices"),
  RESTAURANTS("restaurants"),
  RETAIL("retail"),
  SPOS("spos"),
  TERMINAL_API("terminal-api");

  companion object {
    fun valueOrNull(engineName: String?): AppEngine? {
      // Exact, case-sensitive match: "retail" gives RETAIL, while "Retail" or null gives null.
      return entries.firstOrNull { it.engineName == engineName }
    }
  }
}
