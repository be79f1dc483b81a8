// Stand-in for AdMob's VideoController: holds the remote controller it is given.
package g.c.b.a.a;

public final class r {
    public Object a;

    public void b(Object controller) {
        this.a = controller;
    }
}
