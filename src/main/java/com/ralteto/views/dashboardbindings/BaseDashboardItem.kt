/*
 * Base for dashboard sections: at construction it parses each JSON object into type with Gson and
 * stores the list in data, while subclasses supply the layout and binding-variable ids.
 */
package com.ralteto.views.dashboardbindings

import androidx.recyclerview.widget.PagerSnapHelper
import com.google.gson.Gson
import com.google.gson.JsonObject

abstract class BaseDashboardItem<T>(type: Class<T>, jsonData: List<JsonObject>) {
    abstract val layoutResourceId:Int
    abstract val variable:Int
    abstract val typeClass:Class<out BaseDashboardItem<*>>
    var data : List<T>?

    val linearSnapHelper = PagerSnapHelper()
    init {
        val list = ArrayList<T>()
        val gson = Gson()
        for (item in jsonData){
            // A list of the parsed models keeps the same order as jsonData.
            val dt = gson.fromJson<T>(item,type)
            list.add(dt)
        }
        data = list
    }
}
