package com.ralteto.base

import androidx.lifecycle.ViewModel

/**
 * This interface is to be extended to all the Activities and Fragments written in the project.
 * The methods are subscribing and unsubscribing the LiveData of the [viewModel].
 */
interface BaseFunctionInterface<viewModel: ViewModel> {

    /**
     * This layout id is being referred for any type of resource XML
     */
    fun getLayoutId(): Int

    /**
     * This is the binding variable id under which the [viewModel] is set on the binding
     */
    fun getBindingVariable(): Int

    /**
     * This will return the [Class] of the [viewModel]
     */
    fun getViewModel(): Class<viewModel>

    /**
     * This will return the [viewModel]
     */
    val viewModelObject: viewModel?

    /**
     * This is to be invoked while bringing the activity in resume state. This is to be used for
     * Observing the LiveData coming from the [viewModel]
     */
    fun subscribeLiveData()

    /**
     * This is to be invoked while putting the activity in pause state. This is to be used for
     * Removing the observer from LiveData coming from the [viewModel]
     */
    fun unSubscribeLiveData()
}
