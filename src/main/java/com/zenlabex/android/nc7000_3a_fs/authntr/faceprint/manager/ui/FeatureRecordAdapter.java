/*
 * List adapter over feature storage records that keeps a full list and a filtered list drawn from
 * it. Each mutation (add, replace, remove) edits the full list and then rebuilds the filtered list
 * with the current filter. setFilter rebuilds the filtered list with a new filter. getCount,
 * getItem and getView read only the filtered list, while getTotalCount and containsRecord read the
 * full list.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;
import java.util.List;

public final class FeatureRecordAdapter extends BaseAdapter {
	
	private Context context;
	private List<FeatureStorageRecord> records;
	private List<FeatureStorageRecord> filteredRecords;
	private LayoutInflater inflater;
	private String filter;

	public FeatureRecordAdapter(Context context, List<FeatureStorageRecord> records, String filter) {
		super();
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The adapter starts unfiltered, and filterRecords(records, null) below also stores null
		// as the current filter.
		this.filter = null;
		// A null list becomes a new empty list, so later add, replace and remove calls always have
		// a list to change.
		if (records == null) {
			records = new ArrayList<FeatureStorageRecord>();
		}
		this.records = records;
		this.filteredRecords = filterRecords(records,null);
	}
	
	/**
	 * Keeps the records whose name contains filter as a case-sensitive substring: filter "ab"
	 * keeps "cab" but not "AB". With a null or empty filter it returns the same list object, so
	 * the filtered and full lists are then one list. It also stores filter as the current filter.
	 */
	private List<FeatureStorageRecord> filterRecords(List<FeatureStorageRecord> records,
													 String filter){
		List<FeatureStorageRecord> ans = new ArrayList<FeatureStorageRecord>();
		if (records != null) {
			if (!TextUtils.isEmpty(filter)) {
				for (FeatureStorageRecord r: records) {
					if (r.name.contains(filter)) {
						ans.add(r);
					}
				}
				records = ans;
			}
		} else {
			records = ans;
		}
		this.filter = filter;
		return  records;
	}

	/**
	 * Counts the full list regardless of the filter.
	 */
	public final long getTotalCount(){
		if(this.records == null){
			return 0;
		}
		return this.records.size();
	}
	
	public final void addRecord(FeatureStorageRecord record){
		if (record == null) {
			return;
		}
		// The record goes into the full list and appears in the filtered list only if its name
		// matches the current filter.
		records.add(record);
		filteredRecords = filterRecords(records,filter);
	}
	
	public final void replaceRecord(FeatureStorageRecord record, String id){
		if (id == null) {
			return;
		}
		if (record == null) {
			return;
		}
		// Replaces only the first record whose featureID equals id. If none matches, nothing
		// changes except that the filtered list is rebuilt.
		int index = 0;
		for (FeatureStorageRecord r_temp : records) {
			if (r_temp.featureID.equals(id)) {
				records.set(index, record);
				break;
			}
			index++;
		}
		filteredRecords = filterRecords(records,filter);
	}
	
	/**
	 * Matches by featureID, not by object identity, and reads record.featureID, so record must not
	 * be null.
	 */
	public final boolean containsRecord(FeatureStorageRecord record){
		for ( FeatureStorageRecord r_temp : records ) {
			if (r_temp.featureID.equals(record.featureID)) {
				return true;
			}
		}
		return false;
	}

	public final void setFilter(String filter) {
		this.filteredRecords = filterRecords(this.records, filter);
	}

	public final void removeRecord(String id) {
		if (id == null)
			return;
		for (FeatureStorageRecord r_temp : this.records) {
			if (r_temp.featureID.equals(id)) {
				// Breaking right after remove stops the iterator from advancing again, which would
				// throw ConcurrentModificationException.
				this.records.remove(r_temp);
				break;
			}
		}
		this.filteredRecords = filterRecords(this.records, this.filter);
	}

	@Override
	public final int getCount() {
		return filteredRecords.size();
	}

	@Override
	public final Object getItem(int position) {
		// A position at or past the filtered size returns null instead of throwing.
		if(position >= filteredRecords.size()){
			return null;
		}
		return filteredRecords.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
		// A new row is inflated on each call, and convertView is not reused.
		View row = inflater.inflate(R.layout.fs_fcmanager_feature_row, parent, false);
		
		TextView tv = ((TextView) row.findViewById(R.id.fs_name));
		FeatureStorageRecord record = (FeatureStorageRecord)getItem(position);
		tv.setText(record.name);
		
		return row;
	}
}
