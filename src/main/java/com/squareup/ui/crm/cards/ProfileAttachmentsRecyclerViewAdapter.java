/*
 * Binds a list of attachment records into tappable rows for the profile attachments card. Each row
 * shows the file name, the formatted update time, a type icon and an overflow glyph. Row and glyph
 * clicks call back into the screen Runner: image rows open a preview, PDF rows select the
 * attachment and start a download, and the overflow glyph selects it and opens the overflow sheet.
 * setAttachments replaces the list wholesale, and getItemCount and onBindViewHolder read it by
 * position.
 */
package com.squareup.ui.crm.cards;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.protos.client.rolodex.Attachment;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.account.view.SmartLineRow;

import java.util.ArrayList;
import java.util.List;

public class ProfileAttachmentsRecyclerViewAdapter
    extends RecyclerView.Adapter<ProfileAttachmentsRecyclerViewAdapter.ProfileAttachmentViewHolder> {

  private final ProfileAttachmentsScreen.Runner runner;

  /**
   * Starts empty, so getItemCount returns 0 until setAttachments supplies a list.
   */
  List<Attachment> attachments = new ArrayList<>();

  public ProfileAttachmentsRecyclerViewAdapter(ProfileAttachmentsScreen.Runner runner) {
    this.runner = runner;
  }

  public class ProfileAttachmentViewHolder extends RecyclerView.ViewHolder {
    public SmartLineRow smartLineRow;

    public ProfileAttachmentViewHolder(SmartLineRow smartLineRow) {
      super(smartLineRow);
      this.smartLineRow = smartLineRow;
    }
  }

  @Override
  public ProfileAttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    SmartLineRow smartLineRow = SmartLineRow.inflateForListView(parent);
    ProfileAttachmentViewHolder vh = new ProfileAttachmentViewHolder(smartLineRow);
    return vh;
  }

  @Override
  public void onBindViewHolder(ProfileAttachmentViewHolder holder, final int position) {
    // The click handlers below look the attachment up again with holder.getAdapterPosition() when
    // clicked instead of capturing position. They therefore act on the item at the holder's
    // current position in the list.
    Attachment attachment = attachments.get(position);
    Resources resources = holder.smartLineRow.getResources();

    holder.smartLineRow.setTitleText(attachment.file_name);
    holder.smartLineRow.setSubtitleText(runner.getFormattedDateTime(attachment.updated_at));
    holder.smartLineRow.setSubtitleVisible(true);
    holder.smartLineRow.getEndGlyph().setImageDrawable(
        ResourcesCompat.getDrawable(resources, R.drawable.crm_action_overflow, null));

    // Only IMAGE and PDF get a start glyph and a row listener here; any other file type falls
    // through both branches.
    if (attachment.file_type == Attachment.FileType.IMAGE) {
      holder.smartLineRow.getStartGlyphView().setImageDrawable(
          ResourcesCompat.getDrawable(resources, R.drawable.crm_file_image, null));
      holder.smartLineRow.setOnClickListener(new DebouncedOnClickListener() {
        @Override
        public void doClick(View v) {
          runner.showPreviewScreen(attachments.get(holder.getAdapterPosition()));
        }
      });
    } else if (attachment.file_type == Attachment.FileType.PDF) {
      holder.smartLineRow.getStartGlyphView().setImageDrawable(
          ResourcesCompat.getDrawable(resources, R.drawable.crm_file_document, null));
      holder.smartLineRow.setOnClickListener(new DebouncedOnClickListener() {
        @Override
        public void doClick(View v) {
          // The attachment is set on the runner first because downloadFile takes only a Context
          // and needs this row's item already chosen.
          runner.setAttachment(attachments.get(holder.getAdapterPosition()));
          runner.downloadFile(holder.smartLineRow.getContext());
        }
      });
    }

    holder.smartLineRow.setBadgedIconBlockVisibility(View.VISIBLE);
    holder.smartLineRow.setChevronVisibility(ChevronVisibility.VISIBLE);

    holder.smartLineRow.getEndGlyph().setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        // Same select-then-act order as the PDF branch: showOverflowBottomSheet takes no argument,
        // so the chosen attachment must be stored first.
        runner.setAttachment(attachments.get(holder.getAdapterPosition()));
        runner.showOverflowBottomSheet();
      }
    });
  }

  @Override
  public int getItemCount() {
    return attachments.size();
  }

  public void setAttachments(List<Attachment> attachments) {
    // Keeps the given list itself rather than copying it, and this method does not notify the
    // adapter of the change.
    this.attachments = attachments;
  }
}
