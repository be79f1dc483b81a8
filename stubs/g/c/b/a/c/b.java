// Stand-in for the Play services object wrapper; K1 unwraps what it holds.
package g.c.b.a.c;

public final class b implements a {
    public final Object a;

    public b(Object object) {
        this.a = object;
    }

    public static Object K1(a wrapper) {
        return ((b) wrapper).a;
    }
}
