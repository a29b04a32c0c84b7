/*
 * Renders one library list row as a bordered layout that wraps a NohoRow. Each bind method turns
 * its inputs into an immutable ItemRowState and pushes it into a BehaviorRelay. While the view is
 * attached, one subscription redraws text and accessory from each state, and another asks the
 * ThumbnailLoader for the matching thumbnail. A third subscription applies loaded thumbnail data
 * to the icon using whichever state is current. Text-tile states drop the icon in favour of a
 * colored strip painted in dispatchDraw, and onFinishInflate must run before any state reaches
 * updateView because the child views are looked up there.
 */
package com.squareup.librarylist

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.librarylist.LibraryItemListNohoRow.ItemRowState.DrawableActionItem
import com.squareup.librarylist.LibraryItemListNohoRow.ItemRowState.DrawableItem
import com.squareup.librarylist.LibraryItemListNohoRow.ItemRowState.ItemPhotoItem
import com.squareup.librarylist.LibraryItemListNohoRow.ItemRowState.TextIconItem
import com.squareup.marin.widgets.BorderPainter
import com.squareup.marin.widgets.BorderedLinearLayout
import com.squareup.marin.widgets.ChevronVisibility
import com.squareup.marin.widgets.ChevronVisibility.GONE
import com.squareup.noho.AccessoryType
import com.squareup.noho.FadingDrawable
import com.squareup.noho.NohoRow
import com.squareup.noho.iconToDrawable
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.quantity.PerUnitFormatter
import com.squareup.register.widgets.ItemPlaceholderDrawable
import com.squareup.sdk.reader.api.R
import com.squareup.shared.catalog.models.CatalogObjectType
import com.squareup.shared.catalog.synthetictables.LibraryEntry
import com.squareup.text.Formatter
import com.squareup.text.durationformatter.DurationFormatter
import com.squareup.ui.photo.ItemPhoto.Factory
import com.squareup.util.Colors
import com.squareup.util.Percentage
import com.squareup.util.Res
import com.squareup.util.Strings
import com.squareup.util.findById
import com.squareup.util.rx2.disposeOnDetach
import com.squareup.util.rx2.withLatestFrom

/**
 * A NoHo row that displays an item from the library.
 */
class LibraryItemListNohoRow
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet
) : BorderedLinearLayout(context, attrs) {
  // Holds the current row state and replays it to each new subscriber, so attaching the view
  // redraws the last bound state; it starts at DefaultItemRowState, so value is never null.
  internal val itemRowStateRelay = BehaviorRelay.createDefault<ItemRowState>(ItemRowState.DefaultItemRowState)

  private val amountTextHelper = AmountTextHelper(context)
  private val durationTextHelper = DurationTextHelper()
  // Platform short animation duration in milliseconds, passed to loadIconIntoRow as the fade
  // length when a photo replaces the current icon.
  internal val transitionTime = resources.getInteger(android.R.integer.config_shortAnimTime)
  // Receives each state's thumbnail source and emits the ThumbnailData that the attach-time
  // subscription turns into the row icon.
  internal val thumbnailLoader = ThumbnailLoader(context)
  private val textTileColorStrip = TextTileColorStrip()

  init {
    setBorderWidth(resources.getDimensionPixelSize(R.dimen.marin_divider_width_1px))
    setBordersToMultiply()
    addBorder(8)
  }

  // Set in onFinishInflate; reading it earlier, including through setEnabled or itemThumbnail,
  // throws because it is lateinit.
  lateinit var itemListNohoRow: NohoRow
  private lateinit var labelView: TextView

  override fun onFinishInflate() {
    super.onFinishInflate()
    itemListNohoRow = findById(R.id.item_list_noho_row)
    labelView = findById(R.id.label)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Each subscription is disposed on detach, so a recycled row stops reacting until it is
    // attached again, when the relay immediately delivers the latest state.
    disposeOnDetach { itemRowStateRelay.subscribe(::updateView) }

    disposeOnDetach {
      // Starts a thumbnail load for every state that has an icon source; DefaultItemRowState
      // requests nothing, so this path leaves the icon unchanged for it.
      itemRowStateRelay.subscribe { itemRowState ->
        when (itemRowState) {
          is DrawableItem -> thumbnailLoader.loadThumbnail(itemRowState.drawable)
          is TextIconItem -> thumbnailLoader.loadThumbnail(itemRowState.iconText)
          is DrawableActionItem -> thumbnailLoader.loadThumbnail(itemRowState.drawableRes)
          is ItemPhotoItem -> thumbnailLoader.loadThumbnail(itemRowState.entry, itemRowState.itemPhotos)
          else -> Unit
        }
      }
    }

    disposeOnDetach {
      // Pairs each loaded thumbnail with the row state current at emission time, not the state
      // that requested it; text tiles clear the icon because the color strip takes its place.
      thumbnailLoader.thumbnailData()
          .withLatestFrom(itemRowStateRelay)
          .subscribe { (thumbnailData, itemRowState) ->
            when (!itemRowState.isTextTile) {
              true -> itemListNohoRow.loadIconIntoRow(thumbnailData, transitionTime)
              else -> itemListNohoRow.icon = null
            }
          }
    }
  }

  override fun dispatchDraw(canvas: Canvas) {
    // only draw the colored border if this is a text tile
    if (itemRowStateRelay.value!!.isTextTile) textTileColorStrip.drawBorders(canvas)
    // Drawing the strip first means the child views are painted over it.
    super.dispatchDraw(canvas)
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // Keeps the inner NohoRow's enabled look in step with this layout.
    itemListNohoRow.isEnabled = enabled
  }

  /**
   * Binds a placeholder row showing [drawable] and the text from [textResId].
   */
  fun bindPlaceholderItem(
    drawable: Drawable,
    @StringRes textResId: Int,
    subtitle: String?,
    chevronVisibility: ChevronVisibility,
    isTextTile: Boolean
  ) {
    val text = resources.getString(textResId)
    val safeAmount = Strings.valueOrEmpty(subtitle)
    // Any value other than GONE counts as shown, so VISIBLE gives a chevron.
    val showChevron = chevronVisibility != ChevronVisibility.GONE

    itemRowStateRelay.accept(
        DrawableItem(
            itemName = text,
            optionNote = "",
            amount = safeAmount,
            isChevronVisible = showChevron,
            isTextTile = isTextTile,
            drawable = drawable
        ))
    // LibraryListAdapter overrides this right after binding, using its own isEnabled check for the
    // position.
    isEnabled = true
  }

  // Action rows carry only a label and a drawable resource; their state fixes the note and amount
  // to empty and hides the chevron.
  fun bindActionItem(
    @DrawableRes drawableRes: Int,
    @StringRes textResId: Int,
    isTextTile: Boolean
  ) {
    val text = resources.getString(textResId)
    itemRowStateRelay.accept(
        DrawableActionItem(
            itemName = text,
            isTextTile = isTextTile,
            drawableRes = drawableRes
        ))
    isEnabled = true
  }

  /**
   * Binds a suggested item, shown with [iconText] as its icon.
   */
  fun bindItemSuggestion(
    iconText: String,
    itemName: String,
    amount: Long,
    currencyCode: CurrencyCode,
    isTextTile: Boolean,
    priceFormatter: PerUnitFormatter
  ) {
    // The raw amount and currency are wrapped in a Money so the per-unit formatter can render the
    // price column.
    val money = Money.Builder()
        .amount(amount)
        .currency_code(currencyCode)
        .build()
    // Suggestions always show the fixed suggested note in the description slot.
    val optionNote = resources.getString(R.string.item_library_note_suggested)
    val formattedAmount = priceFormatter.format(money).toString()

    itemRowStateRelay.accept(
        TextIconItem(
            itemName = itemName,
            optionNote = optionNote,
            amount = formattedAmount,
            isTextTile = isTextTile,
            iconText = iconText
        ))
    isEnabled = true
  }

  /** Binds the library list category. */
  fun bindCategoryItem(
    entry: LibraryEntry,
    itemPhotos: Factory,
    categoriesHaveChevrons: Boolean,
    isTextTile: Boolean,
    itemCountInCategory: String
  ) {
    val itemName = entry.name
    // A chevron needs both the caller's permission and a real category; for example, an ITEM entry
    // gets none even when categoriesHaveChevrons is true.
    val showChevron = categoriesHaveChevrons && entry.type == CatalogObjectType.ITEM_CATEGORY

    itemRowStateRelay.accept(
        ItemPhotoItem(
            itemName = itemName,
            optionNote = "",
            amount = itemCountInCategory,
            isChevronVisible = showChevron,
            isTextTile = isTextTile,
            entry = entry,
            itemPhotos = itemPhotos
        ))
  }

  /** Binds the library list item. */
  fun bindDiscountItem(
    entry: LibraryEntry,
    itemPhotos: Factory,
    priceFormatter: PerUnitFormatter,
    percentageFormatter: Formatter<Percentage>,
    currencyCode: CurrencyCode,
    isTextTile: Boolean,
    discountNote: String,
    res: Res
  ) {
    val itemName = entry.name
    // Discount rows take their description from the discountNote argument instead of a duration,
    // and never show a chevron.
    val amountText = amountTextHelper.getAmountText(
        entry,
        priceFormatter,
        percentageFormatter,
        currencyCode,
        res
    ).toString()

    itemRowStateRelay.accept(
        ItemPhotoItem(
            itemName = itemName,
            optionNote = discountNote,
            amount = amountText,
            isChevronVisible = false,
            isTextTile = isTextTile,
            entry = entry,
            itemPhotos = itemPhotos
        ))
  }

  /** Binds the library list item. */
  fun bindCatalogItem(
    entry: LibraryEntry,
    itemPhotos: Factory,
    priceFormatter: PerUnitFormatter,
    percentageFormatter: Formatter<Percentage>? = null,
    durationFormatter: DurationFormatter? = null,
    currencyCode: CurrencyCode,
    categoriesHaveChevrons: Boolean? = null,
    isTextTile: Boolean,
    res: Res
  ) {
    val itemName = entry.name
    // The duration text fills the description slot; it is empty for anything that is not an
    // appointment service.
    val optionNote = durationTextHelper.getDurationText(entry, durationFormatter, res)
        .toString()
    val amountText = amountTextHelper.getAmountText(
        entry,
        priceFormatter,
        percentageFormatter,
        currencyCode,
        res
    ).toString()
    // The non-null assertion is reached only after the type check, so categoriesHaveChevrons may
    // be null for non-category entries but must be set for categories.
    val showChevron = entry.type == CatalogObjectType.ITEM_CATEGORY && categoriesHaveChevrons!!

    itemRowStateRelay.accept(
        ItemPhotoItem(
            itemName = itemName,
            optionNote = optionNote,
            amount = amountText,
            isChevronVisible = showChevron,
            isTextTile = isTextTile,
            entry = entry,
            itemPhotos = itemPhotos
        ))
  }

  // Falls back to a new ImageView when the row has no icon view.
  val itemThumbnail: ImageView
    get() = itemListNohoRow.findViewById<ImageView>(R.id.icon) ?: ImageView(context)

  // Copies the state's texts into the NohoRow, then applies the text-tile color, single-line
  // ellipsizing and label color; it never sets the icon, which the thumbnail subscription owns.
  internal fun updateView(itemRowState: ItemRowState) {
    itemListNohoRow.label = itemRowState.itemName
    itemListNohoRow.description = itemRowState.optionNote
    itemListNohoRow.value = itemRowState.amount
    itemListNohoRow.accessory =
      if (itemRowState.isChevronVisible) AccessoryType.DISCLOSURE else AccessoryType.NONE

    val defaultColor = ItemPlaceholderDrawable.defaultItemColor(resources)
    if (itemRowState.isTextTile) {
      // Only photo-backed states carry an entry color to parse, with the default item color passed
      // as fallback; other text-tile states use the default directly.
      val textTileColor = when (itemRowState) {
        is ItemPhotoItem -> Colors.parseHex(itemRowState.entry.color, defaultColor)
        else -> defaultColor
      }

      textTileColorStrip.setColor(textTileColor)
    }

    // The label is clamped to one ellipsized line on every update, while the description view is
    // looked up and clamped only when there is description text.
    setMaxLinesAndEllipse(labelView)
    val descriptionString = itemListNohoRow.description
    if (descriptionString != null && descriptionString.isNotEmpty()) {
      val descriptionTextView = findById<TextView>(R.id.description)
      setMaxLinesAndEllipse(descriptionTextView)
    }

    // Action rows get the action color and all others are reset to the normal color, which matters
    // because the adapter reuses rows for different states.
    if (itemRowState is DrawableActionItem) {
      setActionTextColor(labelView)
    } else {
      setNormalTextColor(labelView)
    }
  }

  private fun setMaxLinesAndEllipse(textView: TextView) {
    textView.maxLines = 1
    textView.ellipsize = TextUtils.TruncateAt.END
  }

  private fun setActionTextColor(textView: TextView) {
    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.library_item_color_action))
  }

  private fun setNormalTextColor(textView: TextView) {
    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.library_item_text_color_normal))
  }

  /**
   * Draws the color strip shown on text-tile rows and makes room for it beside the row.
   */
  private inner class TextTileColorStrip {
    /**
     * The painter draws on the enclosing row, sized by the color block width dimension.
     */
    private val colorStrip = BorderPainter(
        this@LibraryItemListNohoRow,
        R.dimen.marin_text_tile_color_block_width
    ).apply {
      addBorder(1)
    }
    /**
     * Left margin that leaves room for the strip plus the usual gap before the content.
     */
    private val marginWithColorStrip = resources.getDimensionPixelSize(R.dimen.marin_gap_thumbnail_content) +
        resources.getDimensionPixelSize(R.dimen.marin_text_tile_color_block_width)

    fun setColor(@ColorInt colorHex: Int) {
      colorStrip.setColor(colorHex)

      val layoutParams = itemListNohoRow.layoutParams as LinearLayout.LayoutParams
      // Reassigning layoutParams only when the margin differs avoids requesting a new layout on
      // every state update.
      if (layoutParams.leftMargin != marginWithColorStrip) {
        layoutParams.leftMargin = marginWithColorStrip
        itemListNohoRow.layoutParams = layoutParams
      }
    }

    fun drawBorders(canvas: Canvas) = colorStrip.drawBorders(canvas)
  }

  /**
   * Item list row can be displayed in multiple rows. Each row state has a different icon and label.
   */
  internal sealed class ItemRowState {
    abstract val isChevronVisible: Boolean
    abstract val itemName: String
    abstract val optionNote: String
    abstract val amount: String
    abstract val isTextTile: Boolean

    internal data class DrawableItem(
      override val itemName: String,
      override val optionNote: String,
      override val amount: String,
      override val isChevronVisible: Boolean,
      override val isTextTile: Boolean,
      val drawable: Drawable
    ) : ItemRowState()

    internal data class TextIconItem(
      override val itemName: String,
      override val optionNote: String,
      override val amount: String,
      override val isTextTile: Boolean,
      val iconText: String
    ) : ItemRowState() {
      /**
       * Suggestions never show a chevron.
       */
      override val isChevronVisible = false
    }

    internal data class ItemPhotoItem(
      override val itemName: String,
      override val optionNote: String,
      override val amount: String,
      override val isChevronVisible: Boolean,
      override val isTextTile: Boolean,
      val entry: LibraryEntry,
      val itemPhotos: Factory
    ) : ItemRowState()

    internal data class DrawableActionItem(
      override val itemName: String,
      override val isTextTile: Boolean,
      @DrawableRes val drawableRes: Int
    ) : ItemRowState() {
      /**
       * Action rows have no description, amount or chevron.
       */
      override val optionNote = ""
      override val amount = ""
      override val isChevronVisible = false
    }

    /**
     * Blank state used until a bind call pushes a real one.
     */
    object DefaultItemRowState : ItemRowState() {
      override val itemName = ""
      override val optionNote = ""
      override val amount = ""
      override val isChevronVisible = false
      override val isTextTile = false
    }
  }
}

/**
 * Turns loaded thumbnail data into the matching NohoRow icon type and, for resource and picture
 * icons, the icon style to apply.
 */
fun NohoRow.loadIconIntoRow(
  thumbnailData: ThumbnailLoader.ThumbnailData,
  transitionTime: Int
) {
  when (thumbnailData) {
    // We use a TextIcon to display the thumbnail's text.
    is ThumbnailLoader.ThumbnailData.TextThumbnailData -> {
      // This branch sets no iconStyleId, so whatever style the row last had stays in effect.
      icon = (
          NohoRow.Icon.TextIcon(
            text = thumbnailData.text,
            textColor = ContextCompat.getColor(
                context,
                R.color.library_item_background_color_action
            )
          )
      )
    }

    // We use a BoxedIcon to display the item's thumbnail.
    is ThumbnailLoader.ThumbnailData.ResourceThumbnailData -> {
      icon = (
          NohoRow.Icon.BoxedIcon(
            drawable = thumbnailData.drawableRes,
            background = ContextCompat.getColor(context, R.color.library_item_background_color_action)
          )
      )
      iconStyleId = (R.style.LibraryItemListNohoRow_IconAction)
    }

    // We use a PictureIcon to display the item's image.
    is ThumbnailLoader.ThumbnailData.LiteralThumbnailData -> {
      icon = (
          if (thumbnailData.shouldShowFadingAnimation) {
            NohoRow.Icon.PictureIcon(
              getBitmap = {
                FadingDrawable(iconToDrawable() ?: throw NullPointerException()).apply {
                  fadeTo(thumbnailData.drawable, transitionTime)
                }
              }
            )
          } else {
            NohoRow.Icon.PictureIcon(
              getBitmap = { thumbnailData.drawable }
            )
          }
      )
      iconStyleId = (R.style.Widget_Noho_Row_Icon)
    }
  }
}
