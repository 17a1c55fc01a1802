package com.selderio.vinuactivities.dashboardv2

import com.google.gson.reflect.TypeToken
import com.ralronor.modals.dashboardV2.imeiSearchV2.markettingNameSearch.MarkettingNameSearchResponseModel

/**
 * Gives Gson the runtime type for the marketing name response.
 */
class ImeiSearchActivityV2MarkettingNameSearch1OnCompletedType1 internal constructor() : TypeToken<MarkettingNameSearchResponseModel>() {
}
