package com.dortalin.boxoffice;

import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import com.squareup.crash.internal.CrashBreadcrumbLogger;

import java.lang.reflect.Field;

import kotlin.coroutines.ContinuationInterceptor;

/**
 * Robolectric runs every test of a JVM in one process, where the bundled SDKs start only once: after
 * each test, what their start installed process-wide is let go, as a new process would start without
 * it, so the next test's application starts them again.
 */
public final class NewProcess {
    private NewProcess() {
    }

    public static void endSdks() throws Exception {
        clear("com.squareup.sdk.reader.internal.AppBootstrapHolder", "appBootstrap");
        clear("com.squareup.sdk.mobilepayments.internal.MobilePaymentsSdkFactory", "factory");
        clear("com.squareup.sdk.mobilepayments.mockreader.ui.MockReaderUI", "mockReaderUI");
        CrashBreadcrumbLogger.Companion.uninstall();
        clear("leakcanary.AppWatcher", "installCause");   // installed by its provider as the process starts
    }

    /**
     * Robolectric drops the main looper's pending frame callbacks after each test. The Compose UI dispatcher of
     * the main thread, left waiting for a frame by an earlier test's screen, would then never recompose again:
     * its frame is posted again, as a new process would start without that wait.
     */
    public static void resumeComposeFrames() throws Exception {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getCurrentThread().get(ContinuationInterceptor.Key);
        Field scheduled = AndroidUiDispatcher.class.getDeclaredField("scheduledFrameDispatch");
        scheduled.setAccessible(true);
        if (scheduled.getBoolean(dispatcher)) {
            Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
            callback.setAccessible(true);
            dispatcher.getChoreographer().postFrameCallback((Choreographer.FrameCallback) callback.get(dispatcher));
        }
    }

    private static void clear(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }
}
