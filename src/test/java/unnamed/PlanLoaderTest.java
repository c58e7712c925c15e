/*
 * Checks that a plan saved through PlanDbHelper reaches a support-library Loader, and that saving
 * the same plan id again makes the loader deliver a second time. Each save runs on a separate
 * executor thread and is finished before the test goes on. Each delivery is turned into a
 * "text/names" string in loaded, and awaitLoads waits until a given number of them has arrived.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanLoaderTest {
    /**
     * One entry per onLoadFinished call, in the order the loads arrived: the plan text, a "/",
     * then the joined participant names.
     */
    private final List<String> loaded = new ArrayList<>();

    @Test
    public void savedPlanIsLoadedAndAChangeReloadsIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This one helper instance both saves the plan and creates the loader, so the loader sees
        // the helper's saves.
        PlanDbHelper helper = PlanDbHelper.getInstance(activity, 7);
        // get() blocks until the save is done, so the row exists before the loader first queries.
        onBackgroundThread(() -> helper.savePlan(plan("Picnic", "Ann")));

        activity.getSupportLoaderManager().initLoader(1, null, new LoaderManager.LoaderCallbacks<PlanCursor>() {
            @Override
            public Loader<PlanCursor> onCreateLoader(int id, Bundle args) {
                // The loader is tied to "plan-1", the id that plan() gives every plan it builds.
                return helper.createLoader("plan-1");
            }

            @Override
            public void onLoadFinished(Loader<PlanCursor> loader, PlanCursor cursor) {
                assertTrue(cursor.moveToFirst());
                StatusData data = cursor.deserializePlan();
                // For the first save this gives "Picnic/Ann".
                loaded.add(PlanUtils.getPlanText(data) + "/" + Plan.joinNames(cursor.getPlanRecord().getEntries()));
            }

            @Override
            public void onLoaderReset(Loader<PlanCursor> loader) {
            }
        });
        awaitLoads(1);
        assertEquals("Picnic/Ann", loaded.get(0));

        // An update whose participant has no name keeps the stored name, and notifies the loader.
        onBackgroundThread(() -> helper.savePlan(plan("Beach", null)));
        awaitLoads(2);
        // The stored name survives the second save, so the result is "Beach/Ann", not "Beach/"
        // followed by a null name.
        assertEquals("Beach/Ann", loaded.get(1));
    }

    /**
     * Builds a plan with the fixed id "plan-1" and updateTime 1000, holding one participant,
     * "gaia-ann", whose display name is participantName and may be null.
     */
    private static StatusData plan(String text, String participantName) {
        StatusData data = new StatusData();
        data.id = "plan-1";
        data.text = PlanUtils.buildPayload(text);
        data.updateTime = 1000L;
        ParticipantEntry entry = new ParticipantEntry();
        entry.recipient = new Recipient();
        entry.recipient.id = "gaia-ann";
        entry.info = new ParticipantInfo();
        entry.info.displayName = participantName;
        data.participants = new ParticipantList();
        data.participants.entries = new ParticipantEntry[] {entry};
        return data;
    }

    private static void onBackgroundThread(Runnable work) throws Exception {
        // Each call gets a new single-thread executor. get() waits for the work and rethrows any
        // failure, wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Runs the main looper until the loader has delivered count results. */
    private void awaitLoads(int count) throws InterruptedException {
        TestSupport.waitFor(count + " loads", () -> loaded.size() >= count);
        // The equality check after the wait also fails if more loads arrived than expected.
        assertEquals(count, loaded.size());
    }
}
