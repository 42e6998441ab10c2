package top.zibin.luban;

/**
 * Stand-in for Luban 1.1.x's CompressionPredicate (not served here): false leaves the file as it
 * is.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
