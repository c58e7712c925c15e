/*
 * Loads a plan's record for the host fragment and keeps the host's member list in step with it.
 * The host is asked to fetch people only when the set of members changes.
 */
package unnamed;

import android.support.v4.content.Loader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

final class ConversationListCallback implements LoaderCallbacks {
	private PlanPeopleFragment host;

	ConversationListCallback(PlanPeopleFragment planPeopleFragment) {
		this.host = planPeopleFragment;
	}

	@Override
	public final void onLoadFinished(Loader loader, Object data) {
		loadConversationList((PlanCursor) data);
	}

	@Override
	public final void onLoaderReset() {
	}

	@Override
	public final Loader onCreateLoader(int id) {
		int accountId = host.fragmentBinder.get(AccountIdProvider.class).getAccountId();
		return PlanDbHelper.getInstance(host.j(), accountId).createLoader(host.planId);
	}

	public void loadConversationList(PlanCursor cursor) {

		List<ParticipantEntry> members = new ArrayList<ParticipantEntry>();
		if (cursor.moveToFirst()) {
			Plan record = cursor.getPlanRecord();
			String gaiaId = host.getGaiaId();
			members = record.withoutEntry(gaiaId);
		}
		// The lists are compared as sets, so order and duplicates are ignored: [A, B] against [B,
		// A] counts as unchanged and fetches nothing. A null host list always triggers the first
		// fetch, and a cursor with no row yields an empty list.
		if ((this.host.members == null) || (!new HashSet(this.host.members).equals(new HashSet(members)))) {
			this.host.members = members;
			this.host.fetchMissingPeople();
		}
	}
}
