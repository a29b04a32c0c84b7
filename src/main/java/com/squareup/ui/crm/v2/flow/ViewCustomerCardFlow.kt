/*
 * Builds the navigation key that opens the customer-card view screen by passing every argument
 * through to CrmScope.newViewCustomerCardScreen. The class holds no state and is scoped to
 * ActivityScope; callers use the companion's start.
 */
package com.squareup.ui.crm.v2.flow

import com.squareup.checkout.HoldsCoupons
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.payment.BillPayment
import com.squareup.payment.crm.HoldsCustomer
import com.squareup.protos.client.rolodex.Contact
import com.squareup.ui.crm.flow.CrmScope
import com.squareup.ui.crm.flow.CrmScopeType
import com.squareup.ui.main.RegisterTreeKey
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@SingleIn(ActivityScope::class)
class ViewCustomerCardFlow @Inject constructor() {
  companion object {
    @JvmStatic
    fun start(
      parentPath: RegisterTreeKey,
      crmScopeType: CrmScopeType,
      contact: Contact,
      holdsCustomer: HoldsCustomer,
      billPayment: BillPayment? = null,
      holdsCoupons: HoldsCoupons? = null,
      readOnly: Boolean = false,
      maybeSourceContactToTransferFrom: Contact? = null
    ): RegisterTreeKey {
      // holdsCustomer goes before contact here, the reverse of start's own parameter order.
      // Options the caller leaves out arrive as null, and readOnly arrives as false.
      return CrmScope.newViewCustomerCardScreen(
        parentPath,
        crmScopeType,
        holdsCustomer,
        contact,
        billPayment,
        holdsCoupons,
        readOnly,
        maybeSourceContactToTransferFrom
      )
    }
  }
}
