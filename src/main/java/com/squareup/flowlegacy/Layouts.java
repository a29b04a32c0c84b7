package com.squareup.flowlegacy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.squareup.container.LayoutScreen;

import shadow.com.squareup.coordinators.CoordinatorProvider;
import shadow.com.squareup.coordinators.Coordinators;
import shadow.timber.log.Timber;

/**
 * Convenience for getting view instances from screens. Will create a <em>new instance</em> each
 * time, without reusing anything, and binds it to a coordinator when the screen is a
 * {@link CoordinatorProvider}.
 */
@Deprecated
public final class Layouts {
  /**
   * Builds a new view on every call; nothing is cached or reused.
   */
  public static View createView(Context context, LayoutScreen screen) {
    Timber.d("Miserable hacky inflation of %s", screen);
    // Inflated with a null parent, so root layout params in the layout are not applied.
    View result =
        LayoutInflater.from(context).cloneInContext(context).inflate(screen.screenLayout(), null);

    // Only screens that provide coordinators get one bound to the view.
    if (screen instanceof CoordinatorProvider) {
      Coordinators.bind(result, (CoordinatorProvider) screen);
    }

    return result;
  }

  private Layouts() {
  }
}
