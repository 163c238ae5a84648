// Stand-in for Walle's ChannelInfo (com.meituan.android.walle:library, not served): the channel
// read from a channel-packed APK.
package com.meituan.android.walle;

public class ChannelInfo {

    private String channel;

    public String getChannel() {
        return channel;
    }
}
