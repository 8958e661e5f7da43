/*
 * Robolectric tests start CodesActivity and check that it shows one row per array entry, that a
 * row reproduces its entry, and that filter text shortens the list.
 */
package com.ixnelia.opelcodes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodesActivityTest {

	@Test
	public void listsEveryCode() {
		CodesActivity activity = Robolectric.setupActivity(CodesActivity.class);
		String[] items = activity.getResources().getStringArray(R.array.codes);
		ListView list = activity.getListView();
		assertEquals(items.length, list.getCount());
		View row = list.getAdapter().getView(2, null, list);
		// Joining the two fields with one space undoes the activity's split, so the result should
		// equal the raw entry.
		String text = ((TextView) row.findViewById(R.id.textCode)).getText() + " "
				+ ((TextView) row.findViewById(R.id.textDescription)).getText();
		assertEquals(items[2], text);
	}

	@Test
	public void typingNarrowsTheList() throws InterruptedException {
		ListView list = Robolectric.setupActivity(CodesActivity.class).getListView();
		list.setFilterText("P01");
		// Filtering completes asynchronously, so this waits up to 20 rounds of 50 ms, running
		// pending main-looper tasks, until the count changes from 4.
		for (int i = 0; i < 20 && list.getCount() == 4; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(2, list.getCount());
	}

}
