/*
 * Drives the Edit Customer workflow: start hands it initial props, and get fetches the runner from
 * a Mortar scope under NAME, the interface's class name.
 */
package com.squareup.ui.crm.edit

import com.squareup.container.PosWorkflowRunner
import com.squareup.container.getWorkflowRunner
import shadow.mortar.MortarScope

interface EditCustomerWorkflowRunner : PosWorkflowRunner<EditCustomerOutput> {

  fun start(initialProps: EditCustomerProps)

  companion object {
    val NAME: String = EditCustomerWorkflowRunner::class.java.name
    fun get(scope: MortarScope): EditCustomerWorkflowRunner =
      scope.getWorkflowRunner(NAME)
  }
}
