// Stand-in for the Flutter engine's io.flutter.plugin.common.BinaryMessenger (the engine is a host
// that is not served): instead of encoded messages to and from Dart, it hands method calls in process
// to the handler that a MethodChannel of that name set; a host (an example or a test) sends them.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel); else handlers.put(channel, handler);
    }

    /** Sends a call as the front end does; a channel with no handler answers notImplemented. */
    public void invokeMethod(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) reply.notImplemented(); else handler.onMethodCall(call, reply);
    }
}
