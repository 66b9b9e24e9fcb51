package com.volcengine.mobsecBiz.matrix;

/**
 * Stand-in for the MetaSec security SDK's base class pgla (not served; its work is in a native
 * library): empty.
 */
public class pgla {
}
