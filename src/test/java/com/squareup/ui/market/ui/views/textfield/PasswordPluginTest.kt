package com.squareup.ui.market.ui.views.textfield

import android.app.Application
import com.squareup.sdk.mobilepayments.builder.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The password field's visibility toggle as accessibility services hear it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordPluginTest {
  @Test fun toggleIsDescribedAsShowingThePassword() {
    val context = RuntimeEnvironment.getApplication()
    val plugin = PasswordPlugin(context, 0)
    TextField(context, true).addSidePlugin(plugin)

    assertEquals(context.getString(R.string.noho_editrow_plugin_view_password), plugin.description("Password"))
  }
}
