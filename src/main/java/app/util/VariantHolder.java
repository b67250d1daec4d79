/*
 * Packs many unrelated small roles into one class: the int kind picks the role, and payload and
 * extra hold the objects that role needs. They are filled by the role's own constructor or by the
 * two generic constructors that take kind as an argument. Only equals, hashCode and toString
 * switch on kind. Every other method simply casts payload and extra to the types its role stores,
 * so calling it on an instance built for another role ends in a ClassCastException. Roles include
 * an emoji-aware EditText helper, int values with float positions, a name=value describer, an
 * error-code cache, a LiveData state holder with a callback registry, and weakly keyed listener
 * maps.
 */
package app.util;

import app.noise.ActivityRunnable;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;

import operation.ErrorState;
import operation.ReadyState;
import operation.StateSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.ValueHolder;
import com.google.android.gms.internal.ads.VolleyError;
import com.google.android.gms.internal.ads.VolleyErrorListener;

import events.EventRunnable;

import host.HostActivity;

import errors.ErrorInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import bounds.Bound;

import callbacks.ResultEvent;
import callbacks.ResultRunnable;

import remote.RemoteNameProvider;

import pairs.ValuePair;

import registry.CallbackRegistry;

import availability.Availability;
import availability.ErrorMapper;
import ranges.Bounds;

import results.StatusResult;

import styles.StyleAttrs;

import androidx.arch.core.executor.ArchTaskExecutor;

import storage.LoadCallback;
import storage.Storage;

import components.Detachable;

import viewstate.ViewState;

import handlers.UrlHandler;
import session.SessionEvents;
import session.SessionObserver;

import binding.StatementBinder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import tasks.ResultListener;

import receivers.ReceiverRef;

import support.ArrayBuilder;
import support.JsonString;
import support.JsonWriter;
import support.Logger;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import escape.EscapeTable;

public final class VariantHolder implements UrlHandler, StateSource, VolleyErrorListener, Detachable, SessionObserver, SessionEvents, OnCompleteListener {

    /** Selects the role of this instance; what payload and extra hold depends on it. */
    public int kind;
    /**
     * Primary object of the role, for example the EditText for kind 1, the entry List for kind 27,
     * the SparseIntArray cache for kind 28 or the MutableLiveData for most single-int instances.
     */
    public Object payload;
    /**
     * Secondary object, for example the EmojiEditTextHelper for kind 1, the described owner for
     * kind 27, the Availability that resolveErrorCode uses as its ErrorMapper, or the
     * CallbackRegistry that updateState completes or fails.
     */
    public Object extra;

    /**
     * Kind 25 holds two synchronized weak-keyed maps, whose entries can vanish once their keys are
     * unreachable. Any other value holds MutableLiveData and a CallbackRegistry and starts at
     * INITIAL_STATE.
     */
    public VariantHolder(int verifyOnly) {
        kind = verifyOnly;
        if (verifyOnly != 25) {
            payload = new MutableLiveData();
            extra = new CallbackRegistry();
            // This call must come after both assignments, because updateState reads payload as the
            // LiveData and extra as the registry; it leaves the new holder with INITIAL_STATE
            // already pending.
            updateState(StateSource.INITIAL_STATE);
            return;
        }
        // notifyListeners copies each map under its own lock and reads the values as Boolean
        // flags; the key map in extra is also what onComplete removes from.
        payload = Collections.synchronizedMap(new WeakHashMap());
        extra = Collections.synchronizedMap(new WeakHashMap());
    }

    /**
     * Kind 2 keeps only the TextView; requireNonNull makes a null view fail here rather than at
     * first use.
     */
    public VariantHolder(TextView textView) {
        kind = 2;
        Objects.requireNonNull(textView);
        payload = textView;
    }

    /**
     * Kind 27 describes owner: add appends entries to payload, and toString joins them after the
     * owner's simple class name.
     */
    public VariantHolder(Object owner) {
        kind = 27;
        Objects.requireNonNull(owner);
        extra = owner;
        payload = new ArrayList();
    }

    /**
     * Kind 17 pairs the string that onErrorResponse logs with the LoadCallback it then calls with
     * null.
     */
    public VariantHolder(String packageName, LoadCallback loadCallback) {
        kind = 17;
        payload = packageName;
        extra = loadCallback;
    }

    /**
     * Kind 1 wraps the EditText with an EmojiEditTextHelper; applyStyleAttributes,
     * wrapInputConnection and filterKeyListener all work through this helper.
     */
    public VariantHolder(EditText editText) {
        kind = 1;
        payload = editText;
        extra = new EmojiEditTextHelper(editText);
    }

    /**
     * Kind 15 fetches the name once, at construction. A RemoteException is logged and leaves
     * payload null, so toString and getText then return null.
     */
    public VariantHolder(RemoteNameProvider remoteNameProvider) {
        String string;
        kind = 15;
        extra = remoteNameProvider;
        try {
            string = remoteNameProvider.fetchName();
        } catch (RemoteException e) {
            Logger.error("", e);
            string = null;
        }
        payload = string;
    }


    /**
     * Kind 5 with two ints places them at positions 0 and 1.
     */
    public VariantHolder(int verifyOnly, int optimize) {
        kind = 5;
        payload = new int[]{verifyOnly, optimize};
        float[] fArr = new float[2];
        fArr[0] = 0.0f;
        fArr[1] = 1.0f;
        extra = fArr;
    }

    
    /**
     * The three-int form adds the middle value at position 0.5.
     */
    public VariantHolder(int verifyOnly, int optimize, int i2) {
        kind = 5;
        payload = new int[]{verifyOnly, optimize, i2};
        float[] fArr = new float[3];
        fArr[0] = 0.0f;
        fArr[1] = 0.5f;
        fArr[2] = 1.0f;
        extra = fArr;
    }

    
    /**
     * Builds kind 5 from parallel lists in which the i-th Integer pairs with the i-th Float. The
     * size comes from the first list, so a shorter second list throws IndexOutOfBoundsException,
     * and a null element throws NullPointerException when unboxed.
     */
    public VariantHolder(ArrayList verifyOnly1, ArrayList optimize) {
        kind = 5;
        int size = verifyOnly1.size();
        int[] iArr = new int[size];
        payload = iArr;
        extra = new float[size];
        for (int i = 0; i < size; i++) {
            iArr[i] = ((Integer) verifyOnly1.get(i)).intValue();
            ((float[]) extra)[i] = ((Float) optimize.get(i)).floatValue();
        }
    }

    
    /**
     * Kind 29 keeps the first Bounds in payload and the second in extra; both must be non-null.
     */
    public VariantHolder(Bounds verifyOnly, Bounds optimize) {
        kind = 29;
        Objects.requireNonNull(verifyOnly);
        Objects.requireNonNull(optimize);
        boolean z = true;
        if (0.0f > 0.0f) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException();
        }
        payload = verifyOnly;
        extra = optimize;
    }

    
    /**
     * Kind 4 keeps only the CardView, in extra, which setContentPadding reads.
     */
    public VariantHolder(CardView view) {
        kind = 4;
        extra = view;
    }

    
    /**
     * Kind 11 sets neither field, so both stay null; equals then matches only a ValuePair with two
     * null parts, and hashCode is 0 ^ 0 = 0.
     */
    public VariantHolder(PairSource source) {
        kind = 11;
    }

    
    /**
     * Kind 28 starts with an empty code cache in payload and the default Availability in extra,
     * the two objects resolveErrorCode works with.
     */
    public VariantHolder(PathUtils pathUtils) {
        Availability availability = Availability.DEFAULT;
        kind = 28;
        payload = new SparseIntArray();
        extra = availability;
    }

    
    /**
     * Generic form in which the caller picks kind; the first object goes to extra and the second
     * to payload, the opposite order of the other generic constructor.
     */
    public VariantHolder(Object verifyOnly, int optimize, Object i2) {
        this.kind = optimize;
        extra = verifyOnly;
        payload = i2;
    }

    /**
     * Generic form with payload first and extra second; the String constructor and ofStrings build
     * through it.
     */
    public VariantHolder(Object verifyOnly1, Object optimize, int verifyOnly2) {
        kind = verifyOnly2;
        payload = verifyOnly1;
        extra = optimize;
    }

    /**
     * Kind 26 holds the dialog in payload and the ActivityRunnable in extra, whose host
     * failNotSupported reads.
     */
    public VariantHolder(ActivityRunnable runnable, AlertDialog dialog) {
        kind = 26;
        extra = runnable;
        payload = dialog;
    }

    /**
     * Kind 9 holds only the text, which getText returns; extra stays null.
     */
    public VariantHolder(String text) {
        this(text, (LoadCallback) null, 9);
    }

    
    /**
     * Encodes each string as a quoted, escaped JSON literal through one shared JsonWriter and
     * returns kind 13 with the original strings and the encoded array. An IOException becomes an
     * AssertionError.
     */
    public static VariantHolder ofStrings(String... strArr) {
        try {
            JsonString[] jsonStringArr = new JsonString[strArr.length];
            JsonWriter jsonWriter = new JsonWriter();
            for (int i = 0; i < strArr.length; i++) {
                String obj = strArr[i];
                String[] strArr3 = EscapeTable.ESCAPES;
                // write the string as a quoted, escaped JSON literal
                jsonWriter.writeChar(34);
                int length = obj.length();
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    char charAt = obj.charAt(i3);
                    // Characters below 0x80 take their escape from the ESCAPES table; U+2028 and
                    // U+2029 are escaped explicitly, and every other character needs none (null).
                    String str = charAt < '\u0080' ? strArr3[charAt] : charAt == 8232 ? "\\u2028" : charAt == 8233 ? "\\u2029" : null;
                    if (str != null) {
                        if (i2 < i3) {
                            jsonWriter.write(obj, i2, i3);
                        }
                        jsonWriter.write(str, 0, str.length());
                        i2 = i3 + 1;
                    }
                }
                if (i2 < length) {
                    jsonWriter.write(obj, i2, length);
                }
                jsonWriter.writeChar(34);
                // drop the leading quote before reading the bytes back
                jsonWriter.skipByte();
                jsonStringArr[i] = new JsonString(jsonWriter.readBytes(jsonWriter.size));
            }
            // Cloning the array keeps later changes to the caller's array out of the holder.
            String[] strArr2 = (String[]) strArr.clone();
            return new VariantHolder(strArr2, ArrayBuilder.of(jsonStringArr), 13);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Kind 19 through the generic constructor: the ValueHolder built with 2 goes to extra, and the
     * one built without arguments goes to payload.
     */
    public static VariantHolder createDefault() {
        return new VariantHolder(new ValueHolder(2), 19, new ValueHolder());
    }

    /**
     * Casts payload to String, which gives the text for kinds 9 and 15; for kind 2, whose payload
     * is a TextView, the cast throws.
     */
    @Override
    public final String getText() {
        return (String) payload;
    }

    /**
     * Expects extra to be another holder whose extra is a listener map, as kind 25 builds. It
     * removes the ResultListener in payload from that map once its task completes, so
     * notifyListeners no longer reaches it.
     */
    @Override
    public final void onComplete(Task task) {
        ((Map) ((VariantHolder) extra).extra).remove((ResultListener) payload);
    }

    /**
     * Binds the Object[] in extra in order; a null array binds nothing. For example, {null, 3,
     * "x", true} gives bindNull(1), bindLong(2, 3), bindString(3, "x") and bindLong(4, 1).
     */
    @Override
    public final void bindTo(StatementBinder statementBinder) {
        Object[] objArr = (Object[]) extra;
        if (objArr != null) {
            int length = objArr.length;
            int i = 0;
            while (i < length) {
                Object obj = objArr[i];
                // binding indexes start at 1
                i++;
                if (obj == null) {
                    statementBinder.bindNull(i);
                } else if (obj instanceof byte[]) {
                    statementBinder.bindBlob(i, (byte[]) obj);
                } else {
                    double d;
                    // Float and Double go through bindDouble, with Float widened; the whole-number
                    // boxes widen to long for bindLong.
                    if (obj instanceof Float) {
                        d = (double) ((Float) obj).floatValue();
                    } else if (obj instanceof Double) {
                        d = ((Double) obj).doubleValue();
                    } else {
                        long j;
                        if (obj instanceof Long) {
                            j = (long) ((Long) obj).longValue();
                        } else if (obj instanceof Integer) {
                            j = (long) ((Integer) obj).intValue();
                        } else if (obj instanceof Short) {
                            j = (long) ((Short) obj).shortValue();
                        } else if (obj instanceof Byte) {
                            j = (long) ((Byte) obj).byteValue();
                        } else if (obj instanceof String) {
                            statementBinder.bindString(i, (String) obj);
                            continue;
                        } else if (obj instanceof Boolean) {
                            long longValue = 1;
                            if (!((Boolean) obj).booleanValue()) {
                                longValue = 0;
                            }
                            j = longValue;
                        } else {
                            // Any other type, such as Character, is rejected, and the message
                            // names its 1-based index.
                            throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                        }
                        statementBinder.bindLong(i, j);
                        continue;
                    }
                    statementBinder.bindDouble(i, d);
                }
            }
        }
    }

    /**
     * Builds the entry from name, "=" and the value's String.valueOf text, so a null value gives
     * "null"; toString for kind 27 shows entries in insertion order.
     */
    public final void add(Object value, String name) {
        String entry = PathUtils.concat(name, "=", String.valueOf(value));
        ((List) payload).add(entry);
    }

    /**
     * Passes every URL to Storage.open with the Context in payload and the string in extra, and
     * always reports it handled.
     */
    @Override
    public final boolean handleUrl(String url) {
        Context context = (Context) payload;
        String str = (String) extra;
        Storage.open(context, str, url);
        return true;
    }

    /**
     * Logs the failure with the URL in payload, then calls the LoadCallback with null so the
     * caller still gets an answer when loading fails.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        String obj = error.toString();
        Logger.warn("Failed to load URL: " + (String) payload + "\n" + obj);
        ((LoadCallback) extra).onLoaded(null);
    }

    @Override
    public final boolean equals(Object that) {
        switch (kind) {
            case 11:
                // equal to a ValuePair whose parts equal this pair's, nulls matching nulls
                boolean z = false;
                if ((that instanceof ValuePair)) {
                    ValuePair pair = (ValuePair) that;
                    if (Objects.equals(payload, pair.first)) {
                        if (Objects.equals(extra, pair.second)) {
                            z = true;
                        }
                    }
                }
                return z;
            // Every other kind compares by identity through Object.equals.
            default:
                return super.equals(that);
        }
    }

    /**
     * Kind 11 XORs the two parts' hashes, with null counting as 0, so equal kind-11 holders get
     * equal hashes.
     */
    @Override
    public final int hashCode() {
        switch (kind) {
            case 11:
                Object obj = payload;
                int hashCode = obj == null ? 0 : obj.hashCode();
                Object obj2 = extra;
                return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    /**
     * Kind 7 labels payload as lower and extra as upper, kind 11 prints both parts, and kind 15
     * returns the fetched name.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 7:
                StringBuilder s2 = new StringBuilder();
                s2.append("Bounds{lower=");
                s2.append((Bound) payload);
                s2.append(" upper=");
                s2.append((Bound) extra);
                s2.append("}");
                return s2.toString();
            case 11:
                StringBuilder s3 = new StringBuilder();
                s3.append("Pair{");
                s3.append(payload);
                s3.append(" ");
                s3.append(extra);
                s3.append("}");
                return s3.toString();
            case 15:
                return (String) payload;
            // Entries "a=1" and "b=2" on an owner of class Foo give "Foo{a=1, b=2}"; the comma
            // goes only between entries.
            case 27:
                StringBuilder sb2 = new StringBuilder(100);
                sb2.append(extra.getClass().getSimpleName());
                sb2.append('{');
                int size = ((List) payload).size();
                for (int i2 = 0; i2 < size; i2++) {
                    sb2.append((String) ((List) payload).get(i2));
                    if (i2 < size - 1) {
                        sb2.append(", ");
                    }
                }
                sb2.append('}');
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    public final void applyStyleAttributes(AttributeSet attributeSet, int i2) {
        Context context = ((EditText) payload).getContext();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleAttrs.TEXT_ATTRS, i2, 0);
        boolean z;
        try {
            // Emoji support stays on unless the attribute at index 14 is present and false; the
            // finally block recycles the TypedArray even if reading throws.
            z = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            obtainStyledAttributes.recycle();
        }
        ((EmojiEditTextHelper) extra).mHelper.setEnabled(z);
    }

    /**
     * Opens a VIEW intent for the app's own store listing, built from the Context's package name.
     */
    public final void openPlayStorePage() {
        String packageName = ((Context) payload).getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        ((Context) payload).startActivity(intent);
    }

    /**
     * A null connection is returned as null without wrapping; otherwise the emoji helper wraps it.
     */
    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditTextHelper emojiEditTextHelper = (EmojiEditTextHelper) extra;
        if (inputConnection == null) {
            Objects.requireNonNull(emojiEditTextHelper);
            return null;
        }
        return emojiEditTextHelper.mHelper.onCreateInputConnection(inputConnection, editorInfo);
    }

    /**
     * A NumberKeyListener comes back unchanged; any other listener is passed through the emoji
     * helper.
     */
    public final KeyListener filterKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            return ((EmojiEditTextHelper) extra).mHelper.getKeyListener(keyListener);
        }
        return keyListener;
    }

    /**
     * Code 0 posts a ResultRunnable carrying the result; any other code posts an EventRunnable
     * carrying only the code. Both run on the Handler in extra and target the ReceiverRef in
     * payload.
     */
    public final void postResult(ResultEvent resultEvent) {
        ReceiverRef receiverRef;
        int code = resultEvent.code;
        if (code == 0) {
            receiverRef = (ReceiverRef) payload;
            ((Handler) extra).post(new ResultRunnable(this, receiverRef, resultEvent.result, 0));
            return;
        }
        receiverRef = (ReceiverRef) payload;
        ((Handler) extra).post(new EventRunnable(this, receiverRef, code, 4));
    }

    /**
     * Caches each code's resolved value in payload. For example, with the cache {12: 0}, code 10
     * finds the higher key 12 mapped to 0 and caches 0 without calling the mapper, while code 14
     * finds no higher key and is resolved.
     */
    public final int resolveErrorCode(Context context, ErrorInfo status) {
        int i2;
        Objects.requireNonNull(context);
        Objects.requireNonNull(status);
        int c = status.getCode();
        int i3 = ((SparseIntArray) payload).get(c, -1);
        if (i3 == -1) {
            // reuse 0 when a higher cached code already resolved to 0
            int i4 = 0;
            while (true) {
                if (i4 >= ((SparseIntArray) payload).size()) {
                    i2 = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) payload).keyAt(i4);
                if (keyAt > c && ((SparseIntArray) payload).get(keyAt) == 0) {
                    i2 = 0;
                    break;
                }
                i4++;
            }
            // A resolved value of -1 is stored but reads back as a miss, so that code is resolved
            // again on each call.
            i3 = i2 == -1 ? ((ErrorMapper) extra).resolve(context, c) : i2;
            ((SparseIntArray) payload).put(c, i3);
        }
        return i3;
    }

    public final void setContentPadding(int i2, int i3, int i4, int i5) {
        ((CardView) extra).mShadowBounds.set(i2, i3, i4, i5);
        Object obj = extra;
        // Padding is added to mContentPadding. For example, mContentPadding.left 4 plus padding 8
        // gives 12.
        int i6 = ((CardView) obj).mContentPadding.left + i2;
        int i7 = ((CardView) obj).mContentPadding.top + i3;
        int i8 = ((CardView) obj).mContentPadding.right + i4;
        int i9 = ((CardView) obj).mContentPadding.bottom + i5;
        CardView.superSetPadding((CardView) obj, i6, i7, i8, i9);
    }

    /**
     * The previous value is checked and replaced under one lock. The main-thread post runs outside
     * the lock and only when the old value was NOT_SET.
     */
    public final void updateState(ViewState viewState) {
        boolean z;
        MutableLiveData liveData = (MutableLiveData) payload;
        synchronized (liveData.mDataLock) {
            z = liveData.mPendingData == MutableLiveData.NOT_SET;
            liveData.mPendingData = viewState;
        }
        // When a value was already pending, the runnable posted earlier reads mPendingData and
        // picks up the newer state, so a second post is skipped.
        if (z) {
            ArchTaskExecutor.getInstance().postToMainThread(liveData.mPostValueRunnable);
        }
        // ReadyState completes the registry and ErrorState fails it with its cause; any other
        // state only updates the LiveData.
        if (viewState instanceof ReadyState) {
            ((CallbackRegistry) extra).complete((ReadyState) viewState);
        } else if (viewState instanceof ErrorState) {
            ((CallbackRegistry) extra).fail(((ErrorState) viewState).cause);
        }
    }

    public final void failNotSupported() {
        ((HostActivity) ((ActivityRunnable) extra).host).getClass();
        throw null;
    }

    /**
     * Snapshots both maps and notifies their entries; entries picked from the listener map in
     * extra each get onResult with a StatusResult wrapping status.
     */
    public final void notifyListeners(boolean z, Status status) {
        HashMap hashMap;
        // Each map is copied under its own lock, so the loops below run on a fixed snapshot
        // without holding either lock.
        synchronized (payload) {
            hashMap = new HashMap((Map) payload);
        }
        HashMap hashMap2;
        synchronized (extra) {
            hashMap2 = new HashMap((Map) extra);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                PathUtils.check(entry.getKey());
                throw null;
            }
        }
        // An entry is notified when z is true or its Boolean value is true; with z false, entries
        // flagged false are skipped.
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((ResultListener) entry2.getKey()).onResult(new StatusResult(status));
            }
        }
    }
}
