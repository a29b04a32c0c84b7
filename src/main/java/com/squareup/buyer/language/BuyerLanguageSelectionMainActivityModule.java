/*
 * Dagger module that maps five buyer language selection interfaces to their Real implementations.
 * Injecting an interface yields the concrete class, built with that class's own constructor
 * dependencies.
 */
package com.squareup.buyer.language;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuyerLanguageSelectionMainActivityModule {
  @Binds abstract BuyerLanguageSelectionViewFactory bindBuyerLanguageSelectionViewFactory(RealBuyerLanguageSelectionViewFactory realBuyerLanguageSelectionViewFactory);
  @Binds abstract BuyerLanguageSelectionWorkflow bindBuyerLanguageSelectionWorkflow(RealBuyerLanguageSelectionWorkflow realBuyerLanguageSelectionWorkflow);
  @Binds abstract BuyerLanguageSelectionWorkflowRunner bindBuyerLanguageSelectionWorkflowRunner(RealBuyerLanguageSelectionWorkflowRunner realBuyerLanguageSelectionWorkflowRunner);
  @Binds abstract BuyerLocaleEnglishSelector bindBuyerLocaleEnglishSelector(RealBuyerLocaleEnglishSelector realBuyerLocaleEnglishSelector);
  /**
   * Kept apart from the BuyerLanguageSelectionWorkflow binding. The global-state implementation is
   * itself built from that workflow plus a BuyerLocaleOverride.
   */
  @Binds abstract GlobalStateBuyerLanguageSelectionWorkflow bindGlobalStateBuyerLanguageSelectionWorkflow(RealGlobalStateBuyerLanguageSelectionWorkflow realGlobalStateBuyerLanguageSelectionWorkflow);
}
