package com.squareup.ui.mosaic.core

import android.os.Parcelable
import android.view.View
import java.util.LinkedList
import java.util.Queue

@Suppress("UNCHECKED_CAST")
public abstract class ViewRef<M : UiModel<*>, V : View> {
  /**
   * Lazy so that androidView is read only on first use, after the subclass has built it.
   */
  private val accessibilityController by lazy {
    AccessibilityController(androidView)
  }

  /**
   * Announcements waiting for [androidView] to be attached to a window.
   */
  private val accessibilityAnnouncementQueue: Queue<CharSequence> = LinkedList()

  /**
   * Is bind process running?
   * Set to `true` in [bind] call and set to `false` when finished.
   */
  protected var isBinding: Boolean = false
    private set

  public var model: M? = null

  public abstract val androidView: V

  public open fun onAttached(view: View) {}

  public open fun onDetached(view: View) {}

  public fun bind(model: M) {
    // Subclasses can check isBinding to tell bind-driven changes apart from user-driven ones.
    isBinding = true
    doBind(this.model, model)
    // Runs before this.model is updated, so ifChangedOrNew sees a null model on the first bind and
    // always applies.
    setupAccessibility(this.model, model)
    setupOnAttachStateChangeListener()
    // Assigned only after doBind, so during doBind this.model still holds the previous model.
    this.model = model
    isBinding = false
  }

  public abstract val children: Sequence<ViewRef<*, *>>

  protected open fun canUpdateTo(currentModel: M, newModel: M): Boolean = true

  /**
   * A ref that was never bound accepts any model. Otherwise the model class must match exactly,
   * and subclasses may refuse further.
   */
  public fun canAccept(newModel: UiModel<*>): Boolean {
    return model.let { oldModel ->
      oldModel == null ||
        (
          newModel.javaClass == oldModel.javaClass &&
            canUpdateTo(oldModel, newModel as M)
          )
    }
  }

  public abstract fun doBind(oldModel: M?, newModel: M)

  /**
   * Call to request the current view to announce an update to `view`'s accessibility state.
   * All accessibility announcements are queued and will be executed one by one in the order of when
   * this function is called, after `view` is ready. That is, when there is a visible view passed in
   * but not yet attached to the view tree, this accessibility announcement logic is set aside and
   * relevant changed attributes will be applied without the announcement. When that `view` is
   * attached to the tree, all queued announcements will be played.
   *
   * @param message The message To be announced.
   */
  protected fun announceForAccessibility(message: CharSequence) {
    accessibilityAnnouncementQueue.offer(message)
  }

  private fun setupAccessibility(oldModel: M?, newModel: M) {
    val context = androidView.context
    // Points every newly bound model at this ref's controller.
    newModel.accessibilityControllerCarrier.value = accessibilityController

    ifChangedOrNew(oldModel?.accessibility, newModel.accessibility) {
      val contentDescription = it?.contentDescription?.evaluate(context)
      androidView.contentDescription = contentDescription
      // With no accessibility set, the view defaults to YES.
      androidView.importantForAccessibility =
        (it?.importantForAccessibility ?: ImportantForAccessibility.YES).value
    }

    // Plays at most one queued announcement per bind; the rest wait for a later bind or attach.
    if (androidView.isAttachedToWindow) {
      accessibilityAnnouncementQueue.poll()?.let { contentDescription ->
        androidView.announceForAccessibility(contentDescription)
      }
    }
  }

  private fun setupOnAttachStateChangeListener() {
    // Removing before adding keeps repeated binds from registering the listener twice.
    androidView.removeOnAttachStateChangeListener(onAttachStateChangeListener)
    androidView.addOnAttachStateChangeListener(onAttachStateChangeListener)
  }

  private val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
      // Empties the whole queue in order, then notifies the subclass.
      while (accessibilityAnnouncementQueue.isNotEmpty()) {
        accessibilityAnnouncementQueue.poll()?.let { contentDescription ->
          v.announceForAccessibility(contentDescription)
        }
      }
      this@ViewRef.onAttached(v)
    }

    override fun onViewDetachedFromWindow(v: View) {
      this@ViewRef.onDetached(v)
    }
  }

  public abstract fun saveInstanceState(): Parcelable?

  public abstract fun restoreInstanceState(parcelable: Parcelable)
}
