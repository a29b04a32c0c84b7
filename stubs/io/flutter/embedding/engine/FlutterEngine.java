// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngine (the engine is a host
// that is not served): no native engine, only its Dart executor's messenger.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
