package com.squareup.ui.market.ui.views.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.squareup.ui.internal.utils.extensions.getActivity
import com.squareup.ui.market.ui.extensions.hideSoftKeyboard
import com.squareup.ui.market.ui.extensions.requestAccessibilityFocus
import com.squareup.ui.utils.fonts.configureOptimalTextFlags

@SuppressLint("ViewConstructor") // Only constructed in code
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
class TextField(
    context: Context,
    private val isPublicFocusable: Boolean
) : CoreTextField(context) {

    /**
     * The caller's side padding is kept apart from the plugin space, so updateSidePadding can add
     * plugin widths to it on each measure without adding them twice.
     */
    private var originalPaddingLeft = paddingLeft
    private var originalPaddingRight = paddingRight

    private val sidePlugins = TextFieldSidePlugins(this)
    private var _titlePlugin: TitlePlugin? = null

    var title = "Title"
        set(value) {
            if (value != field) {
                field = value
                invalidateTitlePlugin()
            }
        }

    /**
     * The placeholder style is replaced by the caller; changing it throws away the cached title
     * plugin so that it is rebuilt with the new style.
     */
    var titleStyle = dummyStyle
        set(value) {
            if (value != field) {
                field = value
                invalidateTitlePlugin()
            }
        }

    var isError: Boolean = false
        /**
         * Displays the error state visual style when `true` by updating [onCreateDrawableState] by calling
         * [View#refreshDrawableState].
         */
        set(value) {
            if (value != field) {
                field = value
                refreshDrawableState()
            }
        }

    /**
     * Set while a batch edit is in progress; text change notifications are deferred until it ends.
     */
    private var inBatchEdit = false
    /**
     * Records that text changed during a batch edit, so one notification goes out when the batch
     * ends.
     */
    private var pendingTextChanged = false
    internal var onFocusChangeListener: OnFocusChangeListener? = null
    private var devOnFocusChangeListener: OnFocusChangeListener? = null

    /**
     * @see [onTextStateChanged]
     */
    var hasText = false
        private set(hasContent) {
            if (hasContent != field) {
                field = hasContent
                refreshDrawableState()
            }
        }

    /**
     * A [TextWatcher] that will dispatch the simplified [callOnTextStateChanged]
     * instead of the separate before/on/after text change callbacks.
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            editable?.run {
                if (inBatchEdit) {
                    pendingTextChanged = true
                } else {
                    callOnTextStateChanged(this)
                }
            }
        }

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // Do nothing
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Runs on every change, even inside a batch edit, so the drawable state follows the
            // text right away while the callbacks wait.
            hasText = charSequence?.isEmpty()?.not() == true
        }
    }

    var onTextStateChanged: ((Editable) -> Unit)? = null

    init {
        paint.configureOptimalTextFlags()
        addTextChangedListener(watcher)
        // The listener slot of the superclass is taken for good; setOnFocusChangeListener below
        // only stores the developer's listener, and both are called from here.
        super.setOnFocusChangeListener { v, hasFocus ->
            onFocusChangeListener?.onFocusChange(v, hasFocus)
            devOnFocusChangeListener?.onFocusChange(v, hasFocus)
        }
        isFocusableInTouchMode = true
    }

    /**
     * Created lazily and cached; invalidateTitlePlugin detaches it and clears the cache, so the
     * next call builds a new one from the current title and style.
     */
    private fun getTitlePlugin(): TitlePlugin =
        _titlePlugin ?: TitlePlugin(context, title, titleStyle)
            .also { it.attach(this) }
            .also { _titlePlugin = it }

    private fun callOnTextStateChanged(editable: Editable) {
        getTitlePlugin().textChanged()
        onTextStateChanged?.invoke(editable)
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    fun addSidePlugin(plugin: SidePlugin) = sidePlugins.addSidePlugin(plugin)

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    fun removeAllSidePlugins() = sidePlugins.removeAllSidePlugins()

    override fun setPadding(start: Int, top: Int, end: Int, bottom: Int) {
        // The padding is not applied directly: top goes to the title style, the sides are stored,
        // and onMeasure works out the real padding again.
        titleStyle = titleStyle.copy(paddingTop = top)
        originalPaddingLeft = start
        originalPaddingRight = end
        requestLayout()
    }

    private fun invalidateTitlePlugin() {
        _titlePlugin?.apply { detach(this@TextField) }
        _titlePlugin = null
    }

    override fun onBeginBatchEdit() {
        inBatchEdit = true
        super.onBeginBatchEdit()
    }

    override fun onEndBatchEdit() {
        super.onEndBatchEdit()
        // The flag is cleared before the pending notification is sent, so edits made inside
        // callOnTextStateChanged are reported at once instead of being deferred.
        inBatchEdit = false
        if (pendingTextChanged) { // If any edits occurred mid-batch, notify about them now
            pendingTextChanged = false
            callOnTextStateChanged(editableText)
        }
    }

    /**
     * Add extra drawable states to the available views, which can then be utilized via
     * state_ selectors in their drawables.
     *
     * @param extraSpace We give 2 of these so we can add the states for [hasText] and [isError].
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots are reserved for HAS_TEXT_STATE and IS_ERROR_STATE, one for each
        // possible merge.
        var mergedState = super.onCreateDrawableState(extraSpace + 2)
        if (hasText) {
            mergedState = View.mergeDrawableStates(mergedState, HAS_TEXT_STATE)
        }
        if (isError) {
            mergedState = View.mergeDrawableStates(mergedState, IS_ERROR_STATE)
        }
        return mergedState
    }

    //region Plugin hooks
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        getTitlePlugin().focusChanged()
        sidePlugins.focusChanged()
    }

    override fun onSizeChanged(width: Int, height: Int, oldW: Int, oldHeight: Int) {
        // Side plugins get their new geometry before the superclass handles the resize.
        sidePlugins.sizeChanged()
        super.onSizeChanged(width, height, oldW, oldHeight)
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return if (isPublicFocusable) {
            super.requestFocus(direction, previouslyFocusedRect)
        } else {
            // Don't actually request window-level focus if this field isn't publicly focusable.
            this.hideSoftKeyboard()
            // When the field is not publicly focusable, focus is taken from the current view and
            // only accessibility focus moves here; it still reports true.
            context.getActivity()?.currentFocus?.clearFocus()
            requestAccessibilityFocus()
            true
        }
    }

    /**
     * See [TextField.isPublicFocusable].
     */
    internal fun requestFocusInternal(): Boolean {
        // Skips the isPublicFocusable check and asks for real focus, moving downward with no
        // source rectangle.
        return super.requestFocus(FOCUS_DOWN, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Add room for the side plugins on both sides
        updateSidePadding()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Apply the title plugin's vertical padding, then measure again if it changed
        val (topPadding, titlePaddingBottom) = getTitlePlugin().measure()
        // A second measure pass runs only when the title plugin's padding differs, because the
        // first pass used the old vertical padding.
        if (topPadding != paddingTop || titlePaddingBottom != paddingBottom) {
            super.setPadding(paddingLeft, topPadding, paddingRight, titlePaddingBottom)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    //endregion

    private fun updateSidePadding() {
        val (startPadding, endPadding) = sidePlugins.onMeasure()
        val newLeftPadding = originalPaddingLeft + startPadding
        val newRightPadding = originalPaddingRight + endPadding
        super.setPadding(newLeftPadding, paddingTop, newRightPadding, paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        // Move the canvas with the scroll offset so we are drawing where we would be if we didn't
        // scroll at all
        super.onDraw(canvas)
        val restoreCount = canvas.save()
        // The view's scroll offset is undone, so the plugins draw fixed in the view and do not
        // scroll with the text.
        canvas.translate(scrollX.toFloat(), scrollY.toFloat())

        getTitlePlugin().onDraw(canvas)
        sidePlugins.onDraw(canvas)

        // Restore the translation we pushed on.
        canvas.restoreToCount(restoreCount)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val inputConnection = super.onCreateInputConnection(outAttrs)
        // Stops the input method from showing its full-screen extract editor, which would hide the
        // plugins.
        outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        return inputConnection
    }

    //region Event handling
    override fun onTouchEvent(event: MotionEvent) = sidePlugins.onTouchEvent(event) ||
        super.onTouchEvent(event)

    override fun dispatchHoverEvent(event: MotionEvent) = sidePlugins.dispatchHoverEvent(event) ||
        super.dispatchHoverEvent(event)
    //endregion

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        devOnFocusChangeListener = listener
    }

    override fun getOnFocusChangeListener() = devOnFocusChangeListener
}
