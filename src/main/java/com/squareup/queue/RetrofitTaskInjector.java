/*
 * Adapts RetrofitTask to the tape TaskInjector interface by holding a component object and a
 * MortarScope and forwarding both to each task's inject(). A ClassCastException from the task is
 * rethrown with instructions on which component interface has to be extended.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitTask;

import shadow.com.squareup.tape.TaskInjector;
import shadow.mortar.MortarScope;

/**
 * @see RetrofitTask#inject(Object, MortarScope)
 */
public class RetrofitTaskInjector implements TaskInjector<RetrofitTask> {
  private final Object component;
  private final MortarScope scope;

  public RetrofitTaskInjector(Object component, MortarScope scope) {
    this.component = component;
    this.scope = scope;
  }

  @SuppressWarnings("unchecked")
  @Override public void injectMembers(@SuppressWarnings("rawtypes") RetrofitTask task) {
    try {
      task.inject(component, scope);
    } catch (ClassCastException e) {
      // Wraps the cast failure and keeps it as the cause, naming both the task class and the
      // concrete component class so the mismatch can be traced.
      throw new RuntimeException("Task " + task.getClass().getName() + " expects the concrete "
          + "component " + component.getClass().getName() + " to implement an interface. Open "
          + "the " + task.getClass().getName() + " class, go to the inject() method, look at the "
          + "type of the parameter passed in, and update the Dagger component interface to extend "
          + "that type. ", e);
    }
  }
}
