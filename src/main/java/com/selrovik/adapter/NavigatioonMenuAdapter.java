/*
 * Builds the rows of a navigation menu list from a JSONArray of objects. Each row shows the
 * object's "Title" text and an icon chosen by matching its "Key" field, ignoring case, against a
 * fixed set of keys, with a fallback icon when nothing matches. New rows are inflated once and
 * their child views cached in a ViewHolder kept as the view's tag, so reused rows skip the
 * lookups. Row backgrounds alternate between two colours by even or odd position. The row's JSON
 * object is also attached under a keyed tag, while getItem and getItemId return null and 0 for
 * every position.
 */
package com.selrovik.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrovik.helper.JSONHandler;
import com.selderio.R;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class NavigatioonMenuAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Each element is expected to be a JSONObject carrying "Key" and "Title"; the array's length
     * is the row count.
     */
    private JSONArray listItems;
    /**
     * Layout inflated for each new row; it must contain txt_navigationmenu_title,
     * menu_navigation_icon and cell_row, because getView casts them to TextView, ImageView and
     * LinearLayout.
     */
    private final int layoutResourceId;

    public NavigatioonMenuAdapter(Context context, int layoutResourceId, JSONArray listItems) {
        super();
        // Runs on the array before any field is assigned; with its empty body the list is kept
        // exactly as passed.
        shouldHide(listItems);
        this.context = context;
        this.listItems = listItems;
        this.layoutResourceId = layoutResourceId;
    }

    /**
     * Silences the lint warning for inflating with a null parent, which getView does when it
     * creates a row.
     */
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null convertView means the list has no row to reuse, so one is inflated and its views
        // are looked up once.
        if (convertView == null) {
            // Throws NullPointerException here if the context returns no inflater, instead of
            // failing later inside inflate.
            layoutInflater = Objects.requireNonNull(layoutInflater);
            // With a null root, the root layout params in the XML are not resolved against the
            // list.
            convertView = layoutInflater.inflate(layoutResourceId, null);
            holder = new ViewHolder();
            holder.txtTitle = (TextView) convertView.findViewById(R.id.txt_navigationmenu_title);
            holder.img_menuicon = (ImageView) convertView.findViewById(R.id.menu_navigation_icon);
            holder.cell_row = (LinearLayout) convertView.findViewById(R.id.cell_row);

            // The plain tag must stay a ViewHolder, since the else branch casts it back; the keyed
            // tag set at the end of getView is separate and does not overwrite it.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position indexes straight into listItems, so it must be below getCount.
        JSONObject data = JSONHandler.getJSONObjectFromJSONArray(listItems, position);

        // Tests run top to bottom and the first match wins. Each test reads "Key" again. Example:
        // "Settings" fails every earlier test, then matches "settings" and gets menusetting.
        if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("imei")) {
            holder.img_menuicon.setImageResource(R.drawable.menureg);

        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("PK_MD_ANALYSIS")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_baseline_graphic_eq);

        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("bulkimei")) {
            holder.img_menuicon.setImageResource(R.drawable.menubulkreg);
        }  else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("Sell-Thru IMEI Registry")) {
            holder.img_menuicon.setImageResource(R.drawable.menubulkreg);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("show offline imei")) {
            holder.img_menuicon.setImageResource(R.drawable.menuoffline);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("imeisearch")) {
            holder.img_menuicon.setImageResource(R.drawable.menusearch);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("earning")) {
            holder.img_menuicon.setImageResource(R.drawable.menutable);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("points")) {
            holder.img_menuicon.setImageResource(R.drawable.menupoint);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("payment")) {
            holder.img_menuicon.setImageResource(R.drawable.menuhistory);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("notice")) {

            holder.img_menuicon.setImageResource(R.drawable.menunotice);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("voc")) {
            holder.img_menuicon.setImageResource(R.drawable.menuvoc);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("settings")) {
            holder.img_menuicon.setImageResource(R.drawable.menusetting);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("my profile")) {
            holder.img_menuicon.setImageResource(R.drawable.menuprofile);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("MYTRAINING")) {
            holder.img_menuicon.setImageResource(R.drawable.training);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("IMEISUMMARY")) {
            holder.img_menuicon.setImageResource(R.drawable.menupoint);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("PAYMENTSUMMARY")) {
            holder.img_menuicon.setImageResource(R.drawable.menuhistory);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("IMEISNMONTHLYSUMMARYCE")) {
            holder.img_menuicon.setImageResource(R.drawable.menupoint);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("PAYMENTSUMMARYCE")) {
            holder.img_menuicon.setImageResource(R.drawable.menuhistory);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("FEEDBACKFORM")) {
            holder.img_menuicon.setImageResource(R.drawable.menuvoc);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("logout")) {
            holder.img_menuicon.setImageResource(R.drawable.menusignout);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("STORE SALES TARGET")) {
            holder.img_menuicon.setImageResource(R.drawable.menupoint);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("PriceProtection")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_inventory_pricing);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("market_share")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_marketshare_side_menu);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("market_share")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_marketshare_side_menu);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("storeanalysis")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_vector_report_image);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("orpromoterpayment")) {
            holder.img_menuicon.setImageResource(R.drawable.menuhistory);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("PriceProtectionReport")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_ipp_report_side_menu);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("IMEISearchNew")) {
            holder.img_menuicon.setImageResource(R.drawable.imei_search_side_menu);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("StockRequest")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_stock_request_voc);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("ModelPriceList")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_price_list);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("PayoutHistory")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_payout_history);
        } else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("survey")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_survey_icon);

        }else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("IMEI_REGISTRY")) {
            holder.img_menuicon.setImageResource(R.drawable.menureg);


        }else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("SHOP_REQ_LIST")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_baseline_storefront);


        }else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("FAQ_LIST")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_baseline_question_answer_24);


        }else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("STORE_ANALYSIS")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_baseline_bar_chart_24);

        }else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("STORE_ANALYSIS_USER")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_baseline_bar_chart_24);


        }else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("GRS_PP_PROMOTIONS")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_register_menu);

        }else if (JSONHandler.getStringFromJSONObject(data, "Key").equalsIgnoreCase("PRM SALE SUMMARY")) {
            holder.img_menuicon.setImageResource(R.drawable.ic_promoter_sales);

        } else {
            // Any key not listed above, including one that differs by spacing or underscores, gets
            // the launcher icon.
            holder.img_menuicon.setImageResource(R.drawable.ic_launcher);
        }
        // Colour is set on every bind because a reused row still carries the background of the
        // position it last showed.
        addDeviderLogic(position,holder);

        holder.txtTitle.setText(JSONHandler.getStringFromJSONObject(data, "Title"));

        // Stored under R.id.view_data so the row's JSON can be read from the view without
        // disturbing the ViewHolder tag.
        convertView.setTag(R.id.view_data, data);
        return convertView;
    }

    /**
     * Even positions get menucolor and odd ones menucolorsecond. For example, position 0 gives
     * menucolor and position 3 gives menucolorsecond.
     */
    public void addDeviderLogic(int position,ViewHolder holder) {
        if (position % 2 == 0) {
            holder.cell_row.setBackgroundColor(getColor(R.color.menucolor));
        } else {
            holder.cell_row.setBackgroundColor(getColor(R.color.menucolorsecond));
        }
    }

    /**
     * Resolves a colour resource id to an ARGB int through ContextCompat, against this adapter's
     * context.
     */
    public int getColor(int menucolor) {
       return ContextCompat.getColor(context, menucolor);
    }

    public void shouldHide( JSONArray listItem){

    }


    @Override
    public int getCount() {
        // Reads the array length on each call, so the adapter reflects the current contents of the
        // array it holds.
        return listItems.length();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; the row's data is reachable through the R.id.view_data
        // tag of its view instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; it caches the row's
     * title, icon and background container.
     */
    public class ViewHolder {
        public TextView txtTitle;
        ImageView img_menuicon;
        LinearLayout cell_row;

    }

}
