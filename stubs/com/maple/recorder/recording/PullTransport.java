/*
 * Stand-in for RecordWav (com.maple.recorder.recording, served only by JitPack): what happens to each buffer
 * pulled from AudioRecord before it is written.
 */
package com.maple.recorder.recording;

public abstract class PullTransport {

    /** Returns whether the buffer of {@code length} bytes lasting {@code millis} ms is written. */
    abstract boolean keep(byte[] buffer, int length, long millis);

    /** Writes every buffer. */
    public static class Default extends PullTransport {
        @Override
        boolean keep(byte[] buffer, int length, long millis) {
            return true;
        }
    }

    /** Drops silence (16-bit samples below a threshold) beyond a short grace span and reports it. */
    public static class Noise extends PullTransport {
        private static final int THRESHOLD = 2700;
        private static final long KEPT_SILENCE_MS = 500;
        private OnSilenceListener listener;
        private long silence;

        public Noise setOnSilenceListener(OnSilenceListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        boolean keep(byte[] buffer, int length, long millis) {
            for (int i = 0; i + 1 < length; i += 2) {
                if (Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8))) > THRESHOLD) {
                    if (silence > KEPT_SILENCE_MS && listener != null) {
                        listener.onSilence(silence, silence - KEPT_SILENCE_MS);
                    }
                    silence = 0;
                    return true;
                }
            }
            silence += millis;
            return silence <= KEPT_SILENCE_MS;
        }
    }
}
