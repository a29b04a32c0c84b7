/*
 * Holds one notification's fields and lets Android copy it through a Parcel. writeToParcel writes
 * the fields in a fixed order, and Creator.createFromParcel reads them back in that same order
 * through the static CREATOR. The nested Type, Destination, DisplayType and Priority hierarchies
 * each carry their own Parcelable code. writeParcelable and readParcelable find that code through
 * the class name and each class's static CREATOR. State and Source travel only as their constant
 * names, so adding, removing or reordering a field needs matching edits in both writeToParcel and
 * createFromParcel.
 */
package com.squareup.notificationcenterdata

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.ClientAction
import org.threeten.bp.Instant

/**
 * A representation of a notification.
 */
data class Notification(
  val id: String,
  val requestToken: String,
  val title: String,
  val content: String,
  val domain: String,
  val state: State,
  val priority: Priority,
  val displayType: DisplayType,
  val destination: Destination,
  val source: Source,
  val createdAt: Instant,
  val messageType: Type
) : Parcelable {

  /**
   * Returns 0 because no field holds a file descriptor; each nested Parcelable below returns 0 for
   * the same reason.
   */
  override fun describeContents(): Int = 0
  /**
   * Writes the twelve fields in constructor order, and Creator.createFromParcel reads them back in
   * exactly this sequence, since a Parcel carries no field names; changing a write without the
   * matching read shifts every later value.
   */
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.apply {
      // The five text fields go in as plain strings, matched by the first five readString calls in
      // Creator.
      writeString(id)
      writeString(requestToken)
      writeString(title)
      writeString(content)
      writeString(domain)
      // State goes in by its constant name rather than through State's own writeToParcel, so the
      // reader restores it with State.valueOf; renaming a constant makes a name written under the
      // old spelling unreadable.
      writeString(state.name)
      // writeParcelable records the concrete class name before calling that object's
      // writeToParcel, so the reader can find the matching nested CREATOR; for Important this
      // writes the class name followed by the int 1.
      writeParcelable(priority, flags)
      writeParcelable(displayType, flags)
      writeParcelable(destination, flags)
      // Source travels by name like state, e.g. REMOTE becomes the string "REMOTE" and
      // Source.valueOf("REMOTE") restores it.
      writeString(source.name)
      // createdAt goes through Java serialization, and the reader casts the result back to
      // Instant.
      writeSerializable(createdAt)
      // messageType is written last, so it must also be the last value createFromParcel reads.
      writeParcelable(messageType, flags)
    }
  }

  /**
   * Every Type is a singleton object with no data, so its parcel form is just a marker int; which
   * subtype it is comes from the class name that writeParcelable puts ahead of it.
   */
  sealed class Type : Parcelable {
    object AlertToCompleteOrders : Type() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        // The 1 is the marker that createFromParcel checks; any nonzero value is accepted on read.
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<AlertToCompleteOrders> {
          override fun createFromParcel(parcel: Parcel): AlertToCompleteOrders? {
            // A nonzero marker returns the shared singleton instead of building a new instance, so
            // identity checks on the object still hold after a round trip; a 0 yields null, which
            // the !! in Notification.Creator turns into a NullPointerException.
            return when (parcel.readInt() != 0) {
              true -> AlertToCompleteOrders
              else -> null
            }
          }

          // newArray only has to return an array of the requested size filled with null, as the
          // Parcelable.Creator contract asks.
          override fun newArray(size: Int): Array<AlertToCompleteOrders?> = arrayOfNulls(size)
        }
    }

    /**
     * AlertResolveDispute and the Type objects after it repeat the AlertToCompleteOrders scheme,
     * each with its own CREATOR, so a new Type needs its own object with writeToParcel, CREATOR
     * and newArray, or readParcelable cannot restore it.
     */
    object AlertResolveDispute : Type() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<AlertResolveDispute> {
          override fun createFromParcel(parcel: Parcel): AlertResolveDispute? {
            return when (parcel.readInt() != 0) {
              true -> AlertResolveDispute
              else -> null
            }
          }

          override fun newArray(size: Int): Array<AlertResolveDispute?> = arrayOfNulls(size)
        }
    }

    object AlertCustomerComms : Type() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<AlertCustomerComms> {
          override fun createFromParcel(parcel: Parcel): AlertCustomerComms? {
            return when (parcel.readInt() != 0) {
              true -> AlertCustomerComms
              else -> null
            }
          }

          override fun newArray(size: Int): Array<AlertCustomerComms?> = arrayOfNulls(size)
        }
    }

    object AlertHighPriority : Type() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<AlertHighPriority> {
          override fun createFromParcel(parcel: Parcel): AlertHighPriority? {
            return when (parcel.readInt() != 0) {
              true -> AlertHighPriority
              else -> null
            }
          }

          override fun newArray(size: Int): Array<AlertHighPriority?> = arrayOfNulls(size)
        }
    }

    object AlertSetupPos : Type() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<AlertSetupPos> {
          override fun createFromParcel(parcel: Parcel): AlertSetupPos? {
            return when (parcel.readInt() != 0) {
              true -> AlertSetupPos
              else -> null
            }
          }

          override fun newArray(size: Int): Array<AlertSetupPos?> = arrayOfNulls(size)
        }
    }

    object AlertSupportCenter : Type() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<AlertSupportCenter> {
          override fun createFromParcel(parcel: Parcel): AlertSupportCenter? {
            return when (parcel.readInt() != 0) {
              true -> AlertSupportCenter
              else -> null
            }
          }

          override fun newArray(size: Int): Array<AlertSupportCenter?> = arrayOfNulls(size)
        }
    }

    object MarketingToYourExistingCustomers : Type() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<MarketingToYourExistingCustomers> {
          override fun createFromParcel(parcel: Parcel): MarketingToYourExistingCustomers? {
            return when (parcel.readInt() != 0) {
              true -> MarketingToYourExistingCustomers
              else -> null
            }
          }

          override fun newArray(size: Int): Array<MarketingToYourExistingCustomers?> =
            arrayOfNulls(size)
        }
    }

    object MarketingToCustomersYouWantToAcquire : Type() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<MarketingToCustomersYouWantToAcquire> {
          override fun createFromParcel(parcel: Parcel): MarketingToCustomersYouWantToAcquire? {
            return when (parcel.readInt() != 0) {
              true -> MarketingToCustomersYouWantToAcquire
              else -> null
            }
          }

          override fun newArray(size: Int): Array<MarketingToCustomersYouWantToAcquire?> =
            arrayOfNulls(size)
        }
    }

    object NonUrgentBusinessNoticesForSellers : Type() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<NonUrgentBusinessNoticesForSellers> {
          override fun createFromParcel(parcel: Parcel): NonUrgentBusinessNoticesForSellers? {
            return when (parcel.readInt() != 0) {
              true -> NonUrgentBusinessNoticesForSellers
              else -> null
            }
          }

          override fun newArray(size: Int): Array<NonUrgentBusinessNoticesForSellers?> =
            arrayOfNulls(size)
        }
    }

    object Unsupported : Type() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<Unsupported> {
          override fun createFromParcel(parcel: Parcel): Unsupported? {
            return when (parcel.readInt() != 0) {
              true -> Unsupported
              else -> null
            }
          }

          override fun newArray(size: Int): Array<Unsupported?> = arrayOfNulls(size)
        }
    }
  }

  /**
   * Source and State implement Parcelable by name, but Notification.writeToParcel writes their
   * names with writeString directly, so no class name precedes them inside a Notification parcel.
   */
  enum class Source : Parcelable {
    LOCAL,
    REMOTE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Writes the name, e.g. LOCAL as "LOCAL", which the CREATOR below reads back with valueOf.
      parcel.writeString(name)
    }

    companion object {
      @JvmField val CREATOR =
        object : Parcelable.Creator<Source> {
          override fun createFromParcel(parcel: Parcel): Source {
            // valueOf throws IllegalArgumentException when the string matches no constant, so a
            // bad name fails the read rather than producing a default.
            return valueOf(parcel.readString())
          }

          override fun newArray(size: Int): Array<Source?> = arrayOfNulls(size)
        }
    }
  }

  /**
   * Destination mixes a data-free singleton with data classes; the data classes keep CREATOR in a
   * companion because they are not singletons, while Nowhere follows the marker-int scheme of
   * Type.
   */
  sealed class Destination : Parcelable {
    object Nowhere : Destination() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<Nowhere> {
          override fun createFromParcel(parcel: Parcel): Nowhere? {
            return when (parcel.readInt() != 0) {
              true -> Nowhere
              else -> null
            }
          }

          override fun newArray(size: Int): Array<Nowhere?> = arrayOfNulls(size)
        }
    }

    data class UrlBackedSupportedClientAction(
      val clientAction: ClientAction,
      val url: String
    ) : Destination() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.apply {
          // clientAction is serialized before url, and the CREATOR below must read them in that
          // order.
          writeSerializable(clientAction)
          writeString(url)
        }
      }

      companion object {
        @JvmField val CREATOR =
          object : Parcelable.Creator<UrlBackedSupportedClientAction> {
            override fun createFromParcel(parcel: Parcel): UrlBackedSupportedClientAction {
              // Named arguments are evaluated in the order written, so the serialized ClientAction
              // is consumed before the url string, matching the write order above.
              return UrlBackedSupportedClientAction(
                clientAction = parcel.readSerializable() as ClientAction,
                url = parcel.readString()
              )
            }

            override fun newArray(size: Int): Array<UrlBackedSupportedClientAction?> =
              arrayOfNulls(size)
          }
      }
    }

    data class SupportedClientAction(
      val clientAction: ClientAction
    ) : Destination() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.apply {
          // Only the ClientAction is written, so this form carries one serialized value and
          // nothing else.
          writeSerializable(clientAction)
        }
      }

      companion object {
        @JvmField val CREATOR =
          object : Parcelable.Creator<SupportedClientAction> {
            override fun createFromParcel(parcel: Parcel): SupportedClientAction {
              return SupportedClientAction(
                clientAction = parcel.readSerializable() as ClientAction
              )
            }

            override fun newArray(size: Int): Array<SupportedClientAction?> = arrayOfNulls(size)
          }
      }
    }

    /**
     * Same layout as UrlBackedSupportedClientAction, a serialized ClientAction then url, but a
     * separate class, so only the class name written by writeParcelable tells the two apart on
     * read.
     */
    data class UrlBackedUnsupportedClientAction(
      val clientAction: ClientAction,
      val url: String
    ) : Destination() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.apply {
          writeSerializable(clientAction)
          writeString(url)
        }
      }

      companion object {
        @JvmField val CREATOR =
          object : Parcelable.Creator<UrlBackedUnsupportedClientAction> {
            override fun createFromParcel(parcel: Parcel): UrlBackedUnsupportedClientAction {
              return UrlBackedUnsupportedClientAction(
                clientAction = parcel.readSerializable() as ClientAction,
                url = parcel.readString()
              )
            }

            override fun newArray(size: Int): Array<UrlBackedUnsupportedClientAction?> =
              arrayOfNulls(size)
          }
      }
    }

    /**
     * Carries only strings, so unlike the ClientAction variants it needs no Java serialization.
     */
    data class ExternalUrl(
      val url: String,
      val openInBrowserDialogBody: String
    ) : Destination() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.apply {
          // url goes first, then openInBrowserDialogBody; the reader's named arguments follow the
          // same order.
          writeString(url)
          writeString(openInBrowserDialogBody)
        }
      }

      companion object {
        @JvmField val CREATOR =
          object : Parcelable.Creator<ExternalUrl> {
            override fun createFromParcel(parcel: Parcel): ExternalUrl {
              return ExternalUrl(
                url = parcel.readString(),
                openInBrowserDialogBody = parcel.readString()
              )
            }

            override fun newArray(size: Int): Array<ExternalUrl?> = arrayOfNulls(size)
          }
      }
    }
  }

  /**
   * DisplayType and Priority each have two data-free singletons that use the same marker-int
   * scheme as Type.
   */
  sealed class DisplayType : Parcelable {
    object WarningBanner : DisplayType() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<WarningBanner> {
          override fun createFromParcel(parcel: Parcel): WarningBanner? {
            return when (parcel.readInt() != 0) {
              true -> WarningBanner
              else -> null
            }
          }

          override fun newArray(size: Int): Array<WarningBanner?> = arrayOfNulls(size)
        }
    }

    object Normal : DisplayType() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<Normal> {
          override fun createFromParcel(parcel: Parcel): Normal? {
            return when (parcel.readInt() != 0) {
              true -> Normal
              else -> null
            }
          }

          override fun newArray(size: Int): Array<Normal?> = arrayOfNulls(size)
        }
    }
  }

  sealed class Priority : Parcelable {

    object Important : Priority() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<Important> {
          override fun createFromParcel(parcel: Parcel): Important? {
            return when (parcel.readInt() != 0) {
              true -> Important
              else -> null
            }
          }

          override fun newArray(size: Int): Array<Important?> = arrayOfNulls(size)
        }
    }

    object General : Priority() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField val CREATOR =
        object : Parcelable.Creator<General> {
          override fun createFromParcel(parcel: Parcel): General? {
            return when (parcel.readInt() != 0) {
              true -> General
              else -> null
            }
          }

          override fun newArray(size: Int): Array<General?> = arrayOfNulls(size)
        }
    }
  }

  /**
   * Within a Notification only the name written in writeToParcel travels, restored by
   * State.valueOf in Creator, so State's own CREATOR is not involved there.
   */
  enum class State : Parcelable {
    UNREAD,
    READ,
    DISMISSED;

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(name)
    }

    companion object {
      @JvmField val CREATOR =
        object : Parcelable.Creator<State> {
          override fun createFromParcel(parcel: Parcel): State {
            return valueOf(parcel.readString())
          }

          override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }
  }

  /**
   * Creator is a named class rather than an anonymous object; the companion exposes one instance
   * of it as the static CREATOR that Android looks up for Notification.
   */
  class Creator : Parcelable.Creator<Notification> {
    override fun createFromParcel(parcel: Parcel): Notification {
      // Each read consumes the next value the writer produced: five strings, the state name, three
      // parcelables, the source name, the serialized Instant, then messageType. Notification's
      // class loader is passed so readParcelable can resolve the nested classes, and each !!
      // throws if a nested creator returned null.
      return Notification(
          id = parcel.readString(),
          requestToken = parcel.readString(),
          title = parcel.readString(),
          content = parcel.readString(),
          domain = parcel.readString(),
          state = State.valueOf(parcel.readString()),
          priority = parcel.readParcelable<Priority>(Notification::class.java.classLoader)!!,
          displayType = parcel.readParcelable<DisplayType>(Notification::class.java.classLoader)!!,
          destination = parcel.readParcelable<Destination>(Notification::class.java.classLoader)!!,
          source = Source.valueOf(parcel.readString()),
          createdAt = parcel.readSerializable() as Instant,
          messageType = parcel.readParcelable<Type>(Notification::class.java.classLoader)!!
      )
    }

    /**
     * Same contract as the nested creators: a null-filled array of the given size.
     */
    override fun newArray(size: Int): Array<Notification?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Notification> = Creator()
  }
}
