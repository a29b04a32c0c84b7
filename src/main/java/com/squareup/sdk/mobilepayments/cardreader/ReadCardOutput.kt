/*
 * Represents the outcomes of a card read as a sealed set of Parcelable types, so a result can be
 * written into a Parcel and rebuilt on the other side. Three variants carry a card description,
 * its raw bytes and the reader type. One carries a swipe failure reason, and the rest are
 * singletons with no data. Each variant's writeToParcel and its CREATOR's createFromParcel must
 * write and read the same fields in the same order, so any change to one must be made to the
 * other. The byte-array variants override equals and hashCode because the generated data-class
 * versions would compare arrays by reference.
 */
package com.squareup.sdk.mobilepayments.cardreader

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType

/**
 * Being sealed lets callers use an exhaustive when over the variants. Each concrete variant
 * declares its own CREATOR because Parcelable looks it up on the concrete class.
 */
sealed class ReadCardOutput : Parcelable {
    data class CardSwiped(
        val card: CardDescription,
        val cardBytes: ByteArray,
        val cardReaderType: CardreaderType
    ) : ReadCardOutput() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CardSwiped> {
                override fun createFromParcel(parcel: Parcel): CardSwiped {
                    // Reads in write order: the serialized card, the byte array, then the reader
                    // type by name. The !! throws if the bytes or name were null, and valueOf
                    // throws IllegalArgumentException if the name matches no CardreaderType
                    // constant.
                    return CardSwiped(
                        parcel.readSerializable() as CardDescription,
                        parcel.createByteArray()!!,
                        CardreaderType.valueOf(parcel.readString()!!)
                    )
                }
                override fun newArray(size: Int): Array<CardSwiped?> = arrayOfNulls(size)
            }
        }

        /**
         * Two swipes with identical card, bytes and reader type compare equal even when they are
         * separate instances, for example after a Parcel round trip.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass instead of using is means a CardSwiped never equals a CardDipped
            // or CardTapped that holds the same fields.
            if (javaClass != other?.javaClass) return false

            other as CardSwiped

            if (card != other.card) return false
            // contentEquals compares the arrays element by element, so [1, 2] equals a separate
            // [1, 2]; the generated check would have compared references.
            if (!cardBytes.contentEquals(other.cardBytes)) return false
            if (cardReaderType != other.cardReaderType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = card.hashCode()
            // contentHashCode keeps hashing consistent with contentEquals. The fields are combined
            // as ((31 * h(card)) + h(bytes)) * 31 + h(type), so equal objects always get equal
            // hashes.
            result = 31 * result + cardBytes.contentHashCode()
            result = 31 * result + cardReaderType.hashCode()
            return result
        }

        /**
         * Returns 0 because the written fields include no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Field order here must match createFromParcel exactly, because a Parcel is read back
            // sequentially with no field tags.
            parcel.writeSerializable(card)
            parcel.writeByteArray(cardBytes)
            // Writes the enum by name rather than ordinal, so reordering CardreaderType constants
            // does not affect decoding, but renaming one does.
            parcel.writeString(cardReaderType.name)
        }
    }

    /**
     * Same fields and Parcel layout as CardSwiped; only the class tells a dip apart from a swipe.
     */
    data class CardDipped(
        val card: CardDescription,
        val cardBytes: ByteArray,
        val cardReaderType: CardreaderType
    ) : ReadCardOutput() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CardDipped> {
                override fun createFromParcel(parcel: Parcel): CardDipped {
                    return CardDipped(
                        parcel.readSerializable() as CardDescription,
                        parcel.createByteArray()!!,
                        CardreaderType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<CardDipped?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CardDipped

            if (card != other.card) return false
            // Bytes are compared by content here too, so equality survives a Parcel round trip.
            if (!cardBytes.contentEquals(other.cardBytes)) return false
            if (cardReaderType != other.cardReaderType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = card.hashCode()
            result = 31 * result + cardBytes.contentHashCode()
            result = 31 * result + cardReaderType.hashCode()
            return result
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(card)
            parcel.writeByteArray(cardBytes)
            parcel.writeString(cardReaderType.name)
        }
    }

    /**
     * Same fields and Parcel layout as the other two card variants.
     */
    data class CardTapped(
        val card: CardDescription,
        val cardBytes: ByteArray,
        val cardReaderType: CardreaderType
    ) : ReadCardOutput() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CardTapped> {
                override fun createFromParcel(parcel: Parcel): CardTapped {
                    return CardTapped(
                        parcel.readSerializable() as CardDescription,
                        parcel.createByteArray()!!,
                        CardreaderType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<CardTapped?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CardTapped

            if (card != other.card) return false
            if (!cardBytes.contentEquals(other.cardBytes)) return false
            // Returns the last comparison directly, which gives the same result as the explicit
            // checks in the sibling classes.
            return cardReaderType == other.cardReaderType
        }

        override fun hashCode(): Int {
            var result = card.hashCode()
            result = 31 * result + cardBytes.contentHashCode()
            result = 31 * result + cardReaderType.hashCode()
            return result
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(card)
            parcel.writeByteArray(cardBytes)
            parcel.writeString(cardReaderType.name)
        }
    }

    /**
     * Its only field is an enum, so the generated equals and hashCode already compare by value and
     * need no override.
     */
    data class FailedAttemptToSwipe(val reason: Reason) : ReadCardOutput() {
        enum class Reason {
            BadSwipe,
            SwipedChipCard
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FailedAttemptToSwipe> {
                override fun createFromParcel(parcel: Parcel): FailedAttemptToSwipe {
                    // Rebuilds the reason from the name written by writeToParcel. A null string
                    // fails on !!, and an unknown name fails in valueOf.
                    return FailedAttemptToSwipe(Reason.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<FailedAttemptToSwipe?> {
                    return arrayOfNulls(size)
                }
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(reason.name)
        }
    }

    /**
     * As a data object there is one instance, so createFromParcel hands back that instance instead
     * of building a new one, which keeps identity checks and when branches working.
     */
    data object FailedAttemptToDip : ReadCardOutput() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FailedAttemptToDip> {
            override fun createFromParcel(parcel: Parcel): FailedAttemptToDip {
                // Consumes the int written by writeToParcel and ignores its value, so the Parcel
                // position stays in step with what was written.
                parcel.readInt()
                return FailedAttemptToDip
            }

            override fun newArray(size: Int): Array<FailedAttemptToDip?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * No file descriptors are written, so 0 is the contents flag.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes one int so the object leaves a value in the Parcel that createFromParcel
            // reads back and discards.
            parcel.writeInt(1)
        }
    }

    /**
     * Follows the same single-int pattern as FailedAttemptToDip, and creation returns the one
     * shared instance.
     */
    data object FailedAttemptToTap : ReadCardOutput() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FailedAttemptToTap> {
            override fun createFromParcel(parcel: Parcel): FailedAttemptToTap {
                // Discards the int written by writeToParcel.
                parcel.readInt()
                return FailedAttemptToTap
            }

            override fun newArray(size: Int): Array<FailedAttemptToTap?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
    /**
     * Singleton carrying no data; the Parcel holds only the int that writeToParcel writes and
     * createFromParcel skips.
     */
    data object CardInserted : ReadCardOutput() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardInserted> {
            override fun createFromParcel(parcel: Parcel): CardInserted {
                // Reading and discarding the int keeps the read count equal to the write count.
                parcel.readInt()
                return CardInserted
            }

            override fun newArray(size: Int): Array<CardInserted?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
    /**
     * Singleton with the same Parcel layout as CardInserted.
     */
    data object CardRemoved : ReadCardOutput() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardRemoved> {
            override fun createFromParcel(parcel: Parcel): CardRemoved {
                // The value read is ignored; only the one shared instance is returned.
                parcel.readInt()
                return CardRemoved
            }

            override fun newArray(size: Int): Array<CardRemoved?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
    /**
     * Singleton that also writes one int and, when read, hands back its one shared instance.
     */
    data object MultipleInsertedCards : ReadCardOutput() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultipleInsertedCards> {
            override fun createFromParcel(parcel: Parcel): MultipleInsertedCards {
                // Skips the int written by writeToParcel.
                parcel.readInt()
                return MultipleInsertedCards
            }

            override fun newArray(size: Int): Array<MultipleInsertedCards?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Must stay matched with the single readInt in this object's createFromParcel.
            parcel.writeInt(1)
        }
    }
}
