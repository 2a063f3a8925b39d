package com.taltalix.m.utils;

import android.media.MediaPlayer;

/** Holds the one video player of a post list, so a closing screen can release it. */
public class VedioPlayUtils {

    private static MediaPlayer player;

    /** Stops and frees the current player, if any. */
    public static void releaseVedio() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
