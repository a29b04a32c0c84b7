package com.squareup.navigationbarapplets

/**
 * Source of truth for all navigation bar applets and their ordering.
 *
 * @param [favoriteApplets] Favorite applets visible in the nav bar slots.
 * @param [otherApplets] Non-favorite applets.
 * @param [moreApplet] The applet that handles creating the list of user favorite applets and of
 *    non-favorite applets.
 */
interface NavigationBarApplets {
  /**
   * Favorites fill the nav bar slots; the rest, listed in otherApplets, are reached through
   * moreApplet.
   */
  val favoriteApplets: List<NavigationBarApplet>
  val otherApplets: List<NavigationBarApplet>
  /**
   * Held apart from both lists because it builds the favorite and non-favorite lists.
   */
  val moreApplet: NavigationBarApplet
}
