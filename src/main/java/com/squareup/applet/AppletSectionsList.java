package com.squareup.applet;

import com.squareup.container.ContainerTreeKey;
import com.squareup.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public abstract class AppletSectionsList {

  private final AppletEntryPoint entryPoint;

  /**
   * A list of the sections that are actually visible according to
   * {@link AppletSection#getAccessControl()}. A section may be "allowed"
   * according to {@link AppletSection#isRestricted()} yet still not visible, in
   * which case it is excluded from this list.
   */
  protected final List<AppletSectionsListEntry> visibleEntries = new ArrayList<>();

  protected AppletSectionsList(AppletEntryPoint entryPoint) {
    this.entryPoint = entryPoint;
  }

  public void setSelectedSection(AppletSection appletSection) {
    entryPoint.setSelectedSection(appletSection);
  }

  /**
   * Reconciles the stored selection with what is visible and persists the result.
   */
  public AppletSection getLastSelectedSection() {
    // Which section does the AppletEntryPoint think we should be in? It doesn't check
    // access, so it doesn't know what is really visible.
    String selectedSectionClassNameOrSection = entryPoint.getInitialScreenWithoutAccessChecking().getName();

    // Throws if nothing is visible, so the get(0) fallback below is always in range.
    Preconditions.nonEmpty(visibleEntries, "Applets must have at least 1 visible section!");

    // Make sure the applet entry point thinks that a visible item is selected.
    for (AppletSectionsListEntry entry : visibleEntries) {
      ContainerTreeKey initialScreen = entry.getSection().getInitialScreen();
      // Sections without an initial screen can never match the stored selection.
      if (initialScreen != null) {
        String className = initialScreen.getName();
        if (className.equals(selectedSectionClassNameOrSection)) {
          setSelectedSection(entry.getSection());
          return entry.getSection();
        }
      }
    }
    // fall back to 1st visible item
    AppletSection section = visibleEntries.get(0).getSection();
    setSelectedSection(section);
    return section;
  }

  public List<AppletSectionsListEntry> getVisibleEntries() {
    return visibleEntries;
  }
}
