/*
 * Shows a list of Code entries in a list view and narrows it to entries whose code text contains a
 * typed string. The full list stays in codes, and filtered holds what is shown. The Filter builds
 * a new matching list in performFiltering, then publishResults swaps it into filtered and notifies
 * the view, so getCount, getItem and getView all read the current filtered list.
 */
package com.ixnelia.opelcodes;

import android.app.Service;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CodeListAdapter extends ArrayAdapter<Code> implements Filterable {

	private LayoutInflater inflater;

	private List<Code> codes;
	private List<Code> filtered;
	private SparseArray<View> views = new SparseArray<View>();

	public CodeListAdapter(CodesActivity context, List<Code> codes) {
		super(context, R.layout.codes_item);
		inflater = (LayoutInflater) context
				.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		this.codes = codes;
		// Both fields point to one list until the first filter result replaces filtered.
		this.filtered = codes;
	}

	@Override
	public int getCount() {
		return filtered.size();
	}

	@Override
	public Code getItem(int position) {
		return filtered.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions in the filtered list, so an id changes whenever the filter changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = views.get(position);
		
		if (row == null) {
			row = inflater.inflate(R.layout.codes_item, null);
		}

		Code code = getItem(position);

		TextView textCode = (TextView) row.findViewById(R.id.textCode);
		textCode.setText(code.getCode());

		TextView textDescription = (TextView) row.findViewById(R.id.textDescription);
		textDescription.setText(code.getDescription());

		return row;
	}

	@Override
	public Filter getFilter() {
		return new Filter() {

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				final FilterResults results = new FilterResults();
				final ArrayList<Code> fcodes = new ArrayList<Code>();

				for (Code c : CodeListAdapter.this.codes) {
					// Matching is a case-sensitive substring test on the code text only, not the
					// description; for example, constraint "12" keeps "P0120" but not "P0210".
					if (c.getCode().contains(constraint)) {
						fcodes.add(c);
					}
				}

				results.count = fcodes.size();
				results.values = fcodes;

				Log.e("VALUES", results.values.toString());

				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {
				// The reference is replaced and codes is never edited, so later filters still
				// search the full list.
				CodeListAdapter.this.filtered = (List<Code>) results.values;
				CodeListAdapter.this.notifyDataSetChanged();
			}
		};

	}

}
