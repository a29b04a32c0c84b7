/*
 * Loads the native library named register with System.loadLibrary on its own background thread, so
 * load returns at once. Success sets the loaded flag and posts onLibrariesLoaded for every
 * listener to the main looper. Failure only sets the loadError flag and gives listeners no
 * callback, so callers must poll hasLoadError to learn of it.
 */
package com.squareup.cardreader.loader;

import android.os.Handler;
import android.os.Looper;

import com.squareup.logging.RemoteLog;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;

import logcat.LogPriority;
import logcat.LogcatKt;

public final class SquidLibraryLoader implements LibraryLoader {
    private volatile boolean loaded;
    private volatile boolean loadError;
    private final Set<LibraryLoaderListener> listeners = new CopyOnWriteArraySet<>();

    @Inject
    public SquidLibraryLoader() {
    }

    @Override
    public void load() {
        // Each load call starts a new thread named Sq-x2-library-installer.
        new Thread(() -> {
                // On failure loadLibrary has already set loadError, so the thread simply ends.
                if (!loadLibrary("register")) {
                    return;
                }

                loaded = true;
                postToMain(() -> {
                    for (LibraryLoaderListener libraryLoaderListener :
                            listeners) {
                        libraryLoaderListener.onLibrariesLoaded();
                    }
                });
        }, "Sq-x2-library-installer")
                .start();
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean hasLoadError() {
        return loadError;
    }

    @Override
    public void addLibraryLoadedListener(LibraryLoaderListener libraryLoaderListener) {
        listeners.add(libraryLoaderListener);
    }

    @Override
    public void removeLibraryLoadedListener(LibraryLoaderListener libraryLoaderListener) {
        listeners.remove(libraryLoaderListener);
    }

    private boolean loadLibrary(String libraryName) {
        try {
            System.loadLibrary(libraryName);

            LogcatKt.logcat(this, LogPriority.INFO, "SquidLibraryLoader", () ->
                    String.format("Loaded native library: %s", libraryName));
            return true;
        } catch (Throwable t) {
            LogcatKt.logcat(this, LogPriority.INFO, "SquidLibraryLoader", () ->
                    String.format("Unable to load library: %s", libraryName));
            RemoteLog.w(t, "Unable to load library");

            loadError = true;
            return false;
        }
    }

    private static void postToMain(Runnable runnable) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }
}
