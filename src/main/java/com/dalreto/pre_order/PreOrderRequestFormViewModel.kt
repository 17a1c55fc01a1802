package com.dalreto.pre_order

import com.selderio.BR
import com.selderio.R
import com.dalreto.baseform.BaseFormFragmentViewModel
import kotlin.Pair

class PreOrderRequestFormViewModel : BaseFormFragmentViewModel() {
    override val pageLayout: Int = R.layout.pre_order_form_pager_
    /**
     * Binding variable id for each pager page; bindExtra adds no further bindings.
     */
    override val pageLayoutBindingVariable: Int = BR.items
    override val bindExtra: List<Pair<Int, Any?>> = emptyList<Pair<Int, Any?>>()
}
