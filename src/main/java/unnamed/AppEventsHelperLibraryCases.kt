/*
 * Gathers several routines behind five interfaces: session events for app activation and
 * deactivation, a clock-skew log line, flag values chosen by type, an Android KeyStore AES/CBC key
 * with its encrypt and decrypt, and a component factory. The session methods first ask CrashGuard
 * whether AppEventsHelper is marked as crashing and pass any throwable to CrashGuard, so callers
 * never see an exception. Deactivation turns the saved session info into a time-between-sessions
 * bucket and a duration before logging. encrypt and decrypt share one byte layout, so a change to
 * either must be made in both.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.view.DisplayCutout
import java.security.KeyStore
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

/**
 * Cases R8 merged into AppEventsHelper from library code: the Facebook SDK's
 * com.facebook.appevents.internal.SessionLogger (logActivateApp, logDeactivateApp, checkClockSkew), AppCenter's
 * KeyStore AES handler (com.microsoft.appcenter.utils.crypto.CryptoAesHandler), measurement flag suppliers and a
 * Firebase component factory; that library's own classes run them. Kept here, left out of the build.
 */
class AppEventsHelperLibraryCases : DependencyFactory, FlagSupplier, KeyCipher, SessionListener, DeferredHandler {

    companion object {
        @JvmStatic
        fun logActivateApp(context: Context, applicationId: String, accessToken: String) {
            // Returns at once while AppEventsHelper is marked as crashing; otherwise the catch
            // below hands any throwable to CrashGuard.
            if (CrashGuard.isObjectCrashing(AppEventsHelper::class.java)) return
            try {
                val parameters = Bundle()
                parameters.putString("fb_mobile_launch_source", "Unclassified")
                val appEvents = FacebookEvents(applicationId, accessToken)
                val applicationContext = AppContext.instance
                if (SdkState.isEnabled()) {
                    // The activate event is sent only while SdkState.isEnabled(); the flush below
                    // rests on a separate check.
                    appEvents.logEvent(parameters, "fb_mobile_activate_app")
                }
                // Any state other than 2 triggers EventFlusher.flush(1), which has its own
                // CrashGuard check keyed on appEvents.
                if (AnalyticsHelper.getState() != 2) {
                    if (CrashGuard.isObjectCrashing(appEvents)) return
                    try {
                        EventFlusher.flush(1)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, appEvents)
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(e, AppEventsHelper::class.java)
            }
        }

        @JvmStatic
        fun logDeactivateApp(applicationId: String, appSessionInfo: AppSessionInfo?, accessToken: String) {
            // Without session info, nothing is logged.
            if (CrashGuard.isObjectCrashing(AppEventsHelper::class.java) || (appSessionInfo == null)) return
            try {
                // A missing time between sessions counts as 0.
                val timeBetweenSessions = appSessionInfo.timeBetweenSessions ?: java.lang.Long.valueOf(0)
                val helper = TYPE_ZERO
                try {
                    var sessionLength = timeBetweenSessions.toLong()
                    // A negative gap, which means the clock went back, is reported through
                    // checkClockSkew and clamped to 0, so the bucket search never sees a negative
                    // value.
                    if (sessionLength < 0L) {
                        helper.checkClockSkew()
                        sessionLength = 0L
                    }
                    val sessionStartTime = appSessionInfo.sessionStartTime
                    val sessionEndTime: Long? = appSessionInfo.sessionEndTime
                    var eventDuration = 0L
                    // The duration stays 0 unless both ends are known; for example, a start of
                    // 1000 and an end of 4500 give 3500, which is logged as 3.5 below.
                    if ((sessionStartTime != null) && (sessionEndTime != null)) {
                        eventDuration = (sessionEndTime - sessionStartTime)
                    }
                    // A negative duration is also reported as skew and logged as 0.
                    if (eventDuration < 0L) {
                        helper.checkClockSkew()
                        eventDuration = 0L
                    }
                    val parameters = Bundle()
                    parameters.putInt("fb_mobile_app_interruptions", appSessionInfo.interruptionCount)
                    val count = SESSION_INTERVALS.size
                    val locale = Locale.ROOT
                    // Index of the first interval not shorter than the time between sessions
                    var quanta = 0
                    if (!CrashGuard.isObjectCrashing(AppEventsHelper::class.java)) {
                        try {
                            // When every interval is shorter than the gap, the index becomes
                            // count, one past the last bucket. For example, if only the first two
                            // intervals are shorter, the result is 2. If the search throws, quanta
                            // stays 0.
                            var index = 0
                            while (true) {
                                if (index < count) {
                                    if (SESSION_INTERVALS[index] >= sessionLength) break
                                    index++
                                    continue
                                }
                                index = count
                                break
                            }
                            quanta = index
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(e, AppEventsHelper::class.java)
                        }
                    }
                    // Locale.ROOT keeps the number in ASCII digits on any device locale, giving
                    // text such as "session_quanta_2".
                    parameters.putString("fb_mobile_time_between_sessions", String.format(locale, "session_quanta_%d", quanta))
                    val sourceApplication = appSessionInfo.launchSource?.toString() ?: "Unclassified"
                    parameters.putString("fb_mobile_launch_source", sourceApplication)
                    // The end time is divided by 1000 with integer division; 0 is used when the
                    // end is unknown.
                    parameters.putLong("_logTime", (sessionEndTime ?: 0L) / 1000)
                    val appEvents = FacebookEvents(applicationId, accessToken)
                    // Floating-point division keeps the fraction: 3500 becomes 3.5.
                    val duration = (eventDuration.toDouble() / 1000L)
                    val applicationContext = AppContext.instance
                    if (SdkState.isEnabled()) {
                        appEvents.logEvent("fb_mobile_deactivate_app", duration, parameters)
                    }
                } catch (e: Throwable) {
                    // Throwables from building or logging the event end here, so the outer catch
                    // only sees failures from the first step.
                    CrashGuard.handleThrowable(e, AppEventsHelper::class.java)
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(e, AppEventsHelper::class.java)
            }
        }

    }

    fun checkClockSkew() {
        if (CrashGuard.isObjectCrashing(this)) return
        try {
            val settingsHolder = SettingsHolder.instance
            val tag = "Ml"
            val message = "Clock skew detected"
            // The message goes out under the APP_EVENTS logging behaviour with the tag "Ml".
            Logger.log(LoggingBehavior.APP_EVENTS, tag, message)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }


    override fun getAlgorithm(): String {
        // Names the same transform that encrypt and decrypt use, followed by the key size set in
        // createKey.
        return "AES/CBC/PKCS7Padding/256"
    }

    override fun getValue(): Any? {
        // Each branch fetches its provider before reading the flag. Type 4 answers a String, while
        // types 5, 6 and any other type answer a Boolean; the cast throws if the stored value has
        // a different type.
        when (type) {
            4 -> {
                val flags = FeatureRegistry.FLAGS
                val provider = StringFlagProvider.instance
                provider.get()
                val flag = StringFlags.flagValue
                return flag.getValue() as String
            }
            5 -> {
                val flags = FeatureRegistry.FLAGS
                val provider = BooleanFlagProvider.instance
                provider.get()
                val flag = BooleanFlags.flagValue
                return flag.getValue() as Boolean
            }
            6 -> {
                val flags = FeatureRegistry.FLAGS
                val provider = OtherBooleanFlagProvider.instance
                provider.get()
                val flag = OtherBooleanFlags.flagValue
                return flag.getValue() as Boolean
            }
            else -> {
                val flags = FeatureRegistry.FLAGS
                val provider = OtherFlagProvider.instance
                provider.get()
                val flag = OtherFlags.flagValue
                return flag.getValue() as Boolean
            }
        }
    }

    override fun onReset() {
    }

    override fun createKey(storage: CodeHolder, alias: String, context: Context) {
        val calendar = Calendar.getInstance()
        // The key can originate encryptions for one year from its creation.
        calendar.add(Calendar.YEAR, 1)
        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        // Purposes 2 (decrypt) and 1 (encrypt) are combined, so one alias serves both directions.
        val builder = KeyGenParameterSpec.Builder(alias, 2 or 1)
        builder.setBlockModes("CBC")
        builder.setEncryptionPaddings("PKCS7Padding")
        builder.setKeySize(256)
        // After this date the key can no longer encrypt, but it can still decrypt data written
        // earlier.
        builder.setKeyValidityForOriginationEnd(calendar.getTime())
        keyGenerator.init(builder.build())
        keyGenerator.generateKey()
    }

    override fun getKeyAlias(): String? = null

    override fun onTimeout(name: String, time: Long) {
    }

    override fun apply2(param: Deferred): Any? {
        // The deferred runs only if it has not completed yet; the result is always null.
        if (!param.isCompleted()) {
            param.execute()
        }
        return null
    }

    // Output is the IV followed by the ciphertext
    override fun encrypt(storage: CodeHolder, options: Int, entry: KeyStore.Entry, data: ByteArray): ByteArray {
        val holder = CodeHolder.getCipherHolder("AES/CBC/PKCS7Padding", "AndroidKeyStoreBCWorkaround")
        val secretKeyEntry = entry as KeyStore.SecretKeyEntry
        val secretKey = secretKeyEntry.secretKey
        val cipher = holder.cipher as Cipher
        // Mode 1 is encrypt. Because no IV is passed, the cipher chooses one, and it is read back
        // from cipher.iv. For example, a 16-byte IV and 32 bytes of ciphertext give 48 bytes.
        cipher.init(1, secretKey)
        val iv = cipher.iv
        val encrypted = cipher.doFinal(data)
        val combined = ByteArray(iv.size + encrypted.size)
        System.arraycopy(iv, 0, combined, 0, iv.size)
        System.arraycopy(encrypted, 0, combined, iv.size, encrypted.size)
        return combined
    }

    override fun decrypt(storage: CodeHolder, options: Int, entry: KeyStore.Entry, data: ByteArray): ByteArray {
        val holder = CodeHolder.getCipherHolder("AES/CBC/PKCS7Padding", "AndroidKeyStoreBCWorkaround")
        val cipher = holder.cipher as Cipher
        // The IV length is taken as the cipher's block size, 16 bytes for AES, which matches the
        // prefix that encrypt writes. Input shorter than that cannot be decrypted.
        val ivLength = cipher.blockSize
        val keyEntry = entry as KeyStore.SecretKeyEntry
        val secretKey = keyEntry.secretKey
        val iv = IvParameterSpec(data, 0, ivLength)
        // Mode 2 is decrypt. Only the bytes after the IV are fed to doFinal.
        val opmode = 2
        cipher.init(opmode, secretKey, iv)
        val decrypted = cipher.doFinal(data, ivLength, data.size - ivLength)
        return decrypted
    }

    override fun createComponent(container: DrawableManager): Any? {
        // Type 1 builds an ExecutorComponent from the Executor bound to ExecutorTag, and the cast
        // fails if that binding holds something else. Every other type wraps the set of
        // ComponentMarker dependencies.
        when(type) {
            1 -> {
                val param1 = DependencyKey(ExecutorTag::class.java, Executor::class.java)
                val dependency: Any? = container.get(param1)
                val executor = dependency as Executor
                return ExecutorComponent(executor)
            }
        }
        val markerKey = DependencyKey.of(ComponentMarker::class.java)
        val dependencySet = container.getSet(markerKey)
        return ComponentSetWrapper(dependencySet)
    }
}
