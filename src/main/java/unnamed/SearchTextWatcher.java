/*
 * Text watcher on the search box that drives the SearchResultFragment.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

	final class SearchTextWatcher implements TextWatcher {

		private ManageFriendsFragment owner;

		SearchTextWatcher(ManageFriendsFragment owner) {
			this.owner = owner;
		}

		@Override
		public void afterTextChanged(Editable editable) {}

		@Override
		public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
		
		@Override
		public void onTextChanged(CharSequence text, int start, int before, int count) {
			FragmentManager fragmentManager = this.owner.getChildFragmentManager();
			// Empty text closes the search. The first non-empty text adds a result fragment on the
			// back stack, which dismissSearch can pop later. Further text only updates that
			// fragment's query.
			if (TextUtils.isEmpty(text)) {
				this.owner.dismissSearch();
			} else if (this.owner.searchFragment == null) {
				SearchResultFragment searchResultFragment = new SearchResultFragment();
				searchResultFragment.setInitialQuery(text.toString());
				this.owner.searchFragment = searchResultFragment;
				fragmentManager.beginTransaction().add(ViewIds.container, this.owner.searchFragment,
						"SearchResultFragment").addToBackStack("SearchResultFragment")
						.commit();
			} else {
				this.owner.searchFragment.setQuery(text.toString());
			}
		}

	}
