package com.selrovik.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every getter swallows its failure and returns a default. Callers cannot tell a missing field
 * from one holding the default value.
 */
public class JSONHandler {
	public static String TAG = "JSONHandler";

	/**
	 * This method is used to convert String to JSONObject
	 */
	public static JSONObject convertStringToJSON(String jsonobject) {
		// Unparsable text yields an empty object rather than an exception.
		JSONObject object;
		try {
			object = new JSONObject(jsonobject);
		} catch (JSONException e) {
			object = new JSONObject();
		}
		return object;
	}

	/**
	 * This method is used to convert String to JSONArray
	 */
	public static JSONArray convertStringToJSONArray(String jsonarray) {
		JSONArray json;
		try {
			json = new JSONArray(jsonarray);
		} catch (JSONException e) {
			json = new JSONArray();
		}
		return json;
	}

	/**
	 * This method is used to get JSONArray object from JSONObject
	 */
	public static JSONArray getJSONArrayFromJSONObject(JSONObject object,
													   String field_name) {
		JSONArray json;
		try {
			json = object.getJSONArray(field_name);
		} catch (JSONException e) {
			json = new JSONArray();
		}
		return json;
	}

	/**
	 * This method is used to get JSONObject from JSONArray
	 */
	public static JSONObject getJSONObjectFromJSONArray(JSONArray array,
														int index) {
		JSONObject object;
		try {
			object = array.getJSONObject(index);
		} catch (JSONException e) {
			object = new JSONObject();
		}
		return object;
	}

	/**
	 * This method is used to get JSONObject from JSONObject
	 */
	public static JSONObject getJSONObjectFromJSONObject(JSONObject object, String field_name) {
		JSONObject innerobject;
		try {
			innerobject = object.getJSONObject(field_name);
		} catch (Exception e) {
			innerobject = new JSONObject();
		}
		return innerobject;
	}

	/**
	 * This method is used to get String from JSONObject
	 */
	public static String getStringFromJSONObject(JSONObject object, String fieldname) {
		// A missing field gives "" instead of an exception.
		String data = "";
		try {
			data = object.getString(fieldname);
		} catch (Exception e) {
		}
		return data;
	}

	/**
	 * This method is used to get String from JSONObject,
	 * falling back to the default text when missing or empty
	 */
	public static String getStringFromJSONObject(JSONObject object, String fieldname, String defaulttext) {
		// Returns defaulttext both when the field is missing and when it is empty.
		String data = defaulttext;
		try {
			data = object.getString(fieldname);
			if (data.isEmpty()) {
				return defaulttext;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * This method is used to get long from JSONObject
	 */
	public static long getLongFromJSONObject(JSONObject object, String fieldname) {
		// A missing or non-numeric field gives 0, the same as a real 0.
		long data = 0;
		try {
			data = object.getLong(fieldname);
		} catch (Exception e) {
		}
		return data;
	}

	/**
	 * This method is used to get String from JSONArray
	 */
	public static String getStringFromJSONArray(JSONArray array, int index) {
		String data = "";
		try {
			data = array.getString(index);
		} catch (Exception e) {
		}
		return data;
	}

	/**
	 * This method is used to convert JSONArray to String array
	 */
	public static String[] convertJSONArrayToArray(JSONArray jsonArray) {
		int length = jsonArray.length();
		String str[] = new String[length];
		for (int i = 0; i < length; i++) {
			try {
				str[i] = jsonArray.getString(i);
			} catch (Exception e) {
				e.printStackTrace();
				// Stops at the first failure. The array keeps its full length, with null in every
				// slot from the failed index on.
				return str;
			}
		}
		return str;
	}

	/**
	 * This method is used to get boolean from JSONObject
	 */
	public static boolean getBooleanFromJSONObject(JSONObject object, String name) {
		// Only JSONException is caught. A missing or non-boolean field gives false.
		Boolean bool = false;
		try {
			bool = object.getBoolean(name);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return bool;
	}

	/**
	 * This method is used to get int from JSONObject
	 */
	public static int getIntFromJSONObject(JSONObject object, String name) {
		// Integer.MIN_VALUE marks a missing or non-numeric field, so it can be told apart from a
		// real 0.
		int value = Integer.MIN_VALUE;
		try {
			value = object.getInt(name);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return value;
	}

}
