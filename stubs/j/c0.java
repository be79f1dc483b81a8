// Stand-in for Okio's Source under its short name j.c0: hands on to okio.Source.
package j;

import okio.ForwardingSource;
import okio.Source;

public class c0 extends ForwardingSource {
  public c0(Source source) {
    super(source);
  }
}
