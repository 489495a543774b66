// Stand-in for rm.com:audiowave-progressbar (not served by any registry here): the listener of AudioWaveView's
// progress, in percent (0..100); fromUser is true when the user dragged the wave.
package rm.com.audiowave;

public interface OnProgressListener {
    void onStartTracking(float progress);

    void onStopTracking(float progress);

    void onProgressChanged(float progress, boolean fromUser);
}
