package com.dralaren.topon.initAd;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class NativeTemplate_Ad {
    private String TAG = "dralaren_Ad_NativeTemplate_Ad";

    private Boolean isLoad = false;
    private FrameLayout mTemplateContainer = null;

    public void Load_TemplateAd(Activity activity) {
        if (activity == null)
            return;
    }

    private void newViewContainer(Activity activity) {
        LinearLayout initAd = new LinearLayout(activity);
        LinearLayout.LayoutParams container = new LinearLayout.LayoutParams(-1, -1);
        mTemplateContainer = new FrameLayout(activity);
        mTemplateContainer.setVisibility(View.GONE);
        initAd.addView(mTemplateContainer, new LinearLayout.LayoutParams(-2, -2));
        initAd.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        activity.addContentView(initAd, container);
    }

    public void Show_TemplateAd(Activity activity) {
        if (activity == null) return;

    }

    public void Destroy_Show_TemplateAd(Activity activity) {
        if (activity == null)
            return;
    }
}
