/*
 * Holds the inputs for creating a payment: an offline flag, payment engine parameters,
 * attribution, card-present options, the payment source, and an optional surcharge and device
 * location. The payment source is a SourceDataParameters, which can only be built through its
 * companion factories. Each factory sets the input method and fills only the fields that method
 * uses, leaving the rest null. SourceDataParameters writes its own equality, hashing and string
 * form so that its card data byte array is compared by content.
 */
package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

/**
 * As a data class, its equals, hashCode and copy cover all seven constructor properties. Equality
 * therefore passes through to the custom equals of SourceDataParameters. cardSurchargeMoney and
 * location may be null.
 */
internal data class CreatePaymentParameters(
    val offline: Boolean,
    val paymentParameters: PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters,
    val paymentAttribution: PaymentAttribution,
    val cardPresentOptions: CardPresentOptions,
    val sourceDataParameters: SourceDataParameters,
    val cardSurchargeMoney: Money?,
    val location: Location?
) {

    /**
     * Pairs whether an EMV reader is present with the fallback type for card-present processing.
     * Its equality is generated from both fields.
     */
    data class CardPresentOptions(
        val isEmvReaderPresent: Boolean,
        val fallbackType: FallbackType,
    )

    enum class FallbackType {
        NONE,
        TECHNICAL,
        SCHEME
    }

    /**
     * The constructor is private, so callers must use the companion factories. This is a plain
     * class with hand-written equals and hashCode because a data class compares ByteArray
     * properties by reference, not by content.
     */
    internal class SourceDataParameters private constructor(
        val inputMethod: InputMethod,
        val data: ByteArray? = null,
        val readerType: ReaderType? = null,
        val pin: HieroglyphPinData? = null,
        val pan: HieroglyphPanData? = null,
        val ebtAccountType: EbtAccountType? = null,
        val cardOnFileData: String? = null,
        val buyerSuppliedMoney: Money? = null,
        val externalPaymentDetails: ExternalPaymentDetails? = null,
        val qrPaymentData: QrPaymentData? = null,
        val houseAccountData: String? = null,
    ) {
        /**
         * Only forEmv lets the caller choose the input method. Every other factory fixes it:
         * SQUARE_ACCOUNT, SWIPE, MANUAL_ENTRY, CARD_ON_FILE, CASH, EXTERNAL or QR_SCAN.
         */
        companion object {

            /**
             * Creates a [SourceDataParameters] with an
             * [InputMethod.SQUARE_ACCOUNT] product input method.
             */
            fun forHouseAccount(
                houseAccountData: String,
            ): SourceDataParameters {
                // Only houseAccountData is set here. Every card, PIN, cash and external field
                // stays null.
                return SourceDataParameters(
                    inputMethod = InputMethod.SQUARE_ACCOUNT,
                    data = null,
                    readerType = null,
                    pin = null,
                    pan = null,
                    ebtAccountType = null,
                    cardOnFileData = null,
                    buyerSuppliedMoney = null,
                    externalPaymentDetails = null,
                    qrPaymentData = null,
                    houseAccountData = houseAccountData,
                )
            }

            /**
             * Creates a [SourceDataParameters] for EMV card data read
             * with the given [InputMethod].
             */
            fun forEmv(
                inputMethod: InputMethod,
                data: ByteArray,
                readerType: ReaderType,
                pan: HieroglyphPanData? = null,
                pin: HieroglyphPinData? = null,
            ): SourceDataParameters {
                // The caller passes the input method, so one factory serves every method that
                // reads EMV data. pan and pin default to null when omitted. ebtAccountType is
                // always null here, so EBT account types reach the payment only through forSwipe.
                return SourceDataParameters(
                    inputMethod = inputMethod,
                    data = data,
                    readerType = readerType,
                    pin = pin,
                    pan = pan,
                    ebtAccountType = null,
                    cardOnFileData = null,
                    buyerSuppliedMoney = null,
                    externalPaymentDetails = null,
                    qrPaymentData = null,
                    houseAccountData = null,
                )
            }

            /**
             * Creates a [SourceDataParameters] with an
             * [InputMethod.SWIPE] product input method.
             */
            fun forSwipe(
                data: ByteArray,
                readerType: ReaderType,
                pin: HieroglyphPinData? = null,
                ebtAccountType: EbtAccountType? = null,
            ): SourceDataParameters {
                // Swipe carries reader data and an optional PIN but never a pan. This is the only
                // factory that accepts an ebtAccountType.
                return SourceDataParameters(
                    inputMethod = InputMethod.SWIPE,
                    data = data,
                    readerType = readerType,
                    pin = pin,
                    pan = null,
                    ebtAccountType = ebtAccountType,
                    cardOnFileData = null,
                    buyerSuppliedMoney = null,
                    externalPaymentDetails = null,
                    qrPaymentData = null,
                    houseAccountData = null,
                )
            }

            /**
             * Manual entry carries the entered data bytes with no readerType, PIN or pan, since no
             * reader is involved.
             */
            fun forManualEntry(data: ByteArray): SourceDataParameters {
                return SourceDataParameters(
                    inputMethod = InputMethod.MANUAL_ENTRY,
                    data = data,
                    readerType = null,
                    pin = null,
                    pan = null,
                    ebtAccountType = null,
                    cardOnFileData = null,
                    buyerSuppliedMoney = null,
                    externalPaymentDetails = null,
                    qrPaymentData = null,
                    houseAccountData = null,
                )
            }

            /**
             * Card-on-file payments pass only the stored card string. data and readerType stay
             * null.
             */
            fun forCardOnFile(cardOnFileData: String): SourceDataParameters {
                return SourceDataParameters(
                    inputMethod = InputMethod.CARD_ON_FILE,
                    data = null,
                    readerType = null,
                    pin = null,
                    pan = null,
                    ebtAccountType = null,
                    cardOnFileData = cardOnFileData,
                    buyerSuppliedMoney = null,
                    externalPaymentDetails = null,
                    qrPaymentData = null,
                    houseAccountData = null,
                )
            }

            /**
             * Cash records only the buyer-supplied amount. No card fields are set.
             */
            fun forCash(buyerSuppliedMoney: Money): SourceDataParameters {
                return SourceDataParameters(
                    inputMethod = InputMethod.CASH,
                    data = null,
                    readerType = null,
                    pin = null,
                    pan = null,
                    ebtAccountType = null,
                    cardOnFileData = null,
                    buyerSuppliedMoney = buyerSuppliedMoney,
                    externalPaymentDetails = null,
                    qrPaymentData = null,
                    houseAccountData = null,
                )
            }

            /**
             * Only the caller's ExternalPaymentDetails is kept. All other source fields stay null.
             */
            fun forExternal(externalPaymentDetails: ExternalPaymentDetails): SourceDataParameters {
                return SourceDataParameters(
                    inputMethod = InputMethod.EXTERNAL,
                    data = null,
                    readerType = null,
                    pin = null,
                    pan = null,
                    ebtAccountType = null,
                    cardOnFileData = null,
                    buyerSuppliedMoney = null,
                    externalPaymentDetails = externalPaymentDetails,
                    qrPaymentData = null,
                    houseAccountData = null,
                )
            }

            /**
             * Only the scanned QR payment data is stored alongside the QR_SCAN input method.
             */
            fun forQrScan(qrPaymentData: QrPaymentData): SourceDataParameters {
                return SourceDataParameters(
                    inputMethod = InputMethod.QR_SCAN,
                    data = null,
                    readerType = null,
                    pin = null,
                    pan = null,
                    ebtAccountType = null,
                    cardOnFileData = null,
                    buyerSuppliedMoney = null,
                    externalPaymentDetails = null,
                    qrPaymentData = qrPaymentData,
                    houseAccountData = null,
                )
            }
        }

        /**
         * Compares every field, so two objects are equal only if they come from the same kind of
         * source with matching values. The javaClass check rejects null and objects of other types
         * before the cast.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SourceDataParameters

            if (inputMethod != other.inputMethod) return false
            // data needs a content comparison because ByteArray uses identity equality. Two
            // forManualEntry(byteArrayOf(1, 2)) results built from separate arrays are equal. Two
            // nulls also match, but a null paired with a non-null array does not.
            if (data != null) {
                if (other.data == null) return false
                if (!data.contentEquals(other.data)) return false
            } else if (other.data != null) return false
            if (readerType != other.readerType) return false
            if (pin != other.pin) return false
            if (pan != other.pan) return false
            if (ebtAccountType != other.ebtAccountType) return false
            if (cardOnFileData != other.cardOnFileData) return false
            if (buyerSuppliedMoney != other.buyerSuppliedMoney) return false
            if (externalPaymentDetails != other.externalPaymentDetails) return false
            if (qrPaymentData != other.qrPaymentData) return false
            if (houseAccountData != other.houseAccountData) return false

            return true
        }

        /**
         * Mirrors equals field by field so that equal objects hash alike. The ByteArray uses
         * contentHashCode, and each null field contributes 0. For a forCash result, the hash is
         * inputMethod's hash multiplied by 31 once for each later field. Only buyerSuppliedMoney
         * adds a nonzero term, at its position in the chain.
         */
        override fun hashCode(): Int {
            var result = inputMethod.hashCode()
            // contentHashCode must pair with the contentEquals used in equals. An identity hash
            // here would give equal objects different hashes and break lookups in hash-based
            // collections.
            result = 31 * result + (data?.contentHashCode() ?: 0)
            result = 31 * result + (readerType?.hashCode() ?: 0)
            result = 31 * result + (pin?.hashCode() ?: 0)
            result = 31 * result + (pan?.hashCode() ?: 0)
            result = 31 * result + (ebtAccountType?.hashCode() ?: 0)
            result = 31 * result + (cardOnFileData?.hashCode() ?: 0)
            result = 31 * result + (buyerSuppliedMoney?.hashCode() ?: 0)
            result = 31 * result + (externalPaymentDetails?.hashCode() ?: 0)
            result = 31 * result + (qrPaymentData?.hashCode() ?: 0)
            result = 31 * result + (houseAccountData?.hashCode() ?: 0)
            return result
        }

        /**
         * data is interpolated directly, so the output shows the array's type and identity hash
         * rather than its bytes. pan is not part of the string.
         */
        override fun toString(): String {
            return "SourceDataParameters(inputMethod=$inputMethod, data=$data, readerType=$readerType, pin=$pin," +
                "ebtAccountType=$ebtAccountType, cardOnFileData=$cardOnFileData, buyerSuppliedMoney=$buyerSuppliedMoney, " +
                "externalPaymentDetails=$externalPaymentDetails," +
                "qrPaymentData=$qrPaymentData, houseAccountData=$houseAccountData)"
        }
    }
}
