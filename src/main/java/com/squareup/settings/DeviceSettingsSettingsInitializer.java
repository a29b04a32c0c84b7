/*
 * Reads the deviceInitialized preference on the file-thread executor, so the preference read
 * happens there rather than on the calling thread. initialize() only schedules the work and
 * returns at once; the task's log lines show when it runs.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.thread.FileThread;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import shadow.timber.log.Timber;

/** Warms up the device settings on the file thread. */
public class DeviceSettingsSettingsInitializer {
    private final Preference<Boolean> deviceInitialized;
    private final Executor executor;

    @Inject DeviceSettingsSettingsInitializer(
            Preference<Boolean> deviceInitialized,
            @FileThread Executor executor) {
        this.deviceInitialized = deviceInitialized;
        this.executor = executor;
    }

    public void initialize() {
        // The lambda runs whenever the executor gets to it, possibly after initialize() has
        // returned, and callers have no handle to wait on it.
        executor.execute(() -> {
            Timber.d("[Settings] Warming up device settings");
            // get() performs the read; the finishing message is logged only when the stored value
            // is false.
            if (!deviceInitialized.get()) {
                Timber.d("[Settings] Finished warming up device settings");
            }
        });
    }
}
