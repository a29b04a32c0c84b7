/*
 * Base view reference that creates its Android view on the first bind and saves or restores that
 * view's whole hierarchy as one Parcelable. The model's customOnce block runs only right after
 * creation, while its custom block runs on every bind. An in-place update also requires both
 * models to share the same style resource.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.AbsSavedState
import android.view.View

import com.squareup.sdk.mobilepayments.builder.R

abstract class StandardViewRef<M : StandardUiModel<in V, *>, V : View>(
  val context: Context
) : ViewRef<M, V>() {
  private var _android: V? = null
  /**
   * Throws if read before the first doBind has created the view.
   */
  override val androidView: V
    get() = _android!!

  override fun canUpdateTo(currentModel: M, newModel: M): Boolean =
    super.canUpdateTo(currentModel, newModel) &&
      currentModel.styleRes == newModel.styleRes

  abstract fun createView(context: Context, model: M): V

  override fun doBind(oldModel: M?, newModel: M) {
    if (_android == null) {
      _android = createView(context, newModel)
      newModel.customOnceBlock?.invoke(androidView)
    }
    newModel.customBlock?.invoke(androidView)
  }

  override fun saveInstanceState(): Parcelable? {
    val originalId = androidView.id
    val wrappers = SparseArray<Parcelable>()
    // The view's id is briefly swapped for a fixed id, so a view without its own id is still
    // saved. The original id is then put back, and restore uses the same fixed id so the keys
    // match.
    androidView.id = R.id.models_adhoc_id
    androidView.saveHierarchyState(wrappers)
    androidView.id = originalId

    return State(androidView.javaClass.canonicalName, wrappers)
  }

  override fun restoreInstanceState(parcelable: Parcelable) {
    // State from a view of another class is ignored rather than applied to a mismatched hierarchy.
    if (parcelable is State && parcelable.typeName == androidView.javaClass.canonicalName) {
      val originalId = androidView.id
      val wrappers = parcelable.items
      androidView.id = R.id.models_adhoc_id
      androidView.restoreHierarchyState(wrappers)
      androidView.id = originalId
    }
  }

  private class State internal constructor(
    val typeName: String?,
    val items: SparseArray<Parcelable>
  ) : AbsSavedState(EMPTY_STATE) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(typeName)

      // Written as the type name, then the count, then key and value pairs. createFromParcel reads
      // them back in exactly this order.
      val size = items.size()
      parcel.writeInt(size)
      for (i in 0 until size) {
        parcel.writeInt(items.keyAt(i))
        parcel.writeParcelable(items.valueAt(i), flags)
      }
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
        override fun createFromParcel(source: Parcel): State {
          val typeName = source.readString()
          var size = source.readInt()
          val readItems = SparseArray<Parcelable>(size)
          // Counts the stored size down to zero, so one key and value pair is read for each pair
          // written.
          while (size != 0) {
            readItems.put(source.readInt(), source.readParcelable<Parcelable>(State::class.java.classLoader))
            size--
          }
          return State(typeName, readItems)
        }

        override fun newArray(size: Int): Array<State?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
