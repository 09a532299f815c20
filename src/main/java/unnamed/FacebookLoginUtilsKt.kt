/*
 * Helpers for shared empty arrays, binary search over sorted primitive arrays, building and
 * reading typed Bundle values, and turning login response Bundles into token objects.
 * updateThreadContext and restoreThreadContext work as a pair: the value the first returns must be
 * handed back to the second when work in that context ends. collectWithTimeout combines each
 * deferred item's future into one future, then passes it through a timeout step and a result step.
 * The remaining functions are standalone helpers for color filters, format-argument counting and
 * view tags.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import android.util.Size
import android.util.SizeF
import android.view.View

import androidx.core.view.allViews

import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.util.Date
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

import plant.identifier.identify.flower.diagnosis.R

/**
 * Shared zero-length arrays; since they have no elements, one instance can be handed to every
 * caller that needs an empty array.
 */
@JvmField
internal val EMPTY_INTS = IntArray(0)

@JvmField
internal val EMPTY_LONGS = LongArray(0)

@JvmField
internal val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

// Marks a context that has no thread-local elements to restore.
@JvmField
internal val NO_THREAD_ELEMENTS = NamedHolder("NO_THREAD_ELEMENTS", 26)

// Returns the index of the value, or the inverted insertion point when it is absent.
internal fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
    // Searches only the first size elements, which must be sorted ascending. For example, with
    // array [2, 5, 9] and value 6: middle 1 (5 < 6) sets low to 2, middle 2 (9 > 6) sets high to
    // 1, the loop ends, and it returns inv(2) = -3; the caller gets insertion point 2 back by
    // inverting again.
    var high = size - 1
    var low = 0
    while (low <= high) {
        // The unsigned shift halves the sum correctly even when low + high overflows Int.
        val middle = (low + high) ushr 1
        val middleValue = array[middle]
        if (middleValue < value) {
            low = middle + 1
        } else if (middleValue > value) {
            high = middle - 1
        } else {
            return middle
        }
    }
    return low.inv()
}

// Returns the index of the value, or the inverted insertion point when it is absent.
internal fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
    // Same search as binarySearchInts, over a sorted LongArray; a miss is always negative, so a
    // found index 0 is never confused with insert-at-0, which is -1.
    var high = size - 1
    var low = 0
    while (low <= high) {
        val middle = (low + high) ushr 1
        val middleValue = array[middle]
        if (middleValue < value) {
            low = middle + 1
        } else if (middleValue > value) {
            high = middle - 1
        } else {
            return middle
        }
    }
    return low.inv()
}

internal fun bundleOf(vararg pairs: BundleEntry): Bundle {
    // The Bundle is presized to the number of pairs; a later pair with the same key replaces an
    // earlier one.
    val b = Bundle(pairs.size)

    for (entry in pairs) {
        // Every key must be a String, otherwise the cast throws ClassCastException.
        val key = entry.first as String
        val value = entry.second
        // Branch order matters: Bundle is matched before Parcelable, a String falls under
        // CharSequence, and Serializable, IBinder and the Size types are tried only after the
        // primitive, array and Parcelable branches.
        when (value) {
            // A null value is stored as a null String entry, so the key is still present.
            null -> b.putString(key, null)
            is Boolean -> b.putBoolean(key, value)
            is Byte -> b.putByte(key, value)
            is Char -> b.putChar(key, value)
            is Double -> b.putDouble(key, value)
            is Float -> b.putFloat(key, value)
            is Int -> b.putInt(key, value)
            is Long -> b.putLong(key, value)
            is Short -> b.putShort(key, value)
            is Bundle -> b.putBundle(key, value)
            is CharSequence -> b.putCharSequence(key, value)
            is Parcelable -> b.putParcelable(key, value)

            is BooleanArray -> b.putBooleanArray(key, value)
            is ByteArray -> b.putByteArray(key, value)
            is CharArray -> b.putCharArray(key, value)
            is DoubleArray -> b.putDoubleArray(key, value)
            is FloatArray -> b.putFloatArray(key, value)
            is IntArray -> b.putIntArray(key, value)
            is LongArray -> b.putLongArray(key, value)
            is ShortArray -> b.putShortArray(key, value)

            is Array<*> -> {
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    // Object arrays are dispatched on their runtime component type, so a String
                    // array reaches putStringArray before the CharSequence check, while an array
                    // of other Serializable objects is stored whole as one Serializable.
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        b.putParcelableArray(key, value as Array<Parcelable?>)
                    }
                    String::class.java.isAssignableFrom(componentType) -> {
                        b.putStringArray(key, value as Array<String?>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        b.putCharSequenceArray(key, value as Array<CharSequence?>)
                    }
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        b.putSerializable(key, value as Serializable)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }

            is Serializable -> b.putSerializable(key, value)

            is IBinder -> b.putBinder(key, value)

            is Size -> BundleSizeHelper.putSize(b, key, value)

            is SizeF -> BundleSizeHelper.putSizeF(b, key, value)

            else -> {
                // Any other type fails the whole call, and the partly filled Bundle is discarded.
                val valueType = value::class.java.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }

    return b
}

internal fun View.notifyPoolingContainers() {
    // Visits this view and every descendant; a view without a listener holder gets a new one set
    // as its tag, so later calls find that same holder.
    allViews.forEach { view ->
        val listenerHolder = view.getTag(R.id.pooling_container_listener_holder_tag)
                as PoolingListenerHolder?
            ?: PoolingListenerHolder().also {
                view.setTag(R.id.pooling_container_listener_holder_tag, it)
            }
        val listeners = listenerHolder.listeners
        val lastIndex = listeners.lastIndex
        if (lastIndex > -1) {
            // No stored entry can be cast to a releasable listener.
            listeners[lastIndex]!!
            throw ClassCastException()
        }
    }
}

internal fun hasNonEmptyText(): Boolean {
    return !TextUtils.isEmpty(null)
}

internal fun accessTokenFromBundle(
    bundle: Bundle,
    applicationId: String
): LoginAccessToken? {
    // A missing expiry falls back to the epoch, Date(0), and so does a missing data access
    // expiration.
    val expires =
        BundleUtils.getDate(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0))
    val permissions: List<String>? =
        bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
    val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
    val dataAccessExpirationTime =
        BundleUtils.getDate(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0))
    // Returns null rather than throwing when the token or user id is missing or empty; permissions
    // come straight from the extras, and no declined or expired lists are set.
    if (token == null || token.isEmpty()) {
        return null
    }
    val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
    if (userId == null || userId.isEmpty()) {
        return null
    }
    val graphDomain = bundle.getString("graph_domain")
    // The last refresh time is stamped as now.
    return LoginAccessToken(token,
        applicationId,
        userId,
        permissions,
        null,
        null,
        LoginTokenSource.FACEBOOK_APPLICATION_SERVICE,
        expires,
        Date(),
        dataAccessExpirationTime,
        graphDomain)
}

internal fun accessTokenFromLoginBundle(
    currentGrantedPermissions: HashSet<String>,
    bundle: Bundle,
    source: LoginTokenSource,
    applicationId: String
): LoginAccessToken? {
    // Without an expires_in entry, the token expires now.
    val expires = BundleUtils.getDate(bundle, "expires_in", Date())
    // A missing token returns null before any scope parsing or signed_request check runs.
    val token = bundle.getString("access_token") ?: return null
    val dataAccessExpirationTime =
        BundleUtils.getDate(bundle, "data_access_expiration_time", Date(0))
    // Scopes arrive comma-separated, so "email,public_profile" becomes [email, public_profile]; an
    // absent or empty value keeps the permissions already granted, while absent denied and expired
    // lists stay null instead.
    val grantedPermissionsList: Collection<String> =
        bundle.getString("granted_scopes")
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                arrayListOf(*it.split(",").toTypedArray())
            }
            ?: currentGrantedPermissions
    val deniedPermissionsList = bundle.getString("denied_scopes")
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            arrayListOf(*it.split(",").toTypedArray())
        }
    val expiredPermissionsList: List<String>? =
        bundle.getString("expired_scopes")
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                arrayListOf(*it.split(",").toTypedArray())
            }
    if (BundleUtils.isNullOrEmpty(token)) {
        return null
    }
    val graphDomain = bundle.getString("graph_domain")
    val signedRequest = bundle.getString("signed_request")
    // Once a token is present, a missing signed_request is an error rather than a null result.
    if (signedRequest == null || signedRequest.isEmpty()) {
        throw AuthResponseException("Authorization response does not contain the signed_request")
    }
    val userId =
        try {
            val signedRequestElements =
                signedRequest.split(".")
                    .toTypedArray()

            // The request must split into exactly two dot-separated parts; the second is
            // Base64-decoded as UTF-8 JSON and user_id is read from it. Three parts, such as
            // a.b.c, yield null and so the exception below.
            if (signedRequestElements.size != 2) {
                null
            } else {
                var jsonObject = String(
                    Base64.decode(signedRequestElements[1], Base64.DEFAULT),
                    charset = CharsetHolder.UTF_8
                )
                val json = JSONObject(jsonObject)
                // getString throws JSONException when user_id is absent, and the catch turns that
                // into null.
                json.getString("user_id")
            }
        } catch (ignore: UnsupportedEncodingException) {
            null
        } catch (ignore: JSONException) {
            null
        }
    if (userId == null) {
        throw AuthResponseException("Failed to retrieve user_id from signed_request")
    }
    return LoginAccessToken(token,
        applicationId,
        userId,
        grantedPermissionsList,
        deniedPermissionsList,
        expiredPermissionsList,
        source,
        expires,
        Date(),
        dataAccessExpirationTime,
        graphDomain)
}

internal fun authenticationTokenFromBundle(
    bundle: Bundle,
    expectedNonce: String?
): LoginIdToken? {
    // Both a non-empty id_token string and a non-empty expected nonce are required; if either is
    // missing, the result is null.
    val jsonString = bundle.getString("id_token")
    if (jsonString == null || jsonString.isEmpty()) {
        return null
    }

    if (expectedNonce == null || expectedNonce.isEmpty()) {
        return null
    }

    // Any exception from building the token is rethrown as AuthResponseException, keeping its
    // message and cause.
    try {
        return LoginIdToken(jsonString, expectedNonce)
    } catch (ex: Exception) {
        throw AuthResponseException(ex.message, ex)
    }
}

internal fun tintColorFilter(context: Context, color: Int): ColorFilter? {
    val colorInt = ContextServices.getColor(context, color)
    // On API 29 and up this builds a blend-mode filter, and on older versions a PorterDuff filter,
    // both in SRC_ATOP mode; the result is null if the mode has no platform equivalent.
    return if (Build.VERSION.SDK_INT >= 29) {
        TintMode.SRC_ATOP.toPlatformMode()?.let { platformMode ->
            BlendModeColorFilterFactory.create(colorInt, platformMode)
        }
    } else {
        TintMode.SRC_ATOP.toPorterDuffMode()?.let { porterDuffMode ->
            PorterDuffColorFilter(colorInt, porterDuffMode)
        }
    }
}

internal fun countFormatArgs(text: CharSequence): Int {
    // Counts matches of a percent sign followed by non-percent characters and then a digit. For
    // example, "%1$s and %2$d" matches "%1" and "%2", so it returns 2.
    val matcher = Pattern.compile("%[^%]*\\d").matcher(text)
    var count = 0
    while (matcher.find()) {
        count++
    }
    return count
}

// Reuses the wrapper kept in the holder while it still wraps the same database.
internal fun getWrappedDatabase(refHolder: NamedHolder, database: SQLiteDatabase): WrappedDatabase {
    val wrapped = refHolder.value as WrappedDatabase?
    if (wrapped != null && wrapped.database == database) {
        return wrapped
    }
    // A different or absent database gets a fresh wrapper that overwrites the holder, so the
    // previous wrapper is no longer returned.
    val newWrapped = WrappedDatabase(database)
    refHolder.value = newWrapped
    return newWrapped
}

internal fun restoreThreadContext(context: ContextChain, oldState: Any?) {
    // oldState is the value updateThreadContext returned. NO_THREAD_ELEMENTS means nothing was
    // changed. A non-snapshot value is restored into the one element found in the context. A
    // snapshot restores each recorded element.
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    }
    if (oldState !is ThreadStateSnapshot) {
        val element = context.fold(null, ContextFolds.findOne) as ThreadLocalElement
        element.restore(oldState)
        return
    }
    val elements = oldState.elements
    // Elements are restored in reverse of the order they were recorded, so the last one updated is
    // the first put back.
    for (i in elements.size - 1 downTo 0) {
        elements[i]!!.restore(oldState.values[i])
    }
}

internal fun View.setViewTreeStateOwner(owner: StateRegistryOwner?) {
    // Stores the owner as a tag on this view; passing null clears it.
    setTag(com.bumptech.glide.R.id.view_tree_saved_state_registry_owner, owner)
}

internal fun collectWithTimeout(
    items: ArrayList<*>,
    executor: TaskRunner,
    scheduler: DelayScheduler
): PendingResult {
    // Each item must be a DeferredValue, otherwise the cast throws; its requested future is
    // wrapped and collected in item order.
    val futures = ArrayList<Any?>()
    for (item in items) {
        futures.add(FutureWrappers.nonCancelling((item as DeferredValue).requestFuture()))
    }
    val combined = FutureList(ArrayList(futures), false, RuntimeSupport.immediateExecutor())
    // The combined future goes through TimeoutResolver on the scheduler, and then through
    // ResultResolver, which also receives the executor and the original items.
    val timed = FutureBuilder.build(TimeoutResolver(combined, scheduler, 5000L, 3))
    return FutureBuilder.build(ResultResolver(timed, executor, items, 3))
}

internal fun updateThreadContext(context: ContextChain, countOrElement: Any?): Any? {
    // A null countOrElement makes the context count its elements first. Zero elements returns
    // NO_THREAD_ELEMENTS, a count builds a snapshot filled by folding over the context, and a
    // single element returns what its own update gives; restoreThreadContext must later receive
    // this return value.
    val state = countOrElement ?: context.fold(0, ContextFolds.countAll)!!
    if (state === 0) {
        return NO_THREAD_ELEMENTS
    }
    if (state is Int) {
        return context.fold(ThreadStateSnapshot(state, context), ContextFolds.updateState)
    }
    return (state as ThreadLocalElement).update(context)
}

internal fun getTypedBundleValue(bundle: Bundle, key: String, type: Class<*>, defaultValue: Any?): Any? {
    // A missing key or null value returns defaultValue without a type check; a present value must
    // be an instance of type or a subclass of it, otherwise IllegalStateException names both
    // types.
    val value = bundle.get(key) ?: return defaultValue
    if (!type.isAssignableFrom(value.javaClass)) {
        val expectedType = type.canonicalName
        val actualType = value.javaClass.canonicalName
        throw IllegalStateException(
            "Invalid conditional user property field type. '$key' expected [$expectedType] but was [$actualType]")
    }
    return value
}

internal fun putValue(bundle: Bundle, value: Any) {
    // Only Double and Long keep a numeric type under "value"; anything else, such as the Int 5, is
    // stored as the string "5".
    if (value is Double) {
        bundle.putDouble("value", value)
        return
    }
    if (value is Long) {
        bundle.putLong("value", value)
        return
    }
    bundle.putString("value", value.toString())
}
