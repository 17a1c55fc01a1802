/*
 * Generic callback interface that hands one clicked value of type T to its implementer.
 */
package com.ralteto.listeners

interface OnItemClickListener<T>
{
    fun onItemClicked(data: T)
}
