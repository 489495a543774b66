// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.ui.PlaybackControlView (absent from the served
// 2.14.2): the view it was renamed to, PlayerControlView, under the old name. PlayerView uses a layout's view
// with id exo_controller as its controller, so a player layout can place this class there.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class PlaybackControlView extends PlayerControlView {

    public PlaybackControlView(Context context) {
        super(context);
    }

    public PlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
