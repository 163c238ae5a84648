// Stand-in for the Toutiao/Pangle ad SDK class com.bytedance.sdk.openadsdk.AdSlot: what an ad
// request asks for.
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only the code id and the ad count (default 1); the other setters drop their values, which
 * the Pangle SDK would send with the ad request.
 */
public class AdSlot {
    private final String codeId;
    private final int adCount;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        adCount = builder.adCount;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setAdCount(int count) {
            adCount = count;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdType(int adType) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
