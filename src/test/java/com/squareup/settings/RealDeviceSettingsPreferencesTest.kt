/*
 * Checks that RealDeviceSettingsPreferences routes each key to one of its two preference stores.
 * installation-id is written only to the first, global store, and an unlisted key such as
 * last-note only to the second.
 */
package com.squareup.settings

import android.app.Application
import android.content.Context.MODE_PRIVATE
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealDeviceSettingsPreferencesTest {
  @Test fun listedKeysGoToTheGlobalStoreAndOthersToTheNamespacedOne() {
    val app = RuntimeEnvironment.getApplication()
    // Two separate private preference files make it visible which store each write reached.
    val global = app.getSharedPreferences("global", MODE_PRIVATE)
    val namespaced = app.getSharedPreferences("namespaced", MODE_PRIVATE)
    val prefs = RealDeviceSettingsPreferences(
      RxSharedPreferences.create(global), RxSharedPreferences.create(namespaced)
    )

    prefs.getString("installation-id").set("abc")
    prefs.getGsonScalar("last-note", Gson(), "none").set("hello")

    assertEquals("abc", global.getString("installation-id", null))
    assertFalse(namespaced.contains("installation-id"))
    assertTrue(namespaced.contains("last-note"))
    assertFalse(global.contains("last-note"))
  }
}
