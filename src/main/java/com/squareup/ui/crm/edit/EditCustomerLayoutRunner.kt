/*
 * Renders an EditCustomerScreen into an already inflated view made of a Noho action bar, a fading
 * progress spinner and a RecyclerView whose rows are picked by type-specific row specs. Binding
 * ties the screen class to crm_edit_customer_view and passes the injected Factory to
 * CreateLayoutRunner, and Factory supplies the RecyclerFactory. Each showRendering call sets the
 * back handler, the action bar and the spinner from the rendering, then replaces the whole row
 * list. Address and phone rows show child renderings through a WorkflowViewStub, using the root
 * view's hints. EvenSpacing splits the row gap between neighbouring rows.
 */
package com.squareup.ui.crm.edit

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.noho.CheckType
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoActionButtonStyle
import com.squareup.noho.NohoButton
import com.squareup.noho.NohoButtonType
import com.squareup.noho.NohoCheckableRow
import com.squareup.noho.NohoInputBox
import com.squareup.noho.NohoLabel
import com.squareup.noho.UpIcon
import com.squareup.recycler.RecyclerFactory
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.ResourceString
import com.squareup.ui.resources.TextModel
import com.squareup.util.Views
import javax.inject.Inject
import shadow.com.squareup.cycler.BinderRowSpec
import shadow.com.squareup.cycler.StandardRowSpec
import shadow.com.squareup.cycler.toDataSource
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.WorkflowViewStub
import shadow.com.squareup.workflow.ui.hints
import shadow.com.squareup.workflow.ui.setBackHandler

class EditCustomerLayoutRunner(
  private val rootView: View,
  recyclerFactory: RecyclerFactory
) : LayoutRunner<EditCustomerScreen> {
  class Binding(factory: Factory) : AbstractWorkflowViewFactory.LayoutBinding<EditCustomerScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      EditCustomerScreen::class,
      R.layout.crm_edit_customer_view,
      runnerConstructor = CreateLayoutRunner(factory)
  )

  class Factory @Inject constructor(private val recyclerFactory: RecyclerFactory) {
    fun create(view: View): EditCustomerLayoutRunner {
      return EditCustomerLayoutRunner(view, recyclerFactory)
    }
  }

  /**
   * The short platform animation time is the spinner's fade length, and the long one is the delay
   * before it fades in.
   */
  private val processAnimationDurationMs = rootView.getResources().getInteger(
      android.R.integer.config_shortAnimTime
  )
  private val processAnimationDelayMs = rootView.getResources().getInteger(
      android.R.integer.config_longAnimTime
  )
  private val actionBar = NohoActionBar.findIn(rootView)
  private val progress = rootView.findViewById<View>(R.id.crm_progress)
  private val recyclerView = rootView.findViewById<RecyclerView>(R.id.crm_recycler_view)
  /**
   * Each spec's filter decides which rows it handles. The stable ids let the recycler match rows
   * across wholesale data replacements.
   */
  private val recycler = recyclerFactory.adopt<EditCustomerRow>(recyclerView) {
    stableId(EditCustomerRowId)

    // TEXT
    row(StandardRowSpec<EditCustomerRow, EditCustomerRow, ViewGroup>(TextRowFilter).apply {
      // Text, number and email rows share crm_edit_input_row and differ only in their creator.
      create(TextRowCreator(R.layout.crm_edit_input_row))
    })

    // NUMBER
    row(StandardRowSpec<EditCustomerRow, EditCustomerRow, ViewGroup>(NumberRowFilter).apply {
      create(NumberRowCreator(R.layout.crm_edit_input_row))
    })

    // EMAIL
    row(StandardRowSpec<EditCustomerRow, EditCustomerRow, ViewGroup>(EmailRowFilter).apply {
      create(EmailRowCreator(R.layout.crm_edit_input_row))
    })

    // FIRST AND LAST NAME
    row(StandardRowSpec<EditCustomerRow, EditCustomerRow, ViewGroup>(NameRowFilter).apply {
      create(NameRowCreator(R.layout.crm_edit_name_row))
    })

    // ENUM
    row(StandardRowSpec<EditCustomerRow, EditCustomerRow, ViewGroup>(EnumRowFilter).apply {
      create(EnumRowCreator(R.layout.crm_edit_noho_row))
    })

    // GROUPS
    row(StandardRowSpec<EditCustomerRow, EditCustomerRow.GroupsRow, ViewGroup>(GroupsRowFilter).apply {
      create(GroupsRowCreator(R.layout.crm_edit_noho_row))
    })

    // DATE
    row(StandardRowSpec<EditCustomerRow, EditCustomerRow.DateRow, ViewGroup>(IsDateRow).apply {
      create(DateRowCreator(R.layout.crm_edit_noho_row))
    })

    // BOOLEAN - switch
    row(BinderRowSpec<EditCustomerRow, EditCustomerRow.BooleanRow, NohoCheckableRow>(
        BooleanRowFilter, BooleanRowCreator(CheckType.SWITCH)
    ).apply {
      // Boolean rows are built as a switch-style NohoCheckableRow, and the binder fills it on each
      // bind.
      bind(BooleanRowBinder())
    })

    // ADDRESS - child workflow
    row<EditCustomerRow.AddressRow, ViewGroup> {
      // The label and stub are looked up once when the view is created, and bind only updates
      // them.
      create(R.layout.crm_edit_child_row) {
        val label = view.findViewById<NohoLabel>(R.id.crm_child_rendering_label)
        val viewStub = view.findViewById<WorkflowViewStub>(R.id.crm_child_rendering_stub)
        bind { _, row ->
          label.text = row.title
          // If the root view has no hints, the stub is not updated and keeps whatever child
          // rendering it last showed.
          rootView.hints?.let { posHints -> viewStub.update(row.address, posHints) }
        }
      }
    }

    // PHONE - child workflow
    row(StandardRowSpec<EditCustomerRow, EditCustomerRow.PhoneRow, ViewGroup>(IsPhoneRow).apply {
      // This works the same way as the address row, but it is registered through a filter-based
      // spec.
      create(R.layout.crm_edit_child_row) {
        val label = view.findViewById<NohoLabel>(R.id.crm_child_rendering_label)
        val viewStub = view.findViewById<WorkflowViewStub>(R.id.crm_child_rendering_stub)
        bind { _, row ->
          label.text = row.title
          rootView.hints?.let { posHints -> viewStub.update(row.phone, posHints) }
        }
      }
    })

    // CONTACT BOOK
    row(BinderRowSpec<EditCustomerRow, EditCustomerRow.ContactBookRow, NohoButton>(
        ContactBookRowFilter, ContactBookButtonCreator(NohoButtonType.SECONDARY)
    ).apply {
      bind(ContactBookButtonBinder())
    })
  }

  init {
    // The gap size is split by EvenSpacing, so adjacent rows end up one full gap apart.
    recyclerView.addItemDecoration(EvenSpacing(rootView.resources.getDimensionPixelSize(
        R.dimen.noho_row_gap_size
    )))
  }

  /**
   * The back handler and the X up button both call onClose, so system back and the X behave the
   * same.
   */
  override fun showRendering(
    rendering: EditCustomerScreen,
    containerHints: ContainerHints
  ) {
    rootView.setBackHandler {
      rendering.onClose()
    }
    progress.setVisibleOrGoneWithFade(rendering.showSpinner)

    // The config is rebuilt from the current one so other settings persist. A null title falls
    // back to empty text, and the save button's enabled state follows saveEnabled.
    actionBar.config = actionBar.config
        .buildUpon()
        .setUpButton(UpIcon.X) { rendering.onClose() }
        .setTitle(rendering.title ?: TextModel.empty)
        .setActionButton(
            NohoActionButtonStyle.PRIMARY,
            ResourceString(R.string.save),
            rendering.saveEnabled,
            rendering.onSave
        )
        .build()

    // The cache is sized to the row count so offscreen rows keep their views, including child
    // stubs, instead of being recycled and rebound.
    recyclerView.setItemViewCacheSize(rendering.data.size)
    recycler.data = rendering.data.toDataSource()
  }

  /**
   * True fades the view in after the delay. False fades it out and sets it to GONE, so it takes no
   * space.
   */
  private fun View.setVisibleOrGoneWithFade(visibleOrGone: Boolean) {
    if (visibleOrGone) {
      Views.fadeIn(this, processAnimationDelayMs, processAnimationDurationMs)
    } else {
      Views.fadeOutToGone(this, processAnimationDurationMs)
    }
  }

  private class EvenSpacing(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
      // With space 16, the first row gets bottom 8, middle rows get 8 top and 8 bottom, and the
      // last row gets top 8, so every gap is 16. An odd space of 15 gives 7 + 7 = 14. A single row
      // matches position 0 first. A detached view reporting NO_POSITION (-1) falls into the else
      // branch.
      val dataPosition = parent.getChildAdapterPosition(view)
      when (dataPosition) {
        0 -> {
          // First item, set bottom margin to half the spacing.
          outRect[0, 0, 0] = space / 2
        }
        state.itemCount - 1 -> {
          // Last item, set top margin to half the spacing.
          outRect[0, space / 2, 0] = 0
        }
        else -> {
          // Middle items, top and bottom get half each (otherwise they double).
          outRect[0, space / 2, 0] = space / 2
        }
      }
    }
  }
}
