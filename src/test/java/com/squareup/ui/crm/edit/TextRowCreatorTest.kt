/*
 * Binds a text row whose value spans two lines and whose singleLine flag is false into a row view
 * built from the edit input layout. It then checks that the edit widget inside the input box is
 * not single-line.
 */
package com.squareup.ui.crm.edit

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.squareup.noho.NohoInputBox
import com.squareup.sdk.reader.api.R
import com.squareup.workflow.pos.text.WorkflowEditableText
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shadow.com.squareup.cycler.StandardRowSpec

/** A text row shows its value in the line mode that the row asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextRowCreatorTest {
  @Suppress("DEPRECATION")
  @Test fun multiLineRowStaysMultiLine() {
    // Views are inflated in a Holo light theme, whatever theme the application has.
    val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Holo_Light)
    val creator = StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow, ViewGroup>(FrameLayout(context))
    // After this call the test uses both the creator's binder and its view, so this call has to
    // set them up for the given layout.
    TextRowCreator(R.layout.crm_edit_input_row)(creator, context)

    // Binds position 0 to a row whose text holds a newline.
    creator.binder(
        0,
        EditCustomerRow.TextRow(
            key = "notes",
            title = "Notes",
            singleLine = false,
            maxLength = 100,
            capitalizeWords = false,
            value = WorkflowEditableText.forTest("first\nsecond") {}
        )
    )

    // Reads the edit widget inside the row's input box, which is where the line mode has to land.
    assertFalse(creator.view.findViewById<NohoInputBox>(R.id.crm_input_box).edit.isSingleLine)
  }
}
