package result;

/** Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it. It keeps what it is handed. */
public class ConvertedModel {
    public final Object source;

    public ConvertedModel(Object source) {
        this.source = source;
    }
}
