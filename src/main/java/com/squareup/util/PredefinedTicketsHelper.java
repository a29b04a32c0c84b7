package com.squareup.util;

import com.squareup.api.items.TicketGroup;
import com.squareup.api.items.TicketTemplate;
import com.squareup.shared.catalog.models.CatalogTicketTemplate;
import com.squareup.shared.catalog.synthetictables.LibraryEntry;

public class PredefinedTicketsHelper {

  /**
   * Builds {@link TicketGroup} from a library entry.
   *
   * {@code group} can be {@code null}.
   */
  public static TicketGroup buildTicketGroupOrNull(LibraryEntry group) {
    if (group == null) {
      return null;
    }
    return buildTicketGroup(group);
  }

  /**
   * Builds {@link TicketGroup} from a library entry.
   *
   * {@code group} must not be {@code null}.
   */
  public static TicketGroup buildTicketGroup(LibraryEntry group) {
    // Throws IllegalStateException instead of a NullPointerException, with a clear message; use
    // buildTicketGroupOrNull to accept null.
    Preconditions.checkState(group != null, "Cannot build TicketGroup from null LibraryEntry.");
    return new TicketGroup.Builder()
        .id(group.getObjectId())
        .name(group.getName())
        .ordinal(group.getOrdinal())
        .build();
  }

  /**
   * Builds {@link TicketTemplate} from a catalog ticket template.
   *
   * {@code template} can be {@code null}.
   */
  public static TicketTemplate buildTicketTemplateOrNull(CatalogTicketTemplate template) {
    // A null template gives null rather than an exception, unlike buildTicketGroup.
    if (template == null) {
      return null;
    }

    // Copies only id, name and ordinal into the template; other fields stay unset.
    return new TicketTemplate.Builder()
        .id(template.getId())
        .name(template.getName())
        .ordinal(template.getOrdinal())
        .build();
  }
}
