/*
 * Defines a card screen in a configure-item scope that shows the resource selection layout for one
 * item. doWriteToParcel writes the screen's fields and CREATOR reads them back, so both must keep
 * the same order.
 */
package com.squareup.configure.item.resource

import android.os.Parcel
import android.os.Parcelable

import com.squareup.configure.item.ConfigureItemScope
import com.squareup.configure.item.InConfigureItemScope
import com.squareup.container.ContainerTreeKey.PathCreator
import com.squareup.container.LayoutScreen
import com.squareup.container.layer.CardScreen
import com.squareup.dagger.SingleIn
import com.squareup.resource.selection.AppointmentInfo
import com.squareup.sdk.reader.api.R
import com.squareup.ui.WithComponent

import dagger.Subcomponent

@CardScreen
@WithComponent(ConfigureItemResourcesScreen.Component::class)
class ConfigureItemResourcesScreen(
  parent: ConfigureItemScope,
  val appointmentInfo: AppointmentInfo,
  val itemIndex: Int,
  val itemizationId: String,
  val serviceDuration: Long,
  val selectedResource: String?
) : InConfigureItemScope(parent), LayoutScreen {
  @SingleIn(ConfigureItemResourcesScreen::class)
  @Subcomponent
  interface Component : ResourceSelectionView.Component

  override fun screenLayout() = R.layout.configure_item_resources_view

  override fun doWriteToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    super.doWriteToParcel(parcel, flags)
    // The parent key goes first because CREATOR builds the parent scope from the first parcelable
    // it reads. The cast throws if the key is not Parcelable.
    parcel.writeParcelable(parentKey as Parcelable, flags)
    parcel.writeParcelable(appointmentInfo, flags)
    parcel.writeInt(itemIndex)
    parcel.writeString(itemizationId)
    parcel.writeLong(serviceDuration)
    // May be null. CREATOR reads it without a non-null assertion, unlike itemizationId, where a
    // null value throws.
    parcel.writeString(selectedResource)
  }

  companion object {
    @JvmField
    val CREATOR = PathCreator.fromParcel { dest: Parcel ->
      ConfigureItemResourcesScreen(
          dest.readParcelable(ConfigureItemScope::class.java.classLoader)!!,
          dest.readParcelable(AppointmentInfo::class.java.classLoader)!!,
          dest.readInt(),
          dest.readString()!!,
          dest.readLong(),
          dest.readString()
      )
    }
  }
}
