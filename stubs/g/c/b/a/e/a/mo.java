// Stand-in for AdMob's internal ad manager: a load answers at once with a blank app-open ad.
package g.c.b.a.e.a;

import android.os.RemoteException;

public final class mo {
    public ah c;

    public void c2(an orientation) throws RemoteException {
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
