/*
 * Gives ToxicityFragment its binding factory as a function object. The one stateless INSTANCE
 * forwards each LayoutInflater to FragmentToxicityBinding.inflate and returns the binding it
 * builds.
 */
package unnamed;

import android.view.LayoutInflater;

/**
 * ToxicityFragment's binding inflater: FragmentToxicityBinding.inflate as a function.
 */
public final class ToxicityFragmentInflater implements ResultFunction<LayoutInflater, FragmentToxicityBinding> {
    public static final ToxicityFragmentInflater INSTANCE = new ToxicityFragmentInflater();

    private ToxicityFragmentInflater() {
    }

    @Override
    public FragmentToxicityBinding invoke(LayoutInflater inflater) {
        return FragmentToxicityBinding.inflate(inflater);
    }
}
