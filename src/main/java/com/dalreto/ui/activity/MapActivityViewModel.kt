/*
 * View model for the map activity; it adds nothing to its base class.
 */
package com.dalreto.ui.activity

import com.ralteto.base.BaseActivityViewModel

class MapActivityViewModel : BaseActivityViewModel() {

}
