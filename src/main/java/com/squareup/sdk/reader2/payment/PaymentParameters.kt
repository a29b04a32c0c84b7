package com.squareup.sdk.reader2.payment

/**
 * Represents parameters for a payment.
 */
class PaymentParameters private constructor(
  val amountMoney: Money,
  val tipMoney: Money?,
  val acceptPartialAuthorization: Boolean,
  val appFeeMoney: Money?,
  val orderId: String?,
  val autocomplete: Boolean,
  val delayDuration: Long?,
  val employeeId: String?,
  val customerId: String?,
  val locationId: String?,
  val referenceId: String?,
  val note: String?,
  val statementDescription: String?
) {

  /**
   * Equality compares all thirteen fields, so two parameter sets differing only in note or
   * reference ID are unequal; a new field must be added here, in hashCode, toString and buildUpon
   * together.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact class comparison rather than an instance check keeps equals symmetric if a subclass
    // ever exists; a null argument fails here too.
    if (javaClass != other?.javaClass) return false

    other as PaymentParameters

    if (amountMoney != other.amountMoney) return false
    if (tipMoney != other.tipMoney) return false
    if (appFeeMoney != other.appFeeMoney) return false
    if (orderId != other.orderId) return false
    if (acceptPartialAuthorization != other.acceptPartialAuthorization) return false
    if (autocomplete != other.autocomplete) return false
    if (customerId != other.customerId) return false
    if (delayDuration != other.delayDuration) return false
    if (employeeId != other.employeeId) return false
    if (locationId != other.locationId) return false
    if (referenceId != other.referenceId) return false
    if (note != other.note) return false
    if (statementDescription != other.statementDescription) return false

    return true
  }

  /**
   * Combines fields with the usual multiply-by-31 fold; nullable fields contribute 0 when null, so
   * a null tip and an absent fee hash alike, which stays consistent with equals.
   */
  override fun hashCode(): Int {
    var result = amountMoney.hashCode()
    result = 31 * result + (tipMoney?.hashCode() ?: 0)
    result = 31 * result + (appFeeMoney?.hashCode() ?: 0)
    result = 31 * result + acceptPartialAuthorization.hashCode()
    result = 31 * result + (delayDuration?.hashCode() ?: 0)
    result = 31 * result + (locationId?.hashCode() ?: 0)
    result = 31 * result + (employeeId?.hashCode() ?: 0)
    result = 31 * result + (orderId?.hashCode() ?: 0)
    result = 31 * result + autocomplete.hashCode()
    result = 31 * result + (customerId?.hashCode() ?: 0)
    result = 31 * result + (referenceId?.hashCode() ?: 0)
    result = 31 * result + (note?.hashCode() ?: 0)
    result = 31 * result + (statementDescription?.hashCode() ?: 0)
    return result
  }

  /**
   * Note, reference ID and statement description are included verbatim, so this string can carry
   * caller-entered text into logs.
   */
  override fun toString(): String =
    "PaymentParameters(amountMoney=$amountMoney, tipMoney=$tipMoney, " +
        "appFeeMoney=$appFeeMoney, orderId=$orderId, autocomplete=$autocomplete, " +
        "acceptPartialAuth=$acceptPartialAuthorization, delayDuration=$delayDuration, " +
        " employeeId=$employeeId, locationId=$locationId, " +
        " customerId=$customerId, referenceId=$referenceId, note=$note, " +
        "statementDescription=$statementDescription)"

  /**
   * Copies every field into a fresh builder so a caller can change one value and build a new
   * instance; this object itself is never modified.
   */
  fun buildUpon(): Builder {
    return Builder(amountMoney)
        .autocomplete(autocomplete)
        .tipMoney(tipMoney)
        .appFeeMoney(appFeeMoney)
        .orderId(orderId)
        .customerId(customerId)
        .referenceId(referenceId)
        .note(note)
        .statementDescription(statementDescription)
        .acceptPartialAuthorization(acceptPartialAuthorization)
        .employeeId(employeeId)
        .locationId(locationId)
        .delayDuration(delayDuration)
  }

  /**
   * Builder class for `PaymentParameters`.
   */
  class Builder(private val amount: Money) {
    /**
     * Every optional value starts as null, meaning it was not specified.
     */
    private var tipMoney: Money? = null
    private var appFeeMoney: Money? = null
    private var orderId: String? = null
    /**
     * Autocomplete defaults to true, so a payment completes unless the caller opts out.
     */
    private var autocomplete: Boolean = true
    private var delayDuration: Long? = null
    /**
     * Partial authorization is off unless requested.
     */
    private var acceptPartialAuthorization: Boolean = false
    private var customerId: String? = null
    private var employeeId: String? = null
    private var locationId: String? = null
    private var referenceId: String? = null
    private var note: String? = null
    private var statementDescription: String? = null

    /**
     * Specifies a tip amount for this payment.
     */
    fun tipMoney(amount: Money?): Builder {
      this.tipMoney = amount
      return this
    }

    /**
     * Specifies an application fee for this payment after processing.
     */
    fun appFeeMoney(amount: Money?): Builder {
      this.appFeeMoney = amount
      return this
    }

    /**
     * specifies ID of the order to connect this payment.
     */
    fun orderId(orderId: String?): Builder {
      this.orderId = orderId
      return this
    }

    /**
     * Specifies whether should auto-complete delayed payments after `delay_duration`.
     */
    fun autocomplete(autoComplete: Boolean): Builder {
      this.autocomplete = autoComplete
      return this
    }

    /**
     * Specifies whether to accept partial authorization for debit cards.
     */
    fun acceptPartialAuthorization(acceptPartialAuthorization: Boolean): Builder {
      this.acceptPartialAuthorization = acceptPartialAuthorization
      return this
    }

    /**
     * Specifies the ID of the associated customer.
     */
    fun customerId(customerId: String?): Builder {
      this.customerId = customerId
      return this
    }

    /**
     * specifies the time to wait before processing a delayed payment.
     *
     * @param delayDuration the time to wait, or a null for a default time value.
     */
    fun delayDuration(delayDuration: Long?): Builder {
      this.delayDuration = delayDuration
      return this
    }

    /**
     * Specifies the ID of the authenticated employee generating the payment.
     */
    fun employeeId(employeeId: String?): Builder {
      this.employeeId = employeeId
      return this
    }

    /**
     * Specifies the ID of the associated location.
     */
    fun locationId(locationId: String?): Builder {
      this.locationId = locationId
      return this
    }

    /**
     * Optional user-defined reference ID that can be used to associate this payment
     * with an entity in another system.
     */
    fun referenceId(referenceId: String?): Builder {
      this.referenceId = referenceId
      return this
    }

    /**
     * Optional note to be entered by the developer when creating a payment.
     */
    fun note(note: String?): Builder {
      this.note = note
      return this
    }

    /**
     * Statement description is the business name that will be displayed
     * on the buyer's payment card statement.
     */
    fun statementDescription(description: String?): Builder {
      this.statementDescription = description
      return this
    }

    /**
     * Performs no validation: any combination of nulls and flags is accepted, and the amount given
     * to the builder's constructor is always required. Building twice yields two independent,
     * equal instances.
     */
    fun build(): PaymentParameters =
      PaymentParameters(
          amount,
          tipMoney,
          acceptPartialAuthorization,
          appFeeMoney,
          orderId,
          autocomplete,
          delayDuration,
          employeeId,
          customerId,
          locationId,
          referenceId,
          note,
          statementDescription)
  }
}
