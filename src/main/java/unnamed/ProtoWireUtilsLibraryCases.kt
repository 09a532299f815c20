/*
 * Decodes protocol buffer wire data from a byte array by index. Each read function takes a start
 * index, leaves the decoded value in the shared ReadState (intValue, longValue or objectValue) and
 * returns the index just past what it consumed. Callers chain reads by passing each returned index
 * to the next call. Varints go through readVarint32 or readVarint64, with readVarint32Slow for
 * multi-byte 32-bit values. Fixed-width fields are little-endian, and length-prefixed fields and
 * nested messages are bounds-checked before copying or merging. The file also runs a batch of data
 * updaters and stores a lifecycle owner in a view tag.
 */
package unnamed

import android.view.View
import com.bumptech.glide.R

// Cases R8 merged into ProtoWireUtils from library code: androidx.datastore's
// DataMigrationInitializer.Companion.runMigrations (runAllSuspend), androidx.lifecycle's ViewTreeLifecycleOwner.set
// (setLifecycleOwnerTag) and protobuf-lite's ArrayDecoders (the read* wire decoders); that library's own classes run
// them. Kept here, left out of the build.
// Runs every collected updater; the first failure is rethrown with later ones attached as suppressed
suspend fun runAllSuspend(dataUpdaters: List<Any?>, dataUpdater: DataUpdater) {
    // The list is handed to AddNullsCoroutine before updateData runs, and the loop below runs
    // whatever the list holds afterwards.
    val updaters = ArrayList<ResultFunction>()
    val addNullsCoroutine = AddNullsCoroutine(dataUpdaters, updaters, null)
    dataUpdater.updateData(addNullsCoroutine)
    var throwable: Throwable? = null
    var index = 0
    while (index < updaters.size) {
        try {
            // A failure does not stop the loop. For example, if updaters 0 and 2 throw A and C,
            // updater 1 still runs and A is rethrown with C suppressed.
            updaters[index].invoke()
        } catch (currentThrowable: Throwable) {
            if (throwable == null) {
                throwable = currentThrowable
            } else {
                throwable.addSuppressed(currentThrowable)
            }
        }
        index++
    }
    // With no updaters, or none failing, the function returns normally.
    if (throwable != null) {
        throw throwable
    }
}

fun setLifecycleOwnerTag(view: View, lifecycleOwner: ViewLifecycleOwner) {
    // The key is the resource id from the imported R class, so a lookup must use that same id to
    // find the owner.
    view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
}


fun readRepeatedVarint(
    tag: Int,
    buffer: ByteArray,
    position: Int,
    limit: Int,
    list: ListSink,
    state: ReadState
): Int {
    // The cast throws ClassCastException if list is not an IntSink. The first value is read at
    // position with no tag in front of it, because the caller has already consumed that tag.
    val intArrayList = list as IntSink
    var currentPosition = readVarint32(buffer, position, state)
    intArrayList.add(state.intValue)
    while (true) {
        if (currentPosition >= limit) {
            return currentPosition
        }

        val newPosition = readVarint32(buffer, currentPosition, state)
        // A different tag ends the run, and the index before that tag is returned so the caller
        // reads it again. For example, with tag 8 and bytes 01 08 02 10, the function adds 1 and 2
        // and returns 3, where tag 16 starts.
        if (tag != state.intValue) {
            return currentPosition
        }

        currentPosition = readVarint32(buffer, newPosition, state)
        intArrayList.add(state.intValue)
    }
}

fun readUnknownField(
    tag: Int,
    buffer: ByteArray,
    position: Int,
    limit: Int,
    unknownFieldSink: UnknownFieldSink,
    state: ReadState
): Int {
    // The low three bits are the wire type and the rest the field number. For example, tag 26 is
    // field 3 with wire type 2.
    val field = tag ushr 3
    if (field == 0) {
        throw InvalidProtocolException("Protocol message contained an invalid tag (zero).")
    }

    var end = position
    // Only wire types 0, 1, 2, 3 and 5 are handled, and 4, 6 and 7 reach the last branch and
    // throw.
    return when (tag and 7) {
        0 -> {
            end = readVarint64(buffer, position, state)
            unknownFieldSink.addField(tag, state.longValue)
            end
        }

        // Wire type 1 is an 8-byte little-endian value, so the next field starts 8 bytes on.
        1 -> {
            unknownFieldSink.addField(tag, readFixed64(buffer, position))
            position + 8
        }

        2 -> {
            val nextPosition = readVarint32(buffer, position, state)
            val length = state.intValue
            if (length < 0) {
                throw InvalidProtocolException.negativeSize()
            } else if (length > buffer.size - nextPosition) {
                throw InvalidProtocolException.truncatedMessage()
            } else {
                // An empty field gets the shared EMPTY value instead of a zero-length copy.
                if (length == 0) {
                    unknownFieldSink.addField(tag, ImmutableBytes.EMPTY)
                } else {
                    unknownFieldSink.addField(tag, ImmutableBytes.copyFrom(buffer, nextPosition, length))
                }

                nextPosition + length
            }
        }

        // Wire type 3 opens a group. Nested fields are read recursively into a fresh sink until
        // the end tag, which has the same field number with wire type 4. For example, start tag 11
        // (field 1) closes at tag 12.
        3 -> {
            val endToken = UnknownFieldSink.create()
            val endTag = tag and 7.inv() or 4
            var endPosition = end
            var tokenTag = 0
            while (endPosition < limit) {
                endPosition = readVarint32(buffer, endPosition, state)
                tokenTag = state.intValue
                if (tokenTag == endTag) {
                    break
                }

                endPosition = readUnknownField(tokenTag, buffer, endPosition, limit, endToken, state)
            }

            // Reaching limit without the end tag, or reading past limit, throws. Otherwise the
            // returned index is just after the end tag.
            if (endPosition > limit || tokenTag != endTag) {
                throw InvalidProtocolException.invalidEndTag()
            } else {
                unknownFieldSink.addField(tag, endToken)
                endPosition
            }
        }

        // Wire type 5 is a 4-byte little-endian value.
        5 -> {
            unknownFieldSink.addField(tag, readFixed32(buffer, position))
            position + 4
        }

        else -> throw InvalidProtocolException("Protocol message contained an invalid tag (zero).")
    }
}

fun readVarint32Slow(
    existingValue: Int,
    buffer: ByteArray,
    position: Int,
    state: ReadState
): Int {
    // existingValue is the first byte, which has its continuation bit set, and position is the
    // index after it. Each later byte adds seven bits until a byte with the sign bit clear ends
    // the value. For example, bytes AC 02 give 44 | (2 shl 7) = 300, and the function returns
    // position + 1.
    val newValue = existingValue and 127
    val currentI = position + 1
    var b = buffer[position]
    if (b >= 0) {
        state.intValue = newValue or (b.toInt() shl 7)
        return currentI
    }

    var tempId = newValue or ((b.toInt() and 127) shl 7)
    var tempId2 = position + 2
    b = buffer[currentI]
    if (b >= 0) {
        state.intValue = tempId or (b.toInt() shl 14)
        return tempId2
    }

    tempId = tempId or ((b.toInt() and 127) shl 14)
    b = buffer[tempId2]
    tempId2 = position + 3
    if (b >= 0) {
        state.intValue = tempId or (b.toInt() shl 21)
        return tempId2
    }

    tempId = tempId or ((b.toInt() and 127) shl 21)
    b = buffer[tempId2]
    tempId2 = position + 4
    if (b >= 0) {
        state.intValue = tempId or (b.toInt() shl 28)
        return tempId2
    }

    // The fifth byte keeps only its low four bits, because the rest shifts out of the Int.
    tempId = tempId or ((b.toInt() and 127) shl 28)
    // Skip the remaining bytes of an over-long varint; only the low 32 bits are kept
    while (true) {
        val nextIndex = tempId2 + 1
        if (buffer[tempId2] >= 0) {
            state.intValue = tempId
            return nextIndex
        }
        tempId2 = nextIndex
    }
}

fun readMessage(
    message: Any?,
    messageSchema: MessageSchema2,
    buffer: ByteArray,
    position: Int,
    limit: Int,
    state: ReadState
): Int {
    // A single non-negative byte is the whole length. A negative byte means a multi-byte length,
    // finished by readVarint32Slow.
    var nextPosition = position + 1
    var length = buffer[position].toInt()
    if (length < 0) {
        nextPosition = readVarint32Slow(length, buffer, nextPosition, state)
        length = state.intValue
    }
    // For example, length 10 with only 6 bytes left before limit throws truncatedMessage.
    if (length < 0 || length > limit - nextPosition) {
        throw InvalidProtocolException.truncatedMessage()
    }
    val end = nextPosition + length
    messageSchema.mergeFrom(message, buffer, nextPosition, end, state)
    // The message is set after mergeFrom, which is handed the same state.
    state.objectValue = message
    return end
}

fun readRepeatedMessage(
    schema: MessageSchema2,
    tag: Int,
    buffer: ByteArray,
    position: Int,
    limit: Int,
    list: ListSink,
    state: ReadState
): Int {
    // Each element is a new instance that is merged, made immutable and appended. The same tag
    // check as readRepeatedVarint decides whether the run continues.
    val messageSchema = schema.newInstance()
    var currentPosition = readMessage(messageSchema, schema, buffer, position, limit, state)
    schema.makeImmutable(messageSchema)
    state.objectValue = messageSchema
    list.add(messageSchema)
    while (true) {
        if (currentPosition >= limit) {
            return currentPosition
        }

        val newPosition = readVarint32(buffer, currentPosition, state)
        if (tag != state.intValue) {
            return currentPosition
        }

        val messageInstance = schema.newInstance()
        currentPosition = readMessage(messageInstance, schema, buffer, newPosition, limit, state)
        schema.makeImmutable(messageInstance)
        state.objectValue = messageInstance
        list.add(messageInstance)
    }
}

/**
 * This read matches the wire type 2 branch of readUnknownField, but the bytes go into
 * state.objectValue instead of a sink.
 */
fun readBytes(buffer: ByteArray, position: Int, state: ReadState): Int {
    val nextPosition = readVarint32(buffer, position, state)
    val length = state.intValue
    if (length < 0) {
        throw InvalidProtocolException.negativeSize()
    } else if (length > buffer.size - nextPosition) {
        throw InvalidProtocolException.truncatedMessage()
    } else if (length == 0) {
        state.objectValue = ImmutableBytes.EMPTY
        return nextPosition
    } else {
        state.objectValue = ImmutableBytes.copyFrom(buffer, nextPosition, length)
        return nextPosition + length
    }
}

/**
 * Masking with 255 stops a negative byte from sign-extending. For example, bytes 01 02 00 00 give
 * 0x0201 = 513.
 */
fun readFixed32(source: ByteArray, offset: Int): Int {
    val byte0 = source[offset].toInt() and 255
    val byte1 = (source[offset + 1].toInt() and 255) shl 8
    val byte2 = (source[offset + 2].toInt() and 255) shl 16
    val byte3 = (source[offset + 3].toInt() and 255) shl 24
    return byte0 or byte1 or byte2 or byte3
}

/**
 * The fast path handles a single byte from 0 to 127.
 */
fun readVarint32(buffer: ByteArray, position: Int, state: ReadState): Int {
    val currentI = position + 1
    val b = buffer[position]
    if (b >= 0) {
        state.intValue = b.toInt()
        return currentI
    }

    return readVarint32Slow(b.toInt(), buffer, currentI, state)
}

/**
 * The first mask (and 127L) clears the sign-extended bits of the first byte. For example, bytes 96
 * 01 give 22 | (1 shl 7) = 150, and the function returns position + 2.
 */
fun readVarint64(buffer: ByteArray, position: Int, state: ReadState): Int {
    val currentI = position + 1
    var currentValue = buffer[position].toLong()
    if (currentValue >= 0L) {
        state.longValue = currentValue
        return currentI
    }

    var nextIndex = position + 2
    var nextByte = buffer[currentI]
    currentValue = currentValue and 127L or ((127 and nextByte.toInt()).toLong() shl 7)
    var shift = 7
    while (nextByte < 0) {
        nextByte = buffer[nextIndex]
        shift += 7
        currentValue = currentValue or ((127 and nextByte.toInt()).toLong() shl shift)
        nextIndex++
    }

    state.longValue = currentValue
    return nextIndex
}

/**
 * Each byte is masked before shifting, so a negative byte cannot set bits above its own slot.
 */
fun readFixed64(source: ByteArray, offset: Int): Long {
    val byte0 = source[offset].toLong() and 255L
    val byte1 = (source[offset + 1].toLong() and 255L) shl 8
    val byte2 = (source[offset + 2].toLong() and 255L) shl 16
    val byte3 = (source[offset + 3].toLong() and 255L) shl 24
    val byte4 = (source[offset + 4].toLong() and 255L) shl 32
    val byte5 = (source[offset + 5].toLong() and 255L) shl 40
    val byte6 = (source[offset + 6].toLong() and 255L) shl 48
    val byte7 = (source[offset + 7].toLong() and 255L) shl 56
    return byte0 or byte1 or byte2 or byte3 or byte4 or byte5 or byte6 or byte7
}
