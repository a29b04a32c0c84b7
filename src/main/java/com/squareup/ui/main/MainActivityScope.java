/*
 * Defines a singleton scope key for the main activity: the private constructor leaves INSTANCE as
 * the only one, and CREATOR restores that instance from a Parcel. View adds layout-transition and
 * full-screen calls.
 */
package com.squareup.ui.main;

import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.ContainerView;

public final class MainActivityScope extends RegisterTreeKey {
  public static final MainActivityScope INSTANCE = new MainActivityScope();
  public static final Parcelable.Creator<MainActivityScope> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  public interface View extends ContainerView {
    void disableLayoutTransitions();

    void enableLayoutTransitions();

    void startEnterFullScreen();

    void finishEnterFullScreen();
  }

  private MainActivityScope() {
  }
}
