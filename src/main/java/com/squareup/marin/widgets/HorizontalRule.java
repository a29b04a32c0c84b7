package com.squareup.marin.widgets;

/**
 * A child of {@link HorizontalRuleListView} that has the list draw a one pixel rule for it.
 */
public interface HorizontalRule {
  /** The y position at which the list draws this child's rule, or -1 for none. */
  int getRulePosition();

  /** Whether the list should also draw the child itself. */
  boolean drawSelf();
}
