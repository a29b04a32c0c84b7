/*
 * Dagger factory for HelpBadge.NoHelpBadge: create returns one shared factory, and every get
 * builds a new badge.
 */
package com.squareup.ui.help;

import dagger.internal.Factory;

public final class HelpBadge_NoHelpBadge_Factory implements Factory<HelpBadge.NoHelpBadge> {
  @Override
  public HelpBadge.NoHelpBadge get() {
    return newInstance();
  }

  public static HelpBadge_NoHelpBadge_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpBadge.NoHelpBadge newInstance() {
    return new HelpBadge.NoHelpBadge();
  }

  /**
   * The holder class delays creating the single factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final HelpBadge_NoHelpBadge_Factory INSTANCE =
        new HelpBadge_NoHelpBadge_Factory();
  }
}
