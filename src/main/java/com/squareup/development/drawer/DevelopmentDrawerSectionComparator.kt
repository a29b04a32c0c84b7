/*
 * Comparator type for ordering DevelopmentDrawerSection instances, visible only inside this
 * module.
 */
package com.squareup.development.drawer

internal interface DevelopmentDrawerSectionComparator
  : java.util.Comparator<DevelopmentDrawerSection>
