/*
 * Shows the floater's menu as a bottom-anchored dialog whose rows come from the view model.
 * Creating it resets the model's menu and subscribes to its menu items, pushing each emission into
 * the list adapter. clear must run on dismissal to reset the model again and end that
 * subscription.
 */
package com.squareup.sdk.mobilepayments.mockreader.ui.internal

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.sdk.mobilepayments.mockreader.ui.R
import io.reactivex.disposables.Disposable

internal class MockReaderMenu constructor(
  context: Context,
  private val viewModel: FloatingViewModel,
) : Dialog(context) {

  private val menuList: RecyclerView
  private val adapter = FloatingViewListAdapter(viewModel)
  private val disposable: Disposable
  init {
    // Must precede setContentView, which fixes the window's features.
    requestWindowFeature(Window.FEATURE_NO_TITLE)

    setContentView(R.layout.mpsdk_menu)
    viewModel.resetMenu()

    menuList = findViewById(R.id.floater_menu_list)
    menuList.layoutManager = LinearLayoutManager(context)
    menuList.adapter = adapter

    window?.apply {
      setGravity(Gravity.BOTTOM)
      attributes.windowAnimations = R.style.SquareSdkMockReaderMenuAnimation

      // cap the dialog width on large screens
      val screenSize = context.getScreenSize()
      val maxWidth = context.resources.getDimensionPixelSize(R.dimen.mpsdk_max_dialog_width)
      // If the cap were 1200 pixels, a 1080-wide screen would get a full-width dialog and a
      // 2560-wide screen would get 1200.
      attributes.width = if (screenSize.x < maxWidth) ViewGroup.LayoutParams.MATCH_PARENT else maxWidth
    }

    disposable = viewModel.menuItems.subscribe { adapter.setItems(it) }

    // Only a back key press is offered to the model. The event is consumed when onBackPressed
    // returns true; otherwise the dialog handles back as usual.
    setOnKeyListener { _, keyCode, event ->
      keyCode == KeyEvent.KEYCODE_BACK &&
        event.action == KeyEvent.ACTION_DOWN &&
        viewModel.onBackPressed()
    }
  }

  /**
   * Called when the dialog is dismissed
   */
  fun clear() {
    viewModel.resetMenu()
    disposable.dispose()
  }
}
