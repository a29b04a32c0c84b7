/*
 * Singleton screen in the main-activity scope that shows the transparent container layout. The
 * private constructor keeps INSTANCE the only instance, and CREATOR is built around that same
 * instance.
 */
package com.squareup.ui.main;

import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.sdk.reader.api.R;

public final class BlankScreen extends InMainActivityScope implements LayoutScreen {
  public static final BlankScreen INSTANCE = new BlankScreen();

  public static final Parcelable.Creator<BlankScreen> CREATOR = ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  private BlankScreen() {
  }

  @Override public int screenLayout() {
    return R.layout.transparent_container;
  }
}
