/*
 * Opens a conversation with one person picked in DownFriendsFragment. Loader 41 reads every plan,
 * and the first plan whose entries, minus the current account, are that person alone is reopened.
 * Otherwise a new conversation starts with the person attached. The loader is destroyed
 * afterwards, so the next click queries again.
 */
package unnamed;

import android.content.Intent;

import android.support.v4.content.Loader;
import java.util.Set;

final class WhosDownLoaderCallback implements LoaderCallbacks {
    private DownFriendsFragment fragment;
    private final Avatar person;

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        handlePlans((PlanCursor) obj);
    }

    WhosDownLoaderCallback(DownFriendsFragment downFriendsFragment, Avatar avatar) {
        this.fragment = downFriendsFragment;
        this.person = avatar;
    }

    @Override
    public final Loader onCreateLoader(int i) {
        return PlanDbHelper.getInstance(this.fragment.getActivity(), this.fragment.getAccountId()).createLoader();
    }

    public final void handlePlans(PlanCursor planCursor) {
        String str = null;
        DownFriendsFragment downFriendsFragment = this.fragment;
        Avatar avatar = this.person;
        String id = PersonUtils.getName(avatar);
        while (planCursor.moveToNext()) {
            Plan planRecord = planCursor.getPlanRecord();
            Set<String> entryKeys = Plan.getEntryKeys(planRecord.withoutEntry(downFriendsFragment.getGaiaId()));
            // Example: a plan with the account and person p leaves {p}, which matches; one with p
            // and q leaves two keys and is skipped. A plan with no entry left also fails, because
            // it lacks p.
            if (entryKeys.size() <= 1 && entryKeys.contains(id)) {
                str = planRecord.getPlanKey();
                break;
            }
        }
        planCursor.close();
        // Only a new conversation gets the person extra; an existing plan is opened as is.
        Intent intent = str != null ? ConvoIntents.createConvoIntent(downFriendsFragment.getActivity(), downFriendsFragment.getAccountId(), str)
                : ConvoIntents.newIntentForActivity(downFriendsFragment.getActivity(), downFriendsFragment.getAccountId(),
                "com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity").putExtra("EXTRA_PERSON", PersonParcelable.fromPerson(avatar));
        downFriendsFragment.getActivity().startActivityForResult(intent, 1);
        downFriendsFragment.getLoaderManager().destroyLoader(41);
    }

    @Override
    public final void onLoaderReset() {
    }
}
