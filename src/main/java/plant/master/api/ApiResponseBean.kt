/*
 * Generic API envelope holding a status code, a message and a typed payload.
 */
package plant.master.api

import com.google.gson.annotations.Expose

data class ApiResponseBean<T>(
    @Expose
    val code: Int,
    @Expose
    val msg: String,
    @Expose
    val data: T
)
