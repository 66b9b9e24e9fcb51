// Stand-in for LoadSir (com.kingja.loadsir, not served): a state view (loading, empty, error) that
// LoadService shows in place of the registered view. Written from the SDK's callers.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    public abstract int onCreateView();

    /** true when the state handles a click itself, so no reload is asked for */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }

    public interface Transport {
        void order(Context context, View view);
    }
}
