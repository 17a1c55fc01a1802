/*
 * Holds one achievement, target and title, each a nullable string that Gson maps from the matching
 * JSON key.
 */
package com.ralteto.models.revenudashaboard

import com.google.gson.annotations.SerializedName

data class FmtData (

    @SerializedName("achievement"       ) var achievement       : String?,
    @SerializedName("target"            ) var target            : String?,
    @SerializedName("title"             ) var title             : String?

)
