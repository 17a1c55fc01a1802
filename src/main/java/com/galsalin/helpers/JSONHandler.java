/*
 * Reads values out of org.json objects and arrays without letting JSONException or
 * NullPointerException escape, except in convertJSONArrayToArray, whose length read sits outside
 * the try. Each getter logs the failure and returns a default instead: an empty JSONObject or
 * JSONArray, an empty string, false, or Integer.MIN_VALUE for ints. Callers therefore cannot tell
 * a missing key from a value of the wrong type. An int that really holds Integer.MIN_VALUE looks
 * the same as a missing one.
 */
package com.galsalin.helpers;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONHandler {

	public static String TAG = "JSONHandler";

	/**
	 * Malformed text gives a new empty object, so the result is never null.
	 */
	public static JSONObject convertStringToJSON(String name){

		JSONObject json = new JSONObject();
		try{
			json = new JSONObject(name);	
		}
		catch(NullPointerException exception){
			Log.i(TAG,"Error throws from ConvertStringToJSON name = "+name);
		}
		catch(JSONException exception){
			Log.i(TAG,"Error throws from ConvertStringToJSON name = "+name);
		}
		return json;
	}

	/**
	 * Malformed text gives an empty array, the same result as valid text holding "[]".
	 */
	public static JSONArray convertStringToJSONArray(String name){
		JSONArray array = new JSONArray();
		try{
			array = new JSONArray(name);
		}
		catch(NullPointerException exception){
			Log.i(TAG,"Error throws from convertStringToJSONArray name = "+name);
		}
		catch(JSONException exception){
			Log.i(TAG,"Error throws from convertStringToJSONArray name = "+name);
		}
		return array;

	}
	/**
	 * A missing key gives an empty array. A key holding something other than an array throws
	 * JSONException, which is logged, and gives an empty array too. A null object fails on has and
	 * also gives an empty array.
	 */
	public static JSONArray getJSONArrayFromJSONObject(JSONObject object , String name){

		JSONArray array = new JSONArray();
		try{
			if(object.has(name))
				array = object.getJSONArray(name);
		}
		catch(NullPointerException exception){
			Log.e(TAG,"Error throws from getJSONArrayFromJSONObject name = "+name);
		}
		catch(JSONException exception){
			Log.e(TAG,"Error throws from getJSONArrayFromJSONObject name = "+name);
		}

		return array;
	}
	/**
	 * An index at or past the end, such as index 2 on a two-element array, is skipped by the bound
	 * check. A negative index or a non-object entry makes getJSONObject throw, which is logged.
	 * Each of these cases returns an empty object.
	 */
	public static JSONObject getJSONObjectFromJSONArray(JSONArray object , int index){

		JSONObject json = new JSONObject();
		try{
			if(index < object.length())
				json = object.getJSONObject(index);
		}
		catch(NullPointerException exception){
			Log.i(TAG,"Error throws from getJSONObjectFromJSONArray index ="+index);
		}
		catch(JSONException exception){
			Log.i(TAG,"Error throws from getJSONObjectFromJSONArray index ="+index);
		}

		return json;
	}
	/**
	 * Same bounds and fallback as getJSONObjectFromJSONArray, returning an empty array for any
	 * failure.
	 */
	public static JSONArray getJSONArrayFromJSONArray(JSONArray object , int index){

		JSONArray array = new JSONArray();
		try{
			if(index < object.length())
				array = object.getJSONArray(index);
		}
		catch(NullPointerException exception){
			Log.i(TAG,"Error throws from getJSONObjectFromJSONArray index ="+index);
		}
		catch(JSONException exception){
			Log.i(TAG,"Error throws from getJSONObjectFromJSONArray index ="+index);
		}

		return array;
	}
	public static JSONObject getJSONObjectFromJSONObject(JSONObject object , String name){

		JSONObject json = new JSONObject();
		try{
			if( object.has(name) )
				json = object.getJSONObject(name);
		}
		catch(NullPointerException exception){
			Log.i(TAG,"Error throws from getJSONObjectFromJSONArray name = "+name);
		}
		catch(JSONException exception){
			Log.i(TAG,"Error throws from getJSONObjectFromJSONArray name = "+name);
		}

		return json;
	}

	/**
	 * getString also converts other types, so {"a":5} gives "5" for field "a". A null object or a
	 * missing field gives "".
	 */
	public static String getStringFromJSONObject(JSONObject object , String fieldName ){

		String value = "";
		try{
			if (object != null) {
				if (object.has(fieldName))
					value = object.getString(fieldName);
			}
		}
		catch(NullPointerException exception){
			Log.i(TAG,"Error throws from getStringFromJSONObject  ### fieldname = "+fieldName);
		}
		catch(JSONException exception){
			Log.i(TAG,"Error throws from getStringFromJSONObject  ### fieldname = "+fieldName);
		}


		return value;

	}

	/**
	 * An out-of-range index or an unreadable entry gives "", the same as a real empty string.
	 */
	public static String getStringFromJSONArray(JSONArray array , int index){
		String value = "";
		try{
			if(index < array.length())
				value = array.getString(index);
		}
		catch(NullPointerException exception){
			Log.i(TAG,"Error throws from getStringFromJSONArray index ="+index);
		}
		catch(JSONException exception){
			Log.i(TAG,"Error throws from getStringFromJSONArray index ="+index);
		}

		return value;
	}
	/**
	 * An entry that cannot be read stays null in the result. The array itself must not be null,
	 * since its length is read outside the try.
	 */
	public static String[] convertJSONArrayToArray(JSONArray array){
		int size = array.length();
		String[] data = new String[size];
		for(int i=0;i<size;i++){
			try {
				data[i] =  array.getString(i);
			} catch (NullPointerException | JSONException e) {
				Log.i(TAG,"Error throws from convertJSONArrayToArray");
			}
		}
		return data;
	}
	/**
	 * getBoolean also accepts the strings "true" and "false". Any other value, a missing field or
	 * a null object gives false.
	 */
	public static boolean getBooleanFromJSONObject(JSONObject object,String fieldName){
		boolean returnValue = false;
		try {
			if(object.has(fieldName))
				returnValue = object.getBoolean(fieldName);
		} catch (NullPointerException | JSONException e) {
			Log.i(TAG,"Error throws from getBooleanFromJSONObject  fieldName =="+fieldName);

		}

		return returnValue;

	}
	/**
	 * getInt converts numbers and numeric strings, so 3.9 gives 3 and "7" gives 7.
	 * Integer.MIN_VALUE marks a missing field, a null object or an unconvertible value.
	 */
	public static int getIntFromJSONObject(JSONObject object , String fieldName ){
		int value = Integer.MIN_VALUE;
		try{

			if(object.has(fieldName))
				value = object.getInt(fieldName);
		}
		catch(NullPointerException exception){
			Log.i(TAG,"Error throws from getStringFromJSONObject  ### fieldname = "+fieldName);
		}
		catch(JSONException exception){
			Log.i(TAG,"Error throws from getStringFromJSONObject  ### fieldname = "+fieldName);
		}


		return value;	
	}
	/**
	 * Uses the same conversion and sentinel as getIntFromJSONObject; an index at or past the end
	 * is skipped by the bound check and gives Integer.MIN_VALUE.
	 */
	public static int getIntFromJSONArray(JSONArray array , int index){
		int value = Integer.MIN_VALUE;
		try{
			if(index < array.length())
				value = array.getInt(index);
		}
		catch(NullPointerException exception){
			Log.i(TAG,"Error throws from getStringFromJSONArray ### index = "+index);
		}
		catch(JSONException exception){
			Log.i(TAG,"Error throws from getStringFromJSONArray ### index = "+index);
		}

		return value;	
	}
}
