package com.squareup.ui.crm.edit

import android.os.Parcelable
import com.squareup.crm.model.ContactAttribute
import com.squareup.crm.model.ContactAttribute.BirthdayAttribute
import com.squareup.crm.model.ContactAttribute.CustomAttribute.CustomDateAttribute
import com.squareup.crm.model.ContactAttribute.CustomAttribute.CustomEnumAttribute
import com.squareup.crm.model.ContactAttribute.GroupsAttribute
import com.squareup.protos.client.rolodex.AttributeSchema
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.Group
import com.squareup.ui.resources.TextModel
import kotlinx.android.parcel.Parcelize

/**
 * State of [RealEditCustomerWorkflow]: the contact being edited, its editable attributes keyed by
 * attribute key (in display order), the attribute schema once loaded, and the current phase.
 * Parcelable so the workflow can snapshot it.
 */
@Parcelize
data class EditCustomerState(
  val contact: Contact,
  val data: Map<String, ContactAttribute> = LinkedHashMap(),
  val schema: AttributeSchema? = null,
  val phase: Phase = Phase.LoadingSchema()
) : Parcelable {

  sealed class Phase : Parcelable {
    /** Waits for the merchant's attribute schema; [refreshMerchant] asks the loader to refresh first. */
    @Parcelize
    data class LoadingSchema(val refreshMerchant: Boolean = false) : Phase()

    @Parcelize
    object ShowingList : Phase()

    @Parcelize
    object Saving : Phase()

    /** A null [cancelState] closes the editor on cancel; a null [retryState] offers no retry. */
    @Parcelize
    data class ShowingNetworkError(
      val errorMessage: TextModel<CharSequence>,
      val cancelState: EditCustomerState? = null,
      val retryState: EditCustomerState? = null
    ) : Phase()

    @Parcelize
    data class LoadingGroups(
      val attribute: GroupsAttribute,
      val refreshGroups: Boolean = false
    ) : Phase()

    @Parcelize
    data class EditingGroups(
      val attribute: GroupsAttribute,
      val allGroups: List<Group>
    ) : Phase()

    @Parcelize
    data class EditingEnum(val selectedEnum: CustomEnumAttribute) : Phase()

    @Parcelize
    data class EditingDate(val attribute: CustomDateAttribute) : Phase()

    @Parcelize
    data class EditingBirthday(val attribute: BirthdayAttribute) : Phase()

    @Parcelize
    object ShowingContactBook : Phase()
  }
}
