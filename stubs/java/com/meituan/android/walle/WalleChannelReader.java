// Stand-in for Walle's channel reader (com.meituan.android.walle:library, not served): the
// channel that a channel-packed APK carries. This build is not channel-packed, so there is none.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    /**
     * The channel written into the installed APK, or null when the APK carries none.
     */
    public static ChannelInfo getChannelInfo(Context context) {
        return null;
    }
}
