/*
 * Callbacks for a group's button and for going back by position.
 */
package com.dalreto.baseform

interface OnButtonClicked {
	fun onButtonClicked(groupId: GroupedItem?)
	fun onBackButtonClicked(position: Int)
}
