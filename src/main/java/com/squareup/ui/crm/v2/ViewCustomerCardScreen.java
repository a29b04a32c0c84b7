/*
 * Navigation key for the customer profile card within the CRM scope. It gives a fixed analytics
 * name and layout and is never persistent. Its Dagger subcomponent adds the personal information
 * module and the component interfaces of the profile section views, and it exposes the coordinator
 * and its runner.
 */
package com.squareup.ui.crm.v2;

import android.view.View;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.crm.v2.profile.ActivityListSectionView;
import com.squareup.ui.crm.v2.profile.FrequentItemsSectionView;
import com.squareup.ui.crm.v2.profile.LoyaltySectionView;
import com.squareup.ui.crm.v2.profile.PersonalInformationSectionModuleV2;
import com.squareup.ui.crm.v2.profile.ProfileAttachmentsSectionView;
import com.squareup.ui.crm.v2.profile.RewardsSectionView;

import dagger.Subcomponent;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@CardScreen
@WithComponent(ViewCustomerCardScreen.Component.class)
public final class ViewCustomerCardScreen
    extends InCrmScope
    implements
    LayoutScreen,
    CoordinatorProvider,
    MaybePersistent {
  public ViewCustomerCardScreen(CrmScope scope) {
    super(scope);
  }

  @Override public Coordinator provideCoordinator(View view) {
    // The coordinator is taken from this screen's Component, found through the view.
    return Components.component(view, Component.class).coordinator();
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_V2_DIRECTORY_CUSTOMER_PROFILE_CARD;
  }

  @Override public int screenLayout() {
    return R.layout.crm_v2_view_customer;
  }

  @Override public boolean isPersistent() {
    return false;
  }

  /**
   * Each extended interface lets one profile section view in the layout inject itself from this
   * subcomponent.
   */
  @Subcomponent(modules = PersonalInformationSectionModuleV2.class)
  public interface Component extends
      ErrorsBarView.Component,
      ActivityListSectionView.Component,
      ProfileAttachmentsSectionView.Component,
      LoyaltySectionView.Component,
      RewardsSectionView.Component,
      FrequentItemsSectionView.Component {

    ViewCustomerCoordinator coordinator();

    /**
     * Exposes the same runner the coordinator uses, so other code holding the component can reach
     * it.
     */
    ViewCustomerCoordinator.Runner runner();
  }
}
