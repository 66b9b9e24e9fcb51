package unnamed;

import com.ex.videosdk.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state shown while loading; inflates the loading layout.
 */
public final class LoadingCallback extends Callback {

    @Override
    public int onCreateView() {
        // Shown when the empty or error page is clicked, until the delayed retry runs.
        return R.layout.evs_layout_loading;
    }
}
