// Stand-in for AdMob's AdSize: a width and height, printed as "WIDTHxHEIGHT".
package g.c.b.a.a;

public final class g_2 {
    public final int a;
    public final int b;
    public final String c;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
        this.c = width + "x" + height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).a == a && ((g_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return 31 * a + b;
    }
}
