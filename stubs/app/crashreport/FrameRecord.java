// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): one stack frame.
package app.crashreport;

/** The values of one frame, as the encoder writes them. */
public final class FrameRecord extends FrameInfo {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public FrameRecord(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
