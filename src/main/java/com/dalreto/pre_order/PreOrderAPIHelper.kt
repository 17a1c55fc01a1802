/*
 * The form API helper type for the pre-order screens; it adds nothing to FormApiHelper.
 */
package com.dalreto.pre_order

import com.dalreto.network.FormApiHelper

interface PreOrderAPIHelper : FormApiHelper
