/*
 * Callback for a row clicked in the analysis data.
 */
package com.dalreto.ui.activity

import com.dalreto.model.analisys.RowValue

interface OnRowClickListener{
    fun onRowClicked(rowValue: RowValue)
}
