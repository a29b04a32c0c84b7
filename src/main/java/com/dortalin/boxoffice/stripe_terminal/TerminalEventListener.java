package com.dortalin.boxoffice.stripe_terminal;

import android.util.Log;

import com.stripe.stripeterminal.callable.TerminalListener;
import com.stripe.stripeterminal.model.external.ConnectionStatus;
import com.stripe.stripeterminal.model.external.Reader;

/**
 * Hears the Terminal's reader events; the screens read the connection state from the Terminal
 * itself, so these are logged.
 */
public class TerminalEventListener implements TerminalListener {
    private static final String TAG = "TerminalEventListener";

    @Override
    public void onUnexpectedReaderDisconnect(Reader reader) {
        Log.w(TAG, "Reader disconnected: " + reader.getSerialNumber());
    }

    @Override
    public void onConnectionStatusChange(ConnectionStatus status) {
        Log.i(TAG, "Connection status: " + status);
    }
}
