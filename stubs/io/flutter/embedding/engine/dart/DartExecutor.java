// Stand-in for the Flutter engine's io.flutter.embedding.engine.dart.DartExecutor (the engine is a
// host that is not served): runs no Dart; it only gives the messenger that channels use.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {
    private final BinaryMessenger binaryMessenger = new BinaryMessenger();

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }
}
