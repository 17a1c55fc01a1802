/*
 * Turns the text area field into a drop-down over the model's data list. On construction it
 * preselects the item whose code matches the model value. setValue(DataItem) shows the item's
 * description and keeps its code. A click reaches OnPickerClickListener.onWithDataValue only when
 * the list is non-empty. getValue prefers the kept code and falls back to the shown text.
 */
package com.dalreto.components

import com.selderio.R
import com.dalreto.model.DataItem
import com.dalreto.model.FieldsItem

open class CompoPickerTextField(val fileds: FieldsItem) : CompoTextAreaField(fileds),
    BaseComponent.OnItemClickListener<String> {

    init {
        // The match ignores leading whitespace and case on both sides; with no match nothing is
        // preselected.
        val find = componentModelBase?.data?.find {
            it.code?.trimStart().equals(componentModelBase?.value?.trimStart(), true)
        }
        find?.apply {
            setValue(DataItem(code, description))
        }
    }

    override fun getValue(): String? {
        // Example: with one item (code "A", description "Alpha"), nothing picked and text "Alpha",
        // the result is "A". With two items the result is the text "Alpha" itself.
        return if (selectedId.isNullOrEmpty()) {
            if (fieldValue.get() != null && (fileds.data?.size ?: 0) == 1 &&
                fieldValue.get() == fileds.data?.get(0)?.description)
                fileds.data?.get(0)?.code
            else
                fieldValue.get()
        } else {
            selectedId
        }
    }

    private var selectedId: String? = null

    override fun setValue(value: DataItem?) {
        // The model value and the shown text both get the description; the code is kept only in
        // selectedId.
        componentModelBase?.value = value?.description
        fieldValue.set(value?.description)
        selectedId = value?.code
    }


    private var onPickerClickListener: OnPickerClickListener? = null

    override fun clickable(): Boolean {
        return true
    }

    override fun rightDrawable(): Int {
        return R.drawable.ic_arrow_drop_down_24px
    }

    override fun onItemClicked(id: String) {
        // The listener is skipped when data is null or empty; onWithService is never called from
        // this class.
        onPickerClickListener?.takeIf {
            componentModelBase?.data != null && componentModelBase?.data?.size ?: 0 > 0
        }?.onWithDataValue(this, componentModelBase?.data)
    }

    fun setOnPickerClickListener(onPickerClickListener: OnPickerClickListener?) {
        // Registers this object as the base click listener, so clicks reach onItemClicked.
        setOnItemClickListener(this)
        this.onPickerClickListener = onPickerClickListener
    }

    interface OnItemPickListener {
        fun onItemSelected(dataItem: DataItem)
    }

    interface OnPickerClickListener {
        fun onWithService(id: BaseComponent, dataUrl: String?, relatedIds: List<String>?)
        fun onWithDataValue(id: BaseComponent, dataItems: List<DataItem>?)
    }
}
