/*
 * Holds the notes section's title and text, both nullable.
 */
package com.ralteto.models.paymenthistory.details

import com.google.gson.annotations.SerializedName

data class Notes(
    @SerializedName("notes_data") var notesData: String?,
    @SerializedName("title") var title: String?
)
