/*
 * Stands in for the template-count cache, keeping nothing and ignoring updates and clears.
 */
package com.squareup.opentickets

import com.squareup.shared.catalog.synthetictables.LibraryEntry

object NoOpAvailableTemplateCountCache : AvailableTemplateCountCache {
  override fun clear() { }

  /**
   * Always reports zero, whatever was passed to updates.
   */
  override fun getAvailableTemplateCountForGroup(ticketGroup: LibraryEntry): Int {
      return 0
  }

  override fun updateAvailableTemplateCountForGroup(ticketGroupId: String, count: Int) { }

}
