/*
 * Builds the address view factory. The body screen is bound to one of two layouts picked by layout
 * type, and the state-choosing dialog factory is included. The combined AddressScreen is rejected
 * if bound directly, so callers must bind its parts.
 */
package com.squareup.address.workflow

import com.squareup.sdk.reader.api.R
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.WorkflowViewFactory
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey

class RealAddressViewFactory(
  private val layoutType: LayoutType
) : AbstractWorkflowViewFactory(
  bindLayout(
    AddressBodyScreen::class,
    when (layoutType) {
      /**
       * The when covers both layout types, and AddressLayoutRunner receives the same layoutType as
       * the inflated layout.
       */
      LayoutType.Noho -> R.layout.workflow_address_layout_noho
      LayoutType.NohoWithLabels -> R.layout.workflow_address_layout_noho_with_labels
    }
  ) { AddressLayoutRunner(it, layoutType) },
  ChooseStateDialogFactory,
  bindViewBuilder(AddressScreen::class.asLegacyScreenKey()) { _, _, _, _ ->
    throw IllegalStateException(
      "You should not bind AddressScreen directly, please unpack and use its components"
    )
  }
), AddressViewFactory {
  // Injectable entry point that defers the layout choice to the caller of create.
  class Factory @Inject constructor() : AddressViewFactory.Factory {
    override fun create(layoutType: LayoutType): WorkflowViewFactory {
      return RealAddressViewFactory(layoutType)
    }
  }
}
