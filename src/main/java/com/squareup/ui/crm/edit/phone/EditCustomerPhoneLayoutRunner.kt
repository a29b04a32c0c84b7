/*
 * Binds an EditCustomerPhoneBodyRendering to the crm_edit_phone_row layout. The companion
 * registers the layout with this constructor. The init block sets up the two rows once per view,
 * and showRendering pushes each new rendering's values and callbacks into them.
 */
package com.squareup.ui.crm.edit.phone

import android.view.View
import com.squareup.noho.ClearPlugin
import com.squareup.noho.NohoEditRow
import com.squareup.sdk.reader.api.R
import com.squareup.text.ScrubbingTextWatcher
import com.squareup.debounce.DebouncedOnClickListener
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import com.squareup.workflow.pos.text.setWorkflowText
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner

class EditCustomerPhoneLayoutRunner(view: View) :
  LayoutRunner<EditCustomerPhoneBodyRendering> {
  private val country = view.findViewById<NohoEditRow>(R.id.crm_phone_country)
  private val phone = view.findViewById<NohoEditRow>(R.id.crm_phone_number)

  init {
    // With no focus and no key listener, the country row can't be typed into, so it acts as a
    // tappable label that forwards clicks to onCountryClick.
    country.isFocusable = false
    country.keyListener = null

    // Checking first means this runner adds at most one clear plugin, which appears only while the
    // field has text.
    if (phone.plugin(ClearPlugin::class.java) == null) {
      phone.addPlugin(
        ClearPlugin(
          context = phone.context,
          visibility = setOf(ClearPlugin.Visibility.WITH_TEXT)
        )
      )
    }
  }

  override fun showRendering(
    rendering: EditCustomerPhoneBodyRendering,
    containerHints: ContainerHints
  ) {
    country.setText(rendering.countryName)
    country.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        rendering.onCountryClick()
      }
    })

    phone.setWorkflowText(rendering.phone)
    phone.hint = rendering.hint
    // A new watcher is built on every call, so input follows the scrubber in the latest rendering.
    phone.setScrubber(ScrubbingTextWatcher(rendering.scrubber, phone))
  }

  companion object : AbstractWorkflowViewFactory.LayoutBinding<EditCustomerPhoneBodyRendering, Unit> by AbstractWorkflowViewFactory.bindLayout(
    EditCustomerPhoneBodyRendering::class,
    R.layout.crm_edit_phone_row,
    runnerConstructor = ::EditCustomerPhoneLayoutRunner
  )
}
