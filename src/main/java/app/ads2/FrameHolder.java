/*
 * Callback that, when a native ad object arrives, asks the owning activity to show a native ad in
 * the container captured at construction; the ad argument itself is not used.
 */
package app.ads2;

import android.widget.FrameLayout;

public final class FrameHolder implements g.c.b.a.a.b0.b.c {
    public final FrameLayout container;
    public final BaseAdActivity owner;

    public FrameHolder(BaseAdActivity baseAdActivity, FrameLayout frameLayout) {
        this.owner = baseAdActivity;
        this.container = frameLayout;
    }

    @Override
    public final void a(g.c.b.a.a.b0.b nativeAd) {
        this.owner.showNativeAd(this.container);
    }
}
