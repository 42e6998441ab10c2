package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban 1.1.x's OnCompressListener (not served here). All three are called on the
 * main thread.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
