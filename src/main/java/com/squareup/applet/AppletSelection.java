package com.squareup.applet;

import io.reactivex.Observable;

/**
 * Obtain a reference to the currently selected {@link Applet}.
 */
public interface AppletSelection {
  /**
   * An {@link Observable} of the currently selected {@link Applet}.
   */
  Observable<Applet> selectedApplet();
}
