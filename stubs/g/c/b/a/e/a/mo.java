// Stand-in for AdMob's internal ad manager: a load answers at once with a blank app-open ad.
package g.c.b.a.e.a;

import android.os.RemoteException;

public final class mo {
    public final String a;
    public an b;
    public ah c;

    public mo(String adUnitId) {
        this.a = adUnitId;
    }

    public void c2(an orientation) throws RemoteException {
        this.b = orientation;
    }

    public void u0(ah listener) throws RemoteException {
        this.c = listener;
    }

    public void S(cq request) throws RemoteException {
        if (c != null) {
            c.b(new g.c.b.a.a.u.a());
        }
    }
}
