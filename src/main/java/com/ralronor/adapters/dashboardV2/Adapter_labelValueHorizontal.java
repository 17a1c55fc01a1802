/*
 * Renders a list of "label|value" strings as rows of two text views, splitting each entry on its
 * first pipe. An optional parallel list of color strings tints both texts of a row, but only when
 * it has exactly one entry per data entry. A color string that Color.parseColor rejects falls back
 * to black. The row layout is chosen at construction, and updateData swaps the backing list and
 * redraws every row.
 */
package com.ralronor.adapters.dashboardV2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;

import java.util.ArrayList;

public class Adapter_labelValueHorizontal extends RecyclerView.Adapter<RecyclerViewHolder_labelValueHorizontal> {

    private ArrayList<String> listData, colorList;
    private Context context;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;
    private int layaout;

    /**
     * Uses the default horizontal item layout and delegates to the full constructor.
     */
    public Adapter_labelValueHorizontal(ArrayList<String> listData, Context context, SamsungIncentivePreferences samsungIncentivePreferences,ArrayList<String> colorList) {
        this(listData, context, samsungIncentivePreferences,colorList, R.layout.label_value_horizontal_item);
    }

    /**
     * The given layout must contain the views that RecyclerViewHolder_labelValueHorizontal looks
     * up. Both lists are kept by reference, so changing them outside the adapter takes effect on
     * the next bind.
     */
    public Adapter_labelValueHorizontal(ArrayList<String> listData, Context context, SamsungIncentivePreferences samsungIncentivePreferences,ArrayList<String> colorList,int layout) {
        this.listData = listData;
        this.layaout = layout;
        this.colorList = colorList;
        this.context = context;
        tinyDB = new TinyDB(this.context);
        preferences = samsungIncentivePreferences;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_labelValueHorizontal onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(layaout, parent, false);
        return new RecyclerViewHolder_labelValueHorizontal(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder_labelValueHorizontal holder, final int position) {
        // Each line splits the string again; a null entry would throw a NullPointerException from
        // split.
        holder.itemLabel.setText(returnLabelnValue(listData.get(position)).get(0));
        holder.itemValue.setText(returnLabelnValue(listData.get(position)).get(1));

        // Colors are applied only when there is one per row. With 3 colors for 4 rows no color is
        // set, and the texts keep whatever color the views already have.
        if(colorList!=null && colorList.size()==listData.size()){
            try {
                // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws for
                // anything it cannot read, such as "#GG0000".
                holder.itemValue.setTextColor(Color.parseColor(colorList.get(position)));
                holder.itemLabel.setTextColor(Color.parseColor(colorList.get(position)));
            } catch (Exception e) {
                // Both the label and the value are set to black here.
                holder.itemValue.setTextColor(ContextCompat.getColor(context, com.limerse.slider.R.color.black));
                holder.itemLabel.setTextColor(ContextCompat.getColor(context, com.limerse.slider.R.color.black));
            }
        }

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });

    }

    /**
     * Splits on the first literal "|" and returns [label, value]. "Sales|" gives ["Sales", ""],
     * "|5" gives ["", "5"], and "" gives ["", ""]. Any further "|" stays in the value.
     */
    private ArrayList<String> returnLabelnValue(String insertValue) {
        ArrayList<String> tempList = new ArrayList<String>();
        // The pipe is escaped because split takes a regex, where a bare | would match the empty
        // string between every character.
        String[] labelnValue = insertValue.split("\\|", 2);

        if (labelnValue.length == 2) {
            tempList.add(labelnValue[0]);
            tempList.add(labelnValue[1]);
        } else if (labelnValue.length == 1) {
            tempList.add(labelnValue[0]);
            tempList.add("");
        }
        return tempList;
    }

    /**
     * Replaces the list reference and redraws all rows, because no finer-grained change
     * notification is sent.
     */
    public void updateData(ArrayList<String> outletDetailsList) {
        this.listData = outletDetailsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


}
