// Stand-in for AdMob's internal unified native ad mapper over a remote native ad (a_3).
package g.c.b.a.e.a;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class xv extends g.c.b.a.a.v.g_2 {
    public final a a_3;
    public final List<g.c.b.a.a.v.c> b = new ArrayList<>();
    public g.c.b.a.a.v.c c;
    public final g.c.b.a.a.r d = new g.c.b.a.a.r();

    public xv(a source) {
        this.a_3 = source;
    }

    /** The remote native ad: headline, body, call to action, advertiser, rating, store, price. */
    public interface a {
        String b() throws RemoteException;

        String e() throws RemoteException;

        String k() throws RemoteException;

        String h() throws RemoteException;

        double i() throws RemoteException;

        String j() throws RemoteException;

        String l() throws RemoteException;

        g.c.b.a.c.a G() throws RemoteException;

        Object n() throws RemoteException;
    }
}
