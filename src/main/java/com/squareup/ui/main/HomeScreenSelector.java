/*
 * Declares one hook that turns a flow Traversal into a RedirectStep.Result.
 */
package com.squareup.ui.main;

import com.squareup.container.RedirectStep;

import shadow.flow.Traversal;

public interface HomeScreenSelector {
  RedirectStep.Result redirectForOpenTicketsHomeScreen(Traversal traversal);
}
