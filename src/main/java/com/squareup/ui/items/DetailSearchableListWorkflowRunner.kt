/*
 * Declares the runner for the detail searchable list workflow, together with the tree key that
 * builds it. When DetailSearchableListScope builds its Mortar scope, it gets a runner factory from
 * the parent component and builds a runner for the configuration's data type. It then hands that
 * runner the full configuration and lets it register services on the new scope's builder. Later
 * code fetches the runner back by NAME through getRunner.
 */
package com.squareup.ui.items

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.ContainerTreeKey
import com.squareup.container.PosWorkflowRunner
import com.squareup.container.getWorkflowRunner
import com.squareup.dagger.Components
import com.squareup.ui.main.RegisterTreeKey
import shadow.mortar.MortarScope

internal interface DetailSearchableListWorkflowRunner :
  PosWorkflowRunner<DetailSearchableListResult> {

  fun start()

  fun updateConfiguration(configuration: DetailSearchableListConfiguration)

  /**
   * Helper [RegisterTreeKey] that builds a [DetailSearchableListWorkflowRunner].
   */
  class DetailSearchableListScope(
    val parent: RegisterTreeKey?,
    val configuration: DetailSearchableListConfiguration
  ) : RegisterTreeKey() {
    // Throws if this key was built with a null parent; keys restored through CREATOR always have
    // one.
    override fun getParentKey(): Any {
      return parent!!
    }

    override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
      val resultRunner = Components.component(parentScope, ParentComponent::class.java)
        .detailSearchableListWorkflowRunnerFactory()
        .build(configuration.dataType)
      // The factory only receives the data type, so the whole configuration is passed in
      // separately before services are registered.
      resultRunner.updateConfiguration(configuration)

      val builder = super.buildScope(parentScope)
      resultRunner.registerServices(builder)

      return builder
    }

    override fun doWriteToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // CREATOR reads these two values back in this same order and rebuilds the configuration from
      // the data type alone with ofDataType.
      parcel.writeParcelable(parent, flags)
      parcel.writeString(configuration.dataType.name)
    }

    // Appends the data type, so two keys of this class with different data types get different
    // names.
    override fun getName(): String = "${super.getName()}-${configuration.dataType}"

    interface ParentComponent {
      fun detailSearchableListWorkflowRunnerFactory(): DetailSearchableListWorkflowRunnerFactory
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<DetailSearchableListScope> = ContainerTreeKey.PathCreator.fromParcel { parcel ->
        val parent = parcel.readParcelable<RegisterTreeKey>(RegisterTreeKey::class.java.classLoader)!!
        val dataType = DetailSearchableListDataType.valueOf(parcel.readString()!!)
        val configuration = DetailSearchableListConfiguration.ofDataType(dataType)
        DetailSearchableListScope(parent, configuration)
      }
    }
  }

  interface DetailSearchableListWorkflowRunnerFactory {
    fun build(dataType: DetailSearchableListDataType): DetailSearchableListWorkflowRunner
  }

  companion object {
    val NAME = DetailSearchableListWorkflowRunner::class.java.name

    @JvmStatic
    fun getRunner(scope: MortarScope): DetailSearchableListWorkflowRunner {
      // The cast fails at runtime if whatever is found under NAME is not a
      // DetailSearchableListWorkflowRunner.
      val runner = scope.getWorkflowRunner<DetailSearchableListWorkflowRunner>(NAME)
      return runner as DetailSearchableListWorkflowRunner
    }
  }
}
