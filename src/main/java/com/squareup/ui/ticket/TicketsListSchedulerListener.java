/*
 * A callback told of list updates, with a flag saying whether the user is scrolling the list.
 */
package com.squareup.ui.ticket;

public interface TicketsListSchedulerListener {
  void onUpdate(boolean userScrollingList);
}
