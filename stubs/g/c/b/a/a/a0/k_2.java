// Stand-in for AdMob's MediationInterstitialListener (the AdMob SDK is not served here).
package g.c.b.a.a.a0;

public interface k_2 {
}
