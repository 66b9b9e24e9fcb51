/*
 * Stand-in for the short-drama SDK's widget factory (com.bytedance.sdk.djx, not served): the draw
 * feed and the drama player are plain stand-in fragments that show the drama's title. The feed
 * shows the service's dramas one under another, each with the app's custom view over it, and hands
 * a tap on a title to the item click listener. The player
 * plays from the drama's index: past the free episodes, an episode plays only once the unlock
 * listener's flow is confirmed and its ad rewarded, which unlocks lockSet episodes. An episode
 * ends EPISODE_MS after it starts, by the main looper's clock.
 */
package com.bytedance.sdk.djx;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;

public final class IDJXWidgetFactory {
    static final IDJXWidgetFactory INSTANCE = new IDJXWidgetFactory();

    private IDJXWidgetFactory() {
    }

    public interface ItemClickListener {
        void onItemClick(Context context, DJXDrama drama, int position);
    }

    public IDJXWidget createDraw(IDJXDrawListener listener, ItemClickListener itemClick) {
        DrawFragment fragment = new DrawFragment();
        fragment.listener = listener;
        fragment.itemClick = itemClick;
        return widget(fragment, "短剧");
    }

    public IDJXWidget createDramaDetail(DJXDrama drama, int freeSet, IDJXDramaListener listener,
                                        IDJXDramaUnlockListener unlockListener) {
        PlayerFragment fragment = new PlayerFragment();
        fragment.drama = drama;
        fragment.freeSet = freeSet;
        fragment.listener = listener;
        fragment.unlockListener = unlockListener;
        return widget(fragment, drama.title != null ? drama.title : "短剧 " + drama.id);
    }

    private static IDJXWidget widget(StandInFragment fragment, String text) {
        Bundle args = new Bundle();
        args.putString("text", text);
        fragment.setArguments(args);
        return new IDJXWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }

            // Destroying does nothing here, unlike the SDK's widget, which releases its player.
            @Override
            public void destroy() {
            }
        };
    }

    public static class StandInFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(requireArguments().getString("text"));
            return view;
        }
    }

    /** The draw feed: a page a drama, the first one playing. */
    public static final class DrawFragment extends StandInFragment {
        IDJXDrawListener listener;
        ItemClickListener itemClick;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context context = inflater.getContext();
            LinearLayout pages = new LinearLayout(context);
            pages.setOrientation(LinearLayout.VERTICAL);
            listener.onDJXRequestStart(null);
            List<DJXDrama> dramas;
            try {
                dramas = DJXSdk.SERVICE.feed();
            } catch (IOException | RuntimeException e) {
                listener.onDJXRequestFail(-1, String.valueOf(e.getMessage()), null);
                dramas = new ArrayList<>();
            }
            List<Map<String, Object>> infos = new ArrayList<>();
            for (int i = 0; i < dramas.size(); i++) {
                DJXDrama drama = dramas.get(i);
                int position = i;
                FrameLayout page = new FrameLayout(context);
                TextView title = new TextView(context);
                title.setGravity(Gravity.CENTER);
                title.setText(drama.title);
                title.setOnClickListener(v -> itemClick.onItemClick(v.getContext(), drama, position));
                page.addView(title);
                infos.add(info(drama));
                View custom = listener.createCustomView(page, info(drama));
                if (custom != null) page.addView(custom);
                pages.addView(page);
            }
            listener.onDJXRequestSuccess(infos);
            if (!infos.isEmpty()) {
                listener.onDJXPageChange(0, infos.get(0));
                listener.onDJXVideoPlay(infos.get(0));
            }
            ScrollView root = new ScrollView(context);
            root.addView(pages);
            return root;
        }

        private static Map<String, Object> info(DJXDrama drama) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", drama.id);
            map.put("drama_id", drama.id);
            map.put("index", drama.index);
            map.put("collect", drama.isFavor);
            return map;
        }
    }

    /** The drama player: the title, the app's custom view over it, and the episode now playing. */
    public static final class PlayerFragment extends StandInFragment {
        DJXDrama drama;
        int freeSet;
        IDJXDramaListener listener;
        IDJXDramaUnlockListener unlockListener;
        private int unlockedTo;
        /** The episode playing, 0 while none is. */
        public int playing;
        /** How long an episode plays before the player reports its end. */
        public static final long EPISODE_MS = 60_000;
        private final Handler clock = new Handler(Looper.getMainLooper());

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            root.addView(super.onCreateView(inflater, root, savedInstanceState));
            View custom = listener.createCustomView(root, info(drama.index));
            if (custom != null) root.addView(custom);
            return root;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            play(Math.max(1, drama.index));
        }

        /** Plays episode [index], running the unlock flow first when it is locked. */
        public void play(int index) {
            if (index <= Math.max(freeSet, unlockedTo)) {
                playing = index;
                listener.onDJXPageChange(index, info(index));
                listener.onDJXVideoPlay(info(index));
                clock.removeCallbacksAndMessages(null);
                clock.postDelayed(() -> listener.onDJXVideoOver(info(index)), EPISODE_MS);
                return;
            }
            DJXDrama locked = new DJXDrama();
            locked.id = drama.id;
            locked.index = index;
            locked.title = drama.title;
            unlockListener.unlockFlowStart(locked, info -> {
                if (info.cancelUnlock) {
                    unlockListener.unlockFlowEnd(locked, IDJXDramaUnlockListener.UnlockErrorStatus.END_TYPE_USER_CANCEL, null);
                    return;
                }
                // the ad follows the confirmation, as the SDK's unlock dialog would show it
                new Handler(Looper.getMainLooper()).post(() -> unlockListener.showCustomAd(locked, new IDJXDramaUnlockListener.CustomAdCallback() {
                    @Override
                    public void onShow(String ecpm) {
                    }

                    @Override
                    public void onRewardVerify(DJXRewardAdResult result) {
                        if (!result.success) {
                            unlockListener.unlockFlowEnd(locked, IDJXDramaUnlockListener.UnlockErrorStatus.END_TYPE_FAIL, null);
                            return;
                        }
                        unlockedTo = index + Math.max(1, info.lockSet) - 1;
                        unlockListener.unlockFlowEnd(locked, null, null);
                        play(index);
                    }
                }));
            }, info(index));
        }

        @Override
        public void onDestroy() {
            clock.removeCallbacksAndMessages(null);
            super.onDestroy();
        }

        private Map<String, Object> info(int index) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", drama.id);
            map.put("drama_id", drama.id);
            map.put("index", index);
            map.put("collect", drama.isFavor);
            return map;
        }
    }
}
