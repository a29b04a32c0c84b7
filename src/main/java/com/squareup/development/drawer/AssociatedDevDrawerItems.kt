package com.squareup.development.drawer

import kotlinx.coroutines.flow.Flow

/**
 * Contributes extra items to an existing drawer section; priority defaults to null, meaning no
 * explicit ordering.
 */
interface AssociatedDevDrawerItems {

  /**
   * The [DevDrawerSectionName] under which these items should be displayed
   */
  val associatedSection: DevDrawerSectionName

  /**
   * Priority with which these items should be shown.
   */
  val priority: Int?
    get() = null

  /**
   * The items to be displayed.
   */
  fun items(context: DevDrawerContext): Flow<List<DevDrawerItem>>
}
