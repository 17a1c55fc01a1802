/*
 * Wraps SkuSearchResponseModel in a TypeToken for Gson's fromJson.
 */
package com.selderio.vinuactivities.dashboardv2

import com.google.gson.reflect.TypeToken
import com.ralronor.modals.dashboardV2.imeiSearchV2.skuSearch.SkuSearchResponseModel

class SkuSearchResponseModelType internal constructor() : TypeToken<SkuSearchResponseModel>() {
}
