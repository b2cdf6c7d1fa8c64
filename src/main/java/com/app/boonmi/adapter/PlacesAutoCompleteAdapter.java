package com.app.boonmi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Drop-down of place suggestions. The screen fills resultList through mPlaceAPI; the filter only
 * shows what it holds. A last entry "footer" is shown as the "powered by Google" row.
 */
public class PlacesAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {

    public ArrayList<String> resultList = new ArrayList<>();
    public PlaceAPI mPlaceAPI = new PlaceAPI();

    /**
     * resource is a row layout whose root is a TextView.
     */
    public PlacesAutoCompleteAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public int getCount() {
        return resultList == null ? 0 : resultList.size();
    }

    @Override
    public String getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        if ("footer".equals(getItem(position))) {
            row.setText("powered by Google");
        }
        return row;
    }

    /**
     * The footer row can't be picked.
     */
    @Override
    public boolean isEnabled(int position) {
        return !"footer".equals(getItem(position));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = resultList;
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
