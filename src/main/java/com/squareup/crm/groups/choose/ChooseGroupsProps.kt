/*
 * Input for choosing groups: the available groups plus the tokens of those already selected. It is
 * made Parcelable by writing each collection as a count followed by its items.
 */
package com.squareup.crm.groups.choose

import android.os.Parcel
import android.os.Parcelable

import com.squareup.protos.client.rolodex.Group

data class ChooseGroupsProps(
  val groups: List<Group>,
  val selectedGroupsTokens: Set<String>
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ChooseGroupsProps> = object : Parcelable.Creator<ChooseGroupsProps> {
      // Reads in exactly the order that writeToParcel writes: the group count and serialized
      // groups, then the token count and strings.
      override fun createFromParcel(
        `in`: Parcel
      ): ChooseGroupsProps {
        val groups = ArrayList<Group>().apply {
          val size = `in`.readInt()
          repeat(size) {
            add(`in`.readSerializable() as Group)
          }
        }
        // LinkedHashSet keeps the tokens in the order they were written.
        val tokens = LinkedHashSet<String>().apply {
          val size = `in`.readInt()
          repeat(size) {
            add(`in`.readString())
          }
        }

        return ChooseGroupsProps(groups, tokens)
      }

      override fun newArray(size: Int): Array<ChooseGroupsProps?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // For example, two groups and one token write int 2, two serialized Groups, int 1, then one
    // string.
    parcel.writeInt(groups.size)
    groups.forEach {
      parcel.writeSerializable(it)
    }
    parcel.writeInt(selectedGroupsTokens.size)
    selectedGroupsTokens.forEach {
      parcel.writeString(it)
    }
  }
}
