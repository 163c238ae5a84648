// Stand-in for the Mintegral ad SDK class com.mbridge.msdk.out.Frame (a group of campaigns).
package com.mbridge.msdk.out;

public class Frame {
}
