/*
 * Shows the members of a group received as a GroupItem in the intent extra "Member". The group's
 * name goes into edtCreateGroup, and its contacts are listed with ContactListMemberAdapter, which
 * is given the colorArray resource. When no group is passed, the screen shows only the toolbar.
 */
package com.app.boonmi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.adapter.ContactListMemberAdapter;
import com.app.boonmi.databinding.ActivityShowAllMemberBinding;
import com.app.boonmi.model.GroupItem;
import com.app.boonmi.model.PhoneContact;
import com.app.boonmi.utils.OnCheckBoxClick;

import java.util.ArrayList;

public class ShowAllMemberActivity extends AppCompatActivity{
    ActivityShowAllMemberBinding binding;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private ImageView imgEvent;
    GroupItem groupItem;
    /**
     * Strings from R.array.colorArray, loaded before the adapter is built so it can be given them.
     */
    private String[] getColor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_show_all_member);
        setView();
    }
    public void setView()
    {
        setToolbar();
        getColor = getResources().getStringArray(R.array.colorArray);
        if(getIntent().getExtras()!=null)
        {
            groupItem=getIntent().getParcelableExtra("Member");
        }
        // Without the "Member" extra, groupItem stays null and neither the name nor the list is
        // filled.
        if(groupItem!=null) {
            binding.edtCreateGroup.setText(groupItem.getGuestListName());
            setMember();
        }
    }
    private void setMember() {
        binding.recyclerViewGuest.setLayoutManager(new LinearLayoutManager(ShowAllMemberActivity.this));
        // Members are only listed here, so check box clicks are ignored
        ContactListMemberAdapter adapter = new ContactListMemberAdapter(this, new ArrayList<>(groupItem.getContactList()), getColor, new OnCheckBoxClick() {
            @Override
            public void onClick(int position, CompoundButton buttonView, boolean isChecked, PhoneContact contactData) {
            }
        });
        binding.recyclerViewGuest.setAdapter(adapter);
    }
    /**
     * Shows the custom title text and hides the event image in the toolbar, then clears the action
     * bar's own title so only the custom one shows.
     */
    public void setToolbar(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent= (ImageView) toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);
        toolbar_title.setText("All Member");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
