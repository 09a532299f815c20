/*
 * Each construction builds a 10-byte block and hex-encodes it. The block holds time, the
 * millisecond remainder, a counter and the process id. The device hash is appended and the result
 * is upper-cased. The counter is static and atomic, so ids built in the same millisecond by one
 * process differ in their counter bytes until the counter's low 16 bits repeat.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds an upper-case hex id from the current time, a running counter, the process id
 * and the first 12 characters of a SHA-1 hash of the device info.
 */
public final class ShortUniqueId {
    /**
     * Static, so each construction overwrites it and it holds the most recent id.
     */
    public static String uniqueId;
    private final String id;
    public static final AtomicLong sequence = new AtomicLong(0);

    public ShortUniqueId(ClientInfo deviceInfo) {
        Date now = new Date();

        // The epoch time is split in two. For example, a getTime() of 5123 gives 5 seconds and a
        // remainder of 123, always 0 to 999.
        long timestampInSeconds = (now.getTime() / 1000);
        long microSeconds = now.getTime() % 1000;

        ByteBuffer timestampBuffer = ByteBuffer.allocate(4);
        // The int cast keeps the low 32 bits of the seconds, and putInt stores them high byte
        // first as i0 to i3.
        timestampBuffer.putInt((int) timestampInSeconds);
        timestampBuffer.order(ByteOrder.BIG_ENDIAN);
        timestampBuffer.position(0);
        byte[] timestamps = timestampBuffer.array();

        byte i0 = timestamps[0];
        byte i1 = timestamps[1];
        byte i2 = timestamps[2];
        byte i3 = timestamps[3];

        byte[] micShorts = toShortBytes(microSeconds);
        byte m0 = micShorts[0];
        byte m1 = micShorts[1];

        // The counter is shared by all instances, so the first id uses 1. Only the low 16 bits are
        // kept: 65537 gives the bytes 00 01.
        byte[] counterShorts = toShortBytes(sequence.incrementAndGet());
        byte c0 = counterShorts[0];
        byte c1 = counterShorts[1];

        int pIdInt = android.os.Process.myPid();
        // shortValue keeps only the low 16 bits of the process id.
        byte[] pidShorts = toShortBytes(Integer.valueOf(pIdInt).shortValue());
        byte p0 = pidShorts[0];
        byte p1 = pidShorts[1];


        // Order is 4 time bytes, 2 remainder bytes, 2 counter bytes and 2 process-id bytes.
        byte[] uniq = new byte[]{i0, i1, i2, i3, m0, m1, c0, c1, p0, p1};
        byte[] deviceBytes = deviceInfo.getInfo().id.getBytes();
        String deviceUniqHash = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(deviceBytes);
            deviceUniqHash = ByteUtil.toHexString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            // the hash stays empty when SHA-1 is not available
        }
        String fullUniqueId = ByteUtil.toHexString(uniq);

        // The three substrings take characters 0–12, 12–16 and 16–20, the first 20 hex characters
        // in order. The first 12 hash characters come after them.
        id = String.format(Locale.US, "%s%s%s%s", fullUniqueId.substring(0, 12), fullUniqueId.substring(12, 16), fullUniqueId.subSequence(16, 20), deviceUniqHash.substring(0, 12))
                .toUpperCase(Locale.US);
        uniqueId = id;
    }


    @Override
    public String toString() {
        return id;
    }

    /**
     * Casts to short and returns its two bytes high byte first, so 0x1234 gives {0x12, 0x34}.
     */
    public static byte[] toShortBytes(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) value);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.position(0);
        return buffer.array();
    }
}
