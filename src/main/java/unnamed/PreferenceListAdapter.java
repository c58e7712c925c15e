/*
 * List adapter that flattens a PreferenceItemGroup tree into a list, descending into child groups
 * that show their children inline. It registers itself as the change listener of the root and of
 * every collected item. For items that can recycle views, it records a sorted, duplicate-free list
 * of SortKeys and uses each key's position as the view type; recording stops once the list asks
 * about view types. Refresh requests are posted to a handler on the constructing thread and
 * collapse into one pending rebuild.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PreferenceListAdapter
	extends BaseAdapter
	implements ListChangeListener
{
	private PreferenceItemGroup root;
	private List<PreferenceItem> flattened;
	private ArrayList<SortKey> sortedKeys;
	/**
	 * Reused scratch key for lookups in getView and getItemViewType, so those calls allocate no
	 * new key.
	 */
	private SortKey lookupKey = new SortKey();
	// Set once the list has asked for view types; no new types are recorded afterwards
	private boolean keysFilled = false;
	/**
	 * Guards rebuild against re-entry; a rebuild requested while one is running returns at once.
	 */
	private volatile boolean updating = false;
	private Handler handler = new Handler();
	private Runnable refreshTask = new RefreshRunnable(this);
	
	public PreferenceListAdapter(PreferenceItemGroup root)
	{
		this.root = root;
		this.root.changeListener = this;
		
		this.flattened = new ArrayList<PreferenceItem>();
		this.sortedKeys = new ArrayList<SortKey>();
		this.rebuild();
	}
	
	void rebuild()
	{
		synchronized (this)
		{
			if (this.updating)
			{
				return;
			}
			
			this.updating = true;
		}
		
		// Sized to the old list as a capacity guess; the new list replaces the old one only after
		// collection finishes.
		ArrayList<PreferenceItem> newFlat = new ArrayList<PreferenceItem>(this.flattened.size());
		this.collect(newFlat, this.root);
		
		this.flattened = newFlat;
		
		this.notifyDataSetChanged();
		synchronized (this)
		{
			this.updating = false;
			// Wakes any thread waiting on this adapter for the rebuild to end.
			this.notifyAll();
		}
	}
	
	private void collect(List<PreferenceItem> dst, PreferenceItemGroup group)
	{
		group.prepareChildren();
		
		int count = group.getChildCount();
		for (int i = 0; i < count; i++)
		{
			PreferenceItem pref = group.getChild(i);
			dst.add(pref);
			
			if (!this.keysFilled && pref.canRecycleView())
			{
				SortKey key = this.toKey(pref, null);
				// binarySearch returns -(insertion point)-1 when the key is absent; for example,
				// -3 means insert at index 2, which keeps the list sorted with no duplicates.
				int search = Collections.binarySearch(this.sortedKeys, key);
				if (search < 0)
				{
					this.sortedKeys.add(-search - 1, key);
				}
			}
			
			if (pref instanceof PreferenceItemGroup)
			{
				PreferenceItemGroup innerGroup = (PreferenceItemGroup)pref;
				if (innerGroup.showsChildrenInline())
				{
					this.collect(dst, innerGroup);
				}
			}
			
			// Registered as each item's listener so its changes reach onDataChanged or
			// scheduleRefresh.
			pref.changeListener = this;
		}
	}
	
	private SortKey toKey(PreferenceItem pref, SortKey dst)
	{
		if (dst == null)
		{
			dst = new SortKey();
		}
		dst.className = pref.getClass().getName();
		dst.groupIndex = pref.getGroupIndex();
		dst.itemIndex = pref.getItemIndex();
		
		return dst;
	}
	
	@Override
	public int getCount()
	{
		return this.flattened.size();
	}
	
	public PreferenceItem itemAt(int pos) {
		// Out-of-range positions give null instead of throwing.
		return 0 <= pos && pos < this.getCount() ?
			this.flattened.get(pos) : null;
	}
	
	@Override
	public Object getItem(int position) {
		return this.itemAt(position);
	}
	
	@Override
	public long getItemId(
		int position)
	{
		return 0 <= position && position < this.getCount() ?
			this.itemAt(position).getId() : Long.MIN_VALUE;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		PreferenceItem pref = this.itemAt(position);
		this.lookupKey = this.toKey(pref, this.lookupKey);
		
		// Only items with a recorded view type may reuse the convert view
		int search = Collections.binarySearch(this.sortedKeys, this.lookupKey);
		View cached = (search < 0) ? null : convertView;
		
		return pref.getView(cached, parent);
	}
	
	@Override
	public boolean areAllItemsEnabled()
	{
		return false;
	}
	
	@Override
	public boolean isEnabled(int position)
	{
		// Out-of-range positions count as enabled; because areAllItemsEnabled returns false, the
		// list asks about each position.
		return 0 <= position && position < this.getCount() ?
			this.itemAt(position).isSelectable() : true;
	}
	
	@Override
	public void onDataChanged() {
		this.notifyDataSetChanged();
	}
	
	@Override
	public void scheduleRefresh() {
		// Removing first leaves at most one pending refresh, so a burst of requests causes a
		// single rebuild.
		this.handler.removeCallbacks(this.refreshTask);
		this.handler.post(this.refreshTask);
	}
	
	@Override
	public boolean hasStableIds()
	{
		return true;
	}
	
	@Override
	public int getItemViewType(int position)
	{
		// Freezes the key set, so key positions, and with them the type numbers, stay fixed from
		// here on.
		if (!this.keysFilled)
		{
			this.keysFilled = true;
		}
		
		// -1 is returned for items that cannot recycle or have no recorded key, so their views are
		// not recycled.
		int resultType = -1;
		PreferenceItem pref = this.itemAt(position);
		
		if (pref.canRecycleView())
		{
			this.lookupKey = this.toKey(pref, this.lookupKey);
			int search = Collections.binarySearch(this.sortedKeys,
				this.lookupKey);
			
			if (search >= 0)
			{
				resultType = search;
			}
		}
		
		return resultType;
	}
	
	@Override
	public int getViewTypeCount()
	{
        if (!this.keysFilled)
        {
        	this.keysFilled = true;
        }
        
        int count = this.sortedKeys.size();
        // At least 1, since the list needs one view type even when no item is recyclable.
        return Math.max(1, count);
	}
}
