/*
 * Implements a picker text field with a GPS icon and its own layout. It registers itself for item
 * clicks on construction and passes the id on to gpsItemListener.
 */
package com.dalreto.components

import com.selderio.R
import com.dalreto.model.FieldsItem

class GPSLocationComponent(fileds: FieldsItem) :
    CompoPickerTextField(fileds) {
    init {
        setOnItemClickListener(this)
    }

    var gpsItemListener: OnGPSItemClicked? = null

    override val layout: Int
        get() = R.layout.compo_gps_filed

    override fun rightDrawable(): Int {
        return R.drawable.ic_baseline_gps_fixed_
    }

    interface OnGPSItemClicked {
        fun onGPSClicked(id: String)
    }

    /**
     * Clicks are dropped while gpsItemListener is null.
     */
    override fun onItemClicked(id: String) {
        gpsItemListener?.onGPSClicked(id)
    }



}
