// Stand-in for the image loader's manager (behind g.f.a), with the parts g.f.a.a and g.f.a.b use.
package g.f.a;

import java.lang.ref.ReferenceQueue;

public class u {
  public final ReferenceQueue<Object> j = new ReferenceQueue<>();

  public enum d_2 { DISK }
}
