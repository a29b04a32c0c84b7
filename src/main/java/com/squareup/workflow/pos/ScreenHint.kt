package com.squareup.workflow.pos

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.orientation.Orientation
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import com.squareup.workflow.pos.PosViewBuilder.ViewType
import com.squareup.workflow.pos.PosViewBuilder.ViewType.DIALOG
import com.squareup.workflow.pos.PosViewBuilder.ViewType.LAYOUT
import com.squareup.workflow.pos.SoftInputMode.RESIZE
import com.squareup.workflow.pos.SoftInputMode.UNSPECIFIED

/**
 * @param phoneOrientation if a registered view needs a different orientation than the activity,
 * the [LayoutBuilder] will change the orientation of the activity to match. Upon exit, the
 * orientation of the activity is restored to its original state.
 *
 * @param isMaster whether the view inflated by the [LayoutBuilder] requires
 * [PosContainer.MASTER] to be inflated beneath it.
 *
 * @param hideMaster forces the master view to be hidden when [PosContainer.MASTER] is
 * inflated beneath this view. Used in situations where it appears visually in the master
 * pane but it's not part of the master presenter.
 *
 * @param analyticsName the name to report for the [Screen] when used to track analytics screen
 * events. You can find the list of existing analytics screen names in [ScreenName].
 *
 * @param useMarketDesign forces the dialog to be rendered in market style, do not use this, but to
 * keep compat with legacy Layerable screens you might need to use it. Note that this has a better
 * replacement now in the MarketWorkflowRunner. Even though this is used to change the styling of
 * the Screen if used in a legacy container, if trapped inside a LayeredScreen<PosLayering> use
 * the [com.squareup.container.marketSlideDialog] set to force the actual market style.
 * @param marketModalStyle used in cases where the modal content was dependent on the slot it was
 * put in (e.g. master did a thing, detail did another in the same container). Prefer the
 * MarketModal, which handles this itself with its overlay style.
 */
public data class ScreenHint(
  val viewType: ViewType,
  val phoneOrientation: Orientation,
  val tabletOrientation: Orientation,
  val isMaster: Boolean,
  val section: Class<*>?,
  val phoneSoftInputMode: SoftInputMode,
  val spot: Spot?,
  val hideStatusBar: Boolean,
  val hideMaster: Boolean,
  val analyticsName: String,
  @Deprecated(
      "Use MarketStackScreen() and MarketWorkflowRunner. If trapped " +
        "with LayeredScreen<PosLayering>, use marketStack() or " +
        "MarketOverlay.asLayerRendering()"
  )
  val useMarketDesign: Boolean,
  @Deprecated(
      "Use MarketStackScreen() and MarketWorkflowRunner. If trapped " +
        "with LayeredScreen<PosLayering>, use marketStack() or " +
        "MarketOverlay.asLayerRendering()"
  )
  val marketModalStyle: MarketModalStyle
) : Parcelable {

  /**
   * Convenience constructor for ordinary screens: viewType is always LAYOUT, and every other field
   * has a default, so callers only name what they override.
   */
  public constructor(
    phoneOrientation: Orientation = Orientation.UNLOCKED,
    tabletOrientation: Orientation = Orientation.UNLOCKED,
    isMaster: Boolean = false,
    section: Class<*>? = null,
    phoneSoftInputMode: SoftInputMode = RESIZE,
    spot: Spot? = null,
    hideStatusBar: Boolean = false,
    hideMaster: Boolean = false,
    analyticsName: String = "",
    useMarketDesign: Boolean = false,
    marketModalStyle: MarketModalStyle = MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT
  ) : this(
      LAYOUT,
      phoneOrientation,
      tabletOrientation,
      isMaster,
      section,
      phoneSoftInputMode,
      spot,
      hideStatusBar,
      hideMaster,
      analyticsName,
      useMarketDesign,
      marketModalStyle
  )

  /**
   * Separate no-argument constructor, with every field at its LAYOUT default.
   */
  public constructor() : this(Orientation.UNLOCKED)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Every field is written in constructor order and read back in the same order by CREATOR, so
    // adding, removing or reordering a field means changing both sides together.
    parcel.writeInt(viewType.ordinal)
    // Enums go in as ordinals, so reordering or inserting constants in Orientation, ViewType,
    // SoftInputMode or MarketModalStyle changes what an already-written parcel reads back as.
    parcel.writeInt(phoneOrientation.ordinal)
    parcel.writeInt(tabletOrientation.ordinal)
    parcel.writeInt(if (isMaster) 1 else 0)
    // The section class is written as a Serializable, so null is round-tripped as null.
    parcel.writeSerializable(section)
    parcel.writeInt(phoneSoftInputMode.ordinal)
    // The cast throws a ClassCastException if the Spot implementation is not Parcelable; null is
    // written as null.
    parcel.writeParcelable(spot as Parcelable?, flags)
    parcel.writeInt(if (hideStatusBar) 1 else 0)
    parcel.writeInt(if (hideMaster) 1 else 0)
    // analyticsName is non-null here, and the reader depends on that by applying !! to
    // readString().
    parcel.writeString(analyticsName)
    parcel.writeInt(if (useMarketDesign) 1 else 0)
    parcel.writeInt(marketModalStyle.ordinal)
  }

  /**
   * No file descriptors are written, so the content flags are 0.
   */
  override fun describeContents(): Int = 0

  public companion object {
    // Enums are written as ordinals, so the read order must mirror writeToParcel.
    @JvmField
    public val CREATOR: Parcelable.Creator<ScreenHint> = object : Parcelable.Creator<ScreenHint> {
      override fun createFromParcel(parcel: Parcel): ScreenHint {
        return ScreenHint(
            ViewType.entries[parcel.readInt()],
            Orientation.entries[parcel.readInt()],
            Orientation.entries[parcel.readInt()],
            parcel.readInt() == 1,
            parcel.readSerializable() as Class<*>?,
            SoftInputMode.entries[parcel.readInt()],
            parcel.readParcelable<Parcelable>(ScreenHint::class.java.classLoader) as Spot?,
            parcel.readInt() == 1,
            parcel.readInt() == 1,
            parcel.readString()!!,
            parcel.readInt() == 1,
            MarketModalStyle.entries[parcel.readInt()]
        )
      }

      override fun newArray(size: Int): Array<ScreenHint?> = arrayOfNulls(size)
    }

    /**
     * Dialogs use UNSPECIFIED soft input instead of the RESIZE layout default, and Spots.HERE
     * instead of a null spot.
     */
    @JvmStatic public fun forDialog(): ScreenHint {
      return ScreenHint(
          viewType = DIALOG,
          phoneOrientation = Orientation.UNLOCKED,
          tabletOrientation = Orientation.UNLOCKED,
          isMaster = false,
          section = null,
          phoneSoftInputMode = UNSPECIFIED,
          spot = Spots.HERE,
          hideStatusBar = false,
          hideMaster = false,
          analyticsName = "",
          useMarketDesign = false,
          marketModalStyle = MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT
      )
    }
  }
}
