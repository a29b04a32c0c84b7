package com.squareup.configure.item

import android.view.View
import com.squareup.checkout.Discount
import com.squareup.checkout.OrderVariation
import com.squareup.connectivity.InternetState
import com.squareup.container.ContainerTreeKey
import com.squareup.permissions.PermissionGatekeeper
import com.squareup.protos.client.Employee
import com.squareup.resource.selection.ResourceAvailabilityModels
import com.squareup.resource.selection.ResourceAvailabilityModels.ResourceViewModel
import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.CatalogTask
import com.squareup.shared.catalog.models.CatalogItemVariation
import com.squareup.util.Optional
import com.squareup.util.rx2.Observables
import com.squareup.util.subscribeWith
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

/**
 * Only built from a parcel by CREATOR, so each screen carries the scope it was saved with.
 */
class ConfigureItemDetailScreen private constructor(
  private val configureItemScope: ConfigureItemScope
) {

  private class NoOpClickListener private constructor() : View.OnClickListener {

    override fun onClick(view: View) {
    }

    companion object {
      val INSTANCE = NoOpClickListener()
    }
  }

  companion object {
    /**
     * Restores the screen from a parcel; the scope must be present, otherwise the non-null
     * assertion throws.
     */
    @JvmField val CREATOR = ContainerTreeKey.PathCreator.ParcelFunc<ConfigureItemDetailScreen> { inParcel ->
      val inConfigureItemScreen =
          inParcel.readParcelable<ConfigureItemScope>(ConfigureItemScope::class.java.classLoader)!!
      ConfigureItemDetailScreen(inConfigureItemScreen)
    }
  }

  class Presenter {
    private class FindSelectedVariation(
      private val selectedVariation: OrderVariation
    ) : CatalogTask<CatalogItemVariation> {
      override fun perform(local: Catalog.Local): CatalogItemVariation? {
        return local.findById(
            CatalogItemVariation::class.java, selectedVariation.id
        )
      }
    }

    /**
     * Switches on connectivity: offline it emits a single empty state instead of waiting on
     * resource streams that may never emit.
     */
    private class ResourceStateMapper(
      val selectedResources: Observable<List<ResourceViewModel>>,
      val availableResources: Observable<ResourceAvailabilityModels>
    ) : Function<InternetState, Observable<Triple<InternetState, List<ResourceViewModel>, ResourceAvailabilityModels>>> {
      override fun apply(
        internetState: InternetState
      ): Observable<Triple<InternetState, List<ResourceViewModel>, ResourceAvailabilityModels>> =
        when (internetState) {
          InternetState.CONNECTED -> {
            // Emits only after both resource streams have emitted once, then on every change of
            // either.
            Observables.combineLatest(selectedResources, availableResources)
                .map { Triple(internetState, it.first, it.second) }
          }
          // A single-value stream, so the offline state completes right after emitting.
          InternetState.NOT_CONNECTED -> Observable.just(
              Triple(internetState, emptyList(), ResourceAvailabilityModels.EMPTY)
          )
        }
    }

    private class DiscountRowChangedWhen(
      private val presenter: Presenter,
      private val discount: Discount,
      private val applied: Boolean,
      private val discountId: String
    ) : PermissionGatekeeper.When() {
      override fun success() {
        // A token with no matching employee still applies the discount, with an empty optional
        // instead of an employee.
        subscribeWith(presenter.employeeManagement.oneEmployeeProtoByToken(authorizedEmployeeToken)
            .map<Optional<Employee>> { Optional.of(it) }
            .toSingle(Optional.empty<Employee>()), presenter.view as View
        ) { employeeOptional ->
          presenter.scopeRunner.state.setDiscountApplied(
              discount, applied, employeeOptional.valueOrNull
          )
          // The view may be gone by the time the lookup finishes, so the checkbox is touched only
          // while it is attached.
          if (presenter.hasView()) {
            presenter.view.updateDiscountCheckedState(discountId, true)
          }
        }
      }

      /**
       * Denied permission reverts the toggle to unchecked; the discount state is left unchanged.
       */
      override fun failure() {
        if (presenter.hasView()) {
          presenter.view.updateDiscountCheckedState(discountId, false)
        }
      }
    }

    /**
     * Each call opens a fresh subscription, and the caller owns the returned Disposable.
     */
    private class OnLoadScaleSubscription(private val presenter: Presenter) : () -> Disposable {
      override fun invoke(): Disposable {
        return presenter.scaleTracker.firstConnectedScaleEvents()
            .subscribe { scaleDisplayEvent ->
              presenter.onScaleDisplayEventReceived(
                  scaleDisplayEvent
              )
            }
      }
    }
  }
}
