/*
 * Loads the native library named register through ReLinker and reports the outcome to listeners.
 * load starts the attempt, and the ReLinker callback records the result in two volatile flags
 * before posting a listener pass to the main looper. Listeners therefore run on the main thread,
 * while isLoaded and hasLoadError can be polled from any thread. A listener added after that pass
 * has run gets no later call and must check the flags.
 */
package com.squareup.cardreader.loader;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.squareup.logging.RemoteLog;
import com.squareup.util.Abis;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;

import shadow.com.getkeepsafe.relinker.ReLinker;

public class RelinkerLibraryLoader implements LibraryLoader {
    private final Application application;
    private final NativeLibraryLogger libraryLogger;
    /**
     * Copy-on-write set: each notification pass iterates a snapshot, so listeners may add or
     * remove themselves during a callback, and adding the same listener twice keeps a single
     * entry.
     */
    private final Set<LibraryLoaderListener> listeners;
    private volatile boolean loaded;
    private volatile boolean loadError;

    @Inject
    public RelinkerLibraryLoader(Application application, NativeLibraryLogger libraryLogger) {
        this.application = application;
        this.libraryLogger = libraryLogger;
        this.listeners = new CopyOnWriteArraySet<>();
    }

    @Override
    public void load() {
        ReLinker.loadLibrary(application, "register", new ReLinker.LoadListener() {
            @Override public void success() {
                onSuccess();
            }

            @Override public void failure(Throwable t) {
                // The failure is logged twice, with the full stack trace to the native library
                // logger and as a warning to RemoteLog, before the flags change.
                libraryLogger.logNativeLibraryLoadEvent(
                        String.format("Error loading library: libregister.so\n%s", Log.getStackTraceString(t)));
                RemoteLog.w(t, "Error loading library: libregister.so");
                onFailure();
            }
        });
    }

    private void onSuccess() {
        loaded = true;
        loadError = false;
        postToMain(() -> {
                libraryLogger.logNativeLibraryLoadEvent("Native code loaded, telling listeners");
                for (LibraryLoader.LibraryLoaderListener libraryLoaderListener : listeners) {
                    libraryLoaderListener.onLibrariesLoaded();
                }
        });
    }

    private void onFailure() {
        loaded = false;
        loadError = true;
        postToMain(() -> {
            final String abi = Abis.cpuAbi();
            libraryLogger.logNativeLibraryLoadEvent("Native code failed to loaded for abi: " + abi);
            for (LibraryLoader.LibraryLoaderListener libraryLoaderListener : listeners) {
                libraryLoaderListener.onLibrariesFailedToLoad(abi);
            }
        });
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

    /**
     * A fresh Handler on the main looper is made for each post; the runnable runs later on the
     * main thread, not inside this call.
     */
    private static void postToMain(Runnable runnable) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }
}
