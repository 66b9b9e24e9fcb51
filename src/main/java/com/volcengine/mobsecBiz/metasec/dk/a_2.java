/*
 * Extends pgla with four empty methods, one instance method and three static ones.
 */
package com.volcengine.mobsecBiz.metasec.dk;

import com.volcengine.mobsecBiz.matrix.pgla;

public class a_2 extends pgla {
    public strictfp void Francies() { }

    public static final void c() { }

    public static final void Louis() { }

    public static final void Zeoy() { }
}
