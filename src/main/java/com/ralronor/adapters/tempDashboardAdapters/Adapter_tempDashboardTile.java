/*
 * Shows dashboard tiles, each with a text and an optional icon loaded by Glide, and opens the
 * tile's navigation URL on tap. For Play Store links that carry an id parameter, appInstalledOrNot
 * checks the package. An installed app with a launch intent is started; otherwise the store page
 * is opened. Any other URL is sent to the system as a view intent. updateData swaps the list and
 * redraws all rows.
 */
package com.ralronor.adapters.tempDashboardAdapters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.bumptech.glide.Glide;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.tempDashboard.TempDashboardTileList;

import java.util.ArrayList;

public class Adapter_tempDashboardTile extends RecyclerView.Adapter<RecyclerViewHolder_tempDashboardTile> {

    private ArrayList<TempDashboardTileList> listData = new ArrayList<TempDashboardTileList>();
    private SamsungIncentivePreferences preferences;
    private Context context;
    private TinyDB tinyDB;
    private boolean isStretched;

    public Adapter_tempDashboardTile(ArrayList<TempDashboardTileList> listData, Context context) {
        this.listData = listData;
        this.context = context;
        tinyDB = new TinyDB(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder_tempDashboardTile onCreateViewHolder(final ViewGroup parent, final int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.temp_dashboard_tile_item, parent, false);
        RecyclerViewHolder_tempDashboardTile holder = new RecyclerViewHolder_tempDashboardTile(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_tempDashboardTile holder, final int position) {

        holder.itemValue.setText(listData.get(position).getContent());
        // Visibility is set in both branches because holders are recycled: a holder whose icon was
        // hidden for one tile must show it again for the next. The same drawable serves as the
        // placeholder while loading and as the error image.
        if (listData.get(position).getIconUrl().equalsIgnoreCase("")) {
            holder.itemIcon.setVisibility(View.GONE);
        } else {
            holder.itemIcon.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(listData.get(position).getIconUrl())
                    .centerCrop()
                    .placeholder(R.drawable.default_store)
                    .error(R.drawable.default_store)
                    .into(holder.itemIcon);
        }
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                if (!isLongClick) {

                    // position here is the value passed to onClick, which shadows the bind-time
                    // position.
                    String url = listData.get(position).getNavigationUrl();

                    // Play Store links open the app if installed, otherwise its store page
                    if (url.contains("play.google.com") && Uri.parse(url).getQueryParameter("id") != null) {
                        // Example: ".../details?id=pkg.name&hl=en" has the "id" query
                        // parameter "pkg.name", which is the package name.
                        String packageName = Uri.parse(url).getQueryParameter("id");
                        boolean isInstalled = appInstalledOrNot(packageName);
                        // The launch intent is looked up only for an installed package. It can
                        // still be null, for example when the app has no launcher activity, and
                        // then the store page is opened instead.
                        Intent launchIntent = isInstalled ? context.getPackageManager().getLaunchIntentForPackage(packageName) : null;
                        if (launchIntent != null) {
                            context.startActivity(launchIntent);
                        } else {
                            // The store URL is rebuilt from the package name alone, so other query
                            // parameters such as hl are dropped.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // startActivity throws ActivityNotFoundException when no app handles the
                        // URL, and this method does not catch it.
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; that case is
            // logged and reported as false.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("TempDashboard", e.getLocalizedMessage());
        }

        return false;
    }

    public void updateData(ArrayList<TempDashboardTileList> tempDashboardTileLists) {
        this.listData = tempDashboardTileLists;
        notifyDataSetChanged();
    }

}
