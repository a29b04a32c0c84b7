/*
 * Drives the upload progress card. On attach it sets up a back button, shows an in-progress
 * message, listens to the runner's upload state and then starts the upload. Each state changes
 * which of the success message, failure message and progress bar is visible. SUCCESS and FAILURE
 * also hide the in-progress text and set a title from the runner. The state subscription is
 * disposed when the view detaches.
 */
package com.squareup.ui.crm.cards;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marin.widgets.MarinGlyphMessage;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.ProfileAttachmentsScopeRunner;
import com.squareup.util.rx2.Rx2Views;

import javax.inject.Inject;

import shadow.com.squareup.coordinators.Coordinator;

public class ProfileAttachmentsUploadCoordinator extends Coordinator {

  /**
   * Holds the injected ProfileAttachmentsScopeRunner through the screen's Runner interface.
   */
  private final ProfileAttachmentsScreen.Runner runner;

  private MarinGlyphMessage successView;
  private MarinGlyphMessage failView;
  private ProgressBar inProgressView;
  private TextView uploadText;

  @Inject
  public ProfileAttachmentsUploadCoordinator(ProfileAttachmentsScopeRunner runner) {
    this.runner = runner;
  }

  @Override public void attach(View view) {
    super.attach(view);

    final MarinActionBar actionBar = ActionBarView.findIn(view);
    actionBar.setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW, null);
    actionBar.showUpButton(runner::closeUploadScreen);

    successView = view.findViewById(R.id.success_glyph_message);
    failView = view.findViewById(R.id.failed_glyph_message);
    inProgressView = view.findViewById(R.id.crm_profile_attachments_upload_progress_bar);
    uploadText = view.findViewById(R.id.crm_profile_attachments_upload_title);

    uploadText.setText(R.string.crm_profile_attachments_upload_in_progress);

    // Subscribed before uploadFile is called below, so states emitted once the upload begins reach
    // these views.
    Rx2Views.disposeOnDetach(view,
        () ->
            runner.getUploadState().subscribe(response -> {
              switch (response) {
                case SUCCESS:
                  setSuccess();
                  break;
                case FAILURE:
                  setFailure();
                  break;
                // NOT_STARTED and IN_PROGRESS both land here and show the progress bar.
                default:
                  setInProgress();
              }
            })
    );


    // Each attach starts a new upload with the view's context.
    runner.uploadFile(view.getContext());
  }

  private void setSuccess() {
    successView.setTitle(runner.getUploadStatusText(successView,
        ProfileAttachmentsUploadState.UploadState.SUCCESS));
    successView.setVisibility(View.VISIBLE);

    failView.setVisibility(View.GONE);
    inProgressView.setVisibility(View.GONE);
    uploadText.setVisibility(View.GONE);
  }

  private void setFailure() {
    failView.setTitle(runner.getUploadStatusText(failView,
        ProfileAttachmentsUploadState.UploadState.FAILURE));
    failView.setVisibility(View.VISIBLE);

    successView.setVisibility(View.GONE);
    inProgressView.setVisibility(View.GONE);
    uploadText.setVisibility(View.GONE);
  }

  /**
   * Leaves uploadText alone, so the in-progress title set in attach stays visible.
   */
  private void setInProgress() {
    inProgressView.setVisibility(View.VISIBLE);

    failView.setVisibility(View.GONE);
    successView.setVisibility(View.GONE);
  }

}
