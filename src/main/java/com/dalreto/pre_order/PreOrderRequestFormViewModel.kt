package com.dalreto.pre_order

import com.selderio.R
import com.dalreto.baseform.BaseFormFragmentViewModel
import kotlin.Pair

class PreOrderRequestFormViewModel : BaseFormFragmentViewModel() {
    override fun getPageLayout(): Int = R.layout.pre_order_form_pager_
    /**
     * Binding variable id for each pager page; getBindExtra adds no further bindings.
     */
    override fun getPageLayoutBindingVariable(): Int = 27
    override fun getBindExtra(): List<Pair<Int, Any?>> = emptyList<Pair<Int, Any?>>()
}
