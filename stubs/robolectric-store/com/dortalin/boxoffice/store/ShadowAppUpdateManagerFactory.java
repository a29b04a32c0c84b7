/*
 * The app store under Robolectric, the host's (a plain stand-in, on the test class path only): these machines have no
 * store app, and the update library (app-update 2.1.0) talks only to the real one. This shadow of
 * AppUpdateManagerFactory.create hands the app the library's own FakeAppUpdateManager instead, one per application, so
 * a test that calls AppUpdateManagerFactory.create on any context of the app gets the same manager the app was handed.
 * It offers no update unless a caller sets one. Registered for every run in src/test/resources/robolectric.properties.
 */
package com.dortalin.boxoffice.store;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    private static Context application;
    private static FakeAppUpdateManager store;

    @Implementation
    protected static synchronized AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext();
        if (app != application) {
            application = app;
            store = new FakeAppUpdateManager(app);
        }
        return store;
    }
}
