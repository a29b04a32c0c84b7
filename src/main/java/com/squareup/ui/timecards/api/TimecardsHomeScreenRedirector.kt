/*
 * Declares a single check that takes a traversal and whether order entry is being left.
 */
package com.squareup.ui.timecards.api

import shadow.flow.Traversal

interface TimecardsHomeScreenRedirector {
  fun shouldNotRedirectForOpenTicketsHomeScreen(
    traversal: Traversal,
    leavingOrderEntryScreen: Boolean
  ): Boolean
}
