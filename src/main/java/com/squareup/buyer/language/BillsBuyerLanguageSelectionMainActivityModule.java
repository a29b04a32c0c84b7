/*
 * Adds RealBuyerLanguageSelectionViewFactory as one element of the Dagger multibound
 * Set<WorkflowViewFactory> qualified with ForBuyer. No unqualified WorkflowViewFactory binding is
 * made here.
 */
package com.squareup.buyer.language;

import com.squareup.ui.buyer.ForBuyer;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

import shadow.com.squareup.workflow.WorkflowViewFactory;

@Module
public abstract class BillsBuyerLanguageSelectionMainActivityModule {

  @Binds
  @IntoSet
  @ForBuyer
  abstract WorkflowViewFactory bindLanguageSelectionIntoBuyer(
      RealBuyerLanguageSelectionViewFactory billsBuyerLanguageSelectionViewFactory);
}
