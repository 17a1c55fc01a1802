/*
 * Abstract fragment base restricting its view model to StoreAnalysisReportBaseViewModel subtypes.
 */
package com.dalreto.ui.activity

import androidx.databinding.ViewDataBinding
import com.ralteto.base.BaseFragment

abstract class StoreAnalysisReportBaseFragment<dataBinding:ViewDataBinding, viewModel:StoreAnalysisReportBaseViewModel>:BaseFragment<dataBinding,viewModel>()
