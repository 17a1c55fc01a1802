package com.galsalin;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.grid.improved.COGridGroupImproved;

import org.json.JSONObject;

/**
 * Entry point for server-driven grids: builds a Grid from its JSON; the caller then takes its
 * view. The "Improved" variant builds each grid part as com.galsalin.grid.improved.CO<Type>Improved
 * where such a class exists, and as the plain com.galsalin.grid.CO<Type> otherwise.
 */
public class GridBuilder {

    public static Grid buildGrid(FragmentActivity activity, JSONObject gridObject,
                                 View.OnClickListener callbackListeners) {
        return new Grid(activity, gridObject, callbackListeners);
    }

    public static Grid buildGridImproved(FragmentActivity activity, JSONObject gridObject,
                                         View.OnClickListener callbackListeners) {
        return new Grid(activity, gridObject, callbackListeners) {
            @Override
            public String getGridType(String gridName) {
                return COGridGroupImproved.improvedOr(gridName, super.getGridType(gridName));
            }
        };
    }
}
