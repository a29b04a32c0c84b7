/*
 * Logs analytics events for the tile appearance choice. A selection logs one toggle event whose
 * flag is true for text tiles and false for image tiles, and cancelling the confirmation dialog
 * logs a separate action event.
 */
package com.squareup.ui.settings.tiles;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;
import com.squareup.analytics.event.v1.ToggleEvent;

import javax.inject.Inject;

/** Tracks how merchants are using the image and text tile options. */
public class TileAppearanceAnalytics {
  private final Analytics analytics;

  @Inject
  public TileAppearanceAnalytics(Analytics analytics) {
    this.analytics = analytics;
  }

  public void imageTileSelected() {
    // False records image tiles, since the toggle's flag stands for text tiles being on.
    analytics.logEvent(new TileAppearanceToggleAction(false));
  }

  public void textTileSelected() {
    analytics.logEvent(new TileAppearanceToggleAction(true));
  }

  public void confirmationDialogCanceled() {
    analytics.logEvent(new ImageTileDialogCanceled());
  }

  /**
   * Event subclass that fixes the action name so that callers supply only the flag.
   */
  private static class TileAppearanceToggleAction extends ToggleEvent {
    TileAppearanceToggleAction(boolean enabled) {
      super(RegisterActionName.TILE_APPEARANCE_TOGGLE, enabled);
    }
  }

  private static class ImageTileDialogCanceled extends ActionEvent {
    ImageTileDialogCanceled() {
      super(RegisterActionName.TILE_APPEARANCE_CANCELED);
    }
  }
}
