/*
 * Tracks whether the Bluetooth adapter is on, using the system STATE_CHANGED broadcast. Every
 * reported state is logged through the reader event logger. Listeners are told only when the
 * enabled flag actually flips. initialize must run first to seed the flag and register the
 * receiver, and destroy unregisters it with a context.
 */
package com.squareup.cardreader.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.dagger.AppScope;
import com.squareup.dagger.SingleIn;
import com.squareup.util.Contexts;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

@SingleIn(AppScope.class) @Deprecated
public class BluetoothStatusReceiver extends BroadcastReceiver {
    private final BluetoothUtils bluetoothUtils;
    private final CardReaderListeners cardReaderListeners;
    private final Set<BluetoothStatusListener> externalListeners;
    /**
     * This is the last known enabled state. It stays false until initialize reads the adapter.
     */
    private boolean stateEnabled = false;

    @Inject
    public BluetoothStatusReceiver(CardReaderListeners cardReaderListeners, BluetoothUtils bluetoothUtils) {
        this.cardReaderListeners = cardReaderListeners;
        this.externalListeners = new LinkedHashSet<>();
        this.bluetoothUtils = bluetoothUtils;
    }

    public void initialize(Context context) {
        // Seeding from the live adapter means a first broadcast that repeats the current state
        // notifies no one.
        this.stateEnabled = this.bluetoothUtils.isEnabled();
        Contexts.safeRegisterReceiver(context, this, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
        int logState;
        // Reuses the broadcast codes 12 and 10 so that logBluetoothState labels the initial state
        // "On" or "Off".
        if (this.stateEnabled) {
            logState = 12;
        } else {
            logState = 10;
        }

        this.logBluetoothState(logState);
    }

    public void destroy(Context context) {
        // Expects this receiver to have been registered by initialize.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives -1, which is logged as "Unknown" and otherwise ignored.
        int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
        this.logBluetoothState(state);
        // 10 ("Off") and 13 ("Turning Off") both fall through to disabled, and 12 ("On") means
        // enabled. 11 and any other value are only logged. For example, the sequence 13 then 10
        // notifies listeners of the disable once, at 13.
        if (state != 10) {
            switch(state) {
                case 12:
                    this.handleNewState(true);
                    return;
                case 13:
                    break;
                default:
                    return;
            }
        }

        this.handleNewState(false);
    }

    private void handleNewState(boolean state) {
        // Repeated states are ignored, so listeners see strict alternation between enabled and
        // disabled.
        if (state != this.stateEnabled) {
            this.stateEnabled = state;
            Iterator<BluetoothStatusListener> iterator;
            BluetoothStatusListener listener;
            if (state) {
                // Listeners run in registration order. A listener must not add or remove listeners
                // inside the callback, because the set's iterator is fail-fast.
                iterator = this.externalListeners.iterator();

                while(iterator.hasNext()) {
                    listener = iterator.next();
                    listener.onBluetoothEnabled();
                }
            } else {
                iterator = this.externalListeners.iterator();

                while(iterator.hasNext()) {
                    listener = iterator.next();
                    listener.onBluetoothDisabled();
                }
            }

        }
    }

    private void logBluetoothState(int state) {
        String stringState;
        switch(state) {
            case 10:
                stringState = "Off";
                break;
            case 11:
                stringState = "Turning On";
                break;
            case 12:
                stringState = "On";
                break;
            case 13:
                stringState = "Turning Off";
                break;
            default:
                stringState = "Unknown";
        }

        // Each log entry also carries the current BLE and classic Bluetooth support flags.
        this.cardReaderListeners.getReaderEventLogger().logBluetoothStatusChanged(stringState, this.bluetoothUtils.supportsBle(), this.bluetoothUtils.supportsBluetooth());
    }

    public void addBluetoothStatusListener(BluetoothStatusListener bluetoothStatusListener) {
        // The set ignores duplicates, so a listener added twice is notified once, and a single
        // remove drops it.
        this.externalListeners.add(bluetoothStatusListener);
    }

    public void removeBluetoothStatusListener(BluetoothStatusListener bluetoothStatusListener) {
        this.externalListeners.remove(bluetoothStatusListener);
    }
}
