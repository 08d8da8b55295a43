/*
 * Defines an abstract decoder base whose subclasses supply value reading, buffer decoding and
 * string encoding, plus a companion of static helpers that share no state. The helpers fall into
 * groups: reflection over inline-class callables, lenient JSON and map parsers for monitoring
 * events, byte-array concatenation, XOR and hashing, a dependency-cycle check for component
 * registrations, two composable content providers, and parsers for query strings and dotted
 * versions. The reflection helpers build on each other: wrapInlineCall and unboxValue both go
 * through getReceiverType, and unboxValue then uses getJavaClass and getUnboxMethod to reach the
 * inline class's unbox method.
 */
package app.util2

import activity.HostActivity
import android.content.Context
import android.view.KeyEvent
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import app.AppComponent2
import asserts.Checks
import bounds.LayoutBounds
import builders.ScopedBuilder
import builtins.BuiltinChecks
import callers.BoundCaller
import callers.Caller
import callers.InlineCall
import capture.CandidateVisitor
import capture.CaptureCandidate
import checks.Preconditions
import classids.ClassIds
import collect.ArrayUtils
import app.flow.CollectionUtils
import com.google.firebase.components.DependencyCycleException
import com.meltelin.android.library.camera.common.models.CameraStatusNetworkModel
import com.meltelin.android.library.camera.common.models.ModelNetworkModel
import components.ComponentHolder
import components.Key
import components.Key2
import components.Node
import composables.ComposableBlock
import composables.ComposableBlocks
import content.ContentLambda
import context.RumContext
import contexts.ContextUtils
import coroutines.Coroutines
import corruption.CorruptionPolicy
import decoder.DecoderInput
import decoding.DecodeInput
import descriptors.CallableMember
import descriptors.ClassifierMember
import descriptors.ConstructorHolder
import descriptors.PropertyMember
import device.OsInfo
import dispatchers.IoDispatcher
import enums.EnumOrdinals
import extras.EmptyExtras
import factories.DescriptorFactory
import factorybuilders.ModelFactoryBuilder
import functions.Func1
import functions.Func2
import geometry.RectRounding
import injection.InjectedStore
import injection.InjectedStoreKey
import inlining.InlineChecks
import input.ApplyKeys
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.regex.Pattern
import app.json2.JsonObject2
import lambdas.LambdaGroup
import libinfo.VersionEntry
import lifecycleowners.LocalLifecycle
import locator.ServiceLocator
import logging.Logger2
import lookup.DescriptorLookup
import media.DecodedMetadata
import members.AccessorMember
import members.ClassHolder
import migrations.MigrationsProvider
import naming.RumNames
import navigation.NavEntry
import navigation.NavLambdas
import org.webrtc.ErrorSupport
import owners.LocalStoreOwner
import prefs.PreferencesStoreDelegate
import protos.PropertyProto
import providers.FactoryHolder
import providers.ValueFactory
import query.EmptyQueryParams
import query.QueryParams
import query.QueryParamsBuilder
import query.QueryParamsResult
import recipes.RecipeDescriptor
import reflection.JavaClasses
import reflection.ReflectionError
import refs.HolderRef
import restart.RestartLambda
import rum.DisplayInfo
import rum.Failures
import rum.FreezeInfo
import rum.FrozenFrameInfo
import rum.ResourceNames
import rum.ResourceSession
import rum.UserInfo
import runtime.LocalsProvider
import runtime.ProvidedEntry
import runtime.RememberMarker
import runtime.StringBuilderHelper
import runtime.UiComposer
import saveable.StateHolder
import savedstate.LocalSavedState
import scopes.ScopeLambda
import semantics.NodeActions
import semantics.NodeChecks
import semantics.NodeProperties
import semantics.ScrollRange
import semantics.UiNode
import signatures.DescriptorHolder
import signatures.EntryKeys
import state.SaveableModel
import tables.StringTable
import tables.TypeTable
import text.CharChecks
import types.TypeChecks
import types.TypeRef
import vectors.NodeVector
import versions.VersionInfo
import viewmodels.ModelLookup
import viewport.ViewportParser

/**
 * Subclasses implement the five abstract hooks; decodeImage is the only concrete member, and it
 * funnels into decodeBuffer after validating the input buffer.
 */
abstract class CodecUtils {

    abstract fun readValue(node: DecodeInput): Any?
    abstract fun canDecode(obj: DecodeInput): Boolean
    abstract fun decodeBuffer(info: DecoderInput, buffer: ByteBuffer): DecodedMetadata?
    abstract fun encodeString(
        str: String?,
        data: ByteArray,
        offset: Int,
        maxLen: Int
    ): Int
    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseBytes(data: ByteArray?, offset: Int, length: Int): String?

    open fun decodeImage(info: DecoderInput): DecodedMetadata? {
        // The non-null assertion throws if the input carries no buffer.
        val buffer = info.data!!
        // Position 0, an accessible backing array and array offset 0 together mean that index i of
        // the backing array is the buffer's byte i, so decodeBuffer gets a buffer whose array can
        // be indexed directly; any other buffer fails this argument check.
        Checks.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(info, buffer)
    }

    companion object {

        @JvmStatic
        fun bitToIndex(bit: Int): Int {
            // Maps a single power of two from 1 through 512 to its exponent: 1 gives 0, 64 gives
            // 6, 512 gives 9.
            when (bit) {
                1 -> return 0
                2 -> return 1
                4 -> return 2
                8 -> return 3
                16 -> return 4
                32 -> return 5
                64 -> return 6
                128 -> return 7
                256 -> return 8
                512 -> return 9
                else -> {
                    // Any other value, such as 0, combined bits like 3, or 1024, is reported and
                    // falls back to index 0, which the caller cannot tell apart from bit 1.
                    Logger2.reportInvalid(
                        StringBuilderHelper.format(bit, "type needs to be >= FIRST and <= LAST, type=")
                    )
                    return 0
                }
            }
        }

        @JvmStatic
        fun toKeyId(keyEvent: KeyEvent): Long {
            // The id depends only on the key code; action, modifiers and repeat count are ignored.
            return ApplyKeys.keyIdOf(keyEvent.keyCode)
        }

        @JvmStatic
        fun mapKeyAction(keyEvent: KeyEvent): Int {
            val action = keyEvent.action
            // Action 0 is KeyEvent.ACTION_DOWN and maps to 2, action 1 is ACTION_UP and maps to 1,
            // and every other action maps to 0.
            if (action != 0) {
                if (action == 1) {
                    return 1
                }
                return 0
            }
            return 2
        }

        @JvmStatic
        fun getJavaClass(type: TypeRef): Class<*>? {
            // toJavaClass yields a class only for inline-class descriptors, so any non-inline type
            // returns null here.
            var classJavaClass = toJavaClass(type.typeConstructor().descriptor())
            if (classJavaClass != null) {
                // A nullable inline type is only unboxed when its underlying type is non-null and not primitive
                if (TypeChecks.isNullable(type)) {
                    val underlying = InlineChecks.underlyingType(type)
                    // For example, a nullable inline type over a non-null reference type keeps its
                    // class, while one over a nullable type or over a type BuiltinChecks reports
                    // as primitive returns null.
                    if (underlying == null || TypeChecks.isNullable(underlying) || BuiltinChecks.isPrimitive(underlying)) {
                        return null
                    }
                }
                return classJavaClass
            }
            return null
        }

        @JvmStatic
        fun toJavaClass(descriptor: ClassifierMember?): Class<*>? {
            // Only inline classes are resolved; every other classifier, and null, returns null
            // without any reflection.
            if (descriptor is ClassHolder && InlineChecks.isInlineClass(descriptor)) {
                val javaClass = JavaClasses.javaClassOf(descriptor)
                if (javaClass == null) {
                    // An inline class with no loadable Java class is treated as an error rather
                    // than a null result, so callers never get null for an inline class.
                    throw ReflectionError(
                        "Class object for the class " + descriptor.getName() + " cannot be found (classId=" +
                            ClassIds.classIdOf(descriptor) + ")"
                    )
                }
                return javaClass
            }
            return null
        }

        @JvmStatic
        fun getReceiverType(callable: CallableMember): TypeRef? {
            // The extension receiver takes precedence. With only a dispatch receiver, a
            // constructor yields that receiver's type, while any other member yields its
            // containing class's default type or null.
            val dispatchReceiver = callable.getDispatchReceiverParameter()
            val extensionReceiver = callable.getExtensionReceiverParameter()
            if (extensionReceiver != null) {
                return extensionReceiver.getType()
            }
            if (dispatchReceiver != null) {
                if (callable is ConstructorHolder) {
                    return dispatchReceiver.getType()
                }
                // For non-constructor members the dispatch receiver's own type is not used; a
                // member whose container is not a ClassHolder yields null even though it has a
                // dispatch receiver.
                val container = callable.containingDeclaration()
                val classHolder = container as? ClassHolder
                if (classHolder != null) {
                    return classHolder.defaultType()
                }
            }
            return null
        }

        @JvmStatic
        fun getUnboxMethod(inlineClass: Class<*>, callable: CallableMember): Method? {
            try {
                // getDeclaredMethod with an empty parameter array finds only a no-argument method
                // declared directly on this class, not an inherited one.
                return inlineClass.getDeclaredMethod("unbox-impl", *arrayOfNulls<Class<*>>(0))
            } catch (e: NoSuchMethodException) {
                // A missing method is logged with both the class and the calling member, then
                // reported to the caller as null.
                Logger2.reportMissing(inlineClass, "No unbox method found in inline class: ", " (calling ", callable)
                return null
            }
        }

        @JvmStatic
        fun resolveDescriptor(
            proto: PropertyProto,
            nameResolver: StringTable,
            typeTable: TypeTable?,
            field: Boolean,
            synthetic: Boolean,
            requireHasFieldFlag: Boolean
        ): RecipeDescriptor? {
            // Without a descriptor holder registered for this proto, neither branch runs and the
            // result is null.
            val holder = ServiceLocator.find(
                proto,
                EntryKeys.DESCRIPTOR
            ) as DescriptorHolder?
            if (holder != null) {
                // field takes precedence over synthetic: when field is true and the lookup finds
                // nothing, the synthetic branch is not tried.
                if (field) {
                    val descriptor = DescriptorLookup.lookup(proto, nameResolver, typeTable, requireHasFieldFlag)
                    if (descriptor != null) {
                        return DescriptorFactory.create(descriptor)
                    }
                } else if (synthetic && holder.flags and 2 == 2) {
                    // This branch needs synthetic and bit 2 of the holder's flags, read as (flags
                    // and 2) == 2 because infix and binds tighter than ==; the descriptor is the
                    // two table strings at info.first and info.second joined without a separator.
                    val info = holder.info
                    return RecipeDescriptor(
                        nameResolver.getString(info.first) + nameResolver.getString(info.second)
                    )
                }
            }
            return null
        }

        @JvmStatic
        fun resolveDescriptorWithFlags(
            proto: PropertyProto,
            nameResolver: StringTable,
            typeTable: TypeTable?,
            flags: Int
        ): RecipeDescriptor? {
            // Bit 8 clear selects the field path and bit 16 clear allows the synthetic path: flags
            // 8 gives field false and synthetic true, flags 24 gives both false and so always
            // null, and flags 0 gives field true, so the synthetic path is never reached.
            return CodecUtils.resolveDescriptor(
                proto = proto,
                nameResolver = nameResolver,
                typeTable = typeTable,
                field = flags and 8 == 0,
                synthetic = flags and 16 == 0,
                requireHasFieldFlag = true
            )
        }

        @JvmStatic
        fun createPreferencesStore(
            name: String,
            corruptionHandler: CorruptionPolicy?,
            produceMigrations: MigrationsProvider?,
            mask: Int
        ): PreferencesStoreDelegate {
            // Bit 2 of mask discards the passed corruption handler and bit 4 replaces the passed
            // migrations provider with LambdaGroup(20); with mask 0 both arguments are used as
            // given, with mask 6 neither is.
            val handler = if ((mask and 2) != 0) null else corruptionHandler
            val migrations: Func1? = if ((mask and 4) != 0) LambdaGroup(20) else produceMigrations
            val ioDispatcher = IoDispatcher.instance
            // Each call builds a new job and scope on the IO dispatcher, so every returned
            // delegate runs on its own scope rather than a shared one.
            val job = Coroutines.supervisorJob()
            val scope = Coroutines.scope(ContextUtils.plus(ioDispatcher, job))
            return PreferencesStoreDelegate(name, handler, migrations, scope)
        }

        @JvmStatic
        fun traverseNodes(
            root: UiNode,
            strategy: Int,
            visitor: CandidateVisitor
        ) {
            // The explicit stack, sized 16 up front, replaces recursion for ordinary nodes; only
            // scrollable candidates recurse.
            val stack = NodeVector(arrayOfNulls<UiNode>(16))
            var children = root.children(false, false)
            while (true) {
                // Children are appended at the end and popped from the end, so the walk is depth
                // first and visits siblings last to first.
                stack.addAll(stack.size, children)
                while (true) {
                    var size = stack.size
                    if (size == 0) {
                        return
                    }
                    size--
                    val node = stack.removeAt(size) as UiNode
                    val hidden = NodeChecks.isHidden(node)
                    val config = node.config
                    val props = config.props
                    // A hidden node, or one carrying the skip property, is dropped together with
                    // its whole subtree, since its children are never pushed.
                    if (!hidden && !props.contains(NodeProperties.skipKey)) {
                        val coordinator = node.coordinator()
                        if (coordinator == null) {
                            // Every visible, unskipped node must have a coordinator; a missing one
                            // aborts the whole traversal with an exception.
                            throw Failures.illegalState("Expected semantics node to have a coordinator.")
                        }
                        val bounds = RectRounding.roundToIntRect(LayoutBounds.boundsInRoot(coordinator))
                        // Nodes whose rounded bounds have zero width or height are dropped with
                        // their subtrees as well; a rect from (0,0) to (10,0) fails the top <
                        // bottom test.
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            val scrollAction = config.props.get(NodeActions.scrollKey) as Func2?
                            val scrollRange = props.get(NodeProperties.scrollRangeKey) as ScrollRange?
                            if (scrollAction != null && scrollRange != null &&
                                (scrollRange.maxValue.invoke() as Number).toFloat() > 0.0f
                            ) {
                                // A node is a candidate only with a scroll action, a scroll range
                                // and a maximum above 0; its depth is one more than the value
                                // passed in, so under a root called with 0, top-level candidates
                                // get 1 and nested ones 2, 3 and so on.
                                val depth = strategy + 1
                                visitor.invoke(CaptureCandidate(node, depth, bounds, coordinator))
                                // The candidate's subtree is searched by a recursive call with the
                                // new depth, then popping resumes, so the candidate's children are
                                // not also pushed onto this stack.
                                traverseNodes(node, depth, visitor)
                                continue
                            }
                            // A visible non-candidate node contributes its children, which the
                            // outer loop pushes before popping continues.
                            children = node.children(false, false)
                            break
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun parse(json: JsonObject2): DisplayInfo? {
            // Each parser here catches only IllegalStateException, NumberFormatException and
            // NullPointerException thrown while reading, logs them with the target type name and
            // returns null; other exceptions propagate.
            try {
                val element = json.get("viewport")
                // A missing viewport key yields a DisplayInfo with a null viewport rather than a
                // failure.
                val viewport = if (element != null) ViewportParser.parse(element.objectValue()) else null
                return DisplayInfo(viewport)
            } catch (e: IllegalStateException) {
                ErrorSupport.logParseError("Unable to parse json into type Display", e)
            } catch (e: NumberFormatException) {
                ErrorSupport.logParseError("Unable to parse json into type Display", e)
            } catch (e: NullPointerException) {
                ErrorSupport.logParseError("Unable to parse json into type Display", e)
            }
            return null
        }

        @JvmStatic
        fun parseFreeze(json: JsonObject2): FreezeInfo? {
            try {
                // duration is read with no null check and as a long; any of the three caught
                // exceptions during that read makes the method return null.
                val duration = json.get("duration").longValue()
                return FreezeInfo(duration)
            } catch (e: IllegalStateException) {
                ErrorSupport.logParseError("Unable to parse json into type Freeze", e)
            } catch (e: NumberFormatException) {
                ErrorSupport.logParseError("Unable to parse json into type Freeze", e)
            } catch (e: NullPointerException) {
                ErrorSupport.logParseError("Unable to parse json into type Freeze", e)
            }
            return null
        }

        @JvmStatic
        fun parseUser(json: JsonObject2): UserInfo? {
            try {
                val idElement = json.get("id")
                // All four named fields are read with safe calls, so an absent key leaves that
                // field null.
                val id = idElement?.stringValue()
                val nameElement = json.get("name")
                val name = nameElement?.stringValue()
                val emailElement = json.get("email")
                val email = emailElement?.stringValue()
                val anonymousIdElement = json.get("anonymous_id")
                val anonymousId = anonymousIdElement?.stringValue()
                val additional = LinkedHashMap<Any?, Any?>()
                val iterator = json.members.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    // Members whose keys appear in UserInfo.reservedKeys are left out; all others
                    // go into the additional map in the order the JSON object iterates them.
                    if (!ArrayUtils.contains(UserInfo.reservedKeys, entry.key)) {
                        val key = entry.key
                        additional[key] = entry.value
                    }
                }
                return UserInfo(id, name, email, anonymousId, additional)
            } catch (e: IllegalStateException) {
                ErrorSupport.logParseError("Unable to parse json into type Usr", e)
            } catch (e: NumberFormatException) {
                ErrorSupport.logParseError("Unable to parse json into type Usr", e)
            } catch (e: NullPointerException) {
                ErrorSupport.logParseError("Unable to parse json into type Usr", e)
            }
            return null
        }

        @JvmStatic
        fun parseResourceSession(json: JsonObject2): ResourceSession? {
            try {
                // id and type are read with no null check, while has_replay is optional and stays
                // null when absent.
                val id = json.get("id").stringValue()
                val type = json.get("type").stringValue()
                // type must equal the name of one of the three session values exactly; the first
                // match wins.
                for (value in EnumOrdinals.values(3)) {
                    if (ResourceNames.sessionTypeName(value) == type) {
                        val replayElement = json.get("has_replay")
                        val hasReplay = replayElement?.booleanValue()
                        return ResourceSession(id, value, hasReplay)
                    }
                }
                // An unmatched type throws NoSuchElementException, which is not one of the caught
                // types, so it propagates instead of returning null.
                throw NoSuchElementException("Array contains no element matching the predicate.")
            } catch (e: IllegalStateException) {
                ErrorSupport.logParseError("Unable to parse json into type ResourceEventSession", e)
            } catch (e: NumberFormatException) {
                ErrorSupport.logParseError("Unable to parse json into type ResourceEventSession", e)
            } catch (e: NullPointerException) {
                ErrorSupport.logParseError("Unable to parse json into type ResourceEventSession", e)
            }
            return null
        }

        @JvmStatic
        fun parseFrozenFrame(json: JsonObject2): FrozenFrameInfo? {
            try {
                // count is read the same way as duration in parseFreeze, with no null check.
                val count = json.get("count").longValue()
                return FrozenFrameInfo(count)
            } catch (e: IllegalStateException) {
                ErrorSupport.logParseError("Unable to parse json into type FrozenFrame", e)
            } catch (e: NumberFormatException) {
                ErrorSupport.logParseError("Unable to parse json into type FrozenFrame", e)
            } catch (e: NullPointerException) {
                ErrorSupport.logParseError("Unable to parse json into type FrozenFrame", e)
            }
            return null
        }

        @JvmStatic
        fun parseOs(json: JsonObject2): OsInfo? {
            try {
                val buildElement = json.get("build")
                // build, name and version are all optional, so an empty object yields an OsInfo
                // with three nulls.
                val build = buildElement?.stringValue()
                val nameElement = json.get("name")
                val name = nameElement?.stringValue()
                val versionElement = json.get("version")
                val version = versionElement?.stringValue()
                return OsInfo(build, name, version)
            } catch (e: IllegalStateException) {
                ErrorSupport.logParseError("Unable to parse json into type Os", e)
            } catch (e: NumberFormatException) {
                ErrorSupport.logParseError("Unable to parse json into type Os", e)
            } catch (e: NullPointerException) {
                ErrorSupport.logParseError("Unable to parse json into type Os", e)
            }
            return null
        }

        @JvmStatic
        fun copyBytes(value: ByteArray?): ByteArray? {
            // clone gives a new array with the same bytes, so later writes to either array do not
            // affect the other; null stays null.
            return value?.clone()
        }

        @JvmStatic
        fun concatBytes(vararg bitmasks: ByteArray): ByteArray? {
            var total = 0
            for (array in bitmasks) {
                // Writing the check as total > MAX - size keeps the sum from being computed when
                // it would overflow; sizes 2 and 3 give total 5, while any sum past Int.MAX_VALUE
                // stops here.
                if (total > Int.MAX_VALUE - array.size) {
                    Preconditions.fail("exceeded size limit")
                    // If Preconditions.fail returns normally, the caller gets null rather than a
                    // partial array.
                    return null
                }
                total += array.size
            }
            val wrap = ByteArray(total)
            var offset = 0
            for (array in bitmasks) {
                // Arrays are copied in argument order, each starting where the previous one ended:
                // [1,2] and [3] give [1,2,3].
                System.arraycopy(array, 0, wrap, offset, array.size)
                offset += array.size
            }
            return wrap
        }

        @JvmStatic
        fun xorBuffers(
            dst: ByteBuffer,
            lhs: ByteBuffer,
            rhs: ByteBuffer,
            len: Int
        ) {
            // All three buffers need at least len bytes remaining; otherwise the call is reported
            // and returns without reading or writing anything.
            if (len < 0 || lhs.remaining() < len || rhs.remaining() < len || dst.remaining() < len) {
                Logger2.reportInvalid("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
                return
            }
            var i = 0
            while (i < len) {
                // Relative get and put start at each buffer's current position and advance all
                // three positions by len.
                val indices = lhs.get().toInt() xor rhs.get().toInt()
                dst.put(indices.toByte())
                i++
            }
        }

        @JvmStatic
        fun xorBytes(a: ByteArray, aIndex: Int, b: ByteArray, len: Int): ByteArray? {
            // a is read from aIndex onward and b from 0, so a needs aIndex + len bytes and b needs
            // len; on failure the problem is reported and null is returned.
            if (len < 0 || a.size - len < aIndex || b.size - len < 0) {
                Logger2.reportInvalid("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
                return null
            }
            val result = ByteArray(len)
            var i = 0
            while (i < len) {
                // For example, a = [5,6,7], aIndex 1, b = [1,1] and len 2 give [7,6], from 6 xor 1
                // and 7 xor 1.
                result[i] = (a[i + aIndex].toInt() xor b[i].toInt()).toByte()
                i++
            }
            return result
        }

        @JvmStatic
        fun xorByteArrays(x: ByteArray, y: ByteArray): ByteArray? {
            // Arrays of different lengths are reported and give null; equal lengths XOR both
            // arrays in full, so [1,2] and [3,3] give [2,1].
            if (x.size != y.size) {
                Logger2.reportInvalid("The lengths of x and y should match.")
                return null
            }
            return xorBytes(x, 0, y, x.size)
        }

        @JvmStatic
        fun hashBytes(value: ByteArray?): Int {
            if (value == null) {
                return 0
            }
            // The seed is length + 1, and elements are mixed from last to first by multiplying by
            // 257 and then XORing the element, with Int overflow wrapping; an empty array hashes
            // to 1, null to 0, and [1] to 2 * 257 xor 1 = 515.
            var h = value.size + 1
            var i = value.size
            while (--i >= 0) {
                h *= 257
                h = h xor value[i].toInt()
            }
            return h
        }

        @JvmStatic
        fun hashInts(value: IntArray?, length: Int): Int {
            if (value == null) {
                return 0
            }
            // Only the first length elements are hashed, in the same last-to-first order as
            // hashBytes; length must not exceed value.size, and length 0 gives 1.
            var h = length + 1
            var i = length
            while (--i >= 0) {
                h *= 257
                h = h xor value[i]
            }
            return h
        }

        @JvmStatic
        fun hashLongs(value: LongArray?, length: Int): Int {
            if (value == null) {
                return 0
            }
            var h = length + 1
            var i = length
            while (--i >= 0) {
                // Each long is mixed as two 32-bit halves, the low half first and then the high
                // half from the unsigned shift, each with its own multiply by 257.
                var l = value[i]
                h *= 257
                h = h xor l.toInt()
                h *= 257
                h = h xor l.ushr(32).toInt()
            }
            return h
        }

        @JvmStatic
        fun stringComponent(name: String, version: String): ComponentHolder {
            val entry = VersionEntry(name, version)
            val builder = ComponentHolder.builder(VersionEntry::class.java)
            // sortComponents keeps type 0 and nonzero providers under separate keys and rejects
            // only duplicate type 0 providers, so with type 1 several of these components may
            // provide VersionEntry together.
            builder.type = 1
            // The factory wraps the ready-made entry, and no dependencies are added to this
            // component.
            builder.factory = ValueFactory(entry)
            return builder.build()
        }

        @JvmStatic
        fun contextComponent(value: String, filter: ErrorSupport): ComponentHolder {
            val builder = ComponentHolder.builder(VersionEntry::class.java)
            builder.type = 1
            // The Context dependency is recorded on the component, and sortComponents links it to
            // the registered providers of Context when its injection is 0.
            builder.addDependency(
                Key2.of(
                    Context::class.java
                )
            )
            builder.factory = FactoryHolder(value, 4, filter)
            return builder.build()
        }

        @JvmStatic
        fun sortComponents(fallbacks: ArrayList<ComponentHolder>) {
            // Maps each provided key, paired with whether its provider's type is nonzero, to the
            // nodes providing it; one Node is made per component and shared across every key that
            // component provides.
            val dependants = HashMap<Key, HashSet<Node>>(fallbacks.size)
            var attached = 0

            for (component in fallbacks) {
                val node = Node(component)
                for (key in component.provided) {
                    // Type 0 and nonzero providers go under different keys, so a type 0 provider
                    // conflicts only with another type 0 provider of the same key, while nonzero
                    // types may add up.
                    val check = (component.type == 0)
                    val k = Key(key, !check)
                    if (!dependants.containsKey(k)) dependants[k] = HashSet<Node>()
                    val prev = dependants[k]!!
                    if (!prev.isEmpty() && check) {
                        // After a duplicate is reported, the method returns without checking for
                        // cycles.
                        Preconditions.failWith(key, "Multiple components provide ", ".")
                        return
                    }
                    prev.add(node)
                }
            }
            for (it in dependants.values) {
                for (node in it) {
                    for (dep in node.component.dependencies) {
                        // Only dependencies with injection 0 become edges; the rest are left out
                        // of the cycle check. The lookup key uses kind == 2 for its second part,
                        // matching the nonzero-type providers, and a dependency nothing provides
                        // is skipped.
                        if (dep.injection == 0) {
                            val key = Key(dep.target, dep.kind == 2)
                            val prev = dependants[key] ?: continue
                            for (dependant in prev) {
                                node.dependencies.add(dependant)
                                dependant.dependents.add(node)
                            }
                        }
                    }
                }
            }
            val nodes = HashSet<Node>()
            for (it in dependants.values) nodes.addAll(it)

            val hold = HashSet<Node>()
            // Peeling starts from nodes that nothing depends on and repeatedly removes them,
            // releasing each dependency once its last dependent is gone.
            for (it in nodes) if (it.dependents.size == 0) hold.add(it)

            while (!hold.isEmpty()) {
                val it = hold.iterator()
                val node = it.next()
                it.remove()
                // attached counts removed nodes and is later compared with the number of
                // components passed in.
                attached++
                for (dep in node.dependencies) {
                    dep.dependents.remove(node)
                    if (dep.dependents.isEmpty()) hold.add(dep)
                }
            }
            // Equal counts mean every node was peeled, so the registrations are accepted and the
            // list is left as it is.
            if (attached == fallbacks.size) return
            val out = ArrayList<Any?>()
            for (it in nodes) {
                // Nodes that still have both dependents and dependencies after peeling are the
                // ones listed in the exception message.
                if (it.dependents.isEmpty() || it.dependencies.isEmpty()) continue
                out.add(it.component)
            }
            throw DependencyCycleException("Dependency cycle detected: " + out.toArray().contentToString())
        }

        @JvmStatic
        fun ProvideContent(
            input: NavEntry,
            handler: StateHolder,
            inline: ComposableBlock,
            doc: UiComposer,
            row: Int
        ) {
            doc.startGroup(233973821)
            // Skipping needs the masked flags to equal 146 and the composer to allow it: input
            // unchanged (2 rather than 4), handler unchanged (16 rather than 32), and in row the
            // 128 bit set and the 1 bit clear; an unchanged pair with row 128 gives 2 | 128 | 16 =
            // 146.
            if ((((if (doc.changed(input)) 4 else 2) or row or (if (doc.changed(handler)) 32 else 16)) and 0x93) == 146 &&
                doc.skipping()
            ) {
                doc.skipToEnd()
            } else {
                // The same entry is provided to all three locals, and the content lambda,
                // remembered under its own key, then runs with handler and inline inside that
                // scope.
                LocalsProvider.provide(
                    arrayOf<ProvidedEntry>(
                        LocalStoreOwner.local.provides(input),
                        LocalLifecycle.local.provides(input),
                        LocalSavedState.local.provides(input)
                    ),
                    ComposableBlocks.remember(1808964477, ContentLambda(handler, 11, inline), doc),
                    doc,
                    56
                )
            }
            val scope = doc.endGroup()
            if (scope != null) {
                // When a restart scope exists, it gets a lambda holding the same four arguments so
                // this call can be run again later.
                scope.block = RestartLambda(input, handler, inline, row, 9)
            }
        }

        @JvmStatic
        fun ProvideViewModelContent(
            handler: StateHolder,
            body: ComposableBlock,
            owner: UiComposer,
            row: Int
        ) {
            owner.startGroup(832919318)
            // Skipping here needs (changed and 0x13) == 18: handler unchanged (2), body unchanged
            // (16), and the 1 bit of row clear.
            val changed = (if (owner.changed(handler)) 4 else 2) or row or (if (owner.changed(body)) 32 else 16)
            if ((changed and 0x13) == 18 && owner.skipping()) {
                owner.skipToEnd()
            } else {
                // The initializer is created once and kept in the composer's remembered slot, so
                // later compositions reuse the same instance.
                var remembered = owner.rememberedValue()
                if (remembered === RememberMarker.empty) {
                    remembered = NavLambdas(7)
                    owner.updateRememberedValue(remembered)
                }
                val initializer = remembered as Func1
                val storeOwner = LocalStoreOwner.current(owner)
                // Without a store owner, the problem is reported and the method returns
                // immediately.
                if (storeOwner == null) {
                    Logger2.reportState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val modelClass = SaveableModel::class
                val factoryBuilder = ModelFactoryBuilder(1)
                factoryBuilder.addInitializer(SaveableModel::class, initializer)
                // ModelLookup gets a factory that builds SaveableModel from the remembered
                // initializer, plus the owner's default creation extras when it offers them and
                // empty extras otherwise.
                val model = ModelLookup.get(
                    storeOwner,
                    modelClass,
                    factoryBuilder.build(),
                    if (storeOwner is HasDefaultViewModelProviderFactory) {
                        storeOwner.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.instance
                    }
                ) as SaveableModel
                val ref = HolderRef()
                // The model refers to handler only through a WeakReference, so storing it there
                // does not keep the handler reachable.
                ref.reference = WeakReference(handler)
                model.holderRef = ref
                // The flags passed on keep changed's bits 0x0E shifted up six places and its bits
                // 0x70 unchanged; changed 18 gives 128 | 16 = 144.
                handler.provide(model.key, body, owner, (changed shl 6 and 0x380) or (changed and 0x70))
            }
            val scope = owner.endGroup()
            if (scope != null) {
                // The restart lambda captures row, handler and body so the scope can run this call
                // again.
                scope.block = ScopeLambda(row, 13, handler, body)
            }
        }

        @JvmStatic
        fun wrapInlineCall(
            caller: Caller,
            callable: CallableMember,
            c: Boolean
        ): Caller {
            // An accessor whose property is the underlying one is always wrapped, before any
            // parameter is examined.
            if (callable is AccessorMember) {
                val property = callable.correspondingProperty()
                if (InlineChecks.isUnderlyingProperty(property)) {
                    return InlineCall(caller, callable, c)
                }
            }
            val parameters = callable.parameters()
            if (!parameters.isEmpty()) {
                // One parameter of an inline type is enough to wrap.
                for (parameter in parameters) {
                    val type = parameter.getType()
                    if (InlineChecks.isInlineType(type)) {
                        return InlineCall(caller, callable, c)
                    }
                }
            }
            val returnType = callable.getReturnType()
            // When the return type is not inline, a BoundCaller comes back unchanged without the
            // receiver being looked at, and any other caller is wrapped only if its receiver type
            // is inline; an inline return type always wraps.
            if (returnType == null || !InlineChecks.isInlineType(returnType)) {
                if (caller is BoundCaller) {
                    return caller
                }
                val receiverType = getReceiverType(callable)
                if (receiverType == null || !InlineChecks.isInlineType(receiverType)) {
                    return caller
                }
            }
            return InlineCall(caller, callable, c)
        }

        @JvmStatic
        fun unboxValue(`object`: Any?, callable: CallableMember): Any? {
            var result = `object`
            // Reading the underlying property itself leaves the object as it is; for any other
            // callable whose receiver is an inline class, the object is unboxed by calling that
            // class's unbox-impl method reflectively.
            if (callable !is PropertyMember || !InlineChecks.isUnderlyingProperty(callable)) {
                val receiverType = getReceiverType(callable)
                if (receiverType != null) {
                    val inlineClass = getJavaClass(receiverType)
                    if (inlineClass != null) {
                        // If getUnboxMethod returns null, the non-null assertion throws here after
                        // that method's own report.
                        result = getUnboxMethod(inlineClass, callable)!!.invoke(result)
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun parseRumContext(model: Map<String, Any?>): RumContext {
            // Each value is read with a safe cast, so a value of the wrong type counts as a
            // missing key.
            val any = model["application_id"]
            val appId = any as? String
            val sessionIdAny = model["session_id"]
            val sessionId = sessionIdAny as? String
            val isActiveAny = model["session_active"]
            val isActive = isActiveAny as? Boolean
            val sessionStateStr = model["session_state"] as? String
            // Each enum is matched by exact name, and sessionState stays 0 when the string is
            // absent or unmatched.
            var sessionState = 0
            for (state in EnumOrdinals.values(3)) {
                if (RumNames.sessionStateName(state) == sessionStateStr) {
                    sessionState = state
                    break
                }
            }

            val sessionStartReasonStr = model["session_start_reason"] as? String
            var sessionStartReason = 0
            for (reason in EnumOrdinals.values(7)) {
                if (RumNames.startReasonName(reason) == sessionStartReasonStr) {
                    sessionStartReason = reason
                    break
                }
            }

            val viewIdAny = model["view_id"]
            val viewId = viewIdAny as? String
            val viewNameAny = model["view_name"]
            val viewName = viewNameAny as? String
            val viewUrlAny = model["view_url"]
            val viewUrl = viewUrlAny as? String
            val viewTypeStr = model["view_type"] as? String
            var viewType = 0
            for (type in EnumOrdinals.values(4)) {
                if (RumNames.viewTypeName(type) == viewTypeStr) {
                    viewType = type
                    break
                }
            }

            val actionIdStr = model["action_id"] as? String
            val syntheticsTestIdStr = model["synthetics_test_id"] as? String
            val syntheticsResultIdStr = model["synthetics_result_id"] as? String

            val viewHasReplayAny = model["view_has_replay"]
            // view_has_replay defaults to false here, while isActive gets its false default in the
            // constructor call.
            val viewHasReplay = viewHasReplayAny as? Boolean ?: false

            val viewTimestampAny = model["view_timestamp"]
            // Timestamps accept only boxed Long values: an Int stored under the key fails the as?
            // Long cast and becomes 0.
            val viewTimestamp = (viewTimestampAny as? Long) ?: 0L

            val viewTimestampOffsetAny = model["view_timestamp_offset"]
            val viewTimestampOffset = (viewTimestampOffsetAny as? Long) ?: 0L

            // An unmatched state, reason or view type falls back to the first entry
            return RumContext(
                appId ?: RumContext.UNKNOWN,
                sessionId ?: RumContext.UNKNOWN,
                isActive ?: false,
                viewId,
                viewName,
                viewUrl,
                actionIdStr,
                if (sessionState == 0) 1 else sessionState,
                if (sessionStartReason == 0) 1 else sessionStartReason,
                if (viewType == 0) 1 else viewType,
                syntheticsTestIdStr,
                syntheticsResultIdStr,
                viewTimestamp,
                viewTimestampOffset,
                viewHasReplay
            )
        }

        @JvmStatic
        fun getAspectRatio(
            cameraStatus: CameraStatusNetworkModel,
            streamInfo: ModelNetworkModel
        ): Float {
            val fisheyeMode = cameraStatus.getFisheyeMode_5lTQJiQ()
            // The fisheye mode is trimmed before matching, so surrounding whitespace is ignored;
            // the two known modes fix the ratio at 2:1 and 1:1 whatever the stream reports.
            val (defaultWidth, defaultHeight) = when (fisheyeMode?.trim()?.toString()) {
                "wall-180-pano" -> 2 to 1
                "raw" -> 1 to 1
                else -> {
                    // Otherwise the stream's default width and height are used, each falling back
                    // on its own, so a stream with only a width of 16 gives 16:3.
                    val width = streamInfo.getDefaultAspectRatioWidth() ?: 4
                    val height = streamInfo.getDefaultAspectRatioHeight() ?: 3
                    width to height
                }
            }

            // Handle rotation for aspect ratio calculation
            val rotation = CollectionUtils.orZero(cameraStatus.getRotation()) % 180

            // Only rotations with a nonzero remainder by 180 swap the sides: 90 and 270 turn 4:3
            // into 0.75, 180 keeps about 1.333, and -90 leaves remainder -90, so it swaps too.
            return if (rotation != 0) {
                // Swap dimensions for rotated orientations
                defaultHeight.toFloat() / defaultWidth
            } else {
                defaultWidth.toFloat() / defaultHeight
            }
        }

        @JvmStatic
        fun createInjectedStore(
            storeFactory: HostActivity,
            defName: ViewModelProvider.Factory
        ): InjectedStore {
            // The unchecked as cast throws if the lookup returns anything other than an
            // AppComponent2, null included.
            val key = ServiceLocator.get(storeFactory, InjectedStoreKey::class.java) as AppComponent2
            val value = key.keys()
            // The scoped builder pairs the app-wide component with the retained one, and the store
            // combines its keys, the given default factory and that builder.
            val provider = ScopedBuilder(key.appComponent, 7, key.retainedComponent)
            return InjectedStore(value, defName, provider)
        }

        @JvmStatic
        fun parseQueryParams(value: String): QueryParams {
            // An empty string yields the shared empty result; any other string yields a
            // QueryParamsResult, even when no pair has a key.
            if (value.length - 1 < 0) {
                return EmptyQueryParams.instance
            }
            var keyPosition = -1
            var pairStart = 0
            val builder = QueryParamsBuilder(2)
            var cnt = 0
            val last = value.length - 1
            if (last >= 0) {
                var index = 0
                // Each '&' closes a pair and resets the key marker, and only the first '=' of a
                // pair marks where the key ends, so a==b has value =b. Tracing a=1&b: the '=' at 1
                // sets keyPosition, the '&' at 3 emits (a, 1), and the final call emits b with no
                // values.
                while (true) {
                    // At most 1000 pairs are read
                    if (cnt == 1000) {
                        break
                    }
                    val charAt = value[index]
                    if (charAt == '&') {
                        parseQueryPair(builder, value, pairStart, keyPosition, index)
                        pairStart = index + 1
                        cnt++
                        keyPosition = -1
                    } else if (charAt == '=' && keyPosition == -1) {
                        keyPosition = index
                    }
                    if (index == last) {
                        break
                    }
                    index++
                }
            }
            // When the limit was reached, the text after the 1000th '&' is dropped rather than
            // parsed as a final pair.
            if (cnt != 1000) {
                parseQueryPair(builder, value, pairStart, keyPosition, value.length)
            }
            return QueryParamsResult(true, builder.values)
        }

        @JvmStatic
        fun trimStartIndex(start: Int, endIndex: Int, str: String): Int {
            var start = start
            // Skips characters that CharChecks.isSpace accepts without passing endIndex, so a
            // range of only spaces returns endIndex.
            while (start < endIndex && CharChecks.isSpace(str.get(start))) {
                start++
            }
            return start
        }

        @JvmStatic
        fun trimEndIndex(startIndex: Int, endIndex: Int, str: String): Int {
            var endIndex = endIndex
            // Steps endIndex back over trailing whitespace but never below startIndex, so the
            // result is at least startIndex.
            while (endIndex > startIndex
                && CharChecks.isSpace(str.get(endIndex - 1))
            ) {
                endIndex--
            }
            return endIndex
        }

        @JvmStatic
        fun parseQueryPair(
            builder: QueryParamsBuilder,
            query: String,
            offset: Int,
            keyPosition: Int,
            pairEnd: Int
        ) {
            // A pair with no '=' becomes a key with an empty value list; a key that trims to
            // nothing, as with a bare & or spaces, adds nothing.
            if (keyPosition == -1) {
                val keyStart = trimStartIndex(offset, pairEnd, query)
                val keyEnd = trimEndIndex(keyStart, pairEnd, query)
                if (keyEnd > keyStart) {
                    builder.appendAll(query.substring(keyStart, keyEnd), emptyList<String>())
                    return
                }
            } else {
                val keyStart = trimStartIndex(offset, keyPosition, query)
                val keyEnd = trimEndIndex(keyStart, keyPosition, query)
                // With '=', the key is the trimmed text before it and the value is the trimmed
                // text after it, which may be empty: ' a = b ' gives (a, b) and a= gives (a, empty
                // string), while an empty key as in =x drops the whole pair.
                if (keyEnd > keyStart) {
                    val str3 = query.substring(keyStart, keyEnd)
                    val start2 = trimStartIndex(keyPosition + 1, pairEnd, query)
                    builder.append(
                        str3, query.substring(start2, trimEndIndex(start2, pairEnd, query))
                    )
                }
            }
        }

        @JvmStatic
        fun parseVersion(version: String?): VersionInfo? {
            if (version == null || version.isBlank()) {
                return null
            }
            val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
                .matcher(version)
            if (matcher.matches()) {
                val group = matcher.group(1)
                val value =
                    if (group == null) {
                        null
                    } else {
                        // Digit runs beyond the Int range make toInt throw NumberFormatException,
                        // which reaches the caller.
                        group.toInt()
                    }
                if (value != null) {
                    val drop = value
                    val group2 = matcher.group(2)
                    val value2 =
                        if (group2 == null) {
                            null
                        } else {
                            group2.toInt()
                        }
                    if (value2 != null) {
                        val mid = value2
                        val group3 = matcher.group(3)
                        val value3 =
                            if (group3 == null) {
                                null
                            } else {
                                group3.toInt()
                            }
                        if (value3 != null) {
                            val level = value3
                            val `fun`: String =
                                if (matcher.group(4) != null) {
                                    matcher.group(4)
                                } else {
                                    ""
                                }
                            // The suffix comes first and defaults to an empty string: 1.2.3-beta
                            // gives (beta, 1, 2, 3) and 1.2.3 gives (empty, 1, 2, 3).
                            return VersionInfo(`fun`, drop, mid, level)
                        }
                    }
                }
            }
            return null
        }
    }
}
