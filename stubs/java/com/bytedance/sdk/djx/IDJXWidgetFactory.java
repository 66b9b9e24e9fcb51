/*
 * Stand-in for the short-drama SDK's widget factory (com.bytedance.sdk.djx, not served): the draw
 * feed and the drama player are plain stand-in fragments that show the drama's title.
 */
package com.bytedance.sdk.djx;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;

public final class IDJXWidgetFactory {
    static final IDJXWidgetFactory INSTANCE = new IDJXWidgetFactory();

    private IDJXWidgetFactory() {
    }

    public IDJXWidget createDraw(IDJXDrawListener listener) {
        return widget("短剧");
    }

    public IDJXWidget createDramaDetail(DJXDrama drama, IDJXDramaListener listener) {
        return widget(drama.title != null ? drama.title : "短剧 " + drama.id);
    }

    private static IDJXWidget widget(String text) {
        StandInFragment fragment = new StandInFragment();
        Bundle args = new Bundle();
        args.putString("text", text);
        fragment.setArguments(args);
        return new IDJXWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }

            @Override
            public void destroy() {
            }
        };
    }

    public static final class StandInFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(requireArguments().getString("text"));
            return view;
        }
    }
}
