/*
 * Declares the inputs for a reader's payment feature as one sealed hierarchy that kotlinx protobuf
 * serialization (with fixed field numbers) and Java serialization can both handle. Most messages
 * are data classes carrying request parameters, and parameterless commands are singleton objects.
 * Every class that holds a ByteArray overrides equals and hashCode to compare array contents.
 * Several classes also override hashCode with a multiply-by-37 fold over all of their fields.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Because the interface is sealed, all of its subtypes are declared here, so a when over a
 * PaymentFeatureMessage can be exhaustive.
 */
@Serializable
sealed interface PaymentFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  data class EnableSwipePassthrough(@ProtoNumber(1) val enable: Boolean) : PaymentFeatureMessage

  @Serializable
  data class InitializePaymentFeature(
    @ProtoNumber(1) val mcc: Int,
    @ProtoNumber(2) val currencyCode: Int,
  ) : PaymentFeatureMessage {
    /**
     * This uses both fields, so it stays consistent with the generated equals; for example, mcc
     * 5812 and currency 840 give 5812*37+840 = 215884.
     */
    override fun hashCode(): Int = mcc.hashCode() * 37 + currencyCode.hashCode()
  }

  @Serializable
  data class GetCardInfo(@ProtoNumber(1) val timeMillis: Long) : PaymentFeatureMessage

  @Serializable
  data class SelectAccountType(@ProtoNumber(1) val accountType: PaymentAccountType) :
    PaymentFeatureMessage

  @Serializable
  data class SelectApplication(@ProtoNumber(1) val application: EmvApplication) :
    PaymentFeatureMessage

  @Serializable
  data class StartEmvPaymentInteraction(
    @ProtoNumber(1) val amountAuthorized: Long,
    @ProtoNumber(2) val transactionType: PaymentTransactionType,
    @ProtoNumber(3) val timeMillis: Long,
    @ProtoNumber(4) val paymentVolumePercent: Int?,
  ) : PaymentFeatureMessage {
    /**
     * Each step folds in one more field in declaration order, and Int overflow simply wraps; a
     * null paymentVolumePercent contributes 0.
     */
    override fun hashCode(): Int =
      ((amountAuthorized.hashCode() * 37 + transactionType.hashCode()) * 37 +
        timeMillis.hashCode()) * 37 + (paymentVolumePercent?.hashCode() ?: 0)
  }

  @Serializable
  data class StartVasOnly(
    @ProtoNumber(1) val merchantLoyaltyId: ByteArray,
  ) : PaymentFeatureMessage {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartVasOnly) return false
      return merchantLoyaltyId.contentEquals(other.merchantLoyaltyId)
    }

    /**
     * This matches contentEquals, so two instances that are equal by content also hash equally.
     */
    override fun hashCode(): Int = merchantLoyaltyId.contentHashCode()
  }

  @Serializable
  data class StartVasPaymentInteraction(
    @ProtoNumber(1) val merchantLoyaltyId: ByteArray,
    @ProtoNumber(2) val passUrl: String,
    @ProtoNumber(3) val amountAuthorized: Long,
    @ProtoNumber(4) val currentTimeMillis: Long,
    @ProtoNumber(5) val paymentVolumePercent: Int?,
  ) : PaymentFeatureMessage {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartVasPaymentInteraction) return false
      // Without this content check, the generated equality would compare the arrays by reference.
      if (!merchantLoyaltyId.contentEquals(other.merchantLoyaltyId)) return false
      if (passUrl != other.passUrl) return false
      if (amountAuthorized != other.amountAuthorized) return false
      if (currentTimeMillis != other.currentTimeMillis) return false
      // Comparing these nullable Ints treats two nulls as equal.
      return paymentVolumePercent == other.paymentVolumePercent
    }

    override fun hashCode(): Int =
      (((merchantLoyaltyId.contentHashCode() * 37 + passUrl.hashCode()) * 37 +
        amountAuthorized.hashCode()) * 37 + currentTimeMillis.hashCode()) * 37 +
        (paymentVolumePercent?.hashCode() ?: 0)
  }

  @Serializable
  data class StartStoreAndForwardEmvPaymentInteraction(
    @ProtoNumber(1) val amountAuthorized: Long,
    @ProtoNumber(2) val transactionType: PaymentTransactionType,
    @ProtoNumber(3) val timeMillis: Long,
    @ProtoNumber(4) val paymentVolumePercent: Int?,
  ) : PaymentFeatureMessage {
    /**
     * The formula is identical to StartEmvPaymentInteraction's, so the two classes can share a
     * hash for equal fields, but equals still tells them apart by class.
     */
    override fun hashCode(): Int =
      ((amountAuthorized.hashCode() * 37 + transactionType.hashCode()) * 37 +
        timeMillis.hashCode()) * 37 + (paymentVolumePercent?.hashCode() ?: 0)
  }

  @Serializable
  data class ProcessARPC(@ProtoNumber(1) val arpcData: List<Byte>) : PaymentFeatureMessage

  /**
   * As an object there is only one instance, so equality is identity.
   */
  @Serializable
  object CheckCardPresence : PaymentFeatureMessage

  /**
   * This enum is nested in the interface but is not itself a PaymentFeatureMessage.
   */
  @Serializable
  enum class PaymentTransactionType {
    PURCHASE,
    REFUND,
  }

  @Serializable
  object CancelPayment : PaymentFeatureMessage

  @Serializable
  data class SendReaderPowerupHint(@ProtoNumber(1) val timeoutSeconds: Int) : PaymentFeatureMessage

  @Serializable
  data class StartReadNdef(
    @ProtoNumber(1) val ndefApplicationType: NdefApplicationType,
    @ProtoNumber(2) val merchantId: ByteArray,
  ) : PaymentFeatureMessage {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartReadNdef) return false
      if (ndefApplicationType != other.ndefApplicationType) return false
      return merchantId.contentEquals(other.merchantId)
    }

    override fun hashCode(): Int =
      ndefApplicationType.hashCode() * 37 + merchantId.contentHashCode()
  }

  @Serializable
  data class StartWriteNdef(
    @ProtoNumber(1) val ndefCard: NdefCard,
    @ProtoNumber(2) val overwrite: Boolean,
  ) : PaymentFeatureMessage {
    /**
     * Only hashCode is overridden; it uses the same two fields as the generated equals.
     */
    override fun hashCode(): Int = ndefCard.hashCode() * 37 + overwrite.hashCode()
  }
}
