/*
 * Wraps the runner factory as a function from a view to a new EditCustomerLayoutRunner.
 */
package com.squareup.ui.crm.edit

import android.view.View

internal class CreateLayoutRunner(
  private val factory: EditCustomerLayoutRunner.Factory
) : (View) -> EditCustomerLayoutRunner {

  override operator fun invoke(plainView: View) = factory.create(plainView)
}
