/*
 * Drives the merge-review card. When its view attaches, it reads the contact from the runner and
 * sets the action bar so that the up button and the back key both cancel, while the primary button
 * merges that same contact. It also feeds the contact's personal information into a section view.
 * The runner owns the flow, and this coordinator only wires view events to it.
 */
package com.squareup.ui.crm.cards;

import android.view.View;

import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.v2.profile.PersonalInformationViewDataRenderer;
import com.squareup.ui.crm.v2.profile.SimpleSectionView;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import javax.inject.Inject;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.workflow.ui.HandlesBack;

public class ReviewCustomerForMergingCoordinator extends Coordinator {

  private final ReviewCustomerForMergingScreen.Runner runner;
  private final Res res;
  private final PersonalInformationViewDataRenderer personalInformationViewDataRenderer;

  private SimpleSectionView personalInfoSection;

  @Inject
  public ReviewCustomerForMergingCoordinator(ReviewCustomerForMergingScreen.Runner runner, Res res,
      PersonalInformationViewDataRenderer personalInformationViewDataRenderer) {
    this.runner = runner;
    this.res = res;
    this.personalInformationViewDataRenderer = personalInformationViewDataRenderer;
  }

  @Override public void attach(View view) {
    super.attach(view);
    // bindViews must run before the subscription below, because that subscription calls
    // setViewData on personalInfoSection, which is null until it is bound.
    bindViews(view);
    MarinActionBar bar = ActionBarView.findIn(view);
    // The contact is read once per attach and captured by the merge lambda, so the merge acts on
    // the contact whose name is shown in the bar.
    Contact contact = runner.getContactForReviewCustomerForMergingScreen();
    bar.setConfig(new MarinActionBar.Config.Builder()
        .setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW,
            RolodexContactHelper.getFullName(contact, res))
        .showUpButton(runner::cancelReviewCustomerForMergingScreen)
        .setPrimaryButtonText(res.getString(R.string.crm_merge_label))
        .showPrimaryButton(() -> runner.mergeContact(contact))
        .build());

    HandlesBack.Helper.setBackHandler(view, runner::cancelReviewCustomerForMergingScreen);

    // The renderer's stream is disposed when the view detaches, so no view data is pushed into a
    // detached section.
    Rx2Views.disposeOnDetach(view,
        () -> personalInformationViewDataRenderer.toViewData(contact, false)
            .subscribe(personalInfoSection::setViewData)
    );
  }

  private void bindViews(View view) {
    personalInfoSection = Views.findById(view, R.id.crm_personal_information_section);
  }
}
