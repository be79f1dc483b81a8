/*
 * Static helpers that turn repeated call sequences into one call. Most build text from a prefix,
 * numbers and suffixes, either by appending to a caller's StringBuilder or by plain concatenation.
 * The rest group Canvas, Paint and Path steps used while drawing. The StringBuilder variants
 * change the builder passed in, so any text already in it stays at the front of the returned
 * string. The drawing helpers share the canvas save stack: applyStrokeJoinAndSave ends with a save
 * and drawPathWithColor ends with a restore, so calls to them must pair up.
 */
package app.helpers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Type;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;

public class Helpers {
    /**
     * Returns nothing; the result is the mutated builder, e.g. ("id=", 42L, ";") adds "id=42;".
     */
    public static void appendWithLong(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    public static void appendFour(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * The new Matrix starts as identity; the caller pops it from the raw Stack.
     */
    public static void pushMatrix(Stack stack) {
        stack.push(new Matrix());
    }

    /**
     * The binder must be read before recycle, because a recycled Parcel may not be used again; the
     * caller must not touch the parcel afterwards.
     */
    public static g.c.b.a.c.a readBinderAndRecycle(Parcel parcel) {
        g.c.b.a.c.a wrapper = g.c.b.a.c.a.a_2.E1(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Capacity is only the starting buffer size and never cuts the text, e.g. (4, "w=", 320) still
     * gives "w=320".
     */
    public static String formatWithCapacity(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * Example: (16, "size ", 320, "x", 50) gives "size 320x50".
     */
    public static String formatFiveWithCapacity(int capacity, String prefix, int first, String separator, int second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString();
    }

    public static String formatWithLongAndCapacity(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    /**
     * Each part goes through its toString, so a missing adapter or layout manager prints as
     * "null"; the returned string includes whatever the builder already held.
     */
    public static String appendViewState(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    /**
     * The simple name is written twice, e.g. String.class with " vs " and "" appends "String vs
     * String".
     */
    public static String appendSimpleNames(Class type, StringBuilder builder, String first, String second) {
        builder.append(type.getSimpleName());
        builder.append(first);
        builder.append(type.getSimpleName());
        builder.append(second);
        return builder.toString();
    }

    /**
     * The translate adds to the canvas's current matrix; the return is independent of it, e.g.
     * width 200 over divisor 100 gives 2.0, and a zero divisor follows float rules (Infinity or
     * NaN).
     */
    public static float translateAndComputeScale(Canvas canvas, float dx, float dy, RectF rectF, float divisor) {
        canvas.translate(dx, dy);
        return rectF.width() / divisor;
    }

    /**
     * Overflow wraps silently in int arithmetic.
     */
    public static int sumFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatIntBetween(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatTwoInts(String prefix, int first, String separator, int second) {
        return prefix + first + separator + second;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * A null Fragment is written as "null" by string concatenation.
     */
    public static String concatObject(String prefix, Fragment value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatType(String prefix, Type type) {
        return prefix + type;
    }

    public static String appendTwoAndBuild(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendThreeAndBuild(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /**
     * Example: "a".hashCode() is 97, so offset 31 and factor 31 give (97 + 31) * 31 = 3968;
     * overflow wraps.
     */
    public static int hashMix(String text, int offset, int factor) {
        return (text.hashCode() + offset) * factor;
    }

    public static String appendFourAndBuild(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder sb, String suffix) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    public static StringBuilder newBuilderFive(int capacity, String prefix, int first, String separator, int second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second);
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderIntBetween(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The closing restore must match an earlier save such as the one in applyStrokeJoinAndSave;
     * restoring more often than saving is an error on Canvas.
     */
    public static void drawPathWithColor(Paint paint, int color, Canvas canvas, Path path, Paint drawPaint) {
        paint.setColor(color);
        canvas.drawPath(path, drawPaint);
        canvas.restore();
    }

    /**
     * The miter limit only affects miter joins; save() must come after the paint setup so the
     * matching restore in drawPathWithColor closes this block.
     */
    public static void applyStrokeJoinAndSave(Paint paint, Paint.Join join, float miter, Canvas canvas) {
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miter);
        canvas.save();
    }

    /**
     * reset drops earlier contours, so the path holds only this one segment.
     */
    public static void startLineSegment(Path path, float startX, float startY, float endX, float endY) {
        path.reset();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
    }

    /**
     * reset wipes every Paint setting, including color and style, so only the given flags survive.
     */
    public static void lineToAndResetPaint(Path path, float x, float y, Paint paint, int flags) {
        path.lineTo(x, y);
        paint.reset();
        paint.setFlags(flags);
    }

    /**
     * The message and cause go only to L1; the returned exception carries neither, and the caller
     * is expected to throw it.
     */
    public static RemoteException createRemoteException(String message, Throwable th) {
        f.v.a.L1(message, th);
        return new RemoteException();
    }

    public static void closePathAndResetPaint(Path path, Paint paint, int flags) {
        path.close();
        paint.reset();
        paint.setFlags(flags);
    }

    /**
     * scaleX is used as given while y is the height over divisor, e.g. height 100 over 50 scales y
     * by 2.
     */
    public static void scaleCanvasByRatio(RectF rectF, float divisor, Canvas canvas, float scaleX) {
        canvas.scale(scaleX, rectF.height() / divisor);
    }
}
