package com.dortalin.boxoffice;

import com.squareup.crash.internal.CrashBreadcrumbLogger;

import java.lang.reflect.Field;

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

    private static void clear(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }
}
