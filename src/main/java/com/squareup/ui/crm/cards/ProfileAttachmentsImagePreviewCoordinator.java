/*
 * Sets up the image preview card. The action bar title follows the runner's filename stream. The
 * back button detaches the coordinator, then asks the runner to close the preview. The Options
 * button opens the overflow sheet, the progress bar follows the runner's busy state, and the
 * runner loads the image into the image view.
 */
package com.squareup.ui.crm.cards;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.ProfileAttachmentsScopeRunner;
import com.squareup.util.rx2.Rx2Views;

import javax.inject.Inject;

import shadow.com.squareup.coordinators.Coordinator;

public class ProfileAttachmentsImagePreviewCoordinator extends Coordinator {

  private final ProfileAttachmentsScopeRunner runner;

  @Inject
  public ProfileAttachmentsImagePreviewCoordinator(
      ProfileAttachmentsScopeRunner runner
  ) {
    this.runner = runner;
  }

  @Override
  public void attach(View view) {
    super.attach(view);
    Resources res = view.getResources();
    MarinActionBar actionBar = ActionBarView.findIn(view);
    // Re-sets the title each time a filename is emitted, until the view detaches.
    Rx2Views.disposeOnDetach(
        view,
        () -> runner.getFilename()
            .subscribe(filename -> actionBar.setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW,
                filename)));

    // Runs this coordinator's detach before asking the runner to close the preview.
    actionBar.showUpButton(() -> {
      detach(view);
      runner.closePreviewScreen();
    });

    actionBar.setPrimaryButtonEnabled(true);
    actionBar.setPrimaryButtonText(res.getString(R.string.crm_profile_attachments_options));
    actionBar.showPrimaryButton(runner::showOverflowBottomSheet);

    ProgressBar progressBar = view.findViewById(R.id.crm_profile_attachments_image_preview_progress_bar);
    // Only the spinner follows busy here; unlike the list card there is no distinctUntilChanged
    // and the view stays enabled.
    Rx2Views.disposeOnDetach(view,
        () -> runner.isBusy().subscribe(busy -> progressBar.setVisibility(busy ? View.VISIBLE : View.GONE)));

    ImageView imageView = view.findViewById(R.id.crm_profile_attachments_image_preview_image);

    // Passes the progress bar along with the image view, so the runner can show the spinner while
    // the image loads.
    runner.loadImage(imageView, progressBar);
  }
}
