// Stand-in for Okio's Okio under its short name k0: hands on to okio.Okio.
package g.d.e.a.a.a.a;

import java.io.InputStream;

import okio.Okio;

public class k0 {
  public static j.c0 a0(InputStream in) {
    return new j.c0(Okio.source(in));
  }
}
