// Stands in for com.hbb20.CountryCodePicker (the ccp library): the registry serves only its
// AndroidX builds. The country table comes from libphonenumber, the names from java.util.Locale.
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Shows the selected country as "+code NAME" and opens a list of all countries on a click. A
 * country is its ISO 3166 name code (e.g. "US") with its phone code (e.g. "1").
 */
public class CountryCodePicker extends TextView {

    private static List<String> regions;

    private String nameCode;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String country = Locale.getDefault().getCountry();
        selectCountry(getRegions().contains(country) ? country : "US");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryList();
            }
        });
    }

    /**
     * Every region libphonenumber knows, sorted by its name in the default locale.
     */
    private static synchronized List<String> getRegions() {
        if (regions == null) {
            regions = new ArrayList<>(PhoneNumberUtil.getInstance().getSupportedRegions());
            Collections.sort(regions, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return countryName(a).compareToIgnoreCase(countryName(b));
                }
            });
        }
        return regions;
    }

    private static String countryName(String nameCode) {
        return new Locale("", nameCode).getDisplayCountry();
    }

    private static int phoneCode(String nameCode) {
        return PhoneNumberUtil.getInstance().getCountryCodeForRegion(nameCode);
    }

    private void selectCountry(String code) {
        nameCode = code;
        setText("+" + phoneCode(code) + " " + code);
    }

    private void showCountryList() {
        final List<String> list = getRegions();
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = countryName(list.get(i)) + " (+" + phoneCode(list.get(i)) + ")";
        }
        new AlertDialog.Builder(getContext())
                .setTitle("Select country")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectCountry(list.get(which));
                    }
                })
                .show();
    }

    /**
     * The phone code of the selected country, digits only, e.g. "91".
     */
    public String getSelectedCountryCode() {
        return String.valueOf(phoneCode(nameCode));
    }

    /**
     * The ISO name code of the selected country, e.g. "IN".
     */
    public String getSelectedCountryNameCode() {
        return nameCode;
    }

    public String getSelectedCountryName() {
        return countryName(nameCode);
    }

    /**
     * Selects the country with this ISO name code, in any case. An unknown code changes nothing.
     */
    public void setCountryForNameCode(String countryNameCode) {
        if (countryNameCode != null && getRegions().contains(countryNameCode.toUpperCase(Locale.ROOT))) {
            selectCountry(countryNameCode.toUpperCase(Locale.ROOT));
        }
    }

    /**
     * Selects the main country of this phone code (1 gives "US"). An unknown code changes nothing.
     */
    public void setCountryForPhoneCode(int countryCode) {
        String code = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(countryCode);
        if (getRegions().contains(code)) {
            selectCountry(code);
        }
    }
}
