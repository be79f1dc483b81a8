// Stand-in for the RecentlyNonNull marker that the AdMob SDK's classes carry (not in the served androidx.annotation).
package androidx.annotation;

public @interface RecentlyNonNull {
}
