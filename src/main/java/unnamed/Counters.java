package unnamed;

public final class Counters {
    public int count = 0;
    public int offset = 0;
    public int size = 0;

    /**
     * All three counters start at zero.
     */
    public Counters() {
    }

    // The argument is ignored; all counters keep their initial value
    public Counters(int i) {
    }
}
