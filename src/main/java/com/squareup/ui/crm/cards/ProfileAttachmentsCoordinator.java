/*
 * Sets up the attachments list card when its view attaches. The action bar gets a back button that
 * closes the screen and an enabled Upload button that opens the upload bottom sheet. A
 * RecyclerView adapter is bound to the runner's loader results. The runner's busy state disables
 * the view and shows the progress bar. Both subscriptions end when the view detaches.
 */
package com.squareup.ui.crm.cards;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.ProfileAttachmentsScopeRunner;
import com.squareup.util.rx2.Rx2Views;

import java.util.List;

import javax.inject.Inject;

import shadow.com.squareup.coordinators.Coordinator;

public class ProfileAttachmentsCoordinator extends Coordinator {
  private final ProfileAttachmentsScopeRunner runner;

  @Inject
  public ProfileAttachmentsCoordinator(
      ProfileAttachmentsScopeRunner runner
  ) {
    this.runner = runner;
  }

  @Override
  public void attach(View view) {
    super.attach(view);

    Resources res = view.getResources();
    MarinActionBar actionBar = ActionBarView.findIn(view);
    actionBar.setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW,
        res.getString(R.string.crm_profile_attachments_header));
    actionBar.showUpButton(runner::closeProfileAttachmentsScreen);

    actionBar.setPrimaryButtonEnabled(true);
    actionBar.setPrimaryButtonText(res.getString(R.string.upload));
    actionBar.showPrimaryButton(runner::showUploadBottomSheet);

    RecyclerView recyclerView = view.findViewById(R.id.crm_profile_attachments_list);
    ProgressBar progressBar = view.findViewById(R.id.crm_profile_attachments_progress_bar);

    ProfileAttachmentsRecyclerViewAdapter recyclerViewAdapter =
        new ProfileAttachmentsRecyclerViewAdapter(runner);
    recyclerView.setAdapter(recyclerViewAdapter);

    Rx2Views.disposeOnDetach(view,
        () -> runner.getLoaderResults()
            .subscribe(attachmentList -> {
                  // Expects each result to hold at least one item and takes the first as the whole
                  // attachment list, replacing what the adapter showed; the full redraw follows
                  // because no change ranges are known.
                  recyclerViewAdapter.setAttachments((List) attachmentList.getItems().get(0));
                  recyclerViewAdapter.notifyDataSetChanged();
                }

            ));
    Rx2Views.disposeOnDetach(view,
        () -> runner.isBusy().distinctUntilChanged().subscribe(busy -> {
          view.setEnabled(!busy);
          progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
        }));
  }
}
