/*
 * Read-only invoice detail view. It is injected from its screen's component when constructed,
 * handed to its presenter once inflation finishes, and taken back before it leaves the window.
 */
package com.squareup.invoices.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.dagger.Components;
import com.squareup.protos.client.invoice.FileAttachmentMetadata;

import java.util.List;

import javax.inject.Inject;

/** The invoice detail screen that only shows an invoice: no actions, attachments not tappable. */
public class InvoiceDetailReadOnlyView extends AbstractInvoiceDetailView {
  @Inject InvoiceDetailReadOnlyPresenter presenter;

  public InvoiceDetailReadOnlyView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // Injection runs in the constructor, so presenter is set before onFinishInflate needs it.
    Components.component(context, InvoiceDetailReadOnlyScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view is dropped before the base detach runs, so the presenter lets go while the view is
    // still attached.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override void showFileAttachmentRows(List<FileAttachmentMetadata> attachments) {
    // Cleared first, so each call replaces the rows instead of adding duplicates; an empty list
    // leaves no rows.
    fileAttachmentsContainer.removeAllViews();
    for (FileAttachmentMetadata attachment : attachments) {
      fileAttachmentsContainer.addView(createFileAttachmentRow(attachment, false));
    }
  }
}
