/*
 * Runs the onboarding pager with a page indicator and two buttons, records in the "get_started"
 * preferences that onboarding was passed, and routes the user onward. setView builds the pager and
 * indicator, wires both buttons to onClick, and seeds the "isEnabled" flag with false when it is
 * missing. Page changes swap the Get Started button background for pages 0 to 4. Either button
 * sets the flag to true; Get Started with stored user data calls checkStatus, which asks the
 * server for the user's status and opens EventHomeActivity only for a successful reply with status
 * code "2", otherwise showing a toast and closing; without user data, or through the login button,
 * LoginActivity opens instead.
 */
package com.app.boonmi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.app.boonmi.adapter.GetStartedPagerAdapter;
import com.app.boonmi.databinding.ActivityGetStartedBinding;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.sharedpreferance.LoginUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GetStartedActivity extends AppCompatActivity implements View.OnClickListener {

	ActivityGetStartedBinding binding;
	private Toolbar toolbar;
	/**
	 * Created in setView before any click can arrive, because onClick reads its stored user data.
	 */
	private LoginUser loginUser;

	private SharedPreferences sp;
	private SharedPreferences.Editor et;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen bounds, so the pager
			// can draw under the system bars.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
					WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

		binding= DataBindingUtil.setContentView(this,R.layout.activity_get_started);
		setView();
	}

	public void setView()
	{

		loginUser=new LoginUser(GetStartedActivity.this);
		setToolbar();
		binding.viewPager.setAdapter(new GetStartedPagerAdapter(GetStartedActivity.this));
		binding.indicator.setViewPager(binding.viewPager);
		binding.viewPager.setCurrentItem(0);
		binding.tvStarted.setOnClickListener(this);
		binding.tvLogin.setOnClickListener(this);

		// The flag is seeded only when absent, so an earlier true written by onClick survives
		// later launches of this screen.
		sp = this.getSharedPreferences("get_started", Context.MODE_PRIVATE);
		if (!sp.contains("isEnabled"))
		{
			et = sp.edit();
			et.putBoolean("isEnabled", false);
			et.commit();
		}

		binding.viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			// Pages 0 to 4 each get their own button background; any other position leaves the
			// current background unchanged.
			@Override
			public void onPageSelected(int position) {
				if(position == 0)
				{
					binding.tvStarted.setBackground(getResources().getDrawable(R.drawable.screen1_effect));
				}
				else if(position == 1)
				{
					binding.tvStarted.setBackground(getResources().getDrawable(R.drawable.screen2_effect));
				}
				else if(position == 2)
				{
					binding.tvStarted.setBackground(getResources().getDrawable(R.drawable.screen3_effect));
				}
				else if(position == 3)
				{
					binding.tvStarted.setBackground(getResources().getDrawable(R.drawable.screen4_effect));
				}
				else if(position == 4)
				{
					binding.tvStarted.setBackground(getResources().getDrawable(R.drawable.screen5_effect));
				}

			}
		});

	}

	public void setToolbar()
	{
		toolbar=(Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * commit writes the flag synchronously, so it is stored before the next activity starts and
	 * this one finishes.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.tvStarted)
		{
			et = sp.edit();
			et.putBoolean("isEnabled", true).commit();
			if(loginUser.getUserData() != null)
			{
				checkStatus();
			}
			else
			{
				startActivity(new Intent(GetStartedActivity.this,LoginActivity.class));
				finish();
			}
		}
		else if(v.getId()==R.id.tvLogin)
		{
			et = sp.edit();
			et.putBoolean("isEnabled", true).commit();
			startActivity(new Intent(GetStartedActivity.this,LoginActivity.class));
			finish();
		}

	}

	/**
	 * The request runs asynchronously through enqueue; every outcome finishes this activity, and
	 * only a true status with status code "2" (case-insensitive string match) opens another screen
	 * first. Example: a body with status true and code "1" shows its message in a toast and
	 * closes.
	 */
	public void checkStatus()
	{
		Retrofit retrofit = APIClient.getClient();
		RetrofitClass userFunction = retrofit.create(RetrofitClass.class);
		Call<CommonResponse> call = userFunction.checkUserStatus();
		call.enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.body() != null) {
					if (response.body().isStatus()) {
						if(response.body().getStatusCode().equalsIgnoreCase("2"))
						{
							Intent intent = new Intent(GetStartedActivity.this, EventHomeActivity.class);
							startActivity(intent);
							finish();

						}
						else
						{
							Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
							finish();
						}

					}
					else
					{
						// A body whose status is false shows the server message and closes without
						// opening any screen.
						Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
						finish();
					}
				}
				else
				{
					// Retrofit returns a null body for non-2xx responses, so HTTP errors end up in
					// this branch.
					Toast.makeText(getApplicationContext(), "Body null", Toast.LENGTH_SHORT).show();
					finish();
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {
				// Network or conversion errors land here; the throwable's message is shown and the
				// activity closes.
				Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}
}
