/*
 * Describes how a screen should be shown and carries that description across Android parcels. It
 * covers the view type, the orientation on phones and on tablets, the soft input mode, an optional
 * section class and spot, status-bar and master-pane hiding, and an analytics name. The public
 * constructor always sets the layout view type, and forDialog is the only shown way to get the
 * dialog type. writeToParcel and createFromParcel must handle the same fields in the same order,
 * because the parcel stores only positional values.
 */
package shadow.com.squareup.workflow

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import com.squareup.workflow.pos.PosViewBuilder.ViewType

class ScreenHint private constructor(
  val viewType: ViewType,
  val phoneOrientation: Orientation,
  val tabletOrientation: Orientation,
  val isMaster: Boolean,
  val section: Class<*>?,
  val phoneSoftInputMode: SoftInputMode,
  val spot: Spot?,
  val hideStatusBar: Boolean,
  val hideMaster: Boolean,
  val analyticsName: String
) : Parcelable {

  /**
   * Every hint built here gets ViewType.LAYOUT. The defaults are unlocked orientations, resize
   * input mode, no section or spot, and an empty analytics name.
   */
  constructor (
    phoneOrientation: Orientation = Orientation.UNLOCKED,
    tabletOrientation: Orientation = Orientation.UNLOCKED,
    isMaster: Boolean = false,
    section: Class<*>? = null,
    phoneSoftInputMode: SoftInputMode = SoftInputMode.RESIZE,
    spot: Spot? = null,
    hideStatusBar: Boolean = false,
    hideMaster: Boolean = false,
    analyticsName: String = ""
  ) : this(
      ViewType.LAYOUT, phoneOrientation, tabletOrientation, isMaster, section,
      phoneSoftInputMode, spot, hideStatusBar, hideMaster, analyticsName
  )

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // Enums are written as ordinals, so reordering or inserting constants in ViewType, Orientation
    // or SoftInputMode changes how existing parcels read back. Booleans are written as 1 or 0.
    parcel.writeInt(viewType.ordinal)
    parcel.writeInt(phoneOrientation.ordinal)
    parcel.writeInt(tabletOrientation.ordinal)
    parcel.writeInt(if (isMaster) 1 else 0)
    parcel.writeSerializable(section)
    parcel.writeInt(phoneSoftInputMode.ordinal)
    parcel.writeParcelable(spot, flags)
    parcel.writeInt(if (hideStatusBar) 1 else 0)
    parcel.writeInt(if (hideMaster) 1 else 0)
    parcel.writeString(analyticsName)
  }

  companion object {

    /**
     * Dialog hints use unspecified soft input mode and Spots.HERE instead of the constructor's
     * resize default and null spot.
     */
    @JvmStatic fun forDialog(): ScreenHint =
      ScreenHint(
          ViewType.DIALOG, Orientation.UNLOCKED, Orientation.UNLOCKED, false, null,
          SoftInputMode.UNSPECIFIED, Spots.HERE,
          hideStatusBar = false,
          hideMaster = false,
          analyticsName = ""
      )

    @JvmField
    val CREATOR: Parcelable.Creator<ScreenHint> = object : Parcelable.Creator<ScreenHint> {
      // Reads fields in exactly the order writeToParcel wrote them. Any int other than 1 reads as
      // false, and the spot is loaded with this class's class loader.
      override fun createFromParcel(parcel: Parcel) =
        ScreenHint(
            ViewType.values()[parcel.readInt()],
            Orientation.values()[parcel.readInt()],
            Orientation.values()[parcel.readInt()],
            parcel.readInt() == 1,
            parcel.readSerializable() as Class<*>?,
            SoftInputMode.values()[parcel.readInt()],
            parcel.readParcelable(ScreenHint::class.java.classLoader),
            parcel.readInt() == 1,
            parcel.readInt() == 1,
            parcel.readString()!!
        )

      override fun newArray(size: Int): Array<ScreenHint?> {
        return arrayOfNulls(size)
      }
    }
  }
}
