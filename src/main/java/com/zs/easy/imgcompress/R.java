package com.zs.easy.imgcompress;

public final class R {
    public static final class drawable {
        public static final int qulati = 0x7f0804f2;
    }
    public static final class string {
        public static final int app_name = 0x7f100030;
    }
}
