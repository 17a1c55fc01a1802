/*
 * A form group: its title, id, button name and action, order number and observable component list.
 */
package com.dalreto.baseform

import androidx.databinding.ObservableArrayList
import com.dalreto.components.BaseComponent

data class GroupedItem (
	var title: String? = null,
	var groupId: String? = null,
	var buttonName: String? = null,
	var buttonAction: String? = null,
	var seq: Int? = null,
	var items: ObservableArrayList<BaseComponent>? = null
)
