package com.squareup.development.drawer

import shadow.com.squareup.coordinators.Coordinator

/**
 * Defines one of the sections of actions available in the dev drawer.
 */
public interface DevDrawerSection {
  /**
   * A title for the group of actions.
   */
  public val title: String

  /**
   * Layout of this section. Usually it should be a container with a unique id set in the xml.
   */
  public val layoutContentId: Int

  /**
   * Coordinator that work in the context of this dev drawer section. This coordinator
   * will be attached and detached along with the coordinators of the dev drawer.
   */
  public val coordinator: Coordinator

  /**
   * The order of the section in the dev drawer.
   */
  public val rank: Rank? get() = Rank.LAST

  /**
   * Declaration order is the sort order: ordinal 0 (APP_INFO) comes first, and LAST must stay the
   * final entry because it is the default rank. Inserting or reordering entries moves every
   * section after that point. A section may return a null rank instead of the LAST default.
   */
  public enum class Rank {
    APP_INFO,
    NETWORK_LOGIN,
    HAIRBALL_MISC,
    CONNECTIVITY,
    FEATURES,
    LEAK_CANARY,
    ANALYTICS,
    EMV,
    SWIPE,
    CARDREADERS,
    PUSH,
    HAIRBALL_MAIN,
    SCALES,
    BARCODE_SCANNERS,
    CASH_DRAWERS,
    CASH_APP,
    RDM,
    SQUID_EXTRAS,
    T2_EXTRAS,
    T3_EXTRAS,
    X2_EXTRAS,
    SIGN_IN_APP_ENDPOINTS,
    ADDDON,
    MULTI_MODE,
    LAST,
  }
}
