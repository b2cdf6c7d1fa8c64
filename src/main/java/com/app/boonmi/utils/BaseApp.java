/*
 * Acts as the application class. It enables MultiDex before anything else loads, then in onCreate
 * starts the Branch auto instance and builds one Event, LoginUser, DeviceContact and DraftEvent
 * wrapper. Building those wrappers assigns their static preference fields, which lets their static
 * getters work anywhere from then on. The static baseAppClass exposes this object through
 * getInstance.
 */
package com.app.boonmi.utils;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.app.boonmi.sharedpreferance.DeviceContact;
import com.app.boonmi.sharedpreferance.DraftEvent;
import com.app.boonmi.sharedpreferance.Event;
import com.app.boonmi.sharedpreferance.LoginUser;

import io.branch.referral.Branch;

public class BaseApp extends MultiDexApplication {
    private static final String TAG = "BaseApp";
    public static BaseApp baseAppClass;
    public Event eventPrefrence;
    public LoginUser loginUser;
    public DeviceContact deviceContact;
    public DraftEvent draftEventSP;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the secondary dex files are available before onCreate
        // executes.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Branch.getAutoInstance(this);

        baseAppClass = this;
        eventPrefrence = new Event(this);
        loginUser = new LoginUser(this);
        deviceContact = new DeviceContact(this);
        draftEventSP = new DraftEvent(this);

    }


    public static BaseApp getInstance() {
        return baseAppClass;
    }

    public Event getEventPrefrence() {
        return eventPrefrence;
    }

    public LoginUser getLoginUser() {
        return loginUser;
    }

    public DeviceContact getDeviceContact() {
        return deviceContact;
    }

    public DraftEvent getDraftEventSP() {
        return draftEventSP;
    }

}
