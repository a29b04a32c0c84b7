/*
 * Hosts a country-specific bank fields coordinator in a vertical layout and forwards field reads,
 * writes and change events to it. On inflation the view injects itself and reads the merchant's
 * country code once. It then binds a coordinator provider, which builds the matching coordinator
 * and inflates that coordinator's own layout into this view.
 */
package com.squareup.banklinking.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.squareup.CountryCode
import com.squareup.dagger.Components
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.VectorFriendly
import com.squareup.util.inflate
import com.squareup.util.alias
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.coordinators.CoordinatorProvider
import shadow.com.squareup.coordinators.Coordinators

/**
 * Bank account fields for native bank linking, chosen by the merchant's country code
 * (US or Canada). Other countries are not supported.
 */
class BankAccountFieldsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(VectorFriendly.ensureContext(context), attrs, defStyleAttr) {
  /**
   * Set by the inject call in onFinishInflate; as a lateinit, reading it before that throws.
   */
  @Inject internal lateinit var merchantCountryCodeProvider: MerchantCountryCodeProvider

  /**
   * Assigned only inside the coordinator provider, so every forwarding method below depends on
   * that provider having run first.
   */
  private lateinit var coordinator: BankFieldsCoordinator

  private lateinit var _countryCode: CountryCode

  /**
   * Read-only view of the country code read at inflation.
   */
  val countryCode: CountryCode by alias(::_countryCode)

  override fun onFinishInflate() {
    super.onFinishInflate()
    orientation = VERTICAL

    Components.componentInParent(context, ParentComponent::class.java).inject(this)
    // Captured once here, and resolveBankNumbersCoordinator switches on this value rather than
    // asking the provider again.
    _countryCode = merchantCountryCodeProvider.countryCode

    Coordinators.bind(this, CoordinatorProvider {
      coordinator = resolveBankNumbersCoordinator()
      // The coordinator's layout is attached to this view before the coordinator is handed back
      // for binding.
      this.inflate(coordinator.layoutId, true /* attach */)
      coordinator
    })
  }

  fun emptyField(): View? = coordinator.emptyField()

  fun fieldChanged(): Observable<FieldChange> = coordinator.fieldChanged()

  fun getField(fieldType: FieldType): String =
    coordinator.getField(fieldType)

  fun setField(
    fieldType: FieldType,
    fieldText: String
  ) {
    coordinator.setField(fieldType, fieldText)
  }

  /**
   * For example, a CA merchant gets CaBankFieldsCoordinator, while a country other than US or CA
   * throws when the provider runs, so the view cannot bind.
   */
  private fun resolveBankNumbersCoordinator(): BankFieldsCoordinator {
    return when (_countryCode) {
      CountryCode.US -> UsBankFieldsCoordinator()
      CountryCode.CA -> CaBankFieldsCoordinator()
      else -> throw IllegalArgumentException("$_countryCode does not support native bank linking")
    }
  }

  enum class FieldType {
    ROUTING,
    INSTITUTION,
    TRANSIT,
    ACCOUNT
  }

  /**
   * Emitted by fieldChanged, pairing the edited field with its text.
   */
  data class FieldChange(
    val field: FieldType,
    val text: String
  )

  interface ParentComponent {
    fun inject(view: BankAccountFieldsView)
  }
}
