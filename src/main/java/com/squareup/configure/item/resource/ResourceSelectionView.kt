/*
 * Shows a list of radio-style rows for choosing a resource, plus separate offline and empty
 * panels, and passes user actions to an injected presenter. Dependencies are injected at
 * construction, and the action bar, views and recycler are wired in onFinishInflate. The presenter
 * holds the view only while it is attached to the window. The presenter pushes state through
 * update, which shows exactly one of the offline panel, the empty panel or the list, then replaces
 * the recycler's data.
 */
package com.squareup.configure.item.resource

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.container.spot.HasSpot
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import com.squareup.dagger.Components
import com.squareup.noho.CheckType
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoCheckableRow
import com.squareup.noho.NohoLinearLayout
import com.squareup.noho.NohoRecyclerView
import com.squareup.noho.UpIcon
import com.squareup.noho.dsl.EdgesExtensionSpec
import com.squareup.recycler.RecyclerFactory
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.ResourceString
import com.squareup.util.findById
import com.squareup.util.getScreenSize
import com.squareup.util.setVisibleOrGone
import javax.inject.Inject
import shadow.com.squareup.cycler.BinderRowSpec
import shadow.com.squareup.cycler.Recycler
import shadow.com.squareup.cycler.toDataSource

class ResourceSelectionView(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(
    context,
    attrs
),
HasSpot {
  @Inject lateinit var presenter: ResourceSelectionPresenter
  @Inject lateinit var recyclerFactory: RecyclerFactory

  private lateinit var recycler: Recycler<ResourceRowModel>
  private lateinit var recyclerView: NohoRecyclerView
  private lateinit var offlineContainer: NohoLinearLayout
  private lateinit var emptyContainer: NohoLinearLayout

  init {
    // Injection runs in init so that presenter and recyclerFactory are set before onFinishInflate
    // and attach use them; the context must supply a Component.
    Components.component(context, Component::class.java).inject(this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    NohoActionBar.findIn(this).apply {
      setConfig(
          config.buildUpon()
              .setTitle(ResourceString(R.string.resources_select_title))
              .setUpButton(UpIcon.BACK_ARROW) { presenter.onBack() }
              .build()
      )
    }

    offlineContainer = findById(R.id.configure_item_resource_offline_container)
    emptyContainer = findById(R.id.configure_item_resource_empty_container)
    recyclerView = findById(R.id.configure_item_resources_recycler)
    recyclerView.layoutManager = LinearLayoutManager(context)
    // Every item matches this single row spec, because its predicate accepts any ResourceRowModel.
    recycler = recyclerFactory.adopt(recyclerView) {
      row(
          BinderRowSpec<ResourceRowModel, ResourceRowModel, NohoCheckableRow>(
              { it is ResourceRowModel },
              { creatorContext ->
                NohoCheckableRow(creatorContext.context).apply { type = CheckType.RADIO }
              }
          ).apply {
            bind { _, model, row ->
              // Drop the previous listener so updating the checked state doesn't report a selection.
              row.onCheckedChange { _, _ -> }
              row.label = model.name.evaluate(context)
              row.isChecked = model.isSelected
              // This is set after isChecked so only later toggles reach onSelected, which receives
              // both true and false.
              row.onCheckedChange { _, isChecked -> model.onSelected(isChecked) }
            }
          }
      )
      extension(EdgesExtensionSpec<ResourceRowModel>().apply { default = 10 })
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // update reads lateinit views, so the presenter should call it only after inflation has
    // finished.
    presenter.takeView(this)
  }

  override fun onDetachedFromWindow() {
    // The view is dropped before super so the presenter stops using it while it is still fully
    // attached.
    presenter.dropView(this)
    super.onDetachedFromWindow()
  }

  /**
   * For example, online with only the 'None' row shows the empty panel, while offline shows only
   * the offline panel. The data is replaced even when the list is hidden.
   */
  internal fun update(
    isOffline: Boolean,
    rowModels: List<ResourceRowModel>
  ) {
    offlineContainer.setVisibleOrGone(isOffline)
    emptyContainer.setVisibleOrGone(!isOffline && rowModels.noResourcesAvailable())
    recyclerView.setVisibleOrGone(!isOffline && !rowModels.noResourcesAvailable())
    recycler.update { data = rowModels.toDataSource() }
  }

  // Only the 'None' option present means there are no real resources to pick from.
  private fun List<ResourceRowModel>.noResourcesAvailable(): Boolean {
    // An empty list throws IllegalStateException here, so update must never be given one.
    check(isNotEmpty()) { "[rowModels] should always have at least one element as there should always be a 'None' option" }
    return size == 1 && this.first().token == "none-token"
  }

  /**
   * Tablets use GROW_OVER, and every other screen size uses BELOW.
   */
  override fun getSpot(context: Context): Spot = if (context.getScreenSize().isTablet) {
    Spots.GROW_OVER
  } else {
    Spots.BELOW
  }

  interface Component {
    fun inject(view: ResourceSelectionView)
  }
}
