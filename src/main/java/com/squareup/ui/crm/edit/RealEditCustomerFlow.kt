/*
 * Starts the edit-customer flow and relays its outcome: getFirstScreen packs the caller's
 * arguments into EditCustomerProps inside a bootstrap screen that carries this object, and each
 * emitResult call pushes a Result to subscribers of results().
 */
package com.squareup.ui.crm.edit

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.container.ContainerTreeKey
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.rolodex.Contact
import com.squareup.ui.crm.flow.CrmScopeType
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.updatecustomerapi.UpdateCustomerFlow
import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject

@SingleIn(ActivityScope::class)
class RealEditCustomerFlow
@Inject constructor(
) : UpdateCustomerFlow {
  // A PublishRelay replays nothing and never terminates, so subscribers see only results emitted
  // after they subscribe.
  private val results: PublishRelay<UpdateCustomerFlow.Result> = PublishRelay.create()

  override fun getFirstScreen(
    parentKey: RegisterTreeKey,
    updateCustomerResultKey: UpdateCustomerFlow.UpdateCustomerResultKey,
    type: UpdateCustomerFlow.Type,
    contactValidationType: UpdateCustomerFlow.ContactValidationType,
    crmScopeType: CrmScopeType,
    baseContact: Contact?
  ): ContainerTreeKey {
    // A null baseContact becomes an empty Contact, and each call draws a fresh random requestUuid,
    // so every start gets its own request id.
    return EditCustomerBootstrapScreen(
        parentKey,
        EditCustomerProps(
            maybeCrmScopeType = crmScopeType,
            type = type,
            contactValidationType = contactValidationType,
            contact = baseContact ?: Contact.Builder().build(),
            updateCustomerResultKey = updateCustomerResultKey,
            requestUuid = UUID.randomUUID()
        ),
        updateCustomerFlow = this
    )
  }

  override fun results(): Observable<UpdateCustomerFlow.Result> = results

  override fun emitResult(result: UpdateCustomerFlow.Result) {
    results.accept(result)
  }
}
