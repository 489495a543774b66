/*
 * A mutable carrier for one player notification posted on EventBus. Its type tells which other
 * fields are filled: the icon name, the loading flag, or the current and total times in
 * milliseconds as reported by MediaPlayer.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Model;

public class PlayerEvent {

    /**
     * Fixed at construction; fields that do not belong to the type keep their defaults (null,
     * false or 0).
     */
    private final String type;
    private String icon;
    private boolean prepareLoading;
    private long currentTime;
    private long totalTime;

    public PlayerEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isPrepareLoading() {
        return prepareLoading;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPrepareLoading(boolean prepareLoading) {
        this.prepareLoading = prepareLoading;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }
}
