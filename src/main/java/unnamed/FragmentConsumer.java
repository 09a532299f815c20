/*
 * Forwards values of four kinds to a fragment host; the kind fixed at construction decides how the
 * value is cast and which host method gets it. Each branch calls host.ޕ() first and does nothing
 * when it returns false, and every host call passes false as its flag.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentConsumer implements ValueConsumer {
    public final int kind;
    public final androidx.fragment.app.u782 fragment;

    public FragmentConsumer(androidx.fragment.app.u782 host, int i) {
        this.kind = i;
        this.fragment = host;
    }

    @Override
    public final void accept(Object obj) {
        // A value of the wrong type for the kind throws ClassCastException. Any kind other than 0,
        // 1 or 2 takes the default branch, so kind 7 also expects a LevelHolder.
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                androidx.fragment.app.u782 host = this.fragment;
                if (host.ޕ()) {
                    host.Ԯ(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                androidx.fragment.app.u782 host1 = this.fragment;
                // Only the value 80 gets through; any other integer, such as 40, returns without
                // calling the host.
                if (!host1.ޕ() || num.intValue() != 80) {
                    return;
                }
                host1.֏(false);
                return;
            case 2:
                FlagHolder flagHolder = (FlagHolder) obj;
                androidx.fragment.app.u782 host2 = this.fragment;
                if (host2.ޕ()) {
                    host2.ׯ(flagHolder.value, false);
                    return;
                }
                return;
            default:
                LevelHolder levelHolder = (LevelHolder) obj;
                androidx.fragment.app.u782 host3 = this.fragment;
                if (host3.ޕ()) {
                    host3.ރ(levelHolder.level, false);
                    return;
                }
                return;
        }
    }
}
