/*
 * Supplies an applet selection stream that completes at once without emitting.
 */
package com.squareup.applet

import io.reactivex.Observable
import javax.inject.Inject

class NoAppletSelection @Inject constructor() : AppletSelection {
  override fun selectedApplet(): Observable<Applet> = Observable.empty()
}
