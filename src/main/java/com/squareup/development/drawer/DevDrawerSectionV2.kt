/*
 * Declares a dev drawer section whose items arrive as a flow of lists.
 */
package com.squareup.development.drawer

import kotlinx.coroutines.flow.Flow

interface DevDrawerSectionV2 {
  val name: DevDrawerSectionName
  /**
   * Optional section description.
   */
  val description: String? get() = null
  fun items(context: DevDrawerContext): Flow<List<DevDrawerItem>>
}
