/*
 * Describes one entry of a JSON "fields" array as read by Gson: its identifiers, input type,
 * placeholder, regex, error message, value and formats, visibility and mandatory flags, related
 * ids and option lists. Each private field is filled from the JSON key named in its annotation.
 * Keys the payload lacks leave objects null, booleans false and the int zero. Getters return the
 * stored references, so a list from getData, getRelatedId or getCombos is the item's own list, and
 * changes to it alter this item.
 */
package com.selderio.ui.paymentAcknowledgment.reqres;

import com.google.gson.annotations.SerializedName;
import com.dalreto.model.CheckItem;
import com.dalreto.model.DataItem;

import java.util.List;

public class RegistrationResponseItem{

	
	@SerializedName("data")
	private List<DataItem> data;
	
	@SerializedName("dataUrl")
	private String dataUrl;
	
	@SerializedName("displayFormat")
	private String displayFormat;
	
	@SerializedName("id")
	private String id;
	@SerializedName("key")
	private String key;
	
	/**
	 * A primitive int, so a missing "threshTime" key yields 0 rather than null.
	 */
	@SerializedName("threshTime")
	private int threshTime;
	@SerializedName("inputType")
	private String inputType;
	/**
	 * When the JSON omits "isMandatory", this stays false and isMandatory() reports false.
	 */
	@SerializedName("isMandatory")
	private boolean isMandatory;
	
	@SerializedName("isVisible")
	private boolean isVisible;
	@SerializedName("placeholder")
	private String placeholder;
	
	@SerializedName("regex")
	private String regex;
	
	@SerializedName("relatedId")
	private List<String> relatedId;
	@SerializedName("tag")
	private String tag;
	
	@SerializedName("value")
	private String value;
	
	@SerializedName("valueFormat")
	private String valueFormat;
	/**
	 * The Java field is named radio, but Gson reads it from the "combos" key, and it is reached
	 * only through getCombos and setCombos. Renaming the field does not change the JSON mapping,
	 * because the annotation fixes the key.
	 */
	@SerializedName("combos")
	private List<CheckItem> radio;
	@SerializedName("errorMsg")
	private String  errorMsg;

	public void setIsVisible(boolean isVisible){
		this.isVisible = isVisible;
	}

	public boolean isVisible(){
		return isVisible;
	}




	public void setDataUrl(String dataUrl){
		this.dataUrl = dataUrl;
	}

	public String getDataUrl(){
		return dataUrl;
	}



	public void setRegex(String regex){
		this.regex = regex;
	}

	public String getRegex(){
		return regex;
	}

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	public void setThreshTime(int threshTime){
		this.threshTime = threshTime;
	}

	public int getThreshTime(){
		return threshTime;
	}

	public void setTag(String tag){
		this.tag = tag;
	}

	public String getTag(){
		return tag;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setPlaceholder(String placeholder){
		this.placeholder = placeholder;
	}

	public String getPlaceholder(){
		return placeholder;
	}

	public void setValue(String value){
		this.value = value;
	}

	public String getValue(){
		return value;
	}

	public void setIsMandatory(boolean isMandatory){
		this.isMandatory = isMandatory;
	}

	public boolean isMandatory(){
		return isMandatory;
	}

	public void setKey(String key){
		this.key = key;
	}

	public String getKey(){
		return key;
	}

	public void setRelatedId(List<String> relatedId){
		this.relatedId = relatedId;
	}

	public List<String> getRelatedId(){
		return relatedId;
	}



	public void setCombos(List<CheckItem> radio){
		this.radio = radio;
	}

	public List<CheckItem> getCombos(){
		return radio;
	}


	public void setValueFormat(String valueFormat){
		this.valueFormat = valueFormat;
	}

	public String getValueFormat(){
		return valueFormat;
	}
	public void setDisplayFormat(String displayFormat){
		this.displayFormat = displayFormat;
	}

	public String getDisplayFormat(){
		return displayFormat;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}
}
