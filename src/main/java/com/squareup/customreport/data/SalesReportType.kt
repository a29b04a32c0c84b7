package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.beemo.api.v3.reporting.GroupByType

/**
 * Represents a sales report type.
 *
 * @property groupByTypes The group by types of the report; never empty.
 */
sealed class SalesReportType constructor(val groupByTypes: List<GroupByType>) : Parcelable {
  /**
   * Every report type must name at least one grouping; an empty list throws
   * IllegalArgumentException while the object is first initialized, so a new subtype with listOf()
   * fails on first access rather than at compile time.
   */
  init {
    require(groupByTypes.isNotEmpty()) {
      "Grouping types can't be empty."
    }
  }

  /** Represents the report type aggregating all sales figures into a single total. */
  object Aggregate : SalesReportType(listOf(GroupByType.NONE)) {
    /**
     * No file descriptors are written, so the content flags are always 0.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Only a marker is written: the object is a singleton, so its identity carries all the
      // state. Writing 1 rather than 0 matters, because the matching createFromParcel maps 0 to
      // null.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Aggregate> {
      override fun createFromParcel(source: Parcel): Aggregate? =
        when (source.readInt()) {
          // A 0 marker reads back as null and any other value, 1 included, as the singleton, so a
          // parcel written by writeToParcel always yields this same instance and reference
          // equality still holds after a round trip.
          0 -> null
          else -> Aggregate
        }

      // Array elements start as null; callers fill them from createFromParcel.
      override fun newArray(size: Int): Array<Aggregate?> = arrayOfNulls(size)
    }
  }

  /** Represents the report type showing item sales broken down by item variation. */
  object ItemSales : SalesReportType(listOf(GroupByType.ITEM, GroupByType.ITEM_VARIATION)) {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ItemSales> {
      override fun createFromParcel(source: Parcel): ItemSales? =
        when (source.readInt()) {
          0 -> null
          else -> ItemSales
        }

      override fun newArray(size: Int): Array<ItemSales?> = arrayOfNulls(size)
    }
  }

  /** Represents the report type showing item sales broken down by variation measurement unit. */
  object ItemWithMeasurementUnitSales : SalesReportType(listOf(
      GroupByType.ITEM,
      GroupByType.ITEM_VARIATION_MEASUREMENT_UNIT
  )
  ) {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ItemWithMeasurementUnitSales> {
      override fun createFromParcel(source: Parcel): ItemWithMeasurementUnitSales? =
        when (source.readInt()) {
          0 -> null
          else -> ItemWithMeasurementUnitSales
        }

      override fun newArray(size: Int): Array<ItemWithMeasurementUnitSales?> = arrayOfNulls(size)
    }
  }

  /** Represents the report type showing item sales broken down by item category. */
  object ItemCategorySales
    : SalesReportType(listOf(GroupByType.ITEM_CATEGORY, GroupByType.ITEM)) {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ItemCategorySales> {
      override fun createFromParcel(source: Parcel): ItemCategorySales? =
        when (source.readInt()) {
          0 -> null
          else -> ItemCategorySales
        }

      override fun newArray(size: Int): Array<ItemCategorySales?> = arrayOfNulls(size)
    }
  }

  /**
   * Represents the report type showing a total, with sales broken down by item category, item and
   * item variation.
   */
  object CategorizedItemSales : SalesReportType(listOf(
      GroupByType.NONE,
      GroupByType.ITEM_CATEGORY,
      GroupByType.ITEM,
      GroupByType.ITEM_VARIATION
  )
  ) {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<CategorizedItemSales> {
      override fun createFromParcel(source: Parcel): CategorizedItemSales? =
        when (source.readInt()) {
          0 -> null
          else -> CategorizedItemSales
        }

      override fun newArray(size: Int): Array<CategorizedItemSales?> = arrayOfNulls(size)
    }
  }

  /**
   * Represents the report type showing a total, with sales broken down by item category, item and
   * item variation measurement unit.
   */
  object CategorizedItemWithMeasurementUnitSales : SalesReportType(listOf(
      GroupByType.NONE,
      GroupByType.ITEM_CATEGORY,
      GroupByType.ITEM,
      GroupByType.ITEM_VARIATION_MEASUREMENT_UNIT
  )
  ) {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<CategorizedItemWithMeasurementUnitSales> {
      override fun createFromParcel(source: Parcel): CategorizedItemWithMeasurementUnitSales? =
        when (source.readInt()) {
          0 -> null
          else -> CategorizedItemWithMeasurementUnitSales
        }

      override fun newArray(size: Int): Array<CategorizedItemWithMeasurementUnitSales?> =
        arrayOfNulls(size)
    }
  }

  /** Represents the report type showing sales figures broken down by payment method. */
  object PaymentMethods : SalesReportType(
      listOf(GroupByType.NONE, GroupByType.PAYMENT_METHOD_SEPARATED)
  ) {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<PaymentMethods> {
      override fun createFromParcel(source: Parcel): PaymentMethods? =
        when (source.readInt()) {
          0 -> null
          else -> PaymentMethods
        }

      override fun newArray(size: Int): Array<PaymentMethods?> = arrayOfNulls(size)
    }
  }

  /** Represents the report type showing discounts broken down by discount. */
  object Discounts : SalesReportType(listOf(GroupByType.DISCOUNT)) {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Discounts> {
      override fun createFromParcel(source: Parcel): Discounts? =
        when (source.readInt()) {
          0 -> null
          else -> Discounts
        }

      override fun newArray(size: Int): Array<Discounts?> = arrayOfNulls(size)
    }
  }

  /**
   * Represents the charted report type, with the chart breaking down sales by the given
   * [GroupByType].
   */
  sealed class Charted constructor(
    val groupByType: GroupByType
  ) : SalesReportType(listOf(groupByType)) {
    /** Represents the [Charted] report type, where sales are charted by hour of day. */
    object SalesByHourOfDay : Charted(GroupByType.HOUR_OF_DAY) {
      /**
       * Charted subtypes parcel the same way as the top-level objects: a single int marker, with
       * the singleton returned on read.
       */
      override fun describeContents(): Int = 0
      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField
      val CREATOR = object : Parcelable.Creator<SalesByHourOfDay> {
        // The parent's groupByType does not need to be parcelled, because each object fixes it in
        // its constructor; returning the singleton restores it.
        override fun createFromParcel(source: Parcel): SalesByHourOfDay? =
          when (source.readInt()) {
            0 -> null
            else -> SalesByHourOfDay
          }

        override fun newArray(size: Int): Array<SalesByHourOfDay?> = arrayOfNulls(size)
      }
    }

    /** Represents the [Charted] report type, where sales are charted by day of week. */
    object SalesByDayOfWeek : Charted(GroupByType.DAY_OF_WEEK) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField
      val CREATOR = object : Parcelable.Creator<SalesByDayOfWeek> {
        override fun createFromParcel(source: Parcel): SalesByDayOfWeek? =
          when (source.readInt()) {
            0 -> null
            else -> SalesByDayOfWeek
          }

        override fun newArray(size: Int): Array<SalesByDayOfWeek?> = arrayOfNulls(size)
      }
    }

    /** Represents the [Charted] report type, where sales are charted by month. */
    object SalesByMonth : Charted(GroupByType.MONTH) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField
      val CREATOR = object : Parcelable.Creator<SalesByMonth> {
        override fun createFromParcel(source: Parcel): SalesByMonth? =
          when (source.readInt()) {
            0 -> null
            else -> SalesByMonth
          }

        override fun newArray(size: Int): Array<SalesByMonth?> = arrayOfNulls(size)
      }
    }

    /** Represents the [Charted] report type, where sales are charted by day. */
    object SalesByDay : Charted(GroupByType.DAY) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField
      val CREATOR = object : Parcelable.Creator<SalesByDay> {
        override fun createFromParcel(source: Parcel): SalesByDay? =
          when (source.readInt()) {
            0 -> null
            else -> SalesByDay
          }

        override fun newArray(size: Int): Array<SalesByDay?> = arrayOfNulls(size)
      }
    }
  }
}
