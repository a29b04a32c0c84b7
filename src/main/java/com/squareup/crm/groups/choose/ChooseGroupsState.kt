/*
 * Models the choose-groups flow as two Parcelable states, showing the list or creating a group,
 * each carrying all groups and the tokens of the selected ones. Both variants share one parcel
 * layout: the group count, each group as a Serializable, then the token count and each token
 * string. Each Creator must read fields back in exactly that order.
 */
package com.squareup.crm.groups.choose

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.rolodex.Group
import java.util.ArrayList
import java.util.LinkedHashSet

sealed class ChooseGroupsState : Parcelable {
  abstract val groups: List<Group>
  abstract val selectedGroupsTokens: Set<String>

  data class ShowingList(
    override val groups: List<Group>,
    override val selectedGroupsTokens: Set<String>
  ) : ChooseGroupsState() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(groups.size)

      groups.forEach { group ->
        parcel.writeSerializable(group)
      }

      parcel.writeInt(selectedGroupsTokens.size)

      selectedGroupsTokens.forEach { token ->
        parcel.writeString(token)
      }
    }

    class Creator : Parcelable.Creator<ShowingList> {
      override fun createFromParcel(parcel: Parcel): ShowingList {
        val groupsCount = parcel.readInt()
        val groups = ArrayList<Group>(groupsCount)
        repeat(groupsCount) {
          // The cast throws ClassCastException if anything other than a Group sits at this
          // position in the parcel.
          groups.add(parcel.readSerializable() as Group)
        }
        val selectedGroupsTokensCount = parcel.readInt()
        // LinkedHashSet keeps tokens in the order they were written, which matches the iteration
        // order of the source set.
        val selectedGroupsTokens = LinkedHashSet<String>(selectedGroupsTokensCount)
        repeat(selectedGroupsTokensCount) {
          // A null string here throws, so every token written must be non-null, as the Set<String>
          // type requires.
          selectedGroupsTokens.add(parcel.readString()!!)
        }

        return ShowingList(groups, selectedGroupsTokens)
      }

      override fun newArray(size: Int): Array<ShowingList?> = arrayOfNulls(size)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ShowingList> = Creator()
    }
  }

  /**
   * Uses the same layout as ShowingList and writes no variant tag, so the reader must already know
   * which CREATOR to use.
   */
  data class CreatingGroup(
    override val groups: List<Group>,
    override val selectedGroupsTokens: Set<String>
  ) : ChooseGroupsState() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(groups.size)

      groups.forEach { group ->
        parcel.writeSerializable(group)
      }

      parcel.writeInt(selectedGroupsTokens.size)

      selectedGroupsTokens.forEach { token ->
        parcel.writeString(token)
      }
    }

    class Creator : Parcelable.Creator<CreatingGroup> {
      override fun createFromParcel(parcel: Parcel): CreatingGroup {
        val groupsCount = parcel.readInt()
        val groups = ArrayList<Group>(groupsCount)
        repeat(groupsCount) {
          groups.add(parcel.readSerializable() as Group)
        }
        val selectedGroupsTokensCount = parcel.readInt()
        val selectedGroupsTokens = LinkedHashSet<String>(selectedGroupsTokensCount)
        repeat(selectedGroupsTokensCount) {
          selectedGroupsTokens.add(parcel.readString()!!)
        }
        return CreatingGroup(groups, selectedGroupsTokens)
      }

      override fun newArray(size: Int): Array<CreatingGroup?> = arrayOfNulls(size)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<CreatingGroup> = Creator()
    }
  }
}
