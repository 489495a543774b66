// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.ExoPlayerFactory (absent from the served 2.14.2):
// builds the player with 2.14.2's SimpleExoPlayer.Builder, which, as 2.9's players did, lets other threads read it.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector, LoadControl loadControl) {
        return newSimpleInstance(context, new DefaultRenderersFactory(context), trackSelector, loadControl);
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build();
        player.setThrowsWhenUsingWrongThread(false);
        return player;
    }
}
