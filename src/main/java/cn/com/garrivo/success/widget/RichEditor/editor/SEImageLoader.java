package cn.com.garrivo.success.widget.RichEditor.editor;

/**
 * The editor's image loader settings: how many threads load, and in which order queued images go.
 */
public class SEImageLoader {
    public enum Type { FIFO, LIFO }

    private static SEImageLoader instance;
    private final int threadCount;
    private final Type type;

    private SEImageLoader(int threadCount, Type type) {
        this.threadCount = threadCount;
        this.type = type;
    }

    public static synchronized SEImageLoader getInstance(int threadCount, Type type) {
        if (instance == null) instance = new SEImageLoader(threadCount, type);
        return instance;
    }
}
