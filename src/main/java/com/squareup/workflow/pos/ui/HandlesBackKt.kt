@file:JvmName("HandlesBackKt")

package com.squareup.workflow.pos.ui

import android.view.View
import android.view.ViewGroup
import com.squareup.pos.backhandler.BackHandler
import com.squareup.pos.backhandler.PosBackHandlerDispatcher
import com.squareup.pos.backhandler.StandardBackHandler
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.ui.HandlesBack.Helper.setBackHandler
import com.squareup.workflow1.ui.WorkflowViewStub

fun View.setBackHandler(handler: (() -> Unit)?) {
  // A null lambda clears the back handler.
  setBackHandler(handler?.let(::StandardBackHandler))
}

internal fun WorkflowViewStub.assignDispatcher(dispatcher: PosBackHandlerDispatcher) {
  this.dispatcher = dispatcher

  // Wrap only once; a second call just updates the stored dispatcher, which the wrapper reads at
  // replacement time.
  if (realReplaceView == null) {
    // We have to get the real function and override it.
    realReplaceView = replaceOldViewInParent
    // Each view the stub swaps in gets the dispatcher before it is inserted, so its own back
    // handlers can find it while attaching.
    replaceOldViewInParent = { parent: ViewGroup, newView: View, params: ViewGroup.LayoutParams? ->
      newView.backHandlerDispatcher = this.dispatcher
      realReplaceView!!.invoke(parent, newView, params)
    }
  }
}

/**
 * The replacement function the stub had before [assignDispatcher] wrapped it.
 */
private var WorkflowViewStub.realReplaceView: ((ViewGroup, View, ViewGroup.LayoutParams?) -> Unit)?
  get() = getTag(R.id.workflow_view_stub_real_replace_view) as? Function3<ViewGroup, View, ViewGroup.LayoutParams?, Unit>
  set(value) {
    setTag(R.id.workflow_view_stub_real_replace_view, value)
  }

private var WorkflowViewStub.dispatcher: PosBackHandlerDispatcher?
  get() = getTag(R.id.workflow_view_stub_dispatcher) as? PosBackHandlerDispatcher
  set(value) {
    setTag(R.id.workflow_view_stub_dispatcher, value)
  }

/**
 * Object matching the view that can respond to a "back" event.
 * Stored by the view so it can be retrieved even if the view is not attached.
 * */
internal var View.backHandlerObject: BackHandler?
  get() = if (this is WorkflowViewStub) {
    // A stub reads the handler from the view it currently shows.
    actual.backHandlerObject
  } else {
    getTag(R.id.back_handler_object) as BackHandler?
  }
  set(value) {
    // Stubs swap their content, so a handler stored on the stub itself would be lost or
    // misattributed.
    require(this !is WorkflowViewStub) {
      "Cannot set a back handler object in a WorkflowViewStub. Only concrete screens should set it."
    }

    setTag(R.id.back_handler_object, value)
  }

/**
 * Dispatcher stored on this view that routes "back" events to its registered [BackHandler]s.
 * */
internal var View.backHandlerDispatcher: PosBackHandlerDispatcher?
  get() = getTag(R.id.back_handler_dispatcher) as PosBackHandlerDispatcher?
  set(value) {
    setTag(R.id.back_handler_dispatcher, value)
  }

/**
 * Dispatcher that [findBackHandlerDispatcher] picks up from a parent view while walking up
 * the tree from one of its children.
 * */
internal var View.backHandlerDispatcherForChildren: PosBackHandlerDispatcher?
  get() = getTag(R.id.back_handler_dispatcher_for_children) as PosBackHandlerDispatcher?
  set(value) {
    setTag(R.id.back_handler_dispatcher_for_children, value)
  }

/**
 * Walks up from this view: its own dispatcher wins, then the nearest ancestor's dispatcher for
 * children. An ancestor's own dispatcher is also checked on the next loop pass. Returns null at
 * the root.
 */
internal fun View.findBackHandlerDispatcher(): PosBackHandlerDispatcher? {
  var v: View? = this
  var dispatcher: PosBackHandlerDispatcher?

  do {
    if (v == null) {
      return null
    }

    dispatcher = v.backHandlerDispatcher
    if (dispatcher != null) {
      return dispatcher
    }

    v = v.parent as? View
    dispatcher = v?.backHandlerDispatcherForChildren
  } while (dispatcher == null)

  return dispatcher
}

/**
 * @return `true` if an enabled back handler object handled the event, `false` otherwise
 * */
internal fun View.invokeBackHandlerObject(): Boolean {
  // A disabled handler counts as not handling the event, letting the caller fall through.
  return backHandlerObject?.takeIf(BackHandler::isEnabled)
    ?.also { backHandler -> backHandler.onBack() } != null
}

/**
 * Makes [dispatcher] the one that back handlers of this view's children find first.
 */
@JvmName("assignBackHandlerDispatcherForChildren")
fun View.setBackHandlerDispatcherForChildren(dispatcher: PosBackHandlerDispatcher?) {
  backHandlerDispatcherForChildren = dispatcher
}
