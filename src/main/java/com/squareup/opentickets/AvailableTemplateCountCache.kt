/*
 * Declares the contract for storing and reading a per-group count of available ticket templates.
 */
package com.squareup.opentickets

import com.squareup.shared.catalog.synthetictables.LibraryEntry

interface AvailableTemplateCountCache {
  fun updateAvailableTemplateCountForGroup(
    ticketGroupId: String,
    count: Int
  )

  fun getAvailableTemplateCountForGroup(ticketGroup: LibraryEntry): Int

  fun clear()
}
