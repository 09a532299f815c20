/*
 * Small stateless helpers used across the code. They test strings for content URIs, HTTP URLs and
 * MIME type families, build runtime log tags, format %s templates leniently, look up a themed
 * resource id, and copy collections into arrays. The two array copiers share one loop: they fill a
 * buffer while iterating, grow it by about half when it is full and more elements remain, and trim
 * it to the count actually read. Empty collections come back as EMPTY_ARRAY or as a null-marked
 * prototype.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.bumptech.glide.R
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Returned by toObjectArray for every empty collection, so those callers all share one zero-length
 * array.
 */
val EMPTY_ARRAY: Array<Any?> = emptyArray()

val NONE_STATE = FlowHolder("NONE", 26)

val PENDING_STATE = FlowHolder("PENDING", 26)

/**
 * Boxes through the constructor, so each call returns a new Integer rather than a cached one.
 */
fun toInteger(value: Int): java.lang.Integer {
    return java.lang.Integer(value)
}

fun logDebug(tag: String, message: String, arg: Any?) {
    // The loggability check uses the prefixed tag, so tag Foo is checked as TRuntime.Foo.
    val logTag = getRuntimeTag(tag)
    if (Log.isLoggable(logTag, 3)) {
        message.format(arg)
    }
}

fun getRuntimeTag(tag: String): String {
    return "TRuntime.".plus(tag)
}

fun isContentUri(uri: String?): Boolean {
    // Null and empty both give false here, so the !! below cannot throw. The scheme test is
    // case-sensitive.
    if (TextUtils.isEmpty(uri)) {
        return false
    }
    return uri!!.startsWith("content://")
}

fun isAudio(mimeType: String?): Boolean {
    return mimeType != null && mimeType.startsWith("audio")
}

/**
 * Prefix matches, so a type with parameters such as image/bmp;x=1 also passes.
 */
fun isBmpImage(mimeType: String?): Boolean {
    return !TextUtils.isEmpty(mimeType) &&
        (mimeType!!.startsWith("image/bmp") ||
            mimeType.startsWith("image/x-ms-bmp") ||
            mimeType.startsWith("image/vnd.wap.wbmp"))
}

fun isGifImage(mimeType: String?): Boolean {
    // Exact match on two spellings only, so image/Gif gives false.
    return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"))
}

fun isHttpUrl(url: String?): Boolean {
    if (TextUtils.isEmpty(url)) {
        return false
    }
    return url!!.startsWith("http") || url.startsWith("https")
}

fun isImage(mimeType: String?): Boolean {
    return mimeType != null && mimeType.startsWith("image")
}

fun isVideo(mimeType: String?): Boolean {
    return mimeType != null && mimeType.startsWith("video")
}

/**
 * Fills each %s with the next argument in order. Extra arguments are appended in brackets and
 * unused placeholders stay literal. For example, ("%s+%s", 1) gives "1+%s" and ("x=%s", 1, 2)
 * gives "x=1 [2]".
 */
fun formatMessage(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    var formattedArgs = args as Array<Any?>
    var index = 0
    while (index < formattedArgs.size) {
        // A null argument becomes "null". An argument whose toString throws is logged as a warning
        // and replaced by <Class@hexhash threw ExceptionClass>, so one bad argument does not fail
        // the whole message.
        formattedArgs[index] = try {
            formattedArgs[index].toString()
        } catch (exception: Exception) {
            val toString = formattedArgs[index]!!
            val simpleName = toString.javaClass.name
            val identityHashCode = System.identityHashCode(toString)
            val builder = StringBuilder(
                simpleName.length + 1 + java.lang.Integer.toHexString(identityHashCode)
                    .length
            )
            builder.append(simpleName).append('@').append(java.lang.Integer.toHexString(identityHashCode))
            val firstAppend = builder.toString()
            val logger = Logger.getLogger("com.google.common.base.Strings")
            val level = Level.WARNING
            logger.log(level, if (firstAppend.isNotEmpty()) "Exception during lenientFormat for ".plus(firstAppend) else "Exception during lenientFormat for ", exception)
            val exceptionName = exception.javaClass.name
            // The 9 counts the characters of "<", " threw " and ">".
            val secondAppend = StringBuilder(firstAppend.length + 9 + exceptionName.length)
            secondAppend.append("<").append(firstAppend).append(" threw ").append(exceptionName).append(">")
            secondAppend.toString()
        }
        index++
    }
    var cursor = 0
    // Starting capacity guesses 16 characters per argument.
    val builder = StringBuilder(template.length + formattedArgs.size * 16)
    var count = 0
    while (count < formattedArgs.size) {
        val placeholderIndex = template.indexOf("%s", cursor)
        // When no placeholder remains, count marks the first unused argument for the bracketed
        // tail.
        if (placeholderIndex == -1) {
            break
        }
        builder.append(template, cursor, placeholderIndex)
        builder.append(formattedArgs[count])
        cursor = placeholderIndex + 2
        count++
    }
    builder.append(template, cursor, template.length)
    if (count < formattedArgs.size) {
        builder.append(" [")
        builder.append(formattedArgs[count])
        var extraIndex = count + 1
        while (extraIndex < formattedArgs.size) {
            builder.append(", ")
            builder.append(formattedArgs[extraIndex])
            extraIndex++
        }
        builder.append(']')
    }
    return builder.toString()
}

fun resolveResourceId(context: Context, attributeResId: Int): Int {
    // Returns the attribute's resource id from the Animation_Activity style, or -1 when the style
    // does not set it. recycle must come after the read.
    val typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attributeResId))
    val resourceId = typedArray.getResourceId(0, -1)
    typedArray.recycle()
    return resourceId
}

fun toObjectArray(collection: Collection<*>): Array<Any?> {
    val collectionSize = collection.size
    // Elements are counted by iterating rather than trusting size, so a collection that yields
    // more or fewer elements than it reported still gives an exact array.
    if (collectionSize == 0) {
        return EMPTY_ARRAY
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }

    var result = arrayOfNulls<Any>(collectionSize)
    var index = 0
    while (true) {
        val nextIndex = index + 1
        result[index] = iterator.next()
        if (nextIndex >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }

            // Grows to about 1.5 times: nextIndex 4 gives 13 >>> 1 = 6. A result not above
            // nextIndex falls back to 2147483645, and a buffer already that large throws
            // OutOfMemoryError.
            var newCapacity = (nextIndex * 3 + 1).ushr(1)
            if (newCapacity <= nextIndex) {
                newCapacity = 2147483645
                if (nextIndex >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }

            result = java.util.Arrays.copyOf(result, newCapacity)
        } else if (!iterator.hasNext()) {
            // Trims to the number of elements actually read.
            return java.util.Arrays.copyOf(result, nextIndex)
        }

        index = nextIndex
    }
}

fun toTypedArray(collection: Collection<*>, prototype: Array<Any?>): Array<Any?> {
    val collectionSize = collection.size
    if (collectionSize == 0) {
        // An empty collection returns prototype itself with slot 0 set to null as an end marker.
        if (prototype.size > 0) {
            prototype[0] = null
        }

        return prototype
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (prototype.size > 0) {
            prototype[0] = null
        }

        return prototype
    }

    var result = if (collectionSize > prototype.size) {
        // Reflection keeps prototype's runtime component type, so a String[] prototype gives a
        // String[] result.
        java.lang.reflect.Array.newInstance(prototype.javaClass.componentType, collectionSize) as Array<Any?>
    } else {
        prototype
    }

    var index = 0
    while (true) {
        val nextIndex = index + 1
        result[index] = iterator.next()
        if (nextIndex >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }

            var newCapacity = (nextIndex * 3 + 1).ushr(1)
            if (newCapacity <= nextIndex) {
                newCapacity = 2147483645
                if (nextIndex >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }

            result = java.util.Arrays.copyOf(result, newCapacity)
        } else if (!iterator.hasNext()) {
            if (result === prototype) {
                // For example, 2 elements in a 5-slot prototype fill slots 0–1 and null slot 2,
                // leaving slots 3–4 untouched.
                prototype[nextIndex] = null
                return prototype
            }

            return java.util.Arrays.copyOf(result, nextIndex)
        }

        index = nextIndex
    }
}
