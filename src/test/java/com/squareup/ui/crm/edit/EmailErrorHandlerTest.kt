package com.squareup.ui.crm.edit

import android.app.Activity
import android.app.Application
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.noho.NohoInputBox
import com.squareup.sdk.reader.api.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailErrorHandlerTest {
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val box = NohoInputBox(activity)
  private val other = EditText(activity)
  private val error get() = box.getChildAt(2) as TextView

  @Test fun partialAddressPassesOnlyWhileTheBoxHasFocus() {
    activity.setContentView(LinearLayout(activity).apply { addView(box); addView(other) })
    box.error(EmailErrorHandler(box))

    box.edit.requestFocus()
    box.edit.setText("bob@")
    assertEquals(GONE, error.visibility)
    box.edit.setText("bob smith")
    assertEquals(VISIBLE, error.visibility)

    box.edit.setText("bob@")
    other.requestFocus()
    assertEquals(VISIBLE, error.visibility)
    assertEquals(activity.getString(R.string.crm_add_customer_email_address_validation_error), error.text)

    box.edit.setText("bob@example.com")
    assertEquals(GONE, error.visibility)
  }
}
