// Stand-in for the Flutter engine's io.flutter.view.FlutterMain (the engine is a host that is not
// served): there is no native engine or Dart code to load, so starting initialization does nothing.
package io.flutter.view;

import android.content.Context;

public final class FlutterMain {
    private FlutterMain() {}

    public static void startInitialization(Context applicationContext) {
    }
}
