/*
 * Holds one revenue dashboard response as Gson reads it from JSON, including a list of FmtData
 * entries. Every field is nullable, so callers must null-check each value before use. Most
 * figures, including targets and percentages, arrive as strings; only totalPercentage is an Int.
 */
package com.ralteto.models.revenudashaboard

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName must match its JSON key exactly, spelling included as in strechedTarget, or
 * Gson leaves that field unfilled.
 */
data class RevenueDashboardResponseModel (

    @SerializedName("currency"                 ) var currency               : String?,
    @SerializedName("displayMonth"             ) var displayMonth           : String?,
    @SerializedName("fmtData"                  ) var fmtData                : List<FmtData>?,
    @SerializedName("fotaActivation"           ) var fotaActivation         : String?,
    @SerializedName("id"                       ) var id                     : String?,
    @SerializedName("maxPercentage"            ) var maxPercentage          : String?,
    @SerializedName("ownChannelActivation"     ) var ownChannelActivation   : String?,
    @SerializedName("strechedTarget"           ) var strechedTarget         : String?,
    @SerializedName("target"                   ) var target                 : String?,
    @SerializedName("targetAch"                ) var targetAch              : String?,
    @SerializedName("totalPercentage"          ) var totalPercentage        : Int?

)
