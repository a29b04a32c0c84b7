/*
 * Holds the state of one screen driven by a legacy workflow runner: the runner identity, the
 * parent key, the workflow snapshot, the props, the screen hint and the current layer rendering.
 * From these it derives orientation, soft input mode, names and log names. Persistence is checked
 * when the key is built, whenever props change, and again on save. doWriteToParcel writes the
 * fields in a fixed order that the creator's doCreateFromParcel reads back in the same order, so
 * the two must change together. A restored key is always persistent and starts with
 * WaitForBootstrap as its rendering.
 */
package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.orientation.LocksOrientation
import com.squareup.container.orientation.Orientation
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.util.humanClassName
import com.squareup.util.nullIfBlank
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.SoftInputMode
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow.pos.legacy.screenLogName
import com.squareup.workflow.pos.unwrap
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.ui.Screen
import okio.ByteString

/**
 * A screen in a legacy flow, rendered by [LegacyWorkflowRunner] workflows.
 *
 * Persistent keys can be written to a [Parcel]; their props must then be [Unit] or [Parcelable].
 */
abstract class WorkflowTreeKey internal constructor(
  @JvmField val runnerServiceName: String,
  val runnerId: String,
  key: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  val hint: ScreenHint,
  persistent: Boolean,
  layerRendering: LayerRendering,
  @get:JvmName("getScreenKey") val screenKey: ScreenKey
) : ContainerTreeKey(),
    LocksOrientation,
    HasSoftInputModeForPhone,
    MaybePersistent,
    Parcelable,
    Loggable,
    ScreenLogDetails.HasLogName,
    ScreenLogDetails.Container {

  /**
   * Orientation and soft input mode are copied from the hint once, at construction.
   */
  override val orientationForPhone: Orientation = hint.phoneOrientation
  override val orientationForTablet: Orientation = hint.tabletOrientation
  override val softInputMode: SoftInputMode = hint.phoneSoftInputMode
  var layerRendering: LayerRendering = layerRendering
    internal set
  var snapshot: TreeSnapshot = snapshot
    internal set
  var props: Any = props
    /**
     * Setting props reruns the persistence check, so a persistent key rejects new props that are
     * neither Parcelable nor Unit.
     */
    internal set(props) {
      enforcePersistence(props)
      field = props
    }
  override val isPersistent: Boolean = persistent
  /**
   * A null parent is replaced by NoParent so that getParentKey can report the missing parent
   * instead of returning null.
   */
  private val parent = key ?: NoParent

  init {
    // This call is needed because the initializer of props above assigns the backing field without
    // going through its setter. It must stay after isPersistent is initialized, or isPersistent
    // would still read false here.
    enforcePersistence(props)
  }

  private fun enforcePersistence(props: Any?) {
    when (props) {
      is Parcelable -> true
      is Unit -> true
      else -> false
    }.also { parcelable ->
      require(parcelable || !isPersistent) {
        "Persistent keys must have props of type Unit or Parcelable," +
            "but $this received $props. " +
            "To opt out of persistence, use LayeredScreen.withPersistence(false) in your rendering."
      }
    }

    if (isPersistent && props is Parcelable) {
      ParcelableTester.assertParcelable(props)
    }
  }

  /**
   * Throws ClassCastException if the current rendering is not a Screen.
   */
  override val unwrappedScreen get() = (layerRendering as Screen).unwrap()

  fun setLayerRenderingForTest(layerRendering: LayerRendering) {
    this.layerRendering = layerRendering
  }

  override val screenLogName: String get() {
    val hintLogName = hint.analyticsName
    // Uses the first name that is not blank: the hint's analyticsName, then the rendering's own
    // log name passed through nullIfBlank if the rendering has one, then a name derived from
    // screenKey.
    return if (hintLogName.isBlank()) {
      (layerRendering as? ScreenLogDetails.HasLogName)?.screenLogName.nullIfBlank() ?: screenKey.screenLogName()
    } else {
      hintLogName
    }
  }

  override fun getParentKey(): ContainerTreeKey {
    check(parent != NoParent) {
      "No parent key set for screenKey $screenKey. Register LegacyWorkflowRunner below the root scope."
    }
    return parent
  }

  abstract fun reparent(newParent: ContainerTreeKey): WorkflowTreeKey

  override fun getName() = _name

  override fun getNameForLogging() = name

  /**
   * Computed once, on first access, so later changes to layerRendering do not alter it; a
   * renderingName of "" adds no suffix, while "list" appends "-list".
   */
  private val _name by lazy {
    humanClassName + '-' + parent.name + '/' +
        screenKey.typeName + layerRendering.renderingName.let { if (it != "") "-$it" else it }
  }

  override fun toString(): String {
    return "$humanClassName(${layerRendering.getLogString()})"
  }

  override fun doWriteToParcel(
    dest: Parcel,
    flags: Int
  ) {
    check(isPersistent) {
      "LayeredScreen must be marked as persistent in order to save."
    }
    check(props is Parcelable || props is Unit) {
      "Props must be Parcelable or Unit in order to save."
    }

    super.doWriteToParcel(dest, flags)
    dest.writeString(runnerServiceName)
    dest.writeString(runnerId)
    // Reads the parent through getParentKey, so saving a key without a parent fails there; the
    // parent must itself be Parcelable.
    dest.writeParcelable(parentKey as Parcelable, flags)
    dest.writeString(screenKey.typeName)
    dest.writeByteArray(snapshot.toByteString().toByteArray())
    // Unit props are written as null and read back as Unit.
    dest.writeParcelable(props as? Parcelable, flags)
    dest.writeParcelable(hint, flags)
  }

  companion object {
    /**
     * Creates a [Parcelable.Creator] that rebuilds keys of type [T] through [constructorReference].
     */
    @JvmStatic
    protected inline fun <reified T : WorkflowTreeKey> creator(
      crossinline constructorReference: (
        runnerServiceName: String,
        runnerId: String,
        parent: ContainerTreeKey,
        snapshot: TreeSnapshot,
        props: Any,
        hint: ScreenHint,
        isPersistent: Boolean,
        layerRendering: LayerRendering,
        screenKey: ScreenKey
      ) -> T
    ): Parcelable.Creator<T> {
      return object : PathCreator<T>() {
        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)

        override fun doCreateFromParcel(source: Parcel): T {
          val runnerServiceName = source.readString()!!
          val runnerId = source.readString()!!
          val parentKey = source.readParcelable<Parcelable>(WorkflowTreeKey::class.java.classLoader) as ContainerTreeKey
          val legacyScreenKey = ScreenKey(source.readString()!!)
          val snapshot = TreeSnapshot.parse(ByteString.of(*source.createByteArray()!!))
          val props = source.readParcelable<Parcelable>(WorkflowTreeKey::class.java.classLoader) ?: Unit
          val hint = source.readParcelable<ScreenHint>(WorkflowTreeKey::class.java.classLoader)!!

          // No rendering is saved, so the restored key is given WaitForBootstrap as its rendering,
          // and isPersistent is forced to true.
          return constructorReference(
              runnerServiceName, runnerId, parentKey, snapshot, props, hint, true,
              WaitForBootstrap, legacyScreenKey
          )
        }
      }
    }
  }
}

/** Stands in for the parent of a key that was given none; never persisted. */
private object NoParent : ContainerTreeKey(), MaybePersistent
