/*
 * Customizes the base navigation-menu adapter. Nothing is hidden, the divider hook does nothing,
 * and every menu colour resolves to white whatever value is passed. Each row's title is then
 * recoloured black after the base class builds the row.
 */
package com.dalreto.improvments

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selrovik.adapter.NavigatioonMenuAdapter
import com.galsalin.R
import org.json.JSONArray

class NavigatioonMenuAdapterImproved(
    private val context: Context,
    layoutResourceId: Int,
    listItems: JSONArray
) :
    NavigatioonMenuAdapter(context, layoutResourceId, listItems) {

    fun getContext(): Context {
        return context
    }

    override fun shouldHide(listItems: JSONArray) {
        //  nothing
    }

    override fun getColor(menuColor: Int): Int {
        return ContextCompat.getColor(context, com.galsalin.R.color.white);
    }
    override fun addDeviderLogic(position: Int, holder: ViewHolder) {

    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = super.getView(position, convertView, parent)
        // The title colour changes only when the row's tag is a ViewHolder. Otherwise the base
        // view is returned as built.
        val  viewHolder:ViewHolder? = view?.getTag() as? ViewHolder

        if(viewHolder != null){
            viewHolder.txtTitle?.setTextColor(ContextCompat.getColor(context,com.limerse.slider.R.color.black))


        }


        return view!!
    }
}
