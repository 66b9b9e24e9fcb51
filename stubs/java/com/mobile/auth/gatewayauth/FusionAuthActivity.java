/*
 * Stand-in for the number-authentication SDK's one-click page (see FusionAuth): the app's content
 * for the masked number, then the login button; back cancels.
 */
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

public class FusionAuthActivity extends Activity {
    static final String NUMBER = "number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(FusionAuth.createPage(this, getIntent().getStringExtra(NUMBER)),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button login = new Button(this);
        login.setText("本机号码一键登录");
        login.setOnClickListener(v -> FusionAuth.loginOneClick());
        layout.addView(login);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        FusionAuth.cancel();
    }
}
