/*
 * Shows a fixed set of help questions and answers in an expandable list under a toolbar with a
 * back arrow. onCreate styles the status bar and inflates the layout through data binding, then
 * setView configures the toolbar, fills the header list and child map in prepareListData, and only
 * then hands both to the adapter attached to the list. The child map is keyed by the question text
 * itself, so each group finds its answer rows through its header string. The list listeners either
 * return false or do nothing, so expanding, collapsing and row taps keep the view's default
 * behaviour.
 */
package com.app.boonmi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.adapter.ExpandableListAdapter;
import com.app.boonmi.databinding.ActivityFaqBinding;
import com.app.boonmi.utils.CommonMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FAQActivity extends AppCompatActivity {


	/**
	 * Binding generated from the activity_faq layout; setView reaches the expandable list through
	 * it as lvExp.
	 */
	ActivityFaqBinding binding;
	private Toolbar toolbar;
	private TextView toolbar_title;
	private ImageView imgEvent;



	/**
	 * Adapter built once in setView from the two collections below; it is not rebuilt when those
	 * collections change.
	 */
	ExpandableListAdapter listAdapter;
	/**
	 * Maps each question string to its answer lines, one child row per element; two equal question
	 * strings would share a key, so the later put would replace the earlier answer list.
	 */
	HashMap<String, List<String>> listDataChild;
	/**
	 * Question strings in display order; the index here is the group position the list reports.
	 */
	List<String> listDataHeader;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonMethod.setStatusBarGradiant(this);
		binding= DataBindingUtil.setContentView(this,R.layout.activity_faq);
		setView();

	}


	/**
	 * The order matters: prepareListData must run before the adapter is constructed, because the
	 * adapter receives the two fields, which are still null until then.
	 */
	public void setView()
	{
		setToolbar();
		prepareListData();

		listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

// setting list adapter
		binding.lvExp.setAdapter(listAdapter);
		// Returning false leaves the group click unconsumed, so the list performs its own expand
		// or collapse.
		binding.lvExp.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
										int groupPosition, long id) {
				return false;
			}
		});

		// Empty callback; expanding a group triggers no extra work here.
		binding.lvExp.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {
			}
		});

		// Empty callback; collapsing a group triggers no extra work here.
		binding.lvExp.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

			@Override
			public void onGroupCollapse(int groupPosition) {

			}
		});

		// Returning false reports the child tap as unhandled, so answer rows do nothing when
		// tapped.
		binding.lvExp.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
										int groupPosition, int childPosition, long id) {
				return false;
			}
		});
	}


	/**
	 * Creates fresh collections on every call, replacing whatever the fields held before, so
	 * calling it twice never duplicates entries.
	 */
	private void prepareListData() {
		listDataHeader=new ArrayList<>();
		listDataChild=new HashMap<>();

		listDataHeader.add("What is Boonmi?");
		listDataHeader.add("How do I Sign Up?");
		listDataHeader.add("How to create an invite on Boonmi App?");
		listDataHeader.add("If I made a mistake in Invites, Can I edit my invite?");
		listDataHeader.add("Can I add more guest after sending events?");
		listDataHeader.add("How many maximum guests can I invite?");
		listDataHeader.add("How do I report a bug/issue or provide feedback?");
		listDataHeader.add("Is Boonmi app free?");
		listDataHeader.add("Which operating systems and phones is compatible with Boonmi app?");
		listDataHeader.add("What if I forgot my password?");
		listDataHeader.add("How do I add an international contact’s phone number?");
		listDataHeader.add("Do I pay carrier charges when sending text to my contacts to download Boonmi?");
		listDataHeader.add("Why can’t I connect to Boonmi?");

// Adding child data
		List<String>  whatIsBoonmiDetails=new ArrayList<>();

		// The first element is the introductory paragraph; each following element becomes its own
		// child row beneath it, so the answer shows as several lines.
		whatIsBoonmiDetails.add("Boonmi is an invite make platform that sends event invites in seconds via text messages. Boonmi allows you to create invites right from mobile application or web in just few clicks. Your guests can RSVP the events via app or web. The mobile app allows you to do following things;");
		whatIsBoonmiDetails.add("\u2981 To create and send aesthetic Invites in just few clicks via text.");
		whatIsBoonmiDetails.add("\u2981 To receive invitation.");
		whatIsBoonmiDetails.add("\u2981 To send RSVP reminder and Event updates via text or notification.");
		whatIsBoonmiDetails.add("\u2981 To get guest list and guest counts.");
		whatIsBoonmiDetails.add("\u2981 To add and download photo and videos.");



		List<String> signUpDetails = new ArrayList<>();
		// Single-element lists like this one produce a group with exactly one child row holding
		// the whole answer.
		signUpDetails.add("It’s very easy to sign up using Boonmi App. Click on Create Account, provide your First and Last Name, and phone number where you can receive your text message. System will send you verification code via text message, enter the verification code. In next screen, enter your email, password and Birthdate (we do not share your information with anyone). You are all set!");


		List<String> createInviteDetails = new ArrayList<>();
		createInviteDetails.add("On Boonmi app home screen, click ‘+’ symbol. Fill all details and limit the number of guest. Click > symbol in upper right corner. Select template or upload your own photos or videos. Click >  and see preview of your an elegant invite. Click  > . Select the contacts of your guest whom you want to invite and click.Now leave us everything on us and we will make sure to deliver to your guest.");


		List<String> editInviteDetails = new ArrayList<>();
		editInviteDetails.add("Yes, you can edit an invite while in draft or even after it sent. Simply, click on edit button attached to your invites. Isn’t it simple?");


		List<String> addGuestDetails = new ArrayList<>();
		addGuestDetails.add("Yes, you can! Just click on Invites then click on guest number circle. Click on + sign to add more guest.");


		List<String> guestLimitDetails = new ArrayList<>();
		guestLimitDetails.add("Currently, there is no limit on the number of guests you can invite. By adding your contacts to Boonmi App, you are agreeing that you have permission to send text messages to your contacts and that your use of our services does not violate any TCPA and/or other consumer protection laws.");


		List<String> bugReportDetails = new ArrayList<>();
		bugReportDetails.add("From your app, please go to Menu>Help>Contact us. It is taking you to the support@eventinvites.example. Please write email with all possible details about the bug/issue you are facing so that we can resolve it asap. Also, while giving feedback about the app, new features, etc., please provide as much details as possible so that we can act on it.");


		List<String> freeDetails = new ArrayList<>();
		freeDetails.add("Boonmi app is free to download and its use is also free. We do not have subscription plan or token.");


		List<String> osDetails = new ArrayList<>();
		osDetails.add("Currently we support android smartphone which runs Android version 5.1 and higher.");


		List<String> passwordDetails = new ArrayList<>();
		passwordDetails.add("When you will try to log back into Boonmi, you will see an option in the Log In screen it says, “Forgot password?”. You need to select that and follow the prompts for resetting your password.");


		List<String> internationalDetails = new ArrayList<>();
		internationalDetails.add("For international numbers:\u00a0Check to make sure the number is in the proper format. Do not use any exit codes or leading 0s. Start all international phone numbers with a + sign, followed by the country code.");


		List<String> carrierDetails = new ArrayList<>();
		carrierDetails.add("Yes. You do pay carrier/SMS charges when you send invitations to your contacts to download Boonmi, depending upon your wireless plan. Incoming text message charges may also apply depending on your wireless plan.");


		List<String> connectDetails = new ArrayList<>();
		connectDetails.add("The most common reason why you cannot connect to Boonmi is because your phone is temporarily not connected to the internet.");
		// The troubleshooting answer is split into a lead-in, a sentence introducing the steps,
		// and one row per step.
		connectDetails.add("To ensure you have a working internet connection, go through the following steps if using phone:");
		connectDetails.add("\u2981 Make sure you have a data plan on your carrier’s network or a Wi-Fi connection with internet access.");
		connectDetails.add("\u2981 Make sure that the signal strength of the Wi-Fi or data network is good and the phone is connected to the network.");
		connectDetails.add("\u2981 Open a webpage in your phone browser to see if it loads. If it does, your phone is connected to the internet.");
		connectDetails.add("\u2981 Reboot your phone.");
		connectDetails.add("\u2981 Still problem? Always reach to Boonmi at support@eventinvites.example");



		// Each put pairs a header by index with its answer list; indices 0 to 12 match the
		// thirteen headers added above, e.g. index 4 is the question about adding guests and gets
		// addGuestDetails, so inserting or reordering a question means updating these indices too.
		listDataChild.put(listDataHeader.get(0), whatIsBoonmiDetails); // Header, Child data
		listDataChild.put(listDataHeader.get(1), signUpDetails);
		listDataChild.put(listDataHeader.get(2), createInviteDetails);
		listDataChild.put(listDataHeader.get(3), editInviteDetails);
		listDataChild.put(listDataHeader.get(4), addGuestDetails);
		listDataChild.put(listDataHeader.get(5), guestLimitDetails);
		listDataChild.put(listDataHeader.get(6), bugReportDetails);
		listDataChild.put(listDataHeader.get(7), freeDetails);
		listDataChild.put(listDataHeader.get(8), osDetails);
		listDataChild.put(listDataHeader.get(9), passwordDetails);
		listDataChild.put(listDataHeader.get(10), internationalDetails);
		listDataChild.put(listDataHeader.get(11), carrierDetails);
		listDataChild.put(listDataHeader.get(12), connectDetails);
	}



	/**
	 * Shows the custom title view and hides imgEvent inside the toolbar, then installs the toolbar
	 * as the action bar; the framework title is blanked so only the custom TextView shows text,
	 * and the up arrow it enables is delivered as android.R.id.home.
	 */
	public void setToolbar()
	{
		toolbar=(Toolbar)findViewById(R.id.toolbar);
		toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
		toolbar_title.setVisibility(View.VISIBLE);
		imgEvent = (ImageView) toolbar.findViewById(R.id.imgEvent);
		imgEvent.setVisibility(View.GONE);
		toolbar_title.setText("FAQs");
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	}

	/**
	 * The up arrow is handled like the Back key, closing this screen; the call still falls through
	 * to super, whose result is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				onBackPressed();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Adds nothing to the default Back handling.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
