/*
 * Landing screen with sign-in and sign-up buttons that start LoginActivity or SignUpActivity; this
 * activity is not finished, so Back returns here.
 */
package com.app.boonmi;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.app.boonmi.databinding.ActivityHomeBinding;
import com.app.boonmi.utils.CommonMethod;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

	ActivityHomeBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding= DataBindingUtil.setContentView(this,R.layout.activity_home);
		setView();
	}

	public void setView()
	{
		// Applied after setContentView in onCreate, since setView runs only once the layout is
		// bound.
		CommonMethod.setStatusBarGradiant(this);

		binding.tvSignUp.setOnClickListener(this);
		binding.tvSignIn.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		if(v.getId()==R.id.tvSignIn)
		{
			Intent signIn = new Intent(this,LoginActivity.class);
			startActivity(signIn);
		}
		else if(v.getId()==R.id.tvSignUp)
		{
			Intent signUp = new Intent(this,SignUpActivity.class);
			startActivity(signUp);
		}
	}
}
