/*
 * Offers a place-search text box whose suggestions come from the adapter's mPlaceAPI.autocomplete.
 * A HandlerThread supplies a background looper; each text change cancels pending work and posts a
 * new lookup 500 ms later, so only a pause in typing triggers a query. The lookup appends a
 * "footer" row to non-empty results, then on the UI thread stores them in the adapter and handles
 * message 1, which refreshes or invalidates the drop-down. onDestroy clears the queue and stops
 * the thread.
 */
package com.app.boonmi;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.app.boonmi.adapter.PlacesAutoCompleteAdapter;

import java.util.ArrayList;

public class GoogleActivity extends AppCompatActivity {

	private PlacesAutoCompleteAdapter mAdapter;
	HandlerThread mHandlerThread;
	Handler mThreadHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_google);

		AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.autocomplete);
		mAdapter = new PlacesAutoCompleteAdapter(this, R.layout.autocomplete_list_item);
		autoCompleteTextView.setAdapter(mAdapter);

		// The background thread and its handler are created only once per activity instance.
		if(mThreadHandler==null)
		{
			mHandlerThread = new HandlerThread("TTT",Thread.MAX_PRIORITY);
			mHandlerThread.start();
			mThreadHandler = new Handler(mHandlerThread.getLooper()) {

				@Override
				public void handleMessage(Message msg) {
					// Message 1 is the only one acted on; other values are ignored.
					if(msg.what==1) {
						ArrayList<String> list = mAdapter.resultList ;

						// Non-empty results refresh the drop-down; a null or empty list
						// invalidates the adapter's data instead.
						if (list != null && list.size() > 0) {

							mAdapter.notifyDataSetChanged();
						}
						else {
							mAdapter.notifyDataSetInvalidated();
						}
					}
				}
			};
		}

		autoCompleteTextView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(final CharSequence s, int start, int before, int count) {

				final String value = s.toString();
				// Debounce: only query places once typing pauses
				mThreadHandler.removeCallbacksAndMessages(null);
				mThreadHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						final ArrayList<String> resultList = mAdapter.mPlaceAPI.autocomplete(value);
						// The "footer" entry is added only when at least one real suggestion
						// exists, so an empty search shows no footer row.
						if (resultList.size() > 0) {
							resultList.add("footer");
						}
						// The list and its drop-down belong to the UI thread: the results are
						// handed over and message 1 handled there.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mAdapter.resultList = resultList;
								mThreadHandler.handleMessage(Message.obtain(mThreadHandler, 1));
							}
						});
					}

				}, 500);
			}

			@Override
			public void afterTextChanged(Editable s) {
				doAfterTextChanged();
			}
		});

		autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

				String str = (String) adapterView.getItemAtPosition(position);
				Toast.makeText(GoogleActivity.this, str, Toast.LENGTH_SHORT).show();

			}
		});



	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pending lookups are removed before the looper quits, so no query starts after the screen
		// is destroyed.
		if(mThreadHandler!=null)
		{
			mThreadHandler.removeCallbacksAndMessages(null);
			mHandlerThread.quit();
		}

	}
	private void doAfterTextChanged() {
	}



}
