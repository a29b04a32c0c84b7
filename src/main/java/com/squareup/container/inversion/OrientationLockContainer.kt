/*
 * Hosts one wrapped screen and locks the activity's orientation to what that screen asks for. The
 * binding gives the container a WorkflowViewStub as its first child. On each rendering it puts a
 * new OrientationLockRequest into the view environment and updates the stub, so the wrapped
 * screens can vote through that request. It then resolves the votes against the ScreenSizeHint and
 * the rendering's defaults and asks the activity for that orientation. Layout and back presses
 * pass straight to the first child.
 */
package com.squareup.container.inversion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.AppCompatActivity
import com.squareup.container.requestOrientation
import com.squareup.util.getActivity
import shadow.com.squareup.workflow.ui.BuilderBinding
import shadow.com.squareup.workflow.ui.HandlesBack
import shadow.com.squareup.workflow.ui.ViewBinding
import shadow.com.squareup.workflow.ui.WorkflowViewStub
import shadow.com.squareup.workflow.ui.bindShowRendering

/**
 * Container view that enforces a device's [ActivityInfo] orientation.
 */
class OrientationLockContainer @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : ViewGroup(context, attributeSet, defStyle, defStyleRes), HandlesBack {
  /**
   * Reads child index 0 on every access and throws if there is none, so layout, measure and back
   * handling need a child added right after construction.
   */
  private val child: View
    get() = getChildAt(0) ?: throw IllegalStateException("Child must be set immediately upon creation.")

  override fun onBackPressed() = HandlesBack.Helper.onBackPressed(child)

  override fun onLayout(
    changed: Boolean,
    l: Int,
    t: Int,
    r: Int,
    b: Int
  ) {
    // The child fills the container's own measured size; the l, t, r and b arguments are ignored.
    child.layout(0, 0, measuredWidth, measuredHeight)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    child.measure(widthMeasureSpec, heightMeasureSpec)
    // The container's own measured size comes from the same specs, not from the child's result.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  companion object Binding : ViewBinding<OrientationLockContainerScreen<*>> by BuilderBinding(
    type = OrientationLockContainerScreen::class,
    viewConstructor = { initialRendering, initialViewEnvironment, contextForNewView, _ ->
      val stub = WorkflowViewStub(contextForNewView)

      val container = OrientationLockContainer(contextForNewView)
      container.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
      container.addView(stub)

      container.bindShowRendering(initialRendering, initialViewEnvironment) { rendering, env ->
        val request = OrientationLockRequest()
        // A new request on each pass means votes from earlier renderings don't carry over;
        // conflicting votes throw inside request.
        val envWithRequest = env + (OrientationLockRequest to request)

        // The stub update must come before resolve, or no votes are recorded yet.
        stub.update(rendering.wrapped, envWithRequest)

        val screenSize = envWithRequest[ScreenSizeHint]

        // For example, on a phone with no votes the request is still UNLOCKED, so
        // rendering.defaultForPhone is used.
        val orientation = request.resolve(screenSize.isPhone, rendering)
        // The cast throws unless the hosting activity is an AppCompatActivity.
        val activity = container.getActivity() as AppCompatActivity
        screenSize.requestOrientation(orientation, activity)
      }

      container
    }
  )
}
