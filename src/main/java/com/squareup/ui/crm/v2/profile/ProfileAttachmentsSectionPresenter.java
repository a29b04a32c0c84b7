package com.squareup.ui.crm.v2.profile;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.analytics.Analytics;
import com.squareup.crm.DateTimeFormatHelper;
import com.squareup.crm.RolodexAttachmentLoader;
import com.squareup.datafetch.AbstractLoader;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.protos.client.rolodex.Attachment;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.ui.crm.v2.ViewCustomerCoordinator;
import com.squareup.util.Device;
import com.squareup.util.Objects;
import com.squareup.util.Optional;
import com.squareup.util.OptionalExtensionsKt;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.text.DateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/**
 * Shows the first few files attached to one contact, loaded by the shared attachment loader. A
 * tap on an image opens its preview; a tap on any other file, or on a row's overflow glyph, opens
 * the file's overflow sheet (download, rename, delete). A read-only profile hides the upload
 * action.
 */
public class ProfileAttachmentsSectionPresenter extends ViewPresenter<ProfileAttachmentsSectionView> {
  /**
   * Row cap before the View All button appears, as in the notes and frequent items sections.
   */
  static final int SHOW_VIEW_ALL_SIZE = 3;

  private final RolodexAttachmentLoader attachmentLoader;
  private final ViewCustomerCoordinator.Runner runner;
  private final Res res;
  private final DateFormat dateFormatter;
  private final DateFormat timeFormatter;
  private final Locale locale;
  /**
   * Holds the latest contact so that a view loaded after setContact still receives it.
   */
  private final BehaviorRelay<Contact> contacts = BehaviorRelay.create();
  private final Observable<AbstractLoader.LoaderState.Results<String, Attachment>>
      resultsForContact;

  @Inject ProfileAttachmentsSectionPresenter(Features features,
      RolodexAttachmentLoader attachmentLoader, ViewCustomerCoordinator.Runner runner, Res res,
      DateFormat dateFormatter, DateFormat timeFormatter, Locale locale, Device device,
      Analytics analytics) {
    this.attachmentLoader = attachmentLoader;
    this.runner = runner;
    this.res = res;
    this.dateFormatter = dateFormatter;
    this.timeFormatter = timeFormatter;
    this.locale = locale;

    // Loader results can belong to a previous contact token: only those of the current contact
    // are shown.
    this.resultsForContact = Observable.combineLatest(attachmentLoader.results(), contacts,
        (results, contact) -> Objects.equal(results.getInput(), contact.contact_token)
            ? Optional.ofNullable(results)
            : Optional.<AbstractLoader.LoaderState.Results<String, Attachment>>empty())
        .compose(OptionalExtensionsKt
            .<AbstractLoader.LoaderState.Results<String, Attachment>>mapIfPresentObservable());
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
    // Each new contact retargets the loader; a contact without a token loads nothing.
    MortarScopes.disposeOnExit(scope, contacts.subscribe(contact -> {
      if (!Strings.isBlank(contact.contact_token)) {
        attachmentLoader.setContactToken(contact.contact_token);
      }
    }));
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    ProfileAttachmentsSectionView view = getView();

    if (runner.isViewCustomerReadOnly()) {
      view.hideUpload();
    } else {
      // Uploading needs the contact, so the action waits for it.
      Rx2Views.disposeOnDetach(view, () -> contacts.map(contact -> true)
          .startWith(false)
          .distinctUntilChanged()
          .subscribe(view::setUploadEnabled));
    }

    // Everything arrives in one page; resultsForContact emits only once a contact is set.
    Rx2Views.disposeOnDetach(view, () -> resultsForContact.subscribe(results ->
        onAttachments(view, contacts.getValue(), results.getItems().isEmpty()
            ? Collections.<Attachment>emptyList()
            : results.getItems().get(0))));
  }

  void setContact(Contact contact) {
    contacts.accept(contact);
  }

  /**
   * Rebuilds all rows on each update; the View All button shows when there are more files than
   * rows.
   */
  private void onAttachments(ProfileAttachmentsSectionView view, Contact contact,
      List<Attachment> attachments) {
    view.clearRows();
    List<Attachment> shown = attachments.size() > SHOW_VIEW_ALL_SIZE
        ? attachments.subList(0, SHOW_VIEW_ALL_SIZE)
        : attachments;
    for (Attachment attachment : shown) {
      bindRow(view.addRow(), contact, attachment);
    }
    if (attachments.size() > SHOW_VIEW_ALL_SIZE) {
      view.showViewAll();
    }
    view.setVisible(true);
  }

  private void bindRow(SmartLineRow row, Contact contact, Attachment attachment) {
    row.setTitleText(attachment.file_name);
    row.setSubtitleText(DateTimeFormatHelper.formatDateTimeForProfileAttachments(res,
        dateFormatter, timeFormatter, locale, attachment.updated_at));
    row.setSubtitleVisible(true);
    row.getStartGlyphView().setImageDrawable(ResourcesCompat.getDrawable(row.getResources(),
        attachment.file_type == Attachment.FileType.IMAGE
            ? R.drawable.crm_file_image
            : R.drawable.crm_file_document, null));
    row.getEndGlyph().setImageDrawable(
        ResourcesCompat.getDrawable(row.getResources(), R.drawable.crm_action_overflow, null));
    row.setBadgedIconBlockVisibility(View.VISIBLE);
    row.setChevronVisibility(ChevronVisibility.VISIBLE);

    row.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        if (attachment.file_type == Attachment.FileType.IMAGE) {
          runner.showImagePreviewScreen(contact, attachment);
        } else {
          runner.showOverflowBottomSheet(contact, attachment);
        }
      }
    });
    row.getEndGlyph().setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        runner.showOverflowBottomSheet(contact, attachment);
      }
    });
  }
}
