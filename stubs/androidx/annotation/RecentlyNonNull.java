// Stand-in for the RecentlyNonNull marker on the AdMob SDK's classes (not in androidx.annotation here).
package androidx.annotation;

public @interface RecentlyNonNull {
}
