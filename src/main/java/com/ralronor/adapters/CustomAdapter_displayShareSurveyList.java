/*
 * Binds one survey row per brand, each with up to three numeric category inputs, and keeps three
 * external total fields in step with them. Each total is the sum of every row's calculation value
 * for that category plus the matching "others" field. Totals are recomputed on every bind and on
 * every accepted edit. Accepted edits are written back into the shared list and flagged as
 * changed, which recolours the input. Each row's TextWatchers are kept in a view tag, so a
 * recycled holder can drop them before new text is set. The number of visible columns follows how
 * many DS fields master data, stored as JSON in TinyDB, lists for the selected product group.
 */
package com.ralronor.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.MasterData.DSDatum;
import com.ralronor.modals.MasterData.MasterDataFetchingResponse;
import com.ralronor.modals.MasterData.ProductGroup;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomAdapter_displayShareSurveyList extends RecyclerView.Adapter<RecyclerViewHolder_displayShareSurveyList> {


    /**
     * Shared with the caller and mutated by the row watchers. updateData replaces the whole
     * reference.
     */
    private List<DSDatum> listData = new ArrayList<>();
    private Context context;
    private RecyclerView displayShareRecyclerView;
    /**
     * Read but never written here. A blank field counts as 0 in every total.
     */
    private EditText category1TextViewOthers, category2TextViewOthers, category3TextViewOthers;
    /**
     * Written on each bind and each accepted edit. A sum of 0 is shown as blank text rather than
     * "0".
     */
    private EditText category1TextViewTotal, category2TextViewTotal, category3TextViewTotal;
    /**
     * Compared, case-insensitively, against each master-data product group name after that name is
     * trimmed.
     */
    private String SELCTED_PRODUCT_GROUP;

    public CustomAdapter_displayShareSurveyList(List<DSDatum> listData, Context context,
                                                RecyclerView displayShareRecyclerView,
                                                EditText category1TextViewOthers,
                                                EditText category2TextViewOthers,
                                                EditText category3TextViewOthers,
                                                EditText category1TextViewTotal,
                                                EditText category2TextViewTotal,
                                                EditText category3TextViewTotal,
                                                String SELCTED_PRODUCT_GROUP) {
        this.listData = listData;
        this.context = context;
        this.displayShareRecyclerView = displayShareRecyclerView;
        this.category1TextViewOthers = category1TextViewOthers;
        this.category2TextViewOthers = category2TextViewOthers;
        this.category3TextViewOthers = category3TextViewOthers;
        this.category1TextViewTotal = category1TextViewTotal;
        this.category2TextViewTotal = category2TextViewTotal;
        this.category3TextViewTotal = category3TextViewTotal;
        this.SELCTED_PRODUCT_GROUP = SELCTED_PRODUCT_GROUP;
    }

    @Override
    public RecyclerViewHolder_displayShareSurveyList onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_display_share_main, parent, false);
        return new RecyclerViewHolder_displayShareSurveyList(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_displayShareSurveyList holder, final int position) {

        // setSelected(true) lets a single-line TextView marquee its text, if its layout enables
        // that.
        holder.brandName.setText(listData.get(position).getBrandName());
        holder.brandName.setSelected(true);
        int total1 = 0, total2 = 0, total3 = 0;

        // Integer.parseInt throws NumberFormatException on any non-numeric or out-of-int-range
        // value, so every row's calculation values must parse. Example: rows with category-1
        // values "5" and "3" plus others "2" give total1 = 10.
        for(int i = 0;i<listData.size();i++)
        {

            total1 = total1 + Integer.parseInt(listData.get(i).getCategory1ValueForCalculation());
            total2 = total2 + Integer.parseInt(listData.get(i).getCategory2ValueForCalculation());
            total3 = total3 + Integer.parseInt(listData.get(i).getCategory3ValueForCalculation());
        }

        total1 = total1 + Integer.parseInt(!category1TextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? category1TextViewOthers.getText().toString().trim():"0");
        total2 = total2 + Integer.parseInt(!category2TextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? category2TextViewOthers.getText().toString().trim():"0");
        total3 = total3 + Integer.parseInt(!category3TextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? category3TextViewOthers.getText().toString().trim():"0");

        // A zero total clears the field, so an untouched survey shows empty totals.
        if (total1 == 0)
            category1TextViewTotal.setText("");
        else
            category1TextViewTotal.setText(""+total1);

        if (total2 == 0)
            category2TextViewTotal.setText("");
        else
            category2TextViewTotal.setText(""+total2);

        if (total3 == 0)
            category3TextViewTotal.setText("");
        else
            category3TextViewTotal.setText(""+total3);

        // The old watchers must come off before setText. Otherwise setting this row's values would
        // fire the previous row's watchers, writing into that row's data and flagging it as
        // changed.
        removeOldWatcher(holder.category1TextView);
        removeOldWatcher(holder.category2TextView);
        removeOldWatcher(holder.category3TextView);
        holder.category1TextView.setText(listData.get(position).getCategory1Value());
        holder.category2TextView.setText(listData.get(position).getCategory2Value());
        holder.category3TextView.setText(listData.get(position).getCategory3Value());

        // The "done/next" action on the third input moves focus to the first input of the next
        // row, when one exists.
        holder.category3TextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(position+1 < listData.size())
                {
                    if (null != displayShareRecyclerView) {
                        // The holder is looked up before scrolling, so focusing only happens if
                        // the next row's view already exists. The focus then waits for the next
                        // layout pass.
                        RecyclerView.ViewHolder viewHolder = displayShareRecyclerView.findViewHolderForAdapterPosition(position + 1);
                         displayShareRecyclerView.scrollToPosition(position + 1);
                         if (null != viewHolder) {
                            viewHolder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    if (Build.VERSION.SDK_INT >= 16) {
                                        holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    } else {
                                        holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    }
                                    // Focuses the next row's first category input and opens the
                                    // soft keyboard on it.
                                    EditText textView = viewHolder.itemView.findViewById(R.id.category1TextView);
                                    textView.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(textView, 0);
                                }
                            });

                        }
                    }
                    }
                Log.d("focus_vinu","changed");
                // Returning false leaves the editor action unconsumed, so the system's default
                // handling still runs.
                return false;
            }
        });


        // A changed flag survives recycling through the list data, so edited values keep the
        // primary colour when they scroll back into view.
        if(listData.get(position).isCategory1Changed())
            holder.category1TextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        else
            holder.category1TextView.setTextColor(context.getResources().getColor(R.color.textGray));

        if(listData.get(position).isCategory2Changed())
            holder.category2TextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        else
            holder.category2TextView.setTextColor(context.getResources().getColor(R.color.textGray));

        if(listData.get(position).isCategory3Changed())
            holder.category3TextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        else
            holder.category3TextView.setTextColor(context.getResources().getColor(R.color.textGray));

        // beforeChange captures the field text just before each edit, so afterTextChanged can
        // compare against it or restore it.
        TextWatcher watcher1 = new TextWatcher() {String beforeChange = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeChange = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only text of at most seven characters after trimming is accepted. Longer input
                // is replaced with the text from before the edit.
                if(s.toString().trim().length() <= 7){
                    // An edit that leaves the trimmed text the same, ignoring case, is skipped, so
                    // whitespace-only changes neither flag the row nor recompute totals.
                    if(!s.toString().trim().equalsIgnoreCase(beforeChange.trim())) {
                        holder.category1TextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        // Writes into the row at the position captured at bind time, then rebuilds
                        // only the category-1 total from every row plus the others field.
                        listData.get(position).setCategory1Value(holder.category1TextView.getText().toString().trim());
                        listData.get(position).setCategory1Changed(true);
                        int total = 0;
                        for(int i = 0;i<listData.size();i++)
                        {
                            total = total + Integer.parseInt(listData.get(i).getCategory1ValueForCalculation());
                        }
                        total = total + Integer.parseInt(!category1TextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? category1TextViewOthers.getText().toString().trim():"0");
                        if (total == 0)
                            category1TextViewTotal.setText("");
                        else
                            category1TextViewTotal.setText(""+total);
                    }
                }else{
                    holder.category1TextView.setText(beforeChange);
                }
            }
        };
        holder.category1TextView.addTextChangedListener(watcher1);
        // The tag key is shared by all three inputs. They are separate views, so each view's tag
        // holds its own watcher for removeOldWatcher to find.
        holder.category1TextView.setTag(R.id.category1TextView, watcher1);

        TextWatcher watcher2 = new TextWatcher() {String beforeChange = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeChange = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if(s.toString().trim().length() <= 7){
                    // Same acceptance rules as the first input, applied to category 2 and its
                    // total.
                    if(!s.toString().trim().equalsIgnoreCase(beforeChange.trim())) {
                        holder.category2TextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        listData.get(position).setCategory2Value(holder.category2TextView.getText().toString().trim());
                        listData.get(position).setCategory2Changed(true);
                        int total = 0;
                        for(int i = 0;i<listData.size();i++)
                        {
                            total = total + Integer.parseInt(listData.get(i).getCategory2ValueForCalculation());
                        }
                        total = total+Integer.parseInt(!category2TextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? category2TextViewOthers.getText().toString().trim():"0");
                        if (total == 0)
                            category2TextViewTotal.setText("");
                        else
                            category2TextViewTotal.setText(""+total);
                    }
                }else{
                    holder.category2TextView.setText(beforeChange);
                }
            }
        };
        holder.category2TextView.addTextChangedListener(watcher2);
        holder.category2TextView.setTag(R.id.category1TextView, watcher2);

        TextWatcher watcher3 = new TextWatcher() {String beforeChange = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeChange = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().trim().length() <= 7){
                    // Same acceptance rules as the first input, applied to category 3 and its
                    // total.
                    if(!s.toString().trim().equalsIgnoreCase(beforeChange.trim())) {
                        holder.category3TextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        listData.get(position).setCategory3Value(holder.category3TextView.getText().toString().trim());
                        listData.get(position).setCategory3Changed(true);
                        int total = 0;
                        for(int i = 0;i<listData.size();i++)
                        {
                            total = total + Integer.parseInt(listData.get(i).getCategory3ValueForCalculation());
                        }
                        total = total+Integer.parseInt(!category3TextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? category3TextViewOthers.getText().toString().trim():"0");
                        if (total == 0)
                            category3TextViewTotal.setText("");
                        else
                            category3TextViewTotal.setText(""+total);
                    }
                }else{
                    holder.category3TextView.setText(beforeChange);
                }
            }
        };
        holder.category3TextView.addTextChangedListener(watcher3);
        holder.category3TextView.setTag(R.id.category1TextView, watcher3);

        // Row clicks are received but deliberately do nothing.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View v, int pos, boolean isLongClick) {


            }
        });

        // Runs on every bind, so master data is read and parsed once per bound row.
        applyTextBoxHidingLogic(holder.valuesLayout,
                context,
                holder.category1Layout,
                holder.category2Layout,
                holder.category3Layout,
                SELCTED_PRODUCT_GROUP);
    }


    /**
     * Removes the watcher stored by the previous bind of this view. A missing tag, or one that is
     * not a TextWatcher, is ignored.
     */
    private void removeOldWatcher(TextView view) {
        Object old = view.getTag(R.id.category1TextView);
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
    }

    private void applyTextBoxHidingLogic(LinearLayout valuesLayout,
                                         Context context,
                                         RelativeLayout category1Layout,
                                         RelativeLayout category2Layout,
                                         RelativeLayout category3Layout,
                                         String SELECTED_PRODUCT_GROUP) {
        /*
        read the master data from tinyDB,
        *collect the DS fields of the selected product group
        *and hide the unused category layouts
        */
        TinyDB tinydb = new TinyDB(context);
        String master_data_string = tinydb.getString("MASTER_DATA");
        Gson gson = new Gson();
        Type type = new TypeToken<MasterDataFetchingResponse>() {
        }.getType();
        MasterDataFetchingResponse masterDataFetchingResponse = new MasterDataFetchingResponse();
        // An empty stored string leaves the default-constructed response in place instead of
        // parsing.
        if (!master_data_string.trim().equalsIgnoreCase("")) {
            masterDataFetchingResponse = gson.fromJson(master_data_string, type);
        }
        List<ProductGroup> product_group_list = masterDataFetchingResponse.getMasterData().getProductGroups();
        List ds_fields = new ArrayList<>();
        // A null group list leaves all three layouts exactly as the holder last had them.
        if (product_group_list != null) {
            for (int i = 0; i < product_group_list.size(); i++) {
                // Fields from every matching group are appended, so duplicate group names add
                // their fields together.
                if (product_group_list.get(i).getProductGroup().trim().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                    ds_fields.addAll(product_group_list.get(i).getDSFields());
                }
            }
            // One field: only column 1 stays visible, and its weight becomes 3.0.
            if (ds_fields.size() == 1) {
                category2Layout.setVisibility(View.GONE);
                category3Layout.setVisibility(View.GONE);
                LinearLayout.LayoutParams params;
                params = (LinearLayout.LayoutParams) category1Layout.getLayoutParams();
                params.weight = 3.0f;
            } else if (ds_fields.size() == 2) {
                category3Layout.setVisibility(View.GONE);
                LinearLayout.LayoutParams params;
                params = (LinearLayout.LayoutParams) category1Layout.getLayoutParams();
                params.weight = 1.5f;
                params = (LinearLayout.LayoutParams) category2Layout.getLayoutParams();
                params.weight = 1.5f;
            } else if (ds_fields.size() == 0) {
                category1Layout.setVisibility(View.GONE);
                category2Layout.setVisibility(View.GONE);
                category3Layout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Replaces the backing list and rebinds every row, which recomputes the totals.
     */
    public void updateData(List<DSDatum> weekBrandData) {
        listData = weekBrandData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    /**
     * The context must be an AppCompatActivity, or the cast throws. Nothing happens when no view
     * in the activity has focus.
     */
    public void hideSoftKeyboard() {
        if(((AppCompatActivity) context).getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Both branches hide the keyboard for the focused view's window. The newer one
                // adds a non-null check through Objects.requireNonNull.
                if (Build.VERSION.SDK_INT >= 19) {
                    inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(((AppCompatActivity) context).getCurrentFocus()).getWindowToken(), 0);
                } else {
                    inputMethodManager.hideSoftInputFromWindow(((AppCompatActivity) context).getCurrentFocus().getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Focus is requested before showSoftInput, because the keyboard attaches to the focused view.
     */
    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }
}
