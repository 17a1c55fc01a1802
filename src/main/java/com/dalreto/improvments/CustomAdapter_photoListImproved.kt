/*
 * Subclass of CustomAdapter_photoList that adds no behaviour; its constructor forwards the photo
 * list, context and layout unchanged.
 */
package com.dalreto.improvments

import android.content.Context

import com.ralronor.adapters.CustomAdapter_photoList
import com.ralronor.modals.inventoryPriceProtectionModals.PhotoModal

class CustomAdapter_photoListImproved : CustomAdapter_photoList {
    constructor(listData: List<PhotoModal>, context: Context, layout: Int) : super(
        listData,
        context,
        layout
    ) {
    }
}
