/*
 * Opens MapActivity for a result and passes the item id as EXTRA_PARAM.
 */
package com.dalreto.baseform

import android.content.Intent
import com.dalreto.ui.activity.MapActivity

class OpenMapAction(private val fragment: BaseFormFragment<*, *>, private val id: String?) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.context, MapActivity::class.java)
        intent.putExtra("EXTRA_PARAM", id)
        // The result comes back to this fragment under request code 1090.
        fragment.startActivityForResult(intent, 1090)
    }

}
