package com.squareup.ui.crm.edit.contactbook

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * State is Parcelable so the current query and loaded contacts survive process death and
 * restoration.
 */
internal sealed class ContactBookState : Parcelable {

  /**
   * Displays the contacts list according to a query.
   */
  @Parcelize
  data class ShowingList(
    val query: String = "",
    val contacts: List<ContactData> = emptyList()
  ) : ContactBookState()

  /**
   * Shows nothing while the permission state to contacts is being checked.
   */
  @Parcelize
  object CheckingPermission : ContactBookState()
}
