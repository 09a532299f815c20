/*
 * Exposes u67a.createSegment as the two-argument function singleton CREATE_SEGMENT; its JVM
 * signature maps a long and a ChannelSegment to a new ChannelSegment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentCreator extends ub14 implements Function2 {
    public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, u67a.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public SegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        u206 channelSegmentNode = (u206) obj2;
        u206 channelSegmentNode2 = u67a.Ϳ;
        u9ae channelSegmentData = channelSegmentNode.ޡ;
        // Fails fast if the given node's ޡ is null, instead of building a node with missing data.
        Intrinsics.checkNotNull(channelSegmentData);
        return new u206(longValue, channelSegmentNode, channelSegmentData, 0);
    }
}
