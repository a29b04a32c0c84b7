/*
 * Two calls that ask for the navigation bar to be hidden or shown.
 */
package com.squareup.navigationbar.visibility

interface NavigationBarVisibilityController {
  fun requestToHide()
  fun requestToShow()
}
