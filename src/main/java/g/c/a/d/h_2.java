/*
 * Fills public fields from an xv source, mostly by remote calls on its a_3. Each call has its own
 * try, so a RemoteException logs and nulls only that field while the rest still load. Two values,
 * b and d, are read straight from the mapper with no remote call. A rating of -1 becomes null.
 * After construction the mapper's d is stored as j.
 */
package g.c.a.d;

import android.os.Bundle;
import android.os.RemoteException;

import g.c.b.a.a.r;
import g.c.b.a.a.v.g_2;
import g.c.b.a.e.a.xv;

import java.util.List;
import java.util.Objects;

public final class h_2 {


   public String a_3;
   public List<g.c.b.a.a.v.c> b_3;
   public String c;
   public g.c.b.a.a.v.c d;
   public String e;
   public String f_4;
   public Double g_4;
   public String h;
   public String i;
   public Object k;
   public boolean m;
   public boolean n;

   public r j;
   /**
    * Each instance starts with its own empty Bundle.
    */
   public Bundle l = new Bundle();

   public h_2(g_2 source) {
      super();
      // A non-xv source fails the cast with ClassCastException; a null source passes the cast and
      // is rejected by requireNonNull.
      xv mapper = (xv)source;
      Objects.requireNonNull(mapper);

      String text;
      try {
         text = mapper.a_3.b();
      } catch (RemoteException ex) {
         f.v.a.L1("", ex);
         text = null;
      }

      this.a_3 = text;
      this.b_3 = mapper.b;

      try {
         text = mapper.a_3.e();
      } catch (RemoteException ex) {
         f.v.a.L1("", ex);
         text = null;
      }

      this.c = text;
      this.d = mapper.c;

      try {
         text = mapper.a_3.k();
      } catch (RemoteException ex) {
         f.v.a.L1("", ex);
         text = null;
      }

      this.e = text;

      try {
         text = mapper.a_3.h();
      } catch (RemoteException ex) {
         f.v.a.L1("", ex);
         text = null;
      }

      this.f_4 = text;

      Double rating;
      try {
         // Any value other than -1, including 0, is boxed as is, e.g. 4.5 stays 4.5.
         double value = mapper.a_3.i();
         // -1 stands for a missing value
         if (value != -1.0D) {
            rating = value;
         } else {
            rating = null;
         }
      } catch (RemoteException ex) {
         f.v.a.L1("", ex);
         rating = null;
      }

      this.g_4 = rating;

      try {
         text = mapper.a_3.j();
      } catch (RemoteException ex) {
         f.v.a.L1("", ex);
         text = null;
      }

      this.h = text;

      try {
         text = mapper.a_3.l();
      } catch (RemoteException ex) {
         f.v.a.L1("", ex);
         text = null;
      }

      this.i = text;

      // Stays null when G() returns null or throws; only a non-null result is unwrapped through
      // K1.
      Object media = null;
      try {
         g.c.b.a.c.a wrapper = mapper.a_3.G();
         if (wrapper != null) {
            media = g.c.b.a.c.b.K1(wrapper);
         }
      } catch (RemoteException ex) {
         f.v.a.L1("", ex);
      }

      this.k = media;
      // Both flags are set true on every path.
      this.m = true;
      this.n = true;

      try {
         // n() is called twice, once for the check and once for the value; a failure in either is
         // logged, and j is still assigned below.
         if (mapper.a_3.n() != null) {
            mapper.d.b(mapper.a_3.n());
         }
      } catch (RemoteException ex) {
         f.v.a.L1("Exception occurred while getting video controller", ex);
      }

      this.j = mapper.d;
   }
}
