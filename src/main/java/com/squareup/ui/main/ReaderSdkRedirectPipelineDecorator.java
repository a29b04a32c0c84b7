/*
 * Adds a navigation redirect step that fails fast when a traversal's destination history would
 * have BlankScreen on top. For that case the step throws IllegalStateException, and for any other
 * destination it returns null rather than a redirect result.
 */
package com.squareup.ui.main;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.RedirectStep;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import shadow.flow.Traversal;

public class ReaderSdkRedirectPipelineDecorator implements PosContainer.RedirectPipelineDecorator {

  @Inject
  public ReaderSdkRedirectPipelineDecorator() {}

  @Override public void updatePipeline(List<RedirectStep> steps) {
    List<RedirectStep> newRedirectSteps = new ArrayList<>();

    newRedirectSteps.add(traversal -> throwOnBlankScreen(traversal));
    // Inserting at index 0 places this check ahead of every step already in the list, instead of
    // after them.
    steps.addAll(0, newRedirectSteps);
  }

  private RedirectStep.Result throwOnBlankScreen(Traversal traversal) {
    // See RA-28770 for rationale.
    if ((ContainerTreeKey) traversal.destination.top() instanceof BlankScreen) {
      // Origin and destination are turned into strings only on this failing path, so ordinary
      // traversals pay nothing for them.
      String origin = traversal.origin.toString();
      String destination = traversal.destination.toString();
      throw new IllegalStateException(
          "RA-28770 Cannot navigate with " + traversal.direction + " from " + origin + " to " +
              destination
              + ", BlankScreen should never be the top of a destination");
    }
    // Any other top screen falls through to here, so the step only ever throws or returns null.
    return null;
  }
}
