/*
 * Delivers the outcome of the choose-customer screen to whoever is waiting on it, within one
 * activity scope. sendResult pushes a Result onto a relay, and subscribers to results receive it.
 * Each Result carries the ChooseCustomerResultKey the screen was started with, so a subscriber can
 * filter for its own request. start only builds the screen key from its arguments; it neither
 * navigates nor subscribes.
 */
package com.squareup.ui.crm

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.rolodex.Contact
import com.squareup.ui.crm.flow.CrmScopeType
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.updatecustomerapi.UpdateCustomerFlow
import io.reactivex.Observable
import javax.inject.Inject
import shadow.flow.History

/**
 * Communication channel for results plugged into [ChooseCustomerScope]
 */
@SingleIn(ActivityScope::class)
open class ChooseCustomerFlow @Inject constructor() {
  /**
   * A PublishRelay keeps no buffer, so a result sent while nobody subscribes to results is lost;
   * being a relay, it never emits an error or completion.
   */
  private val resultsRelay: PublishRelay<Result> = PublishRelay.create<Result>()

  /**
   * Typed as Observable so callers see only the read side of the relay.
   */
  open val results: Observable<Result>
    get() = resultsRelay

  /**
   * Results that can be plugged into another flow
   */
  sealed class Result(open val chooseCustomerResultKey: ChooseCustomerResultKey) {

    data class ContactChosen(
      override val chooseCustomerResultKey: ChooseCustomerResultKey,
      val contact: Contact,
      val contactChosenFromRecent: Boolean,
      val historyFuncForConfirmation: (History.Builder) -> History.Builder,
      val historyFuncForBackout: (History.Builder) -> History.Builder,
      val parentKeyForChild: RegisterTreeKey
    ) : Result(chooseCustomerResultKey)

    data class Cancelled(
      override val chooseCustomerResultKey: ChooseCustomerResultKey
    ) : Result(chooseCustomerResultKey)
  }

  /**
   * accept delivers synchronously, on the calling thread, to every current subscriber.
   */
  internal fun sendResult(result: Result) {
    resultsRelay.accept(result)
  }

  /**
   * ChooseCustomerFlow enum used to create different results
   */
  enum class ChooseCustomerResultKey {
    /**
     * toInt and toChooseCustomerResultKey round-trip these by ordinal, so reordering or inserting
     * entries changes what a stored number maps to; for example, ORDER_ENTRY is 2 and -1 maps to
     * null.
     */
    EDIT_INVOICE,
    EDIT_ESTIMATE,
    ORDER_ENTRY,
    CUSTOMERS_APPLET_MERGE_TWO,
    APPOINTMENT,
    TRANSFER_LOYALTY,
    TRANSACTION_FULFILLMENT
  }

  /**
   * The arguments are passed unchanged, in order, into ChooseCustomerScope, which is wrapped in a
   * ChooseCustomerScreen.
   */
  companion object {
    /**
     * Creates and returns a [RegisterTreeKey] for the [ChooseCustomerScreen] for the given
     * parameters
     */
    @JvmStatic
    fun start(
      parentKey: RegisterTreeKey,
      chooseCustomerResultKey: ChooseCustomerResultKey,
      titleResId: Int,
      createNewCustomerValidationType: UpdateCustomerFlow.ContactValidationType?,
      crmScopeType: CrmScopeType?,
      isFirstCardScreen: Boolean,
      sortByRecentContacts: Boolean
    ): RegisterTreeKey =
      ChooseCustomerScreen(
          ChooseCustomerScope(
              parentKey,
              chooseCustomerResultKey,
              titleResId,
              createNewCustomerValidationType,
              crmScopeType,
              isFirstCardScreen,
              sortByRecentContacts
          )
      )
  }
}
