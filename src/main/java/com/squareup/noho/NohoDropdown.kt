package com.squareup.noho

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatSpinner
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A dropdown spinner. Not to be confused with a dropdown menu.
 *
 * This view must be fully configured before it is shown to display data or views. The easiest way
 * to do that is to use the [config] methods. If you need to do the setup at some later point, simply store
 * the [Config] object returned by [createConfig], fill it in, and then call [Config.createAdapter]
 * to delegate to the underlying [AppCompatSpinner]. The [config] methods are just conveniences over
 * this.
 *
 * XML attributes:
 * - sqSelectedViewLayoutId: The default layout of the selected view.
 * - sqMenuViewLayoutId: The default layout of each view in the menu.
 */
class NohoDropdown @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.sqDropdownStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

  var isOpen: Boolean = false
    private set

  /** Signals that the user manually opened the dropdown. */
  private var openInitiated = false

  /** The default layout to use for the main view of the "closed" state of the dropdown. */
  @LayoutRes private val selectedViewLayoutId: Int

  /** The default layout to use for each view in the list of menu items seen after opening the dropdown. */
  @LayoutRes private val menuViewLayoutId: Int

  init {
    // If no resource is given, the layout ids fall back to 0, and inflating id 0 would fail.
    val a = context.obtainStyledAttributes(attrs, R.styleable.NohoDropdown, defStyleAttr,
        R.style.Widget_Noho_Dropdown)
    try {
      selectedViewLayoutId =
          a.getResourceId(R.styleable.NohoDropdown_sqSelectedViewLayoutId, 0)
      menuViewLayoutId = a.getResourceId(R.styleable.NohoDropdown_sqMenuViewLayoutId, 0)
    } finally {
      // The TypedArray is recycled even if reading it throws.
      a.recycle()
    }
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One slot is reserved in the extra space so that STATES_OPEN can be merged into the array
    // without growing it.
    var drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (isOpen) {
      drawableState = View.mergeDrawableStates(drawableState, STATES_OPEN)
    }
    return drawableState
  }

  override fun performClick(): Boolean {
    // This is set before the super call so that the focus change caused by opening the popup finds
    // openInitiated already true.
    openInitiated = true
    isOpen = true
    // This rebuilds the drawable state so that backgrounds keyed on noho_state_open update at
    // once.
    refreshDrawableState()
    return super.performClick()
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    // The popup takes window focus while it is shown, so focus returning to this window is read as
    // the menu closing. Only a click starts that tracking, so ordinary focus changes never clear
    // isOpen.
    if (openInitiated && hasFocus) {
      openInitiated = false
      isOpen = false
      refreshDrawableState()
    }
  }

  /**
   * Convenience for just using the given [data] for the selected view and the drop down menu. Simply
   * calls [toString] on each data element and places the result in a standard label view in both
   * the selected view and the in the drop down menu.
   *
   * For more configuration, use [Config] by either calling [config] overload that lets you do so
   * or prepare/configure instance of [Config] by yourself using [createConfig] and then config
   * the dropdown by calling [Config.createAdapter] followed by [android.widget.Spinner.setAdapter].
   */
  fun <T> config(data: List<T>) {
    config<T> {
      this.data = data
    }
  }

  /**
   * Configures the spinner by taking a [Config] block that is applied to a
   * [Config] object prepared with [createConfig].
   */
  inline fun <T> config(block: Config<T>.() -> Unit) {
    val config = createConfig<T>()
    config.block()
    // The adapter is built only after block has run, so every setting inside block is applied.
    adapter = config.createAdapter()
  }

  /**
   * Creates a [Config] object that you can use to configure the dropdown. Remember to call
   * [Config.createAdapter] and then [android.widget.AdapterView.setAdapter] to apply changes
   * to the dropdown.
   */
  fun <T> createConfig(): Config<T> =
      Config(selectedViewLayoutId, menuViewLayoutId)

  /**
   * Configures the content of a [NohoDropdown]. Must call [createAdapter] after finished its set up,
   * and then call [AdapterView.setAdapter] to apply changes.
   */
  inner class Config<T>(
    @LayoutRes val selectedViewLayoutId: Int,
    @LayoutRes val menuViewLayoutId: Int
  ) {

    // This must be assigned before createAdapter is called, or reading it throws
    // UninitializedPropertyAccessException.
    lateinit var data: List<T>

    // The default inflates the layout and fills the view with id R.id.label from item.toString().
    // The layout must contain that id, or findViewById returns null and the call fails.
    private var selectedViewsBlock: (Int, T, Context) -> View = { _, selectedItem, context ->
      val view = View.inflate(context, selectedViewLayoutId, null)
      view.findViewById<NohoLabel>(R.id.label)
          .apply {
            text = selectedItem.toString()
          }
      view
    }

    fun selectedView(block: (position: Int, item: T, context: Context) -> View) {
      this.selectedViewsBlock = block
    }

    /**
     * Configures a view to be used when the dropdown is in closed state. It creates a view with
     * the given [layoutId] than a block to configure sub views of the inflated layout.
     * @param layoutId Layout id of the view to be used.
     * @param block Action to call when inflating this view. The lambda parameters are the position,
     * the data item followed by the inflated view and it's label [NohoLabel] as its 4th parameter.
     * The label is extracted by getting `R.id.label` view id of the inflated view.
     */
    inline fun selectedView(
      @LayoutRes layoutId: Int = selectedViewLayoutId,
      crossinline block: (Int, T, View, View) -> Unit = { _, _, _, _ -> }
    ) {
      // The default layoutId is the dropdown's selected layout, so only the block needs to change
      // to customise views.
      return selectedView(createLayoutAndConfigureBlock(layoutId, block))
    }

    private var dropdownViewsBlock: (Int, T, Context) -> View = { _, selectedItem, context ->
      val view = View.inflate(context, menuViewLayoutId, null)
      view.findViewById<NohoLabel>(R.id.label)
          .apply {
            text = selectedItem.toString()
          }
      view
    }

    fun dropdownViews(block: (position: Int, item: T, context: Context) -> View) {
      this.dropdownViewsBlock = block
    }

    /**
     * Configures a view to be used when the dropdown is popped open. It creates a view with
     * the given [layoutId] than a block to configure sub views of the inflated layout.
     * @param layoutId Layout id of the view to be used.
     * @param block Action to call when inflating this view. The lambda parameters are the position,
     * the data item followed by the inflated view and it's label [NohoLabel] as its 4th parameter.
     * The label is extracted by getting `R.id.label` view id of the inflated view.
     */
    inline fun dropdownViews(
      @LayoutRes layoutId: Int = menuViewLayoutId,
      crossinline block: (Int, T, View, View) -> Unit = { _, _, _, _ -> }
    ) {
      return dropdownViews(createLayoutAndConfigureBlock(layoutId, block))
    }

    inline fun createLayoutAndConfigureBlock(
      @LayoutRes layoutId: Int,
      crossinline block: (Int, T, View, View) -> Unit = { _, _, _, _ -> }
    ): (Int, T, Context) -> View = { position, item, context ->
      val view = View.inflate(context, layoutId, null)
      val label = view.findViewById<NohoLabel>(R.id.label)
          .apply {
            text = item.toString()
          }

      block(position, item, view, label);

      view
    }

    // The current blocks are captured when this is called. Later changes to this Config do not
    // reach an adapter that was already created.
    fun createAdapter(): SpinnerAdapter = AndroidSpinnerAdapter(data,
        selectedViewsBlock,
        dropdownViewsBlock)

  }

  private inner class AndroidSpinnerAdapter<T>(
    val data: List<T>,
    val createSelectedViewBlock: (Int, T, Context) -> View,
    val createDropdownViewBlock: (Int, T, Context) -> View
  ) : SpinnerAdapter {
    override fun isEmpty(): Boolean = data.isEmpty()

    /**
     * convertView is ignored and a new view is inflated on every call, so custom blocks must build
     * a fresh view each time.
     */
    override fun getView(
      position: Int,
      convertView: View?,
      parent: ViewGroup
    ): View = createSelectedViewBlock(position, data[position], parent.context)

    override fun getDropDownView(
      position: Int,
      convertView: View?,
      parent: ViewGroup
    ): View = createDropdownViewBlock(position, data[position], parent.context)

    override fun getItem(position: Int): T = data[position]

    override fun getCount(): Int = data.size

    /**
     * Observers are dropped because the list is fixed once the adapter is built. To show new
     * items, build a new adapter and set it.
     */
    override fun registerDataSetObserver(observer: DataSetObserver) = Unit

    override fun unregisterDataSetObserver(observer: DataSetObserver) = Unit

    /**
     * The position is used as the id, so ids stay stable only while the list never changes, which
     * holds because the adapter takes no updates.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = 0

    override fun getViewTypeCount(): Int = 1

    override fun hasStableIds(): Boolean = true
  }
}
