/*
 * Empty view model that fills BaseActivity's type parameter for ItemDetailsActivity.
 */
package com.ralteto.views

import com.ralteto.base.BaseActivityViewModel

class ItemDetailsActivityViewModel : BaseActivityViewModel()
