package com.lanmelor.main.info;

import android.view.ViewGroup;

/**
 * Stand-in for LanmeLor's ad request (not served): the code id, size and container.
 */
public class LanmeLorAD {
    private final String codeId;

    private LanmeLorAD(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setView(ViewGroup view) {
            return this;
        }

        public LanmeLorAD build() {
            return new LanmeLorAD(codeId);
        }
    }
}
