/*
 * Models each step of activating an eGift card as a parcelable state, where later states carry the
 * choices made so far: config, then design id, amount and email. Only InitState has no config. A
 * state is saved through takeSnapshot and rebuilt by unmarshalling snapshot bytes into a Parcel
 * and reading the parcelable back. fromSnapshot returns null for a null or empty snapshot, while
 * fromByteString throws if no state can be read.
 */
package com.squareup.egiftcard.activation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.toSnapshot
import com.squareup.protos.client.giftcards.GiftCard
import com.squareup.protos.common.Money
import kotlinx.android.parcel.Parcelize
import shadow.com.squareup.workflow.Snapshot
import shadow.okio.ByteString

sealed class ActivateEGiftCardState : Parcelable {
  /**
   * Nullable only because InitState returns null; every other state requires a non-null config.
   */
  abstract val config: EGiftCardConfig?

  // @formatter:off
  @Parcelize object InitState : ActivateEGiftCardState() {
    override val config get() = null }

  @Parcelize data class ChoosingDesign(
    override val config: EGiftCardConfig): ActivateEGiftCardState()

  @Parcelize data class ChoosingAmount(
    override val config: EGiftCardConfig,
    val designId: String): ActivateEGiftCardState()

  @Parcelize data class ChoosingCustomAmount(
    override val config: EGiftCardConfig,
    val designId: String): ActivateEGiftCardState()

  @Parcelize data class ChoosingEmail(
    override val config: EGiftCardConfig,
    val designId: String,
    val amount: Money,
    val maybePresetEmail: String? = null): ActivateEGiftCardState()

  @Parcelize data class RegisteringEGiftCard(
    override val config: EGiftCardConfig,
    val designId: String,
    val amount: Money,
    val email: String,
    val autoClose: Boolean = false): ActivateEGiftCardState()

  /**
   * Holds the registered GiftCard in place of the design id and email that the earlier states
   * carry.
   */
  @Parcelize data class SuccessRegistering(
    override val config: EGiftCardConfig,
    val eGiftCard: GiftCard,
    val amount: Money,
    val autoClose: Boolean = false): ActivateEGiftCardState()

  @Parcelize data class ErrorRegistering(
    override val config: EGiftCardConfig,
    val designId: String,
    val amount: Money,
    val email: String): ActivateEGiftCardState()
  // @formatter:on

  fun takeSnapshot(): Snapshot = toSnapshot()

  companion object {

    // An empty snapshot yields no state.
    fun fromSnapshot(snapshot: Snapshot?): ActivateEGiftCardState? = snapshot?.run {
      bytes.takeIf { it.size > 0 }
        ?.let { byteString ->
          val parcel = Parcel.obtain()
          val bytes = byteString.toByteArray()
          parcel.unmarshall(bytes, 0, bytes.size)
          // Unmarshalling leaves the read position at the end of the data, so it is rewound to the
          // start before reading.
          parcel.setDataPosition(0)
          // The class loader that loaded Snapshot is passed in to resolve the state classes; the
          // !! throws if the parcel yields null.
          val state = parcel.readParcelable<ActivateEGiftCardState>(Snapshot::class.java.classLoader)!!
          parcel.recycle()
          state
        }
    }

    @JvmStatic
    fun fromByteString(bytes: ByteString): ActivateEGiftCardState {
      val parcel = Parcel.obtain()
      val byteArray = bytes.toByteArray()
      parcel.unmarshall(byteArray, 0, byteArray.size)
      parcel.setDataPosition(0)
      val state = parcel.readParcelable<ActivateEGiftCardState>(Snapshot::class.java.classLoader)!!
      parcel.recycle()
      return state
    }
  }
}
