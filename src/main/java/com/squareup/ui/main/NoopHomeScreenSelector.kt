/*
 * A HomeScreenSelector that never redirects: every traversal gets a null result.
 */
package com.squareup.ui.main

import com.squareup.container.RedirectStep
import javax.inject.Inject
import shadow.flow.Traversal

class NoopHomeScreenSelector @Inject constructor() : HomeScreenSelector {
  override fun redirectForOpenTicketsHomeScreen(traversal: Traversal): RedirectStep.Result? = null
}
