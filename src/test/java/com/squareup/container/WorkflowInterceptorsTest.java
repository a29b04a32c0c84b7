/*
 * Builds WorkflowInterceptors from a slow render logger, a parcelable tester, a supplier of a
 * state flow holding false and a no-op tracer factory, then checks that the list for a named
 * runner holds both given instances.
 */
package com.squareup.container;

import static org.junit.Assert.assertTrue;

import com.squareup.metron.traces.NoopTracerFactory;
import com.squareup.workflow.strictmode.ReleaseSnapshotStrictModeCrash;
import com.squareup.workflow.strictmode.ReleaseStrictModeWarnings;
import com.squareup.workflow1.WorkflowInterceptor;

import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;

/** The interceptors a workflow runner gets from the registered WorkflowInterceptors service. */
public class WorkflowInterceptorsTest {
  @Test
  public void aRunnerGetsTheSlowRenderLoggerAndTheParcelableTester() {
    SlowRenderLoggingInterceptor slowRender = new SlowRenderLoggingInterceptor(
        ReleaseStrictModeWarnings.INSTANCE, new ReleaseSnapshotStrictModeCrash());
    ParcelableTesterWorkflowInterceptor parcelableTester = new ParcelableTesterWorkflowInterceptor();
    List<WorkflowInterceptor> interceptors = new WorkflowInterceptors(slowRender, parcelableTester,
        () -> StateFlowKt.MutableStateFlow(false), new NoopTracerFactory())
        .getInterceptors("PaymentWorkflowRunner", true);
    // containsAll ignores order and any further interceptors in the list.
    assertTrue(interceptors.containsAll(Arrays.asList(slowRender, parcelableTester)));
  }
}
