/*
 * Singleton encoder that casts its input to uc5a and writes its Ϳ field into the E9 context under
 * one descriptor named storageMetrics, whose map pairs of.class with uf55(1).
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class u578 implements D9 {
    public static final u934 Ԩ;

    static {
        uf55 encodingConfig = new uf55(1);
        HashMap hashMap = new HashMap();
        hashMap.put(of.class, encodingConfig);
        Ԩ = new u934("storageMetrics", Collections.unmodifiableMap(new HashMap(hashMap)));
    }

    public static final u578 Ϳ = new u578();

    @Override
    public final void Ϳ(Object input, Object encoderInterface) throws IOException {
        ((E9) encoderInterface).Ϳ(Ԩ, ((uc5a) input).Ϳ);
    }
}
