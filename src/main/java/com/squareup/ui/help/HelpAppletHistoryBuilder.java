package com.squareup.ui.help;

import com.squareup.container.ContainerTreeKey;

import shadow.flow.History;

/**
 * Builds histories that show the given help screens.
 */
public interface HelpAppletHistoryBuilder {
  /** Builds a history showing {@code helpScreens} over the master screen. */
  History recreateHistoryOverMaster(ContainerTreeKey... helpScreens);

  /** Builds a history showing {@code helpScreens}. */
  History recreateHistory(ContainerTreeKey... helpScreens);
}
