/*
 * Holds two non-null URL strings; @Expose keeps both when Gson excludes unannotated fields.
 */
package plant.master.api.response

import com.google.gson.annotations.Expose

data class UploadUrlBean(
    @Expose val presignURL: String,
    @Expose val getURL: String
)
