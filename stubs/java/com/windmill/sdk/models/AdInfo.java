package com.windmill.sdk.models;

/** Stand-in for WindMill's shown-ad info (not served): its eCPM. */
public class AdInfo {
    private final String eCPM;

    public AdInfo(String eCPM) {
        this.eCPM = eCPM;
    }

    public String geteCPM() {
        return eCPM;
    }
}
