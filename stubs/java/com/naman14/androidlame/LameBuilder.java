// Stand-in for com.naman14:TAndroidLame's LameBuilder (not served by any registry here): collects the MP3
// encoder settings and builds an AndroidLame, which hands the work on to the served Java LAME (de.sciss:jump3r).
package com.naman14.androidlame;

public class LameBuilder {
    int inSampleRate = 44100;
    int outSampleRate;          // 0: LAME chooses
    int outChannels = 2;
    int quality = 5;            // LAME algorithm quality, 0 (best) .. 9 (fastest)
    int vbrQuality = -1;        // -1: constant bit rate; 0 (best) .. 9: variable bit rate

    public LameBuilder setInSampleRate(int inSampleRate) {
        this.inSampleRate = inSampleRate;
        return this;
    }

    public LameBuilder setOutSampleRate(int outSampleRate) {
        this.outSampleRate = outSampleRate;
        return this;
    }

    public LameBuilder setOutChannels(int outChannels) {
        this.outChannels = outChannels;
        return this;
    }

    public LameBuilder setQuality(int quality) {
        this.quality = Math.max(0, Math.min(9, quality));
        return this;
    }

    public LameBuilder setVbrQuality(int vbrQuality) {
        this.vbrQuality = Math.max(0, Math.min(9, vbrQuality));
        return this;
    }

    public AndroidLame build() {
        return new AndroidLame(this);
    }
}
