/*
 * Subclass of CustomAdapter_imeiList that adds no behaviour; its constructor passes the IMEI list,
 * context, count TextView, total-count message and layout straight to the base adapter.
 */
package com.dalreto.improvments

import android.content.Context
import android.widget.TextView

import com.ralronor.adapters.CustomAdapter_imeiList
import com.ralronor.modals.inventoryPriceProtectionModals.IMEImodal

class CustomAdapter_imeiListImproved : CustomAdapter_imeiList {
    constructor(
        listData: List<IMEImodal>,
        context: Context,
        imeiCount: TextView,
        totalCountMessage: String,
        layout: Int
    ) : super(listData, context, imeiCount, totalCountMessage, layout) {
    }
}
