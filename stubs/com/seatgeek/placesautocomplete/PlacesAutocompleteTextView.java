// Stands in for com.seatgeek.placesautocomplete.PlacesAutocompleteTextView, which no registry
// serves. The app only sets and reads its text, so it is a plain AutoCompleteTextView usable from
// XML (it takes no Google Maps API key attribute).
package com.seatgeek.placesautocomplete;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class PlacesAutocompleteTextView extends AutoCompleteTextView {

    public PlacesAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
