/*
 * Tracks which section of an applet is selected by storing the section's class name in a string
 * preference, and picks the screen to show on entry. getInitialScreen tries the stored section
 * first. Failing that, it takes the first section in set order that passes both the permission
 * check and the visibility check, and saves that choice. getRedirect applies the same two checks
 * to send a path in a blocked section back to an allowed screen.
 */
package com.squareup.applet;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.Masters;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AppletEntryPoint {
  private final Preference<String> selectedSectionPreference;
  private final PermissionGatekeeper gatekeeper;
  private final AppletSection defaultSection;

  private final Set<AppletSection> allSections;

  public AppletEntryPoint(Preference<String> selectedSectionPreference,
      PermissionGatekeeper gatekeeper, AppletSection defaultSection, AppletSection... sections) {
    this.selectedSectionPreference = selectedSectionPreference;
    this.gatekeeper = gatekeeper;
    this.defaultSection = defaultSection;
    // The LinkedHashSet keeps defaultSection first and drops duplicates, so its iteration order
    // decides the fallback chosen in getInitialScreen.
    Set<AppletSection> set = new LinkedHashSet<>();
    set.add(defaultSection);
    Collections.addAll(set, sections);
    allSections = Collections.unmodifiableSet(set);
  }

  public Set<AppletSection> getAllSections() {
    return allSections;
  }

  public void setSelectedSection(AppletSection section) {
    setSelectedSection(section.getClass());
  }

  public void setSelectedSection(Class<? extends AppletSection> appletSectionClass) {
    // Sections are stored and matched by class name, so among sections of the same class,
    // getPreferredSection returns the first one in the set.
    selectedSectionPreference.set(appletSectionClass.getName());
  }

  ContainerTreeKey getInitialScreenWithoutAccessChecking() {
    return getPreferredSection().getInitialScreen();
  }

  public ContainerTreeKey getInitialScreen() {
    AppletSection preferredSection = getPreferredSection();
    if (canAccess(preferredSection) && preferredSection.getAccessControl().determineVisibility()) {
      return preferredSection.getInitialScreen();
    }

    // Example: if the stored section lacks permission and the default section passes both checks,
    // the default comes first in the set and is saved and returned.
    for (AppletSection next : allSections) {
      if (canAccess(next) && next.getAccessControl().determineVisibility()) {
        setSelectedSection(next);
        return next.getInitialScreen();
      }
    }
    // Reached only when no section, the default included, passes both checks.
    throw new IllegalStateException("Applet has no visible and allowed sections!");
  }

  private AppletSection getPreferredSection() {
    // Falls back to the default section's class name through Strings.valueOrDefault. A stored name
    // that matches no section also ends at the default section.
    String className = Preconditions.nonNull(Strings.valueOrDefault(selectedSectionPreference.get(),
        defaultSection.getClass().getName()), "className");

    for (AppletSection section : allSections) {
      if (className.equals(section.getClass().getName())) {
        return section;
      }
    }
    return defaultSection;
  }

  public ContainerTreeKey getRedirect(ContainerTreeKey path) {
    Class<?> classToCheck = Masters.getSection(path);
    if (classToCheck != null) {
      for (AppletSection section : allSections) {
        if (section.getClass() == classToCheck) {
          // Found a matching section - check if it's visible and allowed.
          if (!canAccess(section) || !section.getAccessControl().determineVisibility()) {
            // A matching section that fails either check redirects to the initial screen. Null
            // means no redirect: the path has no section class, the class is not in this applet,
            // or the section is allowed.
            return getInitialScreen();
          }
        }
      }
    }
    return null;
  }

  private boolean canAccess(AppletSection section) {
    // Never block restricted=false entries.
    return !section.isRestricted() || gatekeeper.hasAnyPermission(
        section.getAccessControl().getPermissions());
  }
}
