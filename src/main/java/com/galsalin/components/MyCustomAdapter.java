/*
 * Adapts a list of SoldToCustPojo items to rows that show each item's name, and narrows that list
 * by text search. headerList keeps the full set given to the constructor and is the only source
 * the filter searches. nomalList holds the rows currently shown and is what getView reads. When
 * filtering completes, publishResults swaps nomalList for the result and rebuilds ArrayAdapter's
 * own item list from it, keeping the two in step.
 */
package com.galsalin.components;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.galsalin.R;

import java.util.ArrayList;

public class MyCustomAdapter extends ArrayAdapter<SoldToCustPojo> {

    private ArrayList<SoldToCustPojo> nomalList;
    private ArrayList<SoldToCustPojo> headerList;
    private CustomerFilter filter;
    private int textViewResourceId;
    Context mcontext;

    public MyCustomAdapter(Context context, int textViewResourceId,
                           ArrayList<SoldToCustPojo> CategoryList) {
        // The list given to super becomes ArrayAdapter's backing list, which clear and add in
        // publishResults modify.
        super(context, textViewResourceId, CategoryList);
        this.textViewResourceId = textViewResourceId;
        this.nomalList = new ArrayList<SoldToCustPojo>();
        this.nomalList.addAll(CategoryList);
        // A separate copy, so clearing the displayed rows never shrinks the set the filter
        // searches.
        headerList = new ArrayList<SoldToCustPojo>();
        this.headerList.addAll(CategoryList);
        mcontext = context;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so every getFilter call returns the same instance.
        if (filter == null) {
            filter = new CustomerFilter();
        }
        return filter;
    }

    private class CustomerFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null)
                constraint = constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
            if (constraint != null && constraint.toString().length() > 0) {
                ArrayList<SoldToCustPojo> filteredList = new ArrayList<SoldToCustPojo>();
                int size = headerList.size();
                for (int i = 0; i < size; i++) {
                    SoldToCustPojo uCustomer = headerList.get(i);
                    // Matching uses toString, not getName, and ignores case. A constraint "AB"
                    // becomes "ab" and matches an item whose text is "Cabin".
                    if (uCustomer.toString().toLowerCase()
                            .contains(constraint)) {
                        filteredList.add(uCustomer);
                    }
                }
                result.count = filteredList.size();
                result.values = filteredList;
            } else {
                // A null or empty constraint returns headerList itself, not a copy, restoring
                // every item.
                synchronized (this) {
                    result.values = headerList;
                    result.count = headerList.size();
                }
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // The cast needs values to be an ArrayList, which both branches of performFiltering
            // supply.
            nomalList = (ArrayList<SoldToCustPojo>) results.values;
            notifyDataSetChanged(); // notifies a change in data in adapter
            clear(); // cleares the adapter data
            int size = nomalList.size();
            for (int i = 0; i < size; i++)
                add(nomalList.get(i));
            notifyDataSetInvalidated(); // notifies dataset is changed
        }
    } // ***** CustomerFilter Class ends here *****

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        Log.v("ConvertView", String.valueOf(position));
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) mcontext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The inflated layout must contain a TextView with id co_item_row_tv. Inflating with a
            // null parent means layout parameters on that layout's root are not applied.
            convertView = vi.inflate(textViewResourceId, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView
                    .findViewById( R.id.co_item_row_tv);
            convertView.setTag( holder);
        } else {
            holder = ( ViewHolder) convertView.getTag();
        }
       // Reads nomalList rather than getItem; the two agree because publishResults refills the
       // adapter from nomalList in the same order.
       SoldToCustPojo country = nomalList.get(position);
        holder.name.setText(country.getName());
        return convertView;
    }

    private class ViewHolder {
        TextView name;
    }
}
