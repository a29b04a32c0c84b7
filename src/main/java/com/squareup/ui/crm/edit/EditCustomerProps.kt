/*
 * Carries the inputs for creating or editing a customer and makes them Parcelable by hand.
 * writeToParcel stores the fields in a fixed order, with enums as their names and the contact and
 * UUID as Serializable. CREATOR reads them back in exactly that order, so any change to one side
 * must be mirrored in the other or later fields are misread.
 */
package com.squareup.ui.crm.edit

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.rolodex.Contact
import com.squareup.ui.crm.flow.CrmScopeType
import com.squareup.updatecustomerapi.UpdateCustomerFlow
import java.util.UUID

data class EditCustomerProps(
  val maybeCrmScopeType: CrmScopeType?,
  val type: UpdateCustomerFlow.Type,
  val contactValidationType: UpdateCustomerFlow.ContactValidationType,
  val contact: Contact,
  val updateCustomerResultKey: UpdateCustomerFlow.UpdateCustomerResultKey,
  val requestUuid: UUID
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A 1 or 0 flag precedes the optional scope type so the reader knows whether a name string
    // follows; when the type is null, nothing else is written for it.
    parcel.writeInt(if (maybeCrmScopeType != null) 1 else 0)
    maybeCrmScopeType?.run(CrmScopeType::name)?.let(parcel::writeString)
    type.run(UpdateCustomerFlow.Type::name).let(parcel::writeString)
    contactValidationType.run(UpdateCustomerFlow.ContactValidationType::name).let(parcel::writeString)
    parcel.writeSerializable(contact)
    updateCustomerResultKey.run(UpdateCustomerFlow.UpdateCustomerResultKey::name).let(parcel::writeString)
    parcel.writeSerializable(requestUuid)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<EditCustomerProps> {

      override fun createFromParcel(parcel: Parcel): EditCustomerProps {
        // Each enum is rebuilt with valueOf from its stored name, so renaming a constant breaks
        // the restoring of parcels written under the old name.
        val maybeCrmScopeType =
          if (parcel.readInt() != 0) CrmScopeType.valueOf(parcel.readString()!!) else null
        val type = UpdateCustomerFlow.Type.valueOf(parcel.readString()!!)
        val contactValidationType = UpdateCustomerFlow.ContactValidationType.valueOf(parcel.readString()!!)
        val contact = parcel.readSerializable() as Contact
        val updateCustomerResultKey = UpdateCustomerFlow.UpdateCustomerResultKey.valueOf(parcel.readString()!!)
        val requestUuid = parcel.readSerializable() as UUID
        return EditCustomerProps(
          maybeCrmScopeType, type, contactValidationType, contact, updateCustomerResultKey,
          requestUuid
        )
      }

      override fun newArray(size: Int): Array<EditCustomerProps?> = arrayOfNulls(size)
    }
  }
}
