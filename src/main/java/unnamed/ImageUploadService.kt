package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The HTTP client of the presigned image uploads (ImageUploader), made once on first use.
 */
object ImageUploadService {
    val clientLazy: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS).build()
    }
}
