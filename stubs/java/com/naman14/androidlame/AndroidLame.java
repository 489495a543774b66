// Stand-in for com.naman14:TAndroidLame's AndroidLame (native LAME; not served by any registry here): encodes
// 16-bit PCM to MP3 with the served Java LAME, de.sciss:jump3r (LameEncoder). The input has as many channels as
// the output: mono encodes the left buffer, stereo interleaves left and right.
package com.naman14.androidlame;

import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;

public class AndroidLame {
    private final LameEncoder encoder;
    private final int channels;

    AndroidLame(LameBuilder builder) {
        channels = builder.outChannels == 1 ? 1 : 2;
        AudioFormat pcm = new AudioFormat(builder.inSampleRate, 16, channels, true, false);
        boolean vbr = builder.vbrQuality >= 0;
        int mode = channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO;
        // jump3r takes one quality: the VBR quality in VBR mode, the algorithm quality otherwise
        encoder = new LameEncoder(pcm, LameEncoder.BITRATE_AUTO, mode, vbr ? builder.vbrQuality : builder.quality, vbr);
        if (builder.outSampleRate > 0) {
            encoder.setFormat(pcm, new AudioFormat(builder.outSampleRate, 16, channels, true, false));
        }
    }

    /** Encodes {@code samples} samples per channel; returns the number of MP3 bytes written to {@code mp3buf}. */
    public int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        byte[] pcm = new byte[samples * channels * 2];
        int at = 0;
        for (int i = 0; i < samples; i++) {
            at = putSample(pcm, at, bufferLeft[i]);
            if (channels == 2) {
                at = putSample(pcm, at, bufferRight[i]);
            }
        }
        return encoder.encodeBuffer(pcm, 0, pcm.length, mp3buf);
    }

    /** Writes the encoder's last frames to {@code mp3buf}; returns their number of bytes. */
    public int flush(byte[] mp3buf) {
        return encoder.encodeFinish(mp3buf);
    }

    public void close() {
        encoder.close();
    }

    private static int putSample(byte[] pcm, int at, short sample) {
        pcm[at] = (byte) sample;
        pcm[at + 1] = (byte) (sample >> 8);
        return at + 2;
    }
}
