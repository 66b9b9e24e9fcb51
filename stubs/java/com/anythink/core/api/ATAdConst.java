package com.anythink.core.api;

/** Stand-in for AnyThink's constants (not served): the bid currency. */
public class ATAdConst {
    public enum CURRENCY {
        RMB
    }
}
