package com.squareup.checkoutflow.customercheckout;

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionFactory;
import com.squareup.dagger.ActivityScope;
import com.squareup.dagger.ForScope;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Binds the real buyer checkout tender option implementations and adds the buyer checkout
 * tender option factory to the activity-scoped set of {@link TenderOptionFactory}s.
 */
@dagger.Module
public abstract class BuyerCheckoutModule {

  @Binds abstract BuyerCheckoutTenderOptionFactory provideBuyerCheckoutTenderOptionFactory(
      RealBuyerCheckoutTenderOptionFactory realBuyerCheckoutTenderOptionFactory
  );

  @Binds abstract BuyerCheckoutAdditionalTenderOptions provideBuyerCheckoutAdditionalTenderOptions(
      RealBuyerCheckoutAdditionalTenderOptions realAdditionalTenderOptions
  );

  /**
   * Adding to the set means this option appears beside every other TenderOptionFactory contributed
   * for the activity scope; removing it drops the buyer checkout option from that set.
   */
  @Binds @IntoSet @ForScope(ActivityScope.class)
  abstract TenderOptionFactory bindBuyerCheckoutTenderOptionFactoryIntoMainActivity(BuyerCheckoutTenderOptionFactory realTipProtoTenderOptionFactory);
}
