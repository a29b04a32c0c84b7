package com.squareup.crm.settings.customersignup.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.rolodex.AttributeSchema
import com.squareup.protos.client.rolodex.AttributeSchema.AttributeDefinition

/**
 * Query-able representation of fields that may or may not be shown in the
 * customer sign-up flow, depending on the merchant.
 *
 * @param allFields Any field available by the rolodex attribute schema. These may or may not be
 * collected fields.
 * @param customerSignupFieldsInOrder A list of keys to pull from [allFields]. Passed in order used
 * for preservation.
 */
data class CustomerSignupFields private constructor(
  val allFields: LinkedHashMap<String, CustomerSignupField>,
  val customerSignupFieldsInOrder: List<String>
) : Parcelable {

  /**
   *  Immutable. Driven by fields returned from rolodex.
   */
  private val fieldsToCollectForCustomerSignUp = customerSignupFieldsInOrder.map { f ->
    allFields.getValue(f)
  }

  /**
   * Order matches customerSignupFieldsInOrder; every key in it must exist in allFields or
   * construction throws.
   */
  fun getFieldsToCollectForCustomerSignUp(): List<CustomerSignupField> {
    return fieldsToCollectForCustomerSignUp
  }

  data class CustomerSignupField(
    val name: String,
    val key: String,
    val isVisibleInCustomerSignUp: Boolean = true,
    val isVisibleInCustomerProfile: Boolean = false
  ) : Parcelable {

    override fun describeContents(): Int {
      return 0
    }

    /**
     * Write order must match createFromParcel: name, key, then both flags as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(name)
      out.writeString(key)
      out.writeInt(if (isVisibleInCustomerSignUp) 1 else 0)
      out.writeInt(if (isVisibleInCustomerProfile) 1 else 0)
    }

    companion object {
      @Suppress("unused")
      @JvmField val CREATOR: Parcelable.Creator<CustomerSignupField> = object : Parcelable.Creator<CustomerSignupField> {
        override fun createFromParcel(input: Parcel): CustomerSignupField {
          // Reads in the same order as writeToParcel; a null string throws rather than building a
          // field.
          return CustomerSignupField(
              input.readString()!!,
              input.readString()!!,
              input.readInt() != 0,
              input.readInt() != 0
          )
        }

        override fun newArray(size: Int): Array<CustomerSignupField?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Size goes first so the reader can loop exactly that many key/field pairs, keeping insertion
    // order.
    out.writeInt(allFields.size)
    for ((key, value) in allFields) {
      out.writeString(key)
      // Each field is written inline, so it is read back through its CREATOR rather than a class
      // loader.
      value.writeToParcel(out, 0)
    }
    out.writeStringList(customerSignupFieldsInOrder)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<CustomerSignupFields> {
      override fun createFromParcel(input: Parcel): CustomerSignupFields {
        val size = input.readInt()
        val allFields: LinkedHashMap<String, CustomerSignupField> = LinkedHashMap(size)
        for (i in 0 until size) {
          allFields[input.readString()] = CustomerSignupField.CREATOR.createFromParcel(input)
        }
        // The order list was written last, so it is read after all map entries.
        val customerSignupFieldsInOrder: List<String> = input.createStringArrayList()
        return CustomerSignupFields(allFields, customerSignupFieldsInOrder)
      }

      override fun newArray(size: Int): Array<CustomerSignupFields?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Some default fields from the attribute schema should be omitted from the reader sdk.
     */
    private val EXCLUDED_FIELDS_KEYS = hashSetOf(
      "default:groups",
      "default:reference_id",
      "default:appointment_timezone",
      "default:appointment_notification_preference"
    )

    /**
     * Keeps schema order minus excluded keys, and flags each field as collected when its key is in
     * the settings. A collected key that is excluded or missing from the schema makes construction
     * throw.
     */
    fun fromSettingsAndMerchantSchema(
      settings: CustomerSignupSettings,
      schema: AttributeSchema
    ): CustomerSignupFields {
      // Hash set gives constant-time lookups per schema key.
      val collectedFields = settings.collectedFields.toHashSet()

      // Map all server fields for lookup. Must include collected and non-collected ones.
      val schemaFieldsAsMap =
        schema.attribute_definitions.associateBy(AttributeDefinition::key)

      // Some fields should be removed.
      val fieldsToObserve =
        schema.attribute_keys_in_order.filter { attrKey -> !EXCLUDED_FIELDS_KEYS.contains(attrKey) }

      // Transform compliant fields to internal model.
      val attributeFieldsMap: LinkedHashMap<String, CustomerSignupField> = fieldsToObserve
        .associateTo(LinkedHashMap()) { attrKey ->
          val attributeDefinition = schemaFieldsAsMap.getValue(attrKey)
          // Throws if the schema lists a key without a matching definition.
          attrKey to attributeDefinition.toCustomerSignUpField(collectedFields.contains(attrKey))
        }

      // The settings list keeps collection order; the map keeps schema order.
      return CustomerSignupFields(attributeFieldsMap, settings.collectedFields)
    }

    private fun AttributeDefinition.toCustomerSignUpField(isCollected: Boolean): CustomerSignupField {
      // Name, key and profile visibility must be present in the definition, or this throws.
      return CustomerSignupField(name!!, key!!, isCollected, is_visible_in_profile!!)
    }
  }
}
