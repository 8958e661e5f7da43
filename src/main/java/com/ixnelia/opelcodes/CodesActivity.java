/*
 * Builds a screen that lists every entry of the codes string array as a Code, shown through a list
 * adapter that typed text can filter.
 */
package com.ixnelia.opelcodes;

import android.app.ListActivity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class CodesActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		List<Code> codes = new ArrayList<Code>();
		for (String item : getResources().getStringArray(R.array.codes)) {
			// The limit of 2 splits only at the first space, so the description keeps any spaces
			// of its own.
			String[] parts = item.split(" ", 2);
			codes.add(new Code(parts[0], parts[1]));
		}

		setListAdapter(new CodeListAdapter(this, codes));
		getListView().setTextFilterEnabled(true);
	}

}
