// Stand-in for the Google Mobile Ads banner, which no registry here serves. It shows no ad: the
// layout draws it as a plain coloured strip, and loadAd only keeps the request as the view's tag.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setTag(request);
    }
}
