/*
 * Comps and uncomps items of the injected transaction's order by index, and refuses to act unless
 * the comp settings enable it. Each single-item change goes to the order and then posts an
 * items-changed event with true. The bulk methods loop over transaction.items and call the
 * single-item methods, so each affected item posts its own event.
 */
package com.squareup.payment

import com.squareup.checkout.CartItem
import com.squareup.permissions.EmployeeManagement
import com.squareup.protos.client.Employee
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.tickets.voidcomp.VoidCompSettings
import com.squareup.util.Res

import javax.inject.Inject

class TransactionComps @Inject constructor(
  private val employeeManagement: EmployeeManagement,
  private val res: Res,
  private val transaction: Transaction,
  private val voidCompSettings: VoidCompSettings
) {

  fun compItem(index: Int, compDiscount: CatalogDiscount, orderItem: CartItem?, employee: Employee?) {
    check(voidCompSettings.isCompEnabled()) { "Comping is disabled." }
    check(compDiscount.isComp) { "Attempting to comp all items with $compDiscount" }

    transaction.order.compItem(index, employee, compDiscount, orderItem)
    transaction.postItemsChanged(true)
  }

  /**
   * Items whose canBeComped() is false are skipped, and the two checks here throw before any item
   * changes.
   */
  fun compAllItems(compReason: CatalogDiscount, authorizingEmployee: Employee?) {
    check(voidCompSettings.isCompEnabled()) { "Comping is disabled." }
    check(compReason.isComp) { "Attempting to comp all items with $compReason" }

    val orderItems = transaction.items
    val itemCount = orderItems.size

    for (i in 0 until itemCount) {
      val item = orderItems[i]
      if (item.canBeComped()) {
        compItem(i, compReason, item, authorizingEmployee)
      }
    }
  }

  /**
   * The recorded employee is always the current one from employeeManagement, turned into a proto
   * with res, whereas compItem takes its employee as an argument.
   */
  fun uncompItem(index: Int) {
    check(voidCompSettings.isCompEnabled()) { "Uncomping is disabled." }

    val currentEmployeeInfo = employeeManagement.currentEmployeeInfo
    transaction.order.uncompItem(index, currentEmployeeInfo.createEmployeeProto(res))
    transaction.postItemsChanged(true)
  }

  fun uncompAllCompedItems() {
    val orderItems = transaction.items
    val itemCount = orderItems.size

    for (i in 0 until itemCount) {
      if (orderItems[i].canBeUncomped()) {
        uncompItem(i)
      }
    }
  }
}
