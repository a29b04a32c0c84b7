/*
 * Describes the screens of a front-of-transaction check-in flow as one closed set of state types,
 * each of which can be written to and rebuilt from an Android Parcel. Each data class writes its
 * fields in a fixed order in writeToParcel, and its CREATOR reads them back in that same order.
 * Changing one side without the other shifts every later read. The two singleton objects write a
 * single marker int instead of fields. Tier values are nested by delegating to Tier's own
 * writeToParcel and CREATOR, so their layout sits inside the enclosing screen's layout.
 */
package com.squareup.loyaltycheckin

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed, a when over this type can list every subtype and needs no else branch.
 */
sealed class FrontOfTransactionCheckInScreenData : Parcelable {
  data class WelcomeScreenData(
    val subtitle: String,
    val autoTimeoutDurationMs: Long
  ) : FrontOfTransactionCheckInScreenData() {
    /**
     * Zero signals no special contents such as file descriptors, and every subtype here returns
     * it.
     */
    override fun describeContents() = 0
    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      // The subtitle goes first and the timeout second, matching the read order in
      // createFromParcel below.
      out.writeString(subtitle)
      out.writeLong(autoTimeoutDurationMs)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<WelcomeScreenData> =
        object : Parcelable.Creator<WelcomeScreenData> {
          override fun createFromParcel(source: Parcel) =
            WelcomeScreenData(
              source.readString()!!,
              source.readLong()
            )

          override fun newArray(size: Int): Array<WelcomeScreenData?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  data class EnterPhoneScreenData(
    val previouslyEnteredPhoneNumber: String?,
    val legalText: String
  ) : FrontOfTransactionCheckInScreenData() {
    override fun describeContents() = 0
    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      // This value may be null, and writeString and readString carry the null through, so the
      // creator reads it without the !! used for legalText.
      out.writeString(previouslyEnteredPhoneNumber)
      out.writeString(legalText)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<EnterPhoneScreenData> =
        object : Parcelable.Creator<EnterPhoneScreenData> {
          override fun createFromParcel(source: Parcel): EnterPhoneScreenData {
            return EnterPhoneScreenData(
              source.readString(),
              source.readString()!!
            )
          }

          override fun newArray(size: Int): Array<EnterPhoneScreenData?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  object LoadingScreenData : FrontOfTransactionCheckInScreenData() {
    // A non-zero marker int stands for the singleton instance.
    @JvmField val CREATOR: Parcelable.Creator<LoadingScreenData> =
      object : Parcelable.Creator<LoadingScreenData> {
        // Returns null when the marker is 0, but writeToParcel below always writes 1, so parcels
        // written by this object rebuild the singleton.
        override fun createFromParcel(source: Parcel): LoadingScreenData? =
          if (source.readInt() != 0) LoadingScreenData else null

        override fun newArray(size: Int): Array<LoadingScreenData?> {
          return arrayOfNulls(size)
        }
      }
    override fun describeContents() = 0
    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      // Writes the marker that the CREATOR above checks, since the object has no fields of its
      // own.
      out.writeInt(1)
    }
  }

  object NewLoyaltyAccountScreenData : FrontOfTransactionCheckInScreenData() {
    // A non-zero marker int stands for the singleton instance.
    @JvmField val CREATOR: Parcelable.Creator<NewLoyaltyAccountScreenData> =
      object : Parcelable.Creator<NewLoyaltyAccountScreenData> {
        override fun createFromParcel(source: Parcel): NewLoyaltyAccountScreenData? =
          if (source.readInt() != 0) NewLoyaltyAccountScreenData else null

        override fun newArray(size: Int): Array<NewLoyaltyAccountScreenData?> {
          return arrayOfNulls(size)
        }
      }
    override fun describeContents() = 0
    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      // Writes the same marker value as LoadingScreenData so the non-zero check in this CREATOR
      // succeeds.
      out.writeInt(1)
    }
  }

  data class RewardRedeemedScreenData(
    val message: String,
    val autoTimeoutDurationMs: Long
  ) : FrontOfTransactionCheckInScreenData() {
    override fun describeContents() = 0
    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      out.writeString(message)
      out.writeLong(autoTimeoutDurationMs)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<RewardRedeemedScreenData> =
        object : Parcelable.Creator<RewardRedeemedScreenData> {
          override fun createFromParcel(source: Parcel) =
            RewardRedeemedScreenData(
              source.readString()!!,
              source.readLong()
            )

          override fun newArray(size: Int): Array<RewardRedeemedScreenData?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  data class RewardCarouselScreenData(
    val balanceText: String,
    val tiers: List<Tier>
  ) : FrontOfTransactionCheckInScreenData() {
    override fun describeContents() = 0
    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      out.writeString(balanceText)
      // The count prefix tells the reader how many tier blocks follow. For example, two tiers give
      // the int 2 followed by two Tier layouts.
      out.writeInt(tiers.size)
      tiers.forEach { tier ->
        tier.writeToParcel(out, 0)
      }
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<RewardCarouselScreenData> =
        object : Parcelable.Creator<RewardCarouselScreenData> {
          override fun createFromParcel(source: Parcel) =
            RewardCarouselScreenData(
              source.readString()!!,
              mutableListOf<Tier>().apply {
                // Reads the count, then rebuilds that many tiers in order. A count of 0 gives an
                // empty list, and repeat does nothing for a negative count, which also gives an
                // empty list.
                repeat(source.readInt()) {
                  add(Tier.CREATOR.createFromParcel(source))
                }
              }
            )

          override fun newArray(size: Int): Array<RewardCarouselScreenData?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  data class EditRewardTierScreenData(
    val tier: Tier,
    val confirmEnabled: Boolean,
    val newQuantity: Int,
    val minusIconEnabled: Boolean,
    val plusIconEnabled: Boolean
  ) : FrontOfTransactionCheckInScreenData() {
    override fun describeContents() = 0
    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      tier.writeToParcel(out, 0)
      // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any non-zero
      // int as true.
      out.writeInt(if (confirmEnabled) 1 else 0)
      out.writeInt(newQuantity)
      out.writeInt(if (minusIconEnabled) 1 else 0)
      out.writeInt(if (plusIconEnabled) 1 else 0)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<EditRewardTierScreenData> =
        object : Parcelable.Creator<EditRewardTierScreenData> {
          // Kotlin evaluates these arguments left to right, so the reads follow the write order:
          // tier, confirmEnabled, newQuantity, minusIconEnabled, then plusIconEnabled.
          override fun createFromParcel(source: Parcel) =
            EditRewardTierScreenData(
                Tier.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readInt(),
                source.readInt() != 0,
                source.readInt() != 0
            )

          override fun newArray(size: Int): Array<EditRewardTierScreenData?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  data class ErrorScreenData(val errorMessage: String) : FrontOfTransactionCheckInScreenData() {
    override fun describeContents() = 0
    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      // The message is the only field, so the layout is a single string, and the creator's !!
      // rejects a null one.
      out.writeString(errorMessage)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<ErrorScreenData> =
        object : Parcelable.Creator<ErrorScreenData> {
          override fun createFromParcel(source: Parcel) =
            ErrorScreenData(source.readString()!!)

          override fun newArray(size: Int): Array<ErrorScreenData?> {
            return arrayOfNulls(size)
          }
        }
    }
  }
}
