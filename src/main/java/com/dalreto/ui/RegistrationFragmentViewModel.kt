/*
 * Form view model for the paged registration form. It gives the base form its page layout and
 * binding variable, and it loads the app agreement on viewModelScope. Each result goes to one
 * LiveEvent as a loading, success or error Resource, always paired with the caller's main list. It
 * can also write a coordinate string into the GPS field.
 */
package com.dalreto.ui

import androidx.lifecycle.viewModelScope
import com.ralteto.base.LiveEvent
import com.google.gson.JsonObject
import com.selderio.BR
import com.selderio.R
import com.selderio.data.model.response.AppAgreementResponseModel
import com.dalreto.baseform.BaseFormFragmentViewModel
import com.dalreto.components.CompoPickerTextField
import com.dalreto.components.GPSLocationComponent
import com.dalreto.model.DataItem
import com.dalreto.network.Resource
import com.dalreto.network.ShopRegApiHelper
import kotlinx.coroutines.launch

class RegistrationFragmentViewModel : BaseFormFragmentViewModel() {

    override val pageLayout = R.layout.form_pager_view
    /**
     * There are no extra bindings, and each read builds a new empty list.
     */
    override val bindExtra: List<Pair<Int, Any?>>
        get() = listOf()

    override val pageLayoutBindingVariable = BR.items
    val appAgreememnt : LiveEvent<Pair<Resource<AppAgreementResponseModel>,ArrayList<Pair<String,String>>>> = LiveEvent()

     fun getAppAgreement(finalJson : JsonObject,
                         builder: ShopRegApiHelper,
                         main:ArrayList<Pair<String,String>>
     ) {
        viewModelScope.launch {
            // Observers first get a loading Resource with null data, then exactly one of the
            // success or error posts below.
            appAgreememnt.postValue(
                Pair(
                    first = Resource.loading(
                        null
                    ), main
                )
            )
            try
            {
                appAgreememnt.postValue(
                       Pair(
                            Resource.success(
                                builder.getAppAgreement(finalJson)
                            ),
                           main
                        )
                )



            }
            catch (e:Exception)
            {
                // Any exception from the agreement call becomes an error Resource holding
                // e.toString() and null data.
                appAgreememnt.postValue(
                    Pair(
                        Resource.error(
                            e.toString(),
                            null
                        ),
                        main
                    )
                )
            }
        }
    }

    /**
     * Walks every item on every page. Each GPSLocationComponent whose model tag is GPS_LOC_FIELD,
     * ignoring case, gets DataItem("", latLong).
     */
    fun getGpsComponent(latLong:String){
        this.items.forEach {
            it.items?.forEach { item->
                if (item is GPSLocationComponent){
                        val comp = item.componentModelBase
                        // A null component model or tag makes this comparison false, so the item
                        // is skipped.
                        if (comp?.tag.equals("GPS_LOC_FIELD", true)){
                            (item as CompoPickerTextField).setValue(DataItem("", latLong))
                        }
                }
            }
        }

    }
}
