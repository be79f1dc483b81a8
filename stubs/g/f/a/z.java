// Stand-in for the image loader's request handler (behind g.f.a) and its result z.a.
package g.f.a;

import java.io.IOException;

import okio.Source;

public abstract class z {
  public abstract boolean c(x data);

  public abstract a f(x request, int i) throws IOException;

  public static class a {
    public final Source a;
    public final u.d_2 b;

    public a(Source source, u.d_2 from) {
      this.a = source;
      this.b = from;
    }
  }
}
