package com.squareup.ui.crm.v2.profile;

import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.Note;
import com.squareup.settings.server.Features;

import java.util.List;

import javax.inject.Inject;

/**
 * Turns a contact into what the profile's notes section shows: its first notes, whether a "view
 * all" button is needed, and whether reminders are marked.
 */
public class NotesSectionDataRenderer {
  public static final Integer SHOW_VIEW_ALL_SIZE = 3;

  private final Features features;

  @Inject public NotesSectionDataRenderer(Features features) {
    this.features = features;
  }

  public NotesSectionView.ViewData generateViewData(Contact contact) {
    // More than three notes shows the first three and the "view all" button.
    final boolean showAll = contact.note.size() > SHOW_VIEW_ALL_SIZE;
    final List<Note> notes = showAll ? contact.note.subList(0, SHOW_VIEW_ALL_SIZE) : contact.note;

    return new NotesSectionView.ViewData(showAll, notes,
        features.isEnabled(Features.Feature.CRM_REMINDERS));
  }
}
