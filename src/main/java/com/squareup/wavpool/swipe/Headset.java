/*
 * Keeps the latest headset connection state, fed by HeadsetConnectionListener events once
 * initialize has subscribed. It tells a listener only when the connected or mic-input flag
 * actually changes. destroy ends the subscription. The listener comes from a Provider and is
 * looked up each time a change is reported.
 */
package com.squareup.wavpool.swipe;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Provider;

public class Headset {
    public interface Listener {
        void onHeadsetConnectionChanged(HeadsetConnectionState connectionState);
    }

    /**
     * Volatile so currentState() on any thread sees the most recent replacement. The initial
     * disconnected, no-mic value is never reported to the listener.
     */
    private volatile HeadsetConnectionState currentState =
            new HeadsetConnectionState(false, false);
    private final HeadsetConnectionListener headsetConnectionListener;
    private final Provider<Listener> headsetListener;

    private CompositeDisposable subs = new CompositeDisposable();

    @Inject public Headset(
            HeadsetConnectionListener headsetConnectionListener,
            Provider<Listener> headsetListener
    ) {
        this.headsetConnectionListener = headsetConnectionListener;
        this.headsetListener = headsetListener;
    }

    /**
     * Each call adds another subscription. After destroy the composite is disposed, and RxJava
     * then disposes anything added to it at once, so a later initialize receives no events.
     */
    public void initialize() {
        subs.add(headsetConnectionListener.onHeadsetStateChanged()
                .subscribe(state -> setState(state.connected, state.hasMicInput)));
    }

    public void destroy() {
        subs.dispose();
    }

    public HeadsetConnectionState currentState() {
        return currentState;
    }

    /**
     * Repeating the current flags does nothing, so duplicate events from the stream produce no
     * callback.
     */
    public void setState(boolean connected, boolean hasMicInput) {
        if (currentState.connected != connected
                || currentState.hasMicInput != hasMicInput) {
            currentState = new HeadsetConnectionState(connected, hasMicInput);
            // The Provider is resolved only here, so the listener is created or looked up on the
            // first real change, not when Headset is built.
            headsetListener.get().onHeadsetConnectionChanged(currentState);
        }
    }
}
