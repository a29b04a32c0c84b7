/*
 * Contract for a Scoped store that streams the checkout customer's CustomerData and accepts a
 * Contact to set, or a call to clear, the customer.
 */
package com.squareup.checkout.v2.data.customer

import com.squareup.checkout.v2.data.customer.model.CustomerData
import com.squareup.protos.client.rolodex.Contact
import io.reactivex.Observable
import shadow.mortar.Scoped

interface CustomerDataStore : Scoped {

  val customerData: Observable<CustomerData>

  fun updateCustomer(contact: Contact)

  fun clearCustomer()
}
