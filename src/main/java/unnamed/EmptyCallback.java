/*
 * LoadSir state callback; LoadSir inflates its view from the evs_layout_empty layout resource.
 */
package unnamed;

import com.ex.videosdk.R;
import com.kingja.loadsir.callback.Callback;

public final class EmptyCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.evs_layout_empty;
    }
}
