// Stand-in for AdMob's banner AdView: a load answers at once with a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener hears only of failures, and a placeholder load does not fail. */
    public void setAdListener(g.c.b.a.a.c listener) {
    }

    /** Destroys the banner. */
    public void a() {
        removeAllViews();
    }

    /** Loads the request. */
    public void b(g.c.b.a.a.f_2 request) {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        removeAllViews();
        addView(placeholder);
    }

    /** Pauses the banner. */
    public void c() {
    }

    /** Resumes the banner. */
    public void d() {
    }
}
