/*
 * Registers a backgrounds provider as a named Mortar service. Views then read window backgrounds,
 * card backgrounds and the card scrim color through their context's scope. Each getter needs the
 * provider to be reachable from that scope, which addToScope arranges.
 */
package com.squareup.container;

import android.content.Context;
import android.graphics.drawable.Drawable;

import shadow.mortar.MortarScope;

public class ContainerBackgroundsService {
  private static final String SERVICE_NAME = "com.squareup.container.ContainerBackgroundsService";

  public static void addToScope(MortarScope.Builder builder,
                                ContainerBackgroundsProvider containerBackgrounds) {
    builder.withService(SERVICE_NAME, containerBackgrounds);
  }

  private static ContainerBackgroundsProvider get(Context context) {
    MortarScope scope = MortarScope.getScope(context);
    return (ContainerBackgroundsProvider) scope.getService(SERVICE_NAME);
  }

  public static Drawable getWindowBackground(Context context) {
    return get(context).getWindowBackground(context);
  }

  public static Drawable getCardBackground(Context context) {
    return get(context).getCardScreenBackground(context);
  }

  /**
   * The tablet layout passes this value to Resources.getColor, so it is used there as a color
   * resource id.
   */
  public static int getCardScrimColor(Context context) {
    return get(context).getCardScreenScrimColor(context);
  }
}
