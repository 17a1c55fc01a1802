package com.galsalin.grid.improved;

import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.grid.COGridGroup;

import org.json.JSONObject;

public class COGridGroupImproved extends COGridGroup{

	public COGridGroupImproved(FragmentActivity activity, JSONObject obj) {
		super(activity, obj);
	}

	public COGridGroupImproved(FragmentActivity activity, AttributeSet attrs, JSONObject obj) {
		super(activity, attrs, obj);
	}

	@Override
	public String getTitleType() {
		return "com.galsalin.components.improved.COTitleImproved";
	}

	@Override
	public String getGridType(String type) {
		return improvedOr(type, super.getGridType(type));
	}

	/**
	 * Builds a fully qualified class name from type: "ProfileGrid" gives
	 * "com.galsalin.grid.improved.COProfileGridImproved"; a type without an improved class keeps
	 * its plain one (also used by GridBuilder.buildGridImproved).
	 */
	public static String improvedOr(String type, String plain) {
		String improved = "com.galsalin.grid.improved.CO" + type + "Improved";
		try {
			Class.forName(improved);
			return improved;
		} catch (ClassNotFoundException e) {
			return plain;
		}
	}


}
