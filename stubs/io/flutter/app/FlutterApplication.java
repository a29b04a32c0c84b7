// Stand-in for the Flutter engine's io.flutter.app.FlutterApplication (the engine is a host that is
// not served): a plain Application for the bridge's MainApplication to extend.
package io.flutter.app;

import android.app.Application;

public class FlutterApplication extends Application {
}
