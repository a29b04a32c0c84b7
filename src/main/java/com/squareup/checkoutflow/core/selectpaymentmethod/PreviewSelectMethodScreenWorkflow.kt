package com.squareup.checkoutflow.core.selectpaymentmethod

import android.os.Parcelable
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionLists
import com.squareup.container.PosLayering
import kotlinx.android.parcel.Parcelize
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * A workflow for previewing the [SelectMethod] screen based on given props without running a checkout flow.
 */
interface PreviewSelectMethodScreenWorkflow :
  Workflow<PreviewSelectMethodScreenWorkflow.InitEvent, Unit, Map<PosLayering, Screen<*, *>>> {

  /**
   * Parcelable so the props can be written into a Parcel. Restoring a snapshot reads the tender
   * lists back through Parcel.readParcelable.
   */
  @Parcelize
  data class InitEvent(val tenderOptions: TenderOptionLists, val isHodor: Boolean) : Parcelable
}
