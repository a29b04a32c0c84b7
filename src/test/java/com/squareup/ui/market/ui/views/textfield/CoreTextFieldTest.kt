package com.squareup.ui.market.ui.views.textfield

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreTextFieldTest {
  @Test fun typingWhatTheFormatterKeepsChangesTheTextOnce() {
    @Suppress("DEPRECATION")
    val field = CoreTextField(RuntimeEnvironment.getApplication())
    field.formatter = object : MarketTextFormatter() {
      override fun format(
        changeFrom: MarketSelectableText,
        replacementText: MarketSelectableText
      ) = replacementText
    }
    var changes = 0
    field.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
      override fun afterTextChanged(s: Editable?) {
        changes++
      }
    })

    field.text!!.append("a")

    assertEquals("a", field.text.toString())
    assertEquals(1, changes)
  }
}
