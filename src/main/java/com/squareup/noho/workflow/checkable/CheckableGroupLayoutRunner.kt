/*
 * Shows a CheckableGroupRendering as a recycler list with one NohoCheckableRow per RowData. The
 * nested Binding ties the rendering type to the checkable_group layout and builds each runner
 * through the injected Factory. Each showRendering replaces the recycler's data. The bind block
 * then sets each row's label, check state and check type, and installs a debounced click listener
 * that reports the toggled state to that row's own callback.
 */
package com.squareup.noho.workflow.checkable

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.noho.CheckType
import com.squareup.noho.NohoCheckableRow
import com.squareup.noho.singleLineLabel
import com.squareup.noho.workflow.checkable.CheckableGroupRendering.RowData
import com.squareup.recycler.RecyclerFactory
import com.squareup.sdk.reader.api.R
import javax.inject.Inject
import shadow.com.squareup.cycler.BinderRowSpec
import shadow.com.squareup.cycler.Recycler
import shadow.com.squareup.cycler.toDataSource
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner

class CheckableGroupLayoutRunner(
  view: View,
  recyclerFactory: RecyclerFactory
) : LayoutRunner<CheckableGroupRendering> {
  /**
   * Fixed size lets RecyclerView skip re-measuring itself when items change.
   */
  private val recyclerView: RecyclerView =
    view.findViewById<RecyclerView>(R.id.checkable_recycler).apply { setHasFixedSize(true) }

  /**
   * The dispatchers come from the shared RecyclerFactory, so the recycler uses the same main and
   * background dispatchers as other recyclers built from it.
   */
  private val recycler: Recycler<RowData> = Recycler.adopt<RowData>(recyclerView) {
    mainDispatcher = recyclerFactory.mainDispatcher
    backgroundDispatcher = recyclerFactory.backgroundDispatcher
    row(
        BinderRowSpec<RowData, RowData, NohoCheckableRow>(
            { it is RowData },
            { creatorContext ->
              NohoCheckableRow(creatorContext.context).apply { type = CheckType.RADIO }
            }
        ).apply {
          bind { _, data, row ->
            row.label = data.text.evaluate(recyclerView.context)
            row.isChecked = data.checked
            row.type = data.checkType
            row.singleLineLabel(TextUtils.TruncateAt.END)
            // Reports the state the row would toggle to; the rendering decides the new check state.
            row.setOnClickListener(object : DebouncedOnClickListener() {
              override fun doClick(view: View) {
                // A row that is currently checked reports false, and an unchecked row reports
                // true.
                data.onCheckChanged.invoke(!(view as NohoCheckableRow).isChecked)
              }
            })
          }
        }
    )
  }

  override fun showRendering(
    rendering: CheckableGroupRendering,
    containerHints: ContainerHints
  ) {
    // The whole list is swapped on every rendering, and an empty rows list clears it.
    recycler.data = rendering.rows.toDataSource()
  }

  class Factory @Inject constructor(
    private val recyclerFactory: RecyclerFactory
  ) {
    fun create(view: View): CheckableGroupLayoutRunner {
      return CheckableGroupLayoutRunner(
          view = view,
          recyclerFactory = recyclerFactory
      )
    }
  }

  /**
   * Binding delegates to bindLayout, which pairs CheckableGroupRendering with the layout and with
   * factory::create as the runner constructor.
   */
  class Binding(
    factory: Factory
  ) : AbstractWorkflowViewFactory.LayoutBinding<CheckableGroupRendering, Unit> by AbstractWorkflowViewFactory.bindLayout(
      CheckableGroupRendering::class, R.layout.checkable_group, runnerConstructor = factory::create
  )
}
