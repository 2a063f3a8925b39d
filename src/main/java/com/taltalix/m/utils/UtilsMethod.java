/*
 * Copies text to the system clipboard.
 */
package com.taltalix.m.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class UtilsMethod {

    /** Puts the text on the clipboard. */
    public static void CopyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the pasted content is the text argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
