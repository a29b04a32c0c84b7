package com.squareup.development.drawer

import shadow.com.squareup.coordinators.Coordinator

/**
 * Section content of the navigation drawer developer settings.
 *
 * Section content comes from [layoutContentId] and is managed by [coordinator].
 */
interface DevelopmentDrawerSection {
  /**
   * Returns the layout resource used as the content for this section.
   */
  val layoutContentId: Int

  /**
   * Returns the [Coordinator] used to manage the content.
   */
  val coordinator: Coordinator

  /**
   * Returns the rank that represents the order for this section.
   */
  val rank: Rank get() = Rank.LAST

  /**
   * Enum which represents the order that [DevelopmentDrawerSection] should be displayed.
   */
  enum class Rank {
    /**
     * Declaration order is the display order, so inserting or reordering constants moves sections
     * in the drawer.
     */
    APP_INFO,
    // Network settings
    NETWORK,
    CONNECTIVITY,
    FEATURES,
    LEAK_CANARY,
    HAIRBALL_MISC,
    HAIRBALL_MAIN,
    SCALES,
    CASH_DRAWERS,
    CASH_APP,
    // Project specific items
    T2_EXTRAS,
    X2_EXTRAS,
    SIGN_IN_APP_ENDPOINTS,
    /**
     * Default rank for sections that do not override rank, placing them after every named rank.
     */
    LAST
  }
}
