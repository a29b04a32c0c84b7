/*
 * Android view for the attachments section of a customer profile: a header with an add-files
 * action, a column of rows and a view-all button. It injects its presenter while it is being
 * constructed, registers with it on attach and unregisters on detach. It exposes debounced click
 * streams for upload and view-all that the presenter subscribes to. The presenter then fills the
 * section through addRow and clearRows and the visibility and enable setters.
 */
package com.squareup.ui.crm.v2.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.ui.crm.rows.ProfileSectionHeader;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class ProfileAttachmentsSectionView extends LinearLayout {
  @Inject ProfileAttachmentsSectionPresenter presenter;

  private final ProfileSectionHeader header;
  private final LinearLayout rows;
  private final TextView uploadFiles;
  private final Button viewAll;

  private final Observable<Unit> onUploadFilesClicked;
  private final Observable<Unit> onViewAllClicked;

  public ProfileAttachmentsSectionView(Context context,
      AttributeSet attrs) {
    super(context, attrs);

    // Fills the presenter field inside the constructor, so setContact and onAttachedToWindow can
    // rely on it being set.
    Components.component(context, Component.class).inject(this);

    inflate(context, R.layout.crm_v2_profile_rows_and_button_section, this);
    setOrientation(VERTICAL);
    header = (ProfileSectionHeader) findViewById(R.id.profile_section_header);
    rows = (LinearLayout) findViewById(R.id.profile_section_rows);
    // The upload control is the header's action button, looked up by id inside the inflated layout
    // rather than held as a separate widget of this section.
    uploadFiles = (TextView) findViewById(R.id.crm_profile_section_header_action);
    viewAll = (Button) findViewById(R.id.view_all_button);

    // Both click streams are created once here, and the getters return these same Observable
    // objects every time they are called.
    onUploadFilesClicked = Rx2Views.debouncedOnClicked(uploadFiles);
    onViewAllClicked = Rx2Views.debouncedOnClicked(viewAll);

    header.setTitle(getResources().getString(R.string.crm_profile_attachments_header_uppercase));
    header.setActionButton(
        getResources().getString(R.string.crm_profile_attachments_add_files),
        ProfileSectionHeader.ActionButtonState.ENABLED);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Drops the view from the presenter before super runs, so the presenter lets go of the view
    // while it is still attached.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  public void setContact(Contact contact){
    presenter.setContact(contact);
  }

  // Events for presenter
  public Observable<Unit> getOnUploadFilesClicked() {
    return onUploadFilesClicked;
  }

  public Observable<Unit> getOnViewAllClicked() {
    return onViewAllClicked;
  }

  // Methods for presenter
  SmartLineRow addRow() {
    // Each added row turns the header divider on and clearRows turns it off, so the divider shows
    // only while at least one row has been added since the last clear.
    SmartLineRow row = (SmartLineRow) Views.inflate(R.layout.crm_v2_smartlinerow_list_row, rows);
    rows.addView(row);
    header.setDividerVisible(true);
    return row;
  }

  public void clearRows() {
    rows.removeAllViews();
    header.setDividerVisible(false);
  }

  public void setVisible(boolean visible) {
    // Gone, rather than invisible, so a hidden section takes no layout space.
    Views.setVisibleOrGone(this, visible);
  }

  public void showViewAll() {
    viewAll.setVisibility(View.VISIBLE);
  }

  public void hideUpload() {
    uploadFiles.setVisibility(View.GONE);
  }

  /**
   * Only changes whether the upload control responds to taps. It stays on screen unless hideUpload
   * was called.
   */
  public void setUploadEnabled(boolean enabled) {
    uploadFiles.setEnabled(enabled);
  }

  public interface Component {
    void inject(ProfileAttachmentsSectionView view);
  }

}
