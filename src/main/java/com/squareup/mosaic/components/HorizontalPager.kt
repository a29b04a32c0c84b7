package com.squareup.mosaic.components

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/**
 * A [ViewPager2] whose pages are the models added to it, one page each, in order. Built with
 * [horizontalPager].
 */
object HorizontalPager {
  data class Model<P : Any>(
    override val params: P,
    var currentPage: Int,
    var onPageSelected: (Int) -> Unit,
    var isUserInputEnabled: Boolean,
    var smoothScroll: Boolean,
    val supportNestedScrolling: Boolean,
    var pageTransformer: ViewPager2.PageTransformer?,
    var offscreenPageLimit: Int,
  ) : StandardUiModel<ViewPager2, P>(), UiModelContext<Unit>, LateLocals {
    override lateinit var locals: Locals

    internal val pages = mutableListOf<UiModel<Unit>>()

    override fun createParams() = Unit

    /** Adds a page after the ones added before. */
    override fun add(model: UiModel<Unit>) {
      pages += model
    }

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)
  }

  internal class Ref(context: Context) : StandardViewRef<Model<*>, ViewPager2>(context) {
    private lateinit var adapter: HorizontalPagerAdapter
    private var pageChangeCallback: PageChangeCallback? = null

    override val children: Sequence<ViewRef<*, *>> get() = emptySequence()

    override fun createView(context: Context, model: Model<*>): ViewPager2 =
      ViewPager2(context).also { pager ->
        adapter = HorizontalPagerAdapter(model.supportNestedScrolling, PagerDiffItemCallback(null))
        pager.adapter = adapter
      }

    /** The page hosts take the nested scrolling flag when they are made, so a change needs a new view. */
    override fun canUpdateTo(currentModel: Model<*>, newModel: Model<*>): Boolean =
      super.canUpdateTo(currentModel, newModel) &&
        currentModel.supportNestedScrolling == newModel.supportNestedScrolling

    override fun doBind(oldModel: Model<*>?, newModel: Model<*>) {
      super.doBind(oldModel, newModel)
      val pager = androidView
      // The callback holds the model whose onPageSelected it calls, so each bind registers a new one.
      pageChangeCallback?.let(pager::unregisterOnPageChangeCallback)
      pageChangeCallback = PageChangeCallback(null, newModel).also(pager::registerOnPageChangeCallback)
      pager.isUserInputEnabled = newModel.isUserInputEnabled
      pager.offscreenPageLimit = newModel.offscreenPageLimit
      pager.setPageTransformer(newModel.pageTransformer)
      adapter.submitList(newModel.pages.toList()) {
        if (pager.currentItem != newModel.currentPage) {
          pager.setCurrentItem(newModel.currentPage, newModel.smoothScroll)
        }
      }
    }
  }
}
