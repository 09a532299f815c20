/*
 * Sets up process-wide state for the plant app. attachBaseContext runs first and picks the display
 * locale, either the system's first locale or a saved index into LocaleUtils.locales, and then
 * wraps the base context with it. onCreate starts App Center and Firebase analytics and reports
 * the purchase tier and app language. It then creates the high-importance reminder channel and
 * enqueues the periodic ReminderWorker under a unique name. Last, it loads remote config defaults
 * from an XML resource into the defaults cache. The companion instance is set during construction,
 * so it can be read from any later callback.
 */
package plant.master

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.XmlResourceParser
import android.media.AudioAttributes
import android.os.LocaleList
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import plant.identifier.identify.flower.diagnosis.R
import plant.master.db.reminder.REMINDER_NOTIFICATION_VIBRATION_PATTERN
import plant.master.db.reminder.ReminderWorker
import plant.master.db.reminder.reminderNotificationSoundUri
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.AppCenterService
import unnamed.AppComponentCallbacks
import unnamed.ActivityUtils
import unnamed.Analytics2
import unnamed.ArmConfig
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import unnamed.TimestampHolder as ConfigSettings
import com.google.android.gms.tasks.Tasks as Futures
import com.google.android.gms.tasks.SuccessContinuation
import com.google.firebase.concurrent.FirebaseExecutors
import unnamed.JpegEncoder
import unnamed.LocaleUtils
import unnamed.MultiModeHandler
import unnamed.RemoteConfigManager
import unnamed.SwitchingCallable
import androidx.work.impl.WorkContinuationImpl as WorkContinuation
import androidx.work.Logger as WorkLogger
import androidx.work.impl.WorkManagerImpl as WorkManager
import androidx.work.WorkRequest

class PlantApp : Application(), Configuration.Provider {

    companion object {
        /**
         * Assigned in the init block, so it is set when the framework constructs the Application,
         * before attachBaseContext or onCreate run; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: PlantApp
    }

    init {
        instance = this
    }

    // WorkManager is initialised on first use from this configuration (on Android the work library's
    // manifest initializer does it; its manifest is not merged in this build).
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * Set on each attachBaseContext call to the first system locale, whatever language the user
     * saved; it is unset until then.
     */
    lateinit var locale: Locale // 第一次启动时以默认语言作为初始语言

    public override fun attachBaseContext(context: Context) {
        // 首次启动，使用系统当前区域设置的语言
        val isInitLanguage = context.getSharedPreferences(
            "user_data", MODE_PRIVATE
        ).getBoolean("init_language", false)

        // Runs only while init_language is still false, which is the first launch. It sets the
        // flag and stores language_selected 0, the value the code below treats as following the
        // system language.
        if (!isInitLanguage) {
            // 未进行属性设置的语言，设置为默认值
            context.getSharedPreferences("user_data", MODE_PRIVATE)
                .edit().putBoolean("init_language", true)
                .apply()

            val index = LocaleUtils.locales.size
            context.getSharedPreferences("user_data", MODE_PRIVATE)
                .edit()
                .putInt("language_selected", 0) // 默认跟随系统语言的下标
                .putInt("language_selected_version", 2)
                .apply()
        }

        // Read on every process start rather than stored, so a follow-system choice picks up a
        // system language change at the next start.
        locale = LocaleList.getDefault()[0]

        val savedLanguage = LocaleUtils.getSavedLanguage(context)
        // A saved value of 0 uses the system locale; any other value indexes LocaleUtils.locales,
        // so a saved 3 wraps the context with locales[3].
        super.attachBaseContext(LocaleUtils.wrapContext(
            context,
            if (savedLanguage == 0) {
                locale
            } else {
                LocaleUtils.locales[savedLanguage]
            }
        ))
    }

    override fun onCreate() {
        super.onCreate()

        JpegEncoder.initialize(this)

        registerComponentCallbacks(AppComponentCallbacks(this))

        // 开启AppCenter
        val services = arrayOf<Class<out AppCenterService>>(Analytics::class.java, Crashes::class.java)
        val appCenter = AppCenter.getInstance()
        // Both services start inside a block synchronized on the AppCenter instance, so this start
        // cannot interleave with other code that holds the same lock.
        synchronized(appCenter) {
            AppCenter.start(this, *services)
        }
        // 开启FirebaseAnalytics
        if (Analytics2.firebaseAnalytics == null) {
            Analytics2.firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        }
        // 上传当前订阅版本
        var subscription = "lifetime"
        // A lifetime purchase takes precedence over any subscription. Otherwise the subscription
        // SKU maps to a plan name: both yearly SKUs are reported as yearly, and any other value is
        // reported as none.
        if ("lifetime" != ActivityUtils.getPurchasedSku(this)) {
            subscription = when (ActivityUtils.getSubscriptionSku(this)) {
                "premium_monthly" -> "monthly"
                "premium_weekly" -> "weekly"
                "premium_yearly" -> "yearly"
                "premium_yearly2" -> "yearly"
                else -> "none" // 没有订阅也没有永久版
            }
        }
        // The second argument is true for every outcome except none, so lifetime also counts as
        // subscribed.
        Analytics2.setSubscription(subscription, subscription != "none")
        // 顺便上报APP语言
        try {
            var languageTag = resources.configuration.locales.get(0).toLanguageTag()
            val analytics = Analytics2.firebaseAnalytics
            if (analytics != null) {
                // Firebase user property values are limited to 36 characters, so a 40-character
                // tag keeps only its first 36.
                if (languageTag.length > 36) {
                    languageTag = languageTag.substring(0, 36)
                }
                analytics.setUserProperty("app_language", languageTag)
            }
        } catch (ignore: Exception) {
            // Any failure here is printed and swallowed, so the rest of startup still runs.
            ignore.printStackTrace()
        }

        val channelName = getString(R.string.reminder_channel_name)
        val channelDescription = getString(R.string.reminder_channel_description)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // Android keeps a channel's sound, vibration and importance once the channel exists, so
        // changing those needs a new id. Repeating this call on each launch only updates the name
        // and description.
        NotificationChannel(
            "plant_reminders_alert_channel_v2",
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = channelDescription
            setSound(reminderNotificationSoundUri, audioAttributes)
            enableVibration(true)
            vibrationPattern = REMINDER_NOTIFICATION_VIBRATION_PATTERN
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }.let {
            getSystemService(Context.NOTIFICATION_SERVICE).let { manager ->
                (manager as NotificationManager).createNotificationChannel(it)
            }
        }

        // Every requirement flag is false and the content URI trigger set is empty, so the worker
        // runs without any network, charging, idle, battery or storage condition.
        val constraints = Constraints(
            NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L,
            LinkedHashSet<Constraints.ContentUriTrigger>().toSet()
        )
        val repeatIntervalTimeUnit = TimeUnit.MINUTES
        // A 15-minute period, the shortest WorkManager allows for periodic work.
        val workBuilder = PeriodicWorkRequest.Builder(ReminderWorker::class.java, 15L, repeatIntervalTimeUnit).build()
        val workSpec = workBuilder.workSpec
        // 周期与弹性时间不得低于 15 分钟 / 5 分钟
        var flexMillis = repeatIntervalTimeUnit.toMillis(15L)
        if (flexMillis < 900000L) {
            WorkLogger.get()
        }
        val intervalMillis = if (flexMillis < 900000L) 900000L else flexMillis
        if (flexMillis < 900000L) {
            flexMillis = 900000L
        }
        if (intervalMillis < 900000L) {
            WorkLogger.get()
        }
        workSpec.intervalDuration = if (intervalMillis >= 900000L) intervalMillis else 900000L
        if (flexMillis < 300000L) {
            WorkLogger.get()
        }
        if (flexMillis > workSpec.intervalDuration) {
            WorkLogger.get()
        }
        // coerceIn keeps flex between the 5-minute minimum and the interval; a 20-minute flex
        // against a 15-minute interval would become 900000.
        workSpec.flexDuration = flexMillis.coerceIn(300000L, workSpec.intervalDuration)
        // workBuilder already holds the built request, so setting fields on its workSpec changes
        // the request that is enqueued below.
        workBuilder.workSpec.constraints = constraints
        val workRequest = workBuilder as WorkRequest
        val workManager = WorkManager.getInstance(this)
        // Unique work with KEEP: if work named plantReminderCheck is still pending or running, for
        // example from an earlier launch, this request is dropped and the existing schedule
        // continues.
        WorkContinuation(
            workManager,
            "plantReminderCheck",
            ExistingWorkPolicy.KEEP,
            Collections.singletonList(workRequest),
            null
        ).enqueue()

        val remoteConfig = RemoteConfigManager.getInstance()
        // 最小获取间隔 14400 秒
        val settingsBuilder = ConfigSettings()
        settingsBuilder.timeMillis = 14400L
        val settings = ConfigSettings()
        settings.timeMillis = settingsBuilder.timeMillis
        // The returned task is not awaited, so onCreate carries on while the callable runs on the
        // remote config executor.
        Futures.call(remoteConfig.executor, SwitchingCallable(remoteConfig, 1, settings))

        // 使用remote_config_defaults.xml的值
        val configContext = remoteConfig.context
        // Each entry element adds the text of its key and value children, so an entry with key a
        // and value b gives defaults[a] = b. Entries that lack either part are skipped, and a
        // repeated key keeps its last value.
        val defaults = HashMap<String, String>()
        var parser: XmlResourceParser? = null
        try {
            val configResources = configContext.resources
            if (configResources != null) {
                val xml: XmlPullParser = configResources.getXml(R.xml.remote_config_defaults).also { parser = it }
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            }
                            key = null
                            value = null
                        }
                        // Cleared at every end tag so that whitespace text between elements is not
                        // taken as a key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
        } catch (e: IOException) {
        } finally {
            // A parse error stops reading silently and keeps the entries already collected; the
            // parser is closed on every path once it was obtained.
            parser?.close()
        }
        val defaultsConfig: ArmConfig
        try {
            val configBuilder = ArmConfig.newBuilder()
            configBuilder.defaults = JSONObject(defaults as Map<*, *>)
            defaultsConfig = configBuilder.build()
        } catch (e: JSONException) {
            // On JSONException onCreate returns here. Everything set up above stays in place, but
            // no defaults are cached.
            Futures.forResult(null)
            return
        }
        // Stores the defaults config in the cache. Once that write succeeds, MultiModeHandler(1)
        // runs on the direct executor, that is, on the thread that completes the put.
        remoteConfig.defaultsCache.put(defaultsConfig)
            .onSuccessTask(FirebaseExecutors.directExecutor(), MultiModeHandler(1) as SuccessContinuation<ArmConfig, Void>)
    }

}
