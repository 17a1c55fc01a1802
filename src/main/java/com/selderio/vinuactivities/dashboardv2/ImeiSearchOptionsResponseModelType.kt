/*
 * Wraps ImeiSearchOptionsResponseModel in a TypeToken so that Gson's fromJson receives the model's
 * full type.
 */
package com.selderio.vinuactivities.dashboardv2

import com.google.gson.reflect.TypeToken
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchOptions.ImeiSearchOptionsResponseModel

class ImeiSearchOptionsResponseModelType internal constructor() : TypeToken<ImeiSearchOptionsResponseModel>() {
}
