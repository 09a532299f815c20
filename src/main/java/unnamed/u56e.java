/*
 * Singleton encoder that casts its input to z2 and writes two fields into the E9 context: Ϳ under
 * the descriptor named eventsDroppedCount, then Ԩ under the one named reason. Each descriptor
 * carries an unmodifiable map from of.class to a uf55 built with 1 or 3.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class u56e implements D9 {
    public static final u934 Ԩ;

    static {
        uf55 encodingConfig = new uf55(1);
        HashMap hashMap = new HashMap();
        hashMap.put(of.class, encodingConfig);
        // The map is copied before being wrapped, so the descriptor does not share the local map.
        Ԩ = new u934("eventsDroppedCount", Collections.unmodifiableMap(new HashMap(hashMap)));
        uf55 reasonConfig = new uf55(3);
        hashMap = new HashMap();
        hashMap.put(of.class, reasonConfig);
        ԩ = new u934("reason", Collections.unmodifiableMap(new HashMap(hashMap)));
    }

    public static final u934 ԩ;

    public static final u56e Ϳ = new u56e();

    @Override
    public final void Ϳ(Object input, Object encoderInterface) throws IOException {
        z2 event = (z2) input;
        E9 context = (E9) encoderInterface;
        // The count is written with ԭ and the reason with Ϳ, in declaration order.
        context.ԭ(Ԩ, event.Ϳ);
        context.Ϳ(ԩ, event.Ԩ);
    }
}
