/*
 * Each instance holds a fixed integer kind, and every interface method that switches on it picks
 * one behaviour: building MAC or hybrid primitives with key-size and mode checks, querying a
 * SQLite transport table, encoding session objects to bytes, or registering a component. Any kind
 * not named in a switch takes that switch's default branch. Static helpers build an exception
 * message by appending their arguments to a prefix and then throw it. Checked exceptions are
 * routed through sneakyThrow, so none of the helpers needs a throws clause except the ASN.1 one.
 */
package app.io.buffer;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import app.widget.compat.StringJoiner;

import proto.CmacKeyProto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import tasks.EventHolder;
import tasks.ResultWrapper;

import org.bouncycastle.asn1.ASN1Exception;
import org.bouncycastle.asn1.ASN1ParsingException;

import checks.RectPredicate;

import app.core.CryptoRegistry;
import app.core.KeyManager;
import app.core.KeyManagerRegistry;
import app.core.KeyTemplate;
import app.core.KeyValidator;
import app.core.KeysetKeyHolder;
import app.core.OutputPrefixes;
import app.provider.SessionEvent;
import app.provider.SessionEventJson;
import app.provider.SessionInput;
import app.config2.TransportBuilder;
import app.worker.CallIdUtils;

import builders.PrimitiveBuilder;
import cipher.AesCmacPrimitive;
import codec.SessionJsonCodec;
import components.ComponentContext;
import encoding.ProtoEncoder;
import factories.InstanceFactory;
import flags.Flag;
import flows.FlowSource;
import flows.FlowUtils;
import hooks.Hook;
import keys.AesCmacParams;
import keys.HmacParams;
import keytypes.KeyTypeInfo;
import mapping.Mapper;
import matching.Matcher;
import primitives.HmacPrimitive;
import primitives.HybridPrimitive;
import priority.PriorityMapper;
import receivers.Receiver;
import session.SessionObject;
import text.Encodings;
import transport.TransportFactory;
import values.ValueHolder;

/** Implements several unrelated callbacks; {@link #kind} selects the behaviour. */
public final class SwitchDispatcher implements Hook, InstanceFactory, KeyManager, Flag, PrimitiveBuilder, Mapper, Receiver, KeyValidator, Matcher {
    /**
     * Set only by the constructors and never changed, so a given instance always answers every
     * switch the same way.
     */
    public final int kind;

    /**
     * Declared void but always throws; callers such as Segment.writeTo still write a return after
     * it so the compiler sees the path end.
     */
    public static void failIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void failIllegalArgumentWith(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    /**
     * FileNotFoundException is checked, so it goes through sneakyThrow; the message is msg
     * followed by part1.
     */
    public static void throwFileNotFound(Object part1, String msg) {
        throw sneakyThrow(new FileNotFoundException(new StringBuilder(msg).append(part1).toString()));
    }

    /**
     * Append order differs from parameter order: prefix "bad ", index 3, obj1 "x", obj2 "y" gives
     * the message "bad 3xy".
     */
    public static void throwIllegalArgumentIndexed(Object obj1, String prefix, int index, Object obj2) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(index);
        sb.append(obj1);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Message is prefix, then obj1, then obj2, each turned to text by StringBuilder.append.
     */
    public static void throwAssertionError(Object obj1, String prefix, Object obj2) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj1);
        sb.append(obj2);
        throw new AssertionError(sb.toString());
    }

    /**
     * Message is prefix, obj1, obj2, obj3 in that order, with no separators added.
     */
    public static void throwIllegalArgumentTriple(Object obj1, String prefix, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj1);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIo(String str) {
        throw sneakyThrow(new IOException(str));
    }

    /**
     * exc is kept as the cause of the ASN1ParsingException, and the message is str followed by
     * obj.
     */
    public static void throwAsn1Parsing(String str, Object obj, Exception exc) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new ASN1ParsingException(sb.toString(), exc);
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalArgumentMessage(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIoMessage(Object obj, String str) {
        throw sneakyThrow(new IOException(new StringBuilder(str).append(obj).toString()));
    }

    /**
     * Unlike the IOException helpers, this declares the checked ASN1Exception instead of using
     * sneakyThrow.
     */
    public static void throwAsn1Message(Object obj, String str) throws ASN1Exception {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new ASN1Exception(sb.toString());
    }

    /**
     * The argument is ignored; kind 12 makes apply take the session-event encoding branch.
     */
    public SwitchDispatcher(SessionInput input) {
        this.kind = 12;
    }

    public SwitchDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Only reads result and calls getClass on it, which throws NullPointerException when result is
     * null.
     */
    @Override
    public final void accept(Object obj) {
        ((ResultWrapper) obj).result.getClass();
    }

    /**
     * Returns false for every kind.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Object createPrimitive(CallIdUtils callIdUtils) {
        // Kinds 20 to 23 expect the argument to be AesCmacParams or HmacParams; any other kind
        // expects a KeysetKeyHolder.
        switch (this.kind) {
            case 20:
                AesCmacParams aesCmacParams = (AesCmacParams) callIdUtils;
                int keySize = aesCmacParams.keyBytes.size;
                // Only 32-byte keys pass; any other size calls RectPredicate.fail and then returns
                // null.
                if (keySize == 32) {
                    // A second gate on top of the size check; when isAllowed(1) is false the
                    // FIPS-mode failure is reported and null is returned.
                    if (StringJoiner.isAllowed(1)) {
                        Provider provider = CryptoRegistry.getProvider();
                        // With no provider this falls back to a plain HmacPrimitive; a
                        // GeneralSecurityException from create is rethrown.
                        if (provider != null) {
                            try {
                                return HmacPrimitive.create(aesCmacParams, provider);
                            } catch (GeneralSecurityException e) {
                                throw sneakyThrow(e);
                            }
                        }
                        return new HmacPrimitive();
                    }
                    RectPredicate.fail("Cannot use AES-CMAC in FIPS-mode.");
                    return null;
                }
                RectPredicate.fail("AesCmacKey size wrong, must be 32 bytes");
                return null;
            // Same 32-byte rule as case 20 but with no mode gate or provider lookup; primitive
            // stays null when the size is wrong.
            case 21:
                AesCmacParams aesCmacParams2 = (AesCmacParams) callIdUtils;
                int keySize2 = aesCmacParams2.keyBytes.size;
                AesCmacPrimitive aesCmacPrimitive = null;
                if (keySize2 == 32) {
                    aesCmacPrimitive = new AesCmacPrimitive(aesCmacParams2);
                } else {
                    RectPredicate.fail("AesCmacKey size wrong, must be 32 bytes");
                }
                return aesCmacPrimitive;
            // The primitive is built first but returned only when isSupported(2) holds; otherwise
            // fail is called and null returned.
            case 22:
                HmacParams hmacParams = (HmacParams) callIdUtils;
                HmacPrimitive hmacPrimitive = new HmacPrimitive();
                if (StringJoiner.isSupported(2)) {
                    return hmacPrimitive;
                }
                RectPredicate.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                return null;
            // No size or mode check is done here, unlike cases 20 to 22.
            case 23:
                return new AesCmacPrimitive((HmacParams) callIdUtils);
            default:
                KeyTemplate template = ((KeysetKeyHolder) callIdUtils).template;
                // Validates the template before any field is read, the same step getKeyData
                // performs.
                KeysetKeyHolder.ensureValid(template);
                Integer num = template.id;
                // Finds the registered KeyTypeInfo handler for the template's type id and parses
                // the stored key value with it.
                KeyTypeInfo typeInfo = (KeyTypeInfo) KeyManagerRegistry.INSTANCE.lookup(KeyTypeInfo.class, template.typeId).parse(template.value);
                // Chooses the output prefix by enum ordinal: 1 uses primaryPrefix(id), 2 and 4
                // share prefix(id), 3 uses EMPTY; each of these returns a new HybridPrimitive, and
                // any other ordinal fails.
                switch (template.prefixType.ordinal()) {
                    case 1:
                        OutputPrefixes.primaryPrefix(num).toBytes();
                        return new HybridPrimitive();
                    case 2:
                    case 4:
                        OutputPrefixes.prefix(num).toBytes();
                        return new HybridPrimitive();
                    case 3:
                        OutputPrefixes.EMPTY.toBytes();
                        return new HybridPrimitive();
                    default:
                        RectPredicate.fail("unknown output prefix type");
                        return null;
                }
        }
    }

    /**
     * Does the same validation as the default branch of createPrimitive but returns the template
     * instead of building anything.
     */
    @Override
    public final KeyTemplate getKeyData(CallIdUtils callIdUtils) {
        KeyTemplate template = ((KeysetKeyHolder) callIdUtils).template;
        KeysetKeyHolder.ensureValid(template);
        return template;
    }

    @Override
    public final Object registerComponent(ComponentContext componentContext) {
        // Kind 14 uses registrar method b; every other kind uses a.
        switch (this.kind) {
            case 14:
                return FirebaseSessionsRegistrar.b(componentContext);
            default:
                return FirebaseSessionsRegistrar.a(componentContext);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // The join keeps only transport contexts referenced by at least one event, and
            // DISTINCT lists each such context once even when it has many events.
            case 9:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        TransportBuilder builder = TransportFactory.builder();
                        // Column indexes follow the SELECT list: 1 is backend_name, 2 priority, 3
                        // extras; column 0 is not read here.
                        builder.setBackendName(cursor.getString(1));
                        builder.priority = PriorityMapper.fromValue(cursor.getInt(2));
                        String string = cursor.getString(3);
                        // extras is stored as Base64 text and decoded with flags 0; a NULL column
                        // stays null rather than becoming an empty array.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            case 11:
                CmacKeyProto proto = (CmacKeyProto) obj;
                ProtoEncoder.INSTANCE.getClass();
                // The proto is encoded as JSON text by SessionJsonCodec, then returned as its
                // UTF-8 bytes.
                return SessionJsonCodec.INSTANCE.encode(proto).getBytes(Charset.forName("UTF-8"));
            case 12:
                SessionEvent value = (SessionEvent) obj;
                String json = SessionEventJson.INSTANCE.encode(value);
                json.getClass();
                // The log line is a constant string, written for every event that reaches this
                // branch.
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
                byte[] bytes = json.getBytes(Encodings.DEFAULT);
                bytes.getClass();
                return bytes;
            case 16:
                SessionObject session = (SessionObject) obj;
                // Makes a null session fail with NullPointerException before the name is read.
                session.getClass();
                return session.getClass().getSimpleName();
            case 17:
                EventHolder source = (EventHolder) obj;
                // The entries are mapped by a fresh instance of kind 19, whose apply takes the
                // default branch, and the result is copied.
                return FlowUtils.copyOf(FlowSource.transform(source.details().entries, new SwitchDispatcher(19)));
            // Any kind not listed above, including 19, treats the argument as a ValueHolder and
            // returns its value.
            default:
                return ((ValueHolder) obj).value;
        }
    }

    /** Matches the ids COMM and MLLT, or COM and MLL when {@code msgSize} is 2. */
    @Override
    public final boolean isHeaderMatch(int msgSize, int b0, int b1, int b2, int b3) {
        return (b0 == 67 && b1 == 79 && b2 == 77 && (b3 == 77 || msgSize == 2)) || (b0 == 77 && b1 == 76 && b2 == 76 && (b3 == 84 || msgSize == 2));
    }

    /** Throws {@code thrown} without declaring it, even when it is a checked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable escapes with no
        // throws clause; callers write throw sneakyThrow(e) so the compiler sees the method end.
        throw (T) thrown;
    }
}
