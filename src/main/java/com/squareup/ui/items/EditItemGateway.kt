/*
 * Declares the entry points that open edit flows for items, discounts and resources, either for an
 * existing record by id or for a new one with optional presets. The nested implementation forwards
 * every call to a delegate built by allMethodsThrowUnsupportedOperation with a no-access message,
 * for contexts that have no edit flow.
 */
package com.squareup.ui.items

import com.squareup.api.items.Item
import com.squareup.util.allMethodsThrowUnsupportedOperation

import javax.inject.Inject

interface EditItemGateway {
  fun startEditItemFlow(
    itemId: String,
    type: Item.Type,
    imageUrl: String?
  )

  fun startEditDiscount(id: String)
  fun startEditResource(id: String)
  fun startNewResource()
  fun startNewDiscount()
  fun startEditNewItemFlow(type: Item.Type)
  fun startEditNewItemFlowInCategory(
    type: Item.Type,
    categoryId: String?,
    categoryName: String?
  )

  fun startEditNewItemFlowWithSku(sku: String)
  fun startEditNewItemFlowWithNameAndAmount(itemAbbreviation: String, itemName: String, itemAmount: Long)

  /**
   * Dead simple gateway that throws an exception on all the methods we're overriding.
   */
  class NoEditItemGateway @Inject constructor() : EditItemGateway {
    // Created once per instance from the interface class, so the delegate has every method of
    // EditItemGateway and each override below is a one-line forward.
    private val delegate: EditItemGateway =
      allMethodsThrowUnsupportedOperation(
          EditItemGateway::class.java, "Has no access to the Edit Item Flow"
      )

    // Arguments pass through unchanged, a null imageUrl included.
    override fun startEditItemFlow(
      itemId: String,
      type: Item.Type,
      imageUrl: String?
    ) {
      delegate.startEditItemFlow(itemId, type, imageUrl)
    }

    override fun startEditDiscount(id: String) {
      delegate.startEditDiscount(id)
    }

    override fun startEditResource(id: String) {
      delegate.startEditResource(id)
    }

    override fun startNewResource() {
      delegate.startNewResource()
    }

    override fun startNewDiscount() {
      delegate.startNewDiscount()
    }

    override fun startEditNewItemFlow(type: Item.Type) {
      delegate.startEditNewItemFlow(type)
    }

    override fun startEditNewItemFlowInCategory(
      type: Item.Type,
      categoryId: String?,
      categoryName: String?
    ) {
      delegate.startEditNewItemFlowInCategory(type, categoryId, categoryName)
    }

    override fun startEditNewItemFlowWithSku(sku: String) {
      delegate.startEditNewItemFlowWithSku(sku)
    }

    // itemAbbreviation and itemName are both Strings, so their order must be kept when forwarding;
    // swapping them would still compile.
    override fun startEditNewItemFlowWithNameAndAmount(
      itemAbbreviation: String,
      itemName: String,
      itemAmount: Long
    ) {
      delegate.startEditNewItemFlowWithNameAndAmount(itemAbbreviation, itemName, itemAmount)
    }
  }
}
