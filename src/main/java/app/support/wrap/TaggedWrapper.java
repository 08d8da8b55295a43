/*
 * Holds one tagged object that plays one of many unrelated roles, chosen at construction. The int
 * kind records which role it plays, and payload holds the object that role works on, such as a
 * RecyclerView, a byte stream, a phone-number formatter, a ContentInfo, an AtomicReference or a
 * rope stack. Each interface method casts payload to the type it needs, and only a, d and toString
 * branch on kind, so callers must only invoke methods that match how the instance was built. The
 * byte-stream role writes tag-length-value records: a tag first, then writeVarint32 for the
 * length, then the contents, with the size helpers predicting the same octet counts. The
 * RecyclerView role rewrites attached and cached holder positions after range changes and flags
 * the view for relayout, while h replays text through nextNumberChunk and builds an offset map
 * between raw and formatted text.
 */
package app.support.wrap;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcel;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import hi.t1_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.core.g0_2;

import mx.e1_2;
import mx.s0_2;

import o8.d1_2;
import o8.l0_2;
import o8.u0_2;

import app.expandable.h1_2;

import tf.x2_2;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Most methods cast payload without checking kind, so which of these interfaces are usable on an
 * instance depends entirely on what payload holds.
 */
public class TaggedWrapper implements we.k_2, k_2, o4.f_2, d1_2, qb.b_2, g3.e0_2, rh.g_2, ec.b_2, qc.g_2, yf.a_2, at.t_2, u.q {
    /**
     * Role tag fixed at construction; the int constructor uses it to pick a payload, a, d and
     * toString switch on it, and every other method ignores it.
     */
    public final int kind;
    /**
     * Its runtime type follows kind, and a method whose cast does not match throws
     * ClassCastException; the int constructor leaves it null for kind 14.
     */
    public Object payload;

    public TaggedWrapper(int kind) {
        this.kind = kind;
        // Only kinds 14, 17 and 24 get special payloads; every other kind starts with an empty
        // Stack, which is what pushRope expects.
        switch (kind) {
            case 14:
                return;
            case 17:
                // The region code of the default locale seeds the formatter that h and
                // nextNumberChunk later drive; the getClass calls only serve to throw on null.
                String country = Locale.getDefault().getCountry();
                country.getClass();
                uj.b_2.e().getClass();
                payload = new uj.a_2(country);
                return;
            case 24:
                payload = new bt.a_2();
                return;
            default:
                payload = new Stack();
                return;
        }
    }

    // Number of octets needed to encode a definite length, including the leading length octet.
    public static int varintSize32(int value) {
        // The short form covers 0 to 127 in one octet; negative inputs also land here and return
        // 1.
        if (value < 128) {
            return 1;
        }
        // Long form: one count octet plus one octet per remaining byte of the value, so 200 gives
        // 2 (count, then 0xC8) and 300 gives 3, because 300 >>> 8 is 1 and only a second shift
        // reaches 0.
        int n = 2;
        while (true) {
            value >>>= 8;
            if (value == 0) {
                return n;
            }
            n++;
        }
    }

    /**
     * Total size of a bytes field as writeBytesField emits it: length octets, one tag octet when
     * value2 is true, then value content bytes; a 200-byte body with a tag gives 2 + 1 + 200 =
     * 203.
     */
    public static int sizeWithFlag(int value, boolean value2) {
        return varintSize32(value) + (value2 ? 1 : 0) + value;
    }

    // Number of octets needed to encode a tag number.
    public static int varintSize7(int value) {
        // Tags 0 to 30 fit in the low five bits of the identifier octet; from 31 on, one leading
        // octet is followed by base-128 groups, so 31 gives 2 and 200 gives 3 (200 >>> 7 is 1,
        // then 0), matching what writeTag emits.
        if (value < 31) {
            return 1;
        }
        int n = 2;
        while (true) {
            value >>>= 7;
            if (value == 0) {
                return n;
            }
            n++;
        }
    }

    /**
     * Wraps a platform collection-item descriptor as kind 13; the heading argument is always false
     * and only selected comes from the caller.
     */
    public static TaggedWrapper collectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new TaggedWrapper(13, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    public static TaggedWrapper fromLocaleId(int localeId) {
        return new TaggedWrapper(23, sh.a_2.a(g0_2.a(localeId)));
    }

    /**
     * Marks holders whose position lies in the half-open range [positionStart, positionStart +
     * itemCount); with 3 and 2 only positions 3 and 4 change.
     */
    public void markRangeInvalid(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) payload;
        int childCount = recyclerView.T.s();
        int positionEnd = itemCount + positionStart;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.T.r(i);
            u0_2 holder = RecyclerView.L(child);
            // Null holders and those for which o() is true are skipped; only attached children
            // also get flag 1024 and have their layout params' c set.
            if (holder != null && !holder.o()) {
                int position = holder.c;
                if (position >= positionStart && position < positionEnd) {
                    holder.a(2);
                    holder.a(1024);
                    ((o8.g0_2) child.getLayoutParams()).c = true;
                }
            }
        }
        l0_2 recycler = recyclerView.Q;
        ArrayList arrayList = recycler.c;
        // Walks the cached list from the end, so if recycler.g(size) drops that entry the indices
        // still to be visited do not move.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            u0_2 holder = (u0_2) arrayList.get(size);
            if (holder != null) {
                int position = holder.c;
                if (position >= positionStart && position < positionEnd) {
                    holder.a(2);
                    recycler.g(size);
                }
            }
        }
        // Set once per call, even when no holder matched.
        recyclerView.W0 = true;
    }

    /**
     * Shifts holders at or after positionStart by itemCount, so inserting 2 items at 5 moves a
     * holder from 5 to 7 and leaves one at 4 alone.
     */
    public void offsetPositionsForInsert(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) payload;
        int childCount = recyclerView.T.s();
        for (int i = 0; i < childCount; i++) {
            u0_2 holder = RecyclerView.L(recyclerView.T.r(i));
            // Attached holders with o() true are left alone here, but the cached loop below shifts
            // cached holders without that test.
            if (holder != null && !holder.o() && holder.c >= positionStart) {
                if (RecyclerView.m1) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + i + " holder " + holder + " now at position " + (holder.c + itemCount));
                }
                holder.l(itemCount, false);
                // Raised only when an attached holder actually moved.
                recyclerView.S0.f = true;
            }
        }
        ArrayList arrayList = recyclerView.Q.c;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            u0_2 holder = (u0_2) arrayList.get(i);
            if (holder != null && holder.c >= positionStart) {
                if (RecyclerView.m1) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + i + " holder " + holder + " now at position " + (holder.c + itemCount));
                }
                holder.l(itemCount, false);
            }
        }
        // Relayout is requested and V0 set even when nothing shifted.
        recyclerView.requestLayout();
        recyclerView.V0 = true;
    }

    /**
     * Rewrites positions after a single item moves: the mover jumps straight to toPosition and
     * every other holder in the inclusive span between the two ends shifts one step to close the
     * gap.
     */
    public void offsetPositionsForMove(int fromPosition, int toPosition) {
        RecyclerView recyclerView = (RecyclerView) payload;
        int childCount = recyclerView.T.s();
        int offset;
        int end;
        int start;
        // Moving forward from 2 to 5 gives span 2..5 with offset -1, so holders at 3, 4 and 5
        // become 2, 3 and 4 while the one at 2 becomes 5; moving backward flips the offset to +1.
        if (fromPosition < toPosition) {
            start = fromPosition;
            end = toPosition;
            offset = -1;
        } else {
            end = fromPosition;
            start = toPosition;
            offset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            u0_2 holder = RecyclerView.L(recyclerView.T.r(i));
            if (holder != null) {
                int position = holder.c;
                if (position >= start && position <= end) {
                    if (RecyclerView.m1) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i + " holder " + holder);
                    }
                    if (holder.c == fromPosition) {
                        holder.l(toPosition - fromPosition, false);
                    } else {
                        holder.l(offset, false);
                    }
                    recyclerView.S0.f = true;
                }
            }
        }
        // Cached holders get the same treatment, with bounds recomputed from the same two
        // positions; neither loop filters holders by o().
        ArrayList arrayList = recyclerView.Q.c;
        int cachedOffset;
        int cachedEnd;
        int cachedStart;
        if (fromPosition < toPosition) {
            cachedStart = fromPosition;
            cachedEnd = toPosition;
            cachedOffset = -1;
        } else {
            cachedEnd = fromPosition;
            cachedStart = toPosition;
            cachedOffset = 1;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            u0_2 holder = (u0_2) arrayList.get(i);
            if (holder != null) {
                int position = holder.c;
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == fromPosition) {
                        holder.l(toPosition - fromPosition, false);
                    } else {
                        holder.l(cachedOffset, false);
                    }
                    if (RecyclerView.m1) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i + " holder " + holder);
                    }
                }
            }
        }
        // As with inserts, relayout and V0 happen unconditionally.
        recyclerView.requestLayout();
        recyclerView.V0 = true;
    }

    /**
     * A null entry throws at getClass before payload, which must be the bt.a_2 the kind 24
     * constructor creates, receives it.
     */
    public void submit(ei.k_2 entry) {
        entry.getClass();
        k9.x_2.s(((bt.a_2) payload).a(entry));
    }

    /**
     * The byte-stream role needs payload to be a ByteArrayOutputStream, shared by every writing
     * method; that stream's write methods do not themselves raise the declared IOException.
     */
    public void writeByte(int v) throws IOException {
        ((ByteArrayOutputStream) payload).write(v);
    }

    public void writeBytes(byte[] buf, int off, int len) throws IOException {
        ((ByteArrayOutputStream) payload).write(buf, off, len);
    }

    // Writes a definite length: short form below 128, otherwise a count octet followed by the big-endian value.
    public void writeVarint32(int length) throws IOException {
        if (length < 128) {
            writeByte(length);
            return;
        }
        // Value bytes are filled from index 4 backwards; for 300 the loop stores 0x2C at 4 and
        // 0x01 at 3, then puts count octet 0x82 at 2 and writes the three octets from there.
        int index = 5;
        byte[] bArr = new byte[5];
        while (true) {
            int next = index - 1;
            bArr[next] = (byte) length;
            length >>>= 8;
            if (length == 0) {
                // next is the index of the highest value byte, so the count octet goes just before
                // it and 6 - next covers the count plus all value bytes; 200 becomes 0x81 0xC8.
                index -= 2;
                bArr[index] = (byte) (5 - next | 0x80);
                writeBytes(bArr, index, 6 - next);
                return;
            }
            index = next;
        }
    }

    /**
     * Each element writes itself through whatever e() returns, with this wrapper as the sink and
     * true as the second argument.
     */
    public void writeMessages(mx.e_2[] value) throws IOException {
        for (mx.e_2 element : value) {
            element.e().p(this, true);
        }
    }

    /**
     * The tag octet is written only when packed is true, then the length and the raw bytes;
     * sizeWithFlag predicts the resulting count.
     */
    public void writeBytesField(int id, boolean packed, byte[] array) throws IOException {
        writeTagIfPresent(id, packed);
        writeVarint32(array.length);
        writeBytes(array, 0, array.length);
    }

    // Indefinite-length form: 0x80, the contents, then two zero octets.
    public void writeMessageSet(boolean packed, int id, mx.e_2[] value) throws IOException {
        // The optional tag must go out before the marker octet.
        writeTagIfPresent(id, packed);
        writeByte(128);
        writeMessages(value);
        writeByte(0);
        writeByte(0);
    }

    // Tag numbers of 31 and above use the high-tag-number form in base 128.
    public void writeTag(int name, int value) throws IOException {
        // name supplies the class and constructed bits of the identifier octet and is ORed
        // directly with small tag numbers.
        if (value < 31) {
            writeByte(name | value);
            return;
        }
        // Groups are stored from index 5 backwards: the last group has its high bit clear and each
        // earlier one has it set, so 200 yields name|0x1F, 0x81, 0x48.
        byte[] bArr = new byte[6];
        int index = 5;
        bArr[5] = (byte) (value & 0x7f);
        while (value > 127) {
            value >>>= 7;
            index--;
            bArr[index] = (byte) (value & 0x7f | 0x80);
        }
        index--;
        bArr[index] = (byte) (name | 0x1f);
        writeBytes(bArr, index, 6 - index);
    }

    /**
     * Writes value as one raw octet, so only single-octet identifiers fit here; larger tag numbers
     * need writeTag.
     */
    public void writeTagIfPresent(int value, boolean present) throws IOException {
        if (present) {
            writeByte(value);
        }
    }

    /**
     * The message serialises itself into this wrapper through p; writeMessageList does the same
     * for each element in array order.
     */
    public void writeMessage(mx.q message) throws IOException {
        message.p(this, true);
    }

    public void writeMessageList(mx.q[] value) throws IOException {
        for (mx.q message : value) {
            message.p(this, true);
        }
    }

    @Override
    public void a(m_2 menu) {
        // Kind 2 forwards to the ActionMenuView's l0 callback when one is set; every other kind
        // treats payload as a Toolbar.
        switch (kind) {
            case 2:
                TaggedWrapper callback = ((ActionMenuView) payload).l0;
                if (callback != null) {
                    callback.a(menu);
                }
                return;
            default:
                Toolbar toolbar = (Toolbar) payload;
                m.k_2 presenter = toolbar.O.k0;
                // Listeners are notified only when the presenter is absent or its g() returns
                // false; the CopyOnWriteArrayList iterator works on a snapshot, so listeners added
                // or removed during s() do not affect this pass.
                if (presenter == null || !presenter.g()) {
                    Iterator it = ((CopyOnWriteArrayList) toolbar.x0.P).iterator();
                    while (it.hasNext()) {
                        ((j5.x_2) it.next()).a.s();
                    }
                }
                return;
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        lf.l_2 client = (lf.l_2) obj;
        yf.g_2 completionSource = (yf.g_2) obj2;
        // The callback binder wraps completionSource, so the reply reaches the caller through it
        // rather than through a return value.
        lf.c_2 callback = new lf.c_2(0, completionSource);
        Object service = client.q();
        qe.h_2 request = (qe.h_2) payload;
        Parcel obtain = Parcel.obtain();
        // The interface token must be written first and the callback before the request, matching
        // the order in which the receiving side reads the parcel.
        obtain.writeInterfaceToken(((lf.m_2) service).f);
        // Reads a static field of the parcel helper so that it is initialised first.
        int helperMarker = lf.i_2.a;
        obtain.writeStrongBinder(callback);
        lf.i_2.c(obtain, request);
        ((lf.m_2) service).c(obtain, 2);
    }

    /**
     * String-holder role of kind 16: b replaces the held value and q reads it back.
     */
    @Override
    public void b(String message) {
        ((AtomicReference) payload).set(message);
    }

    /**
     * Top edge of the child including the decoration inset in b and its top margin; top 100, inset
     * 8 and margin 4 give 88.
     */
    @Override
    public int c(View child) {
        return child.getTop() - ((o8.g0_2) child.getLayoutParams()).b.top - ((ViewGroup.MarginLayoutParams) ((o8.g0_2) child.getLayoutParams())).topMargin;
    }

    @Override
    public boolean d(m_2 menu, MenuItem menuItem) {
        // Only kind 2 can consume the click: it reaches the Toolbar through the q0 listener's O
        // field and returns true at the first provider whose a.o() reports true.
        switch (kind) {
            case 2:
                m.n_2 listener = ((ActionMenuView) payload).q0;
                if (listener != null) {
                    for (j5.x_2 provider : (CopyOnWriteArrayList<j5.x_2>) ((Toolbar) ((m.j) listener).O).x0.P) {
                        if (provider.a.o()) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Kind 6 role: e, g, j and n read the wrapped platform ContentInfo's source, clip and flags,
     * or return the object itself.
     */
    @Override
    public int e() {
        return ((ContentInfo) payload).getSource();
    }

    @Override
    public Set f() {
        return ((at.v_2) l9.r_2.k((ts.x_2) payload)).f();
    }

    @Override
    public ClipData g() {
        return ((ContentInfo) payload).getClip();
    }

    /**
     * Returns the same spring spec for every index; i is ignored.
     */
    @Override
    public u.z_2 get(int i) {
        return (u.a0_2) payload;
    }

    /**
     * Formats from scratch on every call: the formatter's state is reset, every accepted character
     * is replayed, and an offset map between raw and formatted text is built.
     */
    @Override
    public g3.c0_2 h(AnnotatedString text) {
        text.getClass();
        String str = text.P;
        uj.a_2 formatter = (uj.a_2) payload;
        formatter.getClass();
        StringBuilder sb = formatter.c;
        sb.setLength(0);
        StringBuilder sb2 = formatter.d;
        sb2.setLength(0);
        StringBuilder sb3 = formatter.a;
        sb3.setLength(0);
        formatter.m = 0;
        formatter.b = "";
        formatter.n.setLength(0);
        formatter.p = "";
        formatter.q.setLength(0);
        formatter.e = true;
        formatter.f = false;
        formatter.g = false;
        formatter.h = false;
        formatter.r.clear();
        formatter.o = false;
        // Metadata is reloaded only when l differs from k, falling back to uj.a_2.t when the
        // lookup returns null.
        if (!formatter.l.equals(formatter.k)) {
            String str2 = formatter.j;
            uj.b_2 util = formatter.i;
            uj.e_2 metadata = util.g(util.k(util.d(str2)));
            if (metadata == null) {
                metadata = uj.a_2.t;
            }
            formatter.l = metadata;
        }
        // Feeds each non-separator to nextNumberChunk while holding one character back, so the
        // last one is fed after the loop; formatted ends as the output for the final character, or
        // stays null when text has none.
        char c = 0;
        String formatted = null;
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(charAt)) {
                if (c != 0) {
                    formatted = nextNumberChunk(c);
                }
                c = charAt;
            }
        }
        if (c != 0) {
            formatted = nextNumberChunk(c);
        }
        // arrayList collects the formatted indices of non-separator characters, and arrayList2
        // holds, for each formatted index, that index minus the separators seen so far, clamped at
        // 0; for 12 3 with one space they become [0,1,3] and [0,1,1,2].
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        if (formatted != null) {
            int index = 0;
            int separators = 0;
            while (index < formatted.length()) {
                char charAt2 = formatted.charAt(index);
                if (!PhoneNumberUtils.isNonSeparator(charAt2)) {
                    separators++;
                    arrayList2.add(Integer.valueOf(Math.max(0, index - separators)));
                } else {
                    arrayList.add(Integer.valueOf(index));
                    arrayList2.add(Integer.valueOf(Math.max(0, index - separators)));
                }
                index++;
            }
        }
        // Each list gets one closing entry that is one past what mt.p_2.N0 returns, or 0 when it
        // returns null, capped at the formatted length.
        Integer num = (Integer) mt.p_2.N0(arrayList);
        int intValue = num != null ? num.intValue() + 1 : 0;
        int length = formatted != null ? formatted.length() : 0;
        if (intValue > length) {
            intValue = length;
        }
        arrayList.add(Integer.valueOf(intValue));
        Integer num2 = (Integer) mt.p_2.N0(arrayList2);
        int intValue2 = num2 != null ? num2.intValue() + 1 : 0;
        int length2 = formatted != null ? formatted.length() : 0;
        if (intValue2 > length2) {
            intValue2 = length2;
        }
        arrayList2.add(Integer.valueOf(intValue2));
        // The mapping receives formatted before a null result is replaced by the empty string.
        h1_2 offsetMapping = new h1_2(formatted, arrayList, arrayList2);
        if (formatted == null) {
            formatted = "";
        }
        // The original text travels with the mapping into t9.e_2, while the returned text holds
        // only the formatted string.
        return new g3.c0_2(new AnnotatedString(formatted), new t9.e_2(19, offsetMapping, text, false));
    }

    /**
     * Layout-manager role: i, m and o delegate to an o8.f0_2 payload, and m returns its o field
     * minus z().
     */
    @Override
    public int i() {
        return ((o8.f0_2) payload).C();
    }

    @Override
    public int j() {
        return ((ContentInfo) payload).getFlags();
    }

    /**
     * Plain device wall-clock time, unlike l, which corrects it from a cached sync.
     */
    @Override
    public long k() {
        return System.currentTimeMillis();
    }

    /**
     * When task.k() is false, the task is handed to tf.g0_2.d; otherwise its result must be a
     * tf.c_2 carrying a global state.
     */
    @Override
    public Object k0(yf.m_2 task) {
        if (!task.k()) {
            return tf.g0_2.d(task);
        }
        tf.c_2 chainState = (tf.c_2) task.i();
        x2_2 globalState = chainState.a;
        // A missing global state is reported as a failed result carrying an IllegalStateException,
        // after a() is run on the chain state.
        if (globalState == null) {
            chainState.a();
            return t1_2.s(new IllegalStateException("taskChainState.globalState unexpectedly null"));
        }
        tf.d_2 chain = (tf.d_2) payload;
        Context context = chain.a;
        Executor executor = gq.a_2.Q(context);
        // Attaches a helper built from the context, this chain, the global state and an executor
        // derived from the context, then returns the chain state as a success.
        chainState.b = new tf.h_2(context, chain, globalState, executor);
        return t1_2.t(chainState);
    }

    /**
     * Returns a corrected wall time from a cached sync, made of the cached current time plus the
     * offset, advanced by the elapsed realtime since that sync.
     */
    @Override
    public long l() {
        fk.g_2 service = ((ek.b_2) payload).a;
        service.a();
        lh.f0_2 cache = (lh.f0_2) service.i;
        a2.c_2 store = (a2.c_2) cache.P;
        long currentTime = ((SharedPreferences) store.O).getLong("com.lyft.kronos.cached_current_time", 0L);
        long elapsedTime = ((SharedPreferences) store.O).getLong("com.lyft.kronos.cached_elapsed_time", 0L);
        long offset = ((SharedPreferences) store.O).getLong("com.lyft.kronos.cached_offset", 0L);
        fk.c_2 response;
        // A zero cached elapsed time means nothing was stored, so there is no response to use.
        if (elapsedTime == 0L) {
            response = null;
        } else {
            ek.a_2 clock = (ek.a_2) cache.Q;
            response = new fk.c_2(currentTime, elapsedTime, offset, clock);
        }
        // A cached response no longer matching the device clock is discarded.
        if ((fk.d_2) ((AtomicReference) service.e).get() == fk.d_2.IDLE && response != null
                && Math.abs(response.a - response.b - (System.currentTimeMillis() - SystemClock.elapsedRealtime())) >= 1000L) {
            // Applies only while the service state is IDLE; cached 1,000,000 and 200,000 against
            // now 1,500,000 and 700,000 both give 800,000, so the entry survives, but a device
            // clock moved by 5 seconds leaves a 5,000 ms gap and the cache is cleared under its
            // lock.
            lh.f0_2 lock = (lh.f0_2) service.i;
            synchronized (lock) {
                ((SharedPreferences) ((a2.c_2) lock.P).O).edit().clear().apply();
                response = null;
            }
        }
        dk.b_2 time;
        if (response == null) {
            // Without a response, a new sync is started only when at least service.b ms of elapsed
            // time have passed since the time stored in service.f, and device time is returned.
            if (SystemClock.elapsedRealtime() - ((AtomicLong) service.f).get() >= service.b) {
                service.c();
            }
            time = null;
        } else {
            // A response older than service.c also starts a sync under the same throttle, but its
            // corrected time is still returned.
            long age = SystemClock.elapsedRealtime() - response.b;
            if (age >= service.c && SystemClock.elapsedRealtime() - ((AtomicLong) service.f).get() >= service.b) {
                service.c();
            }
            long base = response.a + response.c;
            // Cached current 1,000,000, offset 250 and elapsed 200,000, with elapsedRealtime now
            // 260,000, give 60,000 + 1,000,250 = 1,060,250.
            long now = SystemClock.elapsedRealtime() - response.b + base;
            Long ageBoxed = age;
            time = new dk.b_2(now, ageBoxed);
        }
        if (time == null) {
            long currentTimeMillis = System.currentTimeMillis();
            time = new dk.b_2(currentTimeMillis, null);
        }
        return time.a;
    }

    @Override
    public int m() {
        o8.f0_2 layoutManager = (o8.f0_2) payload;
        return layoutManager.o - layoutManager.z();
    }

    @Override
    public ContentInfo n() {
        return (ContentInfo) payload;
    }

    @Override
    public View o(int i) {
        return ((o8.f0_2) payload).u(i);
    }

    @Override
    public void p(String flag, boolean enabled) {
        // Fans the flag out to the first two sinks only; a shorter array throws and extra entries
        // are ignored.
        flag.getClass();
        qc.g_2[] sinks = (qc.g_2[]) payload;
        for (int i = 0; i < 2; i++) {
            sinks[i].p(flag, enabled);
        }
    }

    @Override
    public String q() {
        // getClass makes a null held value fail here instead of returning null.
        Object obj = ((AtomicReference) payload).get();
        obj.getClass();
        return (String) obj;
    }

    /**
     * Routes the op to d0 by its code: codes 1, 2, 4 and 8 call T, W, X and V with op.b and op.c,
     * and any other code is dropped.
     */
    public void dispatchUpdate(o8.a_2 op) {
        RecyclerView recyclerView = (RecyclerView) payload;
        switch (op.a) {
            case 1:
                recyclerView.d0.T(op.b, op.c);
                return;
            case 2:
                recyclerView.d0.W(op.b, op.c);
                return;
            case 4:
                recyclerView.d0.X(op.b, op.c);
                return;
            case 8:
                recyclerView.d0.V(op.b, op.c);
                return;
            default:
                return;
        }
    }

    @Override
    public Object s(String alg) {
        try {
            // Tries the named providers in this order, skipping any that is not installed, and
            // returns the first object payload's f builds; if none succeeds the first failure
            // becomes the cause, which is null when no provider is installed.
            String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < 3; i++) {
                Provider provider = Security.getProvider(strArr[i]);
                if (provider != null) {
                    arrayList.add(provider);
                }
            }
            Exception exc = null;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                try {
                    return ((rh.i_2) payload).f(alg, (Provider) it.next());
                } catch (Exception e) {
                    if (exc == null) {
                        exc = e;
                    }
                }
            }
            throw new GeneralSecurityException("No good Provider found.", exc);
        } catch (Throwable thrown) {
            // Every throwable, including the GeneralSecurityException above, leaves through
            // rethrow, so checked exceptions escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public int t(View view) {
        // Bottom-edge counterpart of c: bottom plus inset b.bottom plus the bottom margin.
        return view.getBottom() + ((o8.g0_2) view.getLayoutParams()).b.bottom + ((ViewGroup.MarginLayoutParams) ((o8.g0_2) view.getLayoutParams())).bottomMargin;
    }

    @Override
    public String toString() {
        // Only kinds 6 and 26 have their own text; every other kind uses Object's default.
        switch (kind) {
            case 6:
                return "ContentInfoCompat{" + (ContentInfo) payload + "}";
            case 26:
                return "TickerFactory";
            default:
                return super.toString();
        }
    }

    @Override
    public void u(String key, List value) {
        // A null key, list or element throws at getClass; the key is encoded with flag false and
        // each value with flag true before they are added to the builder.
        key.getClass();
        value.getClass();
        a7.e_2 builder = (ts.x_2) payload;
        String encodedKey = ts.b_2.f(key, false);
        ArrayList arrayList = new ArrayList(mt.q.l0(value, 10));
        for (String str : (List<String>) value) {
            str.getClass();
            arrayList.add(ts.b_2.f(str, true));
        }
        builder.u(encodedKey, arrayList);
    }

    // Pushes a rope piece onto the stack, merging smaller pieces so that depths stay balanced.
    public void pushRope(ov.e_2 rope) {
        // Pieces for which n() is true are placed directly, merging with smaller stacked pieces;
        // concatenations are split and their halves pushed left then right, which keeps the bytes
        // in order.
        if (rope.n()) {
            int size = rope.size();
            int[] minLengths = ov.x_2.V;
            // A miss returns -(insertion point) - 1, which the two steps turn into insertion point
            // - 1, the last index whose minimum is below size; if size lies between minLengths[3]
            // and minLengths[4], -5 becomes 3.
            int depth = Arrays.binarySearch(minLengths, size);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            int minLengthByDepth = minLengths[depth + 1];
            Stack stack = (Stack) payload;
            // The stack is merged only when its top is shorter than the next depth's minimum;
            // otherwise the piece is pushed as it is.
            if (!stack.isEmpty() && ((ov.e_2) stack.peek()).size() < minLengthByDepth) {
                int minLength = minLengths[depth];
                ov.e_2 newTree = (ov.e_2) stack.pop();
                // Pops further pieces shorter than the current depth's minimum, putting each on
                // the left, since lower stack entries hold earlier bytes.
                while (!stack.isEmpty() && ((ov.e_2) stack.peek()).size() < minLength) {
                    ov.e_2 ropePiece = (ov.e_2) stack.pop();
                    newTree = new ov.x_2(ropePiece, newTree);
                }
                ov.x_2 newTree2 = new ov.x_2(newTree, rope);
                // Keeps folding the stack top into the new tree while that top is shorter than the
                // minimum one depth above the tree's own size, stopping at the first entry large
                // enough.
                while (!stack.isEmpty()) {
                    int[] minLengths2 = ov.x_2.V;
                    int depth2 = Arrays.binarySearch(minLengths2, newTree2.P);
                    if (depth2 < 0) {
                        depth2++;
                        depth2 = -depth2 - 1;
                    }
                    depth2++;
                    int minLengthByDepth2 = minLengths2[depth2];
                    if (((ov.e_2) stack.peek()).size() >= minLengthByDepth2) {
                        break;
                    }
                    ov.e_2 ropeWithSmallerDepth = (ov.e_2) stack.pop();
                    newTree2 = new ov.x_2(ropeWithSmallerDepth, newTree2);
                }
                stack.push(newTree2);
                return;
            }
            stack.push(rope);
            return;
        }
        if (rope instanceof ov.x_2) {
            ov.x_2 ropeConcatenation = (ov.x_2) rope;
            pushRope(ropeConcatenation.Q);
            pushRope(ropeConcatenation.R);
            return;
        }
        // Any other rope type is reported through hk.b_2.o along with its class name.
        String valueOf = String.valueOf(rope.getClass());
        hk.b_2.o(k9.x_2.m(new StringBuilder(valueOf.length() + 49), "Has a new type of ByteString been created? Found ", valueOf));
    }

    /**
     * Searches attached children for a holder at position whose h() is false, preferring one whose
     * view is not in T's S list, which the log message below calls hidden.
     */
    public u0_2 findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) payload;
        int childCount = recyclerView.T.s();
        u0_2 candidate = null;
        for (int i = 0; i < childCount; i++) {
            u0_2 holder = RecyclerView.L(recyclerView.T.r(i));
            // A match outside S ends the search at once; a match inside S is kept only as a
            // fallback and may be replaced by a later one.
            if (holder != null && !holder.h() && holder.c == position) {
                b8.g0_2 childHelper = recyclerView.T;
                View itemView = holder.a;
                if (!((ArrayList) childHelper.S).contains(itemView)) {
                    candidate = holder;
                    break;
                }
                candidate = holder;
            }
        }
        if (candidate != null) {
            b8.g0_2 childHelper = recyclerView.T;
            View itemView = candidate.a;
            // A candidate whose view is in S is never returned, so the result is null when every
            // match is in that list.
            if (!((ArrayList) childHelper.S).contains(itemView)) {
                return candidate;
            }
            if (RecyclerView.m1) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
            }
        }
        return null;
    }

    public s0_2 createStreamWriter() {
        return new s0_2(5, (ByteArrayOutputStream) payload);
    }

    public e1_2 createWriter() {
        return new e1_2(5, (ByteArrayOutputStream) payload);
    }

    /**
     * Feeds one character to the formatter and returns the text to show: raw input while
     * formatting is off or too short, otherwise a result from the formatter's helpers.
     */
    public String nextNumberChunk(char currentChar) {
        uj.a_2 formatter = (uj.a_2) payload;
        StringBuilder sb = formatter.d;
        StringBuilder sb2 = formatter.a;
        ArrayList arrayList = formatter.r;
        StringBuilder sb3 = formatter.n;
        StringBuilder sb4 = formatter.q;
        StringBuilder sb5 = formatter.c;
        // Every character is added to c, the raw input, before any decision is made.
        sb5.append(currentChar);

        // Digits, and a first character matching uj.b_2.l, are accepted; anything else clears e
        // and sets f, after which each later call returns raw input until h resets the state.
        if (Character.isDigit(currentChar) || (sb5.length() == 1 && uj.b_2.l.matcher(Character.toString(currentChar)).matches())) {
            // A plus sign goes into d only, never into q.
            if (currentChar == '+') {
                sb.append(currentChar);
            } else {
                // digit followed by forDigit turns any Unicode decimal digit into its ASCII form,
                // so d and q hold plain 0 to 9.
                currentChar = Character.forDigit(Character.digit(currentChar, 10), 10);
                sb.append(currentChar);
                sb4.append(currentChar);
            }
        } else {
            formatter.e = false;
            formatter.f = true;
        }
        if (!formatter.e) {
            if (formatter.f) {
                return sb5.toString();
            }
            // Recovery path when formatting stopped without f: if d() holds and c() succeeds, or
            // if the prefix j() differs from p, the template state is cleared and b() rebuilds the
            // output; otherwise raw input is returned.
            if (formatter.d()) {
                if (formatter.c()) {
                    formatter.e = true;
                    formatter.h = false;
                    arrayList.clear();
                    formatter.m = 0;
                    sb2.setLength(0);
                    formatter.b = "";
                    return formatter.b();
                }
            } else {
                // A stored prefix p is moved back to the front of q and cut from n at its last
                // occurrence before it is compared with j().
                if (formatter.p.length() > 0) {
                    sb4.insert(0, formatter.p);
                    sb3.setLength(sb3.lastIndexOf(formatter.p));
                }
                if (!formatter.p.equals(formatter.j())) {
                    sb3.append(' ');
                    formatter.e = true;
                    formatter.h = false;
                    arrayList.clear();
                    formatter.m = 0;
                    sb2.setLength(0);
                    formatter.b = "";
                    return formatter.b();
                }
            }
            return sb5.toString();
        }

        // Up to two accepted characters are shown raw; the prefix decision is made at three.
        switch (sb.length()) {
            case 0:
            case 1:
            case 2:
                return sb5.toString();
            case 3:
                if (!formatter.d()) {
                    formatter.p = formatter.j();
                    return formatter.b();
                }
                // No break: after h is set, case 3 falls into the default branch and is handled
                // there with h true.
                formatter.h = true;
            default:
                // With h set, the output is n followed by q, and h is cleared once c() succeeds.
                if (formatter.h) {
                    if (formatter.c()) {
                        formatter.h = false;
                    }
                    return sb3 + sb4.toString();
                } else if (arrayList.size() > 0) {
                    String b = formatter.g(currentChar);
                    String e = formatter.e();
                    if (e.length() > 0) {
                        return e;
                    }

                    formatter.i(sb4.toString());
                    if (formatter.h()) {
                        return formatter.f();
                    }
                    if (formatter.e) {
                        return formatter.a(b);
                    }
                    return sb5.toString();
                } else {
                    // With no template left, b() produces the output.
                    return formatter.b();
                }
        }
    }

    public TaggedWrapper(lf.d_2 client, qe.h_2 request) {
        // client is not stored; only request is kept, for accept to send.
        kind = 1;
        payload = request;
    }

    public TaggedWrapper(x2_2 state) {
        // The payload is built from the state's O and Q fields, and toString names this kind
        // TickerFactory.
        kind = 26;
        payload = new tf.e_2(state.O, state.Q);
    }

    public TaggedWrapper(String value) {
        kind = 16;
        payload = new AtomicReference<>(value);
    }

    public TaggedWrapper(View view) {
        kind = 7;
        // From API level 30 the o4.v_2 controller is used with its P set to view; older releases
        // get m.j instead.
        if (Build.VERSION.SDK_INT >= 30) {
            o4.v_2 controller = new o4.v_2(view);
            controller.P = view;
            payload = controller;
        } else {
            payload = new m.j(view);
        }
    }

    public TaggedWrapper(ContentInfo info) {
        kind = 6;
        // A null info throws here, so the ContentInfo getters can cast without a check.
        info.getClass();
        payload = info;
    }

    public TaggedWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public TaggedWrapper(float dampingRatio, float stiffness) {
        kind = 29;
        // Backs get with a spring spec whose third value is fixed at 0.01.
        payload = new u.a0_2(dampingRatio, stiffness, 0.01F);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged; T is inferred as
        // RuntimeException at the call site, and the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
