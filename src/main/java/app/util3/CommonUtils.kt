/*
 * Gathers unrelated static helpers in the companion of an abstract class whose own members are
 * drag callbacks left to subclasses. The helpers fall into groups: Java/Kotlin class conversions,
 * JSON parsers that build monitoring models and return null on parse errors, a resource serializer
 * that fills a UrlBuilder's path and query, size-capping and interpolation math, crypto and
 * lock-screen setup, and composable functions. The composables work through a GroupComposer. Each
 * one reads remembered slots with rememberedValue, treats Composers.EMPTY as nothing stored yet,
 * and writes new values back, so those reads must happen in the same order on every pass. Apart
 * from those slots the helpers share no state.
 */
package app.util3

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.k_2
import androidx.lifecycle.p_2
import androidx.lifecycle.w_2
import androidx.window.layout.c0_2
import attrs.ThemeAttrs
import classkey.ClassKey
import clock.ClockSource
import clocklocal.ClockLocals
import cmac.SoftwareCmac
import collection.ObjectListBuffer
import colors.ColorCompositing
import combined.DualFunction
import combined.ProviderCmac
import composables.ComposableLambdaBox
import composables.ComposableLambdas
import composeruntime.Composers
import composeruntime.GroupComposer
import composeruntime.LaunchedTask
import composeruntime.MutableStateValue
import composeruntime.SnapshotStates
import composeruntime.StateProducerTask
import composeruntime.StateValue
import constraints.ConstraintsFactory
import crypto.CmacKey
import crypto.ResponseStatus
import derived.FormattedDurationLambda
import descriptors.ClassDescriptorRef
import devicejson.DeviceJson
import di.ComponentOwner
import encoding.ParameterEncoder
import errorjson.ErrorJson
import extras.EmptyExtras
import flows.MutableValueFlow
import flows.ValueFlow
import graphics.Shapes
import helpers.ContextUtils
import hiltfactory.HiltFactories
import http.ParsedUrl
import http.PathSegments
import http.QueryParametersBuilder
import http.UrlBuilder
import http.UrlParsing
import io.ktor.http.URLParserException
import io.ktor.resources.ResourceSerializationException
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import javax.crypto.Mac
import app.json2.JsonElement2
import app.json2.JsonObject2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import lambdas.BoundFunctionRef
import lambdas.TickerTask
import layouts.Containers
import lifecyclelocal.LifecycleLocals
import listview.ObjectListView
import lockscreen.LockScreenCompat
import logging.Logger2
import lookup.ModuleContext
import material.ColorLocals
import material.ColorPalette
import material.SaveLambda
import menu.MenuItemCollector
import menukeys.ContextMenuKeys
import menumodel.MenuComponent
import menumodel.MenuData
import menumodel.MenuSeparator
import metaversion.MetadataVersion
import modifier.EmptyModifier
import modifier.UiModifier
import navcompose.NavGraphs
import navfactory.ControllerFactory
import navgraph.ArgumentBuilder
import navgraph.ArgumentTypes
import navgraph.NamedArgument
import navgraph.NavigationController
import navgraph.RouteGraphBuilder
import navgraph.RouteNavigator
import navgraph.RouteTransition
import navrestore.ControllerRestorer
import nodes.LayoutTreeNode
import nodes.NodeTraversal
import osjson.OsJson
import proto.ProtoFunction
import proto.ProtoProperty
import proto.ProtoType
import proto.ProtoValueParameter
import prototable.TypeTable
import providers.ConscryptProviders
import restart.RestartLambda
import route.ResourceRoute
import rum.ForegroundPeriod
import rum.Frustration
import rum.FrustrationType
import rum.RumAccount
import rum.RumOs
import rum.SslTiming
import saveable.SaveableState
import screen.ScreenOffTask
import secret.SecretBytes
import status.AppStatusUiState
import app.player.state.AppStatusViewModel
import app.player.state.PlaybackConfig
import statusnav.NavigationHandler
import statusui.AppStatusContent
import strings.StringConcat
import telemetry.Telemetry
import text.TextLambdas
import app.theme.AppTheme
import timeformat.DurationFormatter
import timetext.TimeTextRestart
import valuemaps.IgnoreCaseMap
import valuemaps.ParameterKeyFilter
import valuemaps.ValuesMap
import viewmodellocal.ViewModelStoreLocals
import viewmodels.ViewModelHelpers

/**
 * The abstract and open instance members are callbacks for dragging a child View, and subclasses
 * supply them. The companion's helpers need no instance of this class.
 */
abstract class CommonUtils : ResponseStatus {
    companion object {
        /**
         * getJavaClass, getKotlinClass and getAnnotationKClass only switch between the Kotlin and
         * Java views of a class through the standard kotlin.jvm properties.
         */
        fun getJavaClass(kClass: KClass<*>): Class<*> {
            return kClass.java

        }

        fun getKotlinClass(type: Class<*>): KClass<*> {
            return type.kotlin
        }


        /**
         * Maps a wrapper class to its primitive by comparing the Java class name, so Integer gives
         * int and Void gives Void.TYPE. A class that is already primitive, such as Kotlin's
         * Int::class.java, comes back as it is, and any other class, such as String, gives null.
         */
        fun getPrimitiveJavaClass(kClass: KClass<*>): Class<*>? {
            val type:Class<*> = kClass.java
            val value:Boolean  = type.isPrimitive
            if (value) {
                return type
            }
            val name = type.name
            return when (name) {
                "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
                "java.lang.Character" -> Char::class.javaPrimitiveType
                "java.lang.Byte" -> Byte::class.javaPrimitiveType
                "java.lang.Short" -> Short::class.javaPrimitiveType
                "java.lang.Integer" -> Int::class.javaPrimitiveType
                "java.lang.Float" -> Float::class.javaPrimitiveType
                "java.lang.Long" -> Long::class.javaPrimitiveType
                "java.lang.Double" -> Double::class.javaPrimitiveType
                "java.lang.Void" -> Void.TYPE
                else -> null
            }
        }

        /**
         * Works the other way round from getPrimitiveJavaClass. A primitive name such as "int"
         * maps to its wrapper, so getBoxedJavaClass(Int::class) gives Integer, while any
         * non-primitive class passes straight through unchanged.
         */
        fun getBoxedJavaClass(kClass: KClass<*>): Class<*> {
            val type:Class<*> = kClass.java
            if (!type.isPrimitive) {
                return type
            }
            return when (type.name) {
                "boolean" ->  Boolean::class.javaObjectType
                "char" -> Character::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Integer::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> java.lang.Void::class.java
                else -> type
            }

        }

        fun getAnnotationKClass(annotation: Annotation): KClass<*> {
            return annotation.annotationClass

        }

        /**
         * Writes each byte as two lowercase hex digits in array order. A null array returns before
         * anything is built.
         */
        fun toHexString(bs:  ByteArray?): String {
        if (bs == null) {
            return ""
        }
        val builder = StringBuilder()
        val k = bs.size
        for (i in 0 until k) {
            // Masking with 0xFF turns the signed byte into 0..255 before formatting, so -1 prints
            // as ff rather than a sign-extended value. For the bytes 0x0A and -1 the result is
            // 0aff.
            builder.append(String.format( "%02x", (bs[i].toInt() and 0xFF)))
            if (i < bs.size - 1) {
                builder.append("")
            }
        }
        return builder.toString()
    }

        /**
         * Passes the given int, the view's context and the view's canonical class name to
         * ThemeAttrs.resolveColor, and returns its result unchanged.
         */
        fun resolveViewId(view:  View, i: Int): Int {
            return ThemeAttrs.resolveColor(i, view.context, view.javaClass.getCanonicalName())
        }

        /**
         * The context is reduced to its application context before ContextUtils.getApplication
         * sees it, so the lookup depends only on the application object.
         */
        fun getHiltEntryPoint(context:  Context): Any? {
            val application: Application = ContextUtils.getApplication(context.getApplicationContext())
            val value:Boolean = application is ComponentOwner
            val type = application.javaClass
            // Only an application that implements ComponentOwner yields a component. Otherwise the
            // message, with the application's class appended, goes to Logger2.invalidArgument, and
            // null is returned if that call returns.
            if (value) {
                return (application as ComponentOwner).component()
            }
            Logger2.invalidArgument(StringConcat.appendClass(type,
                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "))
            return null
        }

        /**
         * Reads duration and start as longs into an SslTiming, whose constructor takes duration
         * first. Like the other parse helpers here, it catches IllegalStateException,
         * NumberFormatException and NullPointerException, hands them with a type-specific message
         * to org.webrtc.h_2.j, and returns null. Any other exception reaches the caller.
         */
        fun parseTimeSpan(jsonObject:  JsonObject2): SslTiming? {
            try {
                val value = jsonObject.get("duration")
                val duration = value.asLong()
                val startElement = jsonObject.get("start")
                val start = startElement.asLong()
                return SslTiming(duration, start)
            }catch (e:  IllegalStateException){
                org.webrtc.h_2.j("Unable to parse json into type Ssl", e)
            } catch (e: NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type Ssl", e)
            } catch (e: NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type Ssl", e)
            }
            return null

        }

        /**
         * Converts the type array into FrustrationType values by matching each string against
         * jsonValue, keeping array order and duplicates.
         */
        fun parseFrustrations(jsonObject: JsonObject2): Frustration? {
            try {
                val lst = jsonObject.get("type").asArray().elements
                val arrayList2: MutableList<FrustrationType> = ArrayList<FrustrationType>(lst.size)

                val value = FrustrationType.values()
                val iterator = lst.iterator()
               while (iterator.hasNext()) {
                    val element = iterator.next() as JsonElement2
                    val typeName = element.asString()
                    // An unmatched string throws NoSuchElementException, which is not one of the
                    // three caught types, so it leaves this method instead of producing null.
                    val frustrationType: FrustrationType = value.firstOrNull { it.jsonValue == typeName }
                            ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                    arrayList2.add(frustrationType)
                }

                return Frustration(arrayList2)
            } catch (e: IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type Frustration", e)
            } catch (e: NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type Frustration", e)
            } catch (e: NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type Frustration", e)
            }
            return null
        }

        /**
         * Builds a RumAccount from a required id, an optional name and every other member whose
         * key is not in RumAccount.RESERVED_PROPERTIES. Extra values are stored as the raw JSON
         * elements, not converted, and the LinkedHashMap keeps them in document order.
         */
        fun parseAccount(jsonObject: JsonObject2): RumAccount? {
            try {
                val id: String = jsonObject.get("id").asString()

                val nameElement = jsonObject.get("name")
                // A missing name is allowed: the ?. call yields null when get returns null,
                // instead of failing the whole parse.
                val name: String? = nameElement?.asString()

                val map = LinkedHashMap<String, Any?>()
                for (entry in jsonObject.members.entries) {
                    if (entry.key !in RumAccount.RESERVED_PROPERTIES) {
                        map[entry.key] = entry.value
                    }
                }
                return RumAccount(
                    Objects.requireNonNull(id),
                    name,
                    map
                );
            } catch (e: IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type Account", e)
            } catch (e: NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type Account", e)
            } catch (e: NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type Account", e)
            }
            return null
        }

        /**
         * name, version and version_major are required strings, while build is optional.
         * requireNonNull turns a null into a NullPointerException, which the handler below
         * catches, so the method returns null.
         */
        fun parseOs(jsonObject: JsonObject2): RumOs? {
            try {
                val name = jsonObject.get("name").asString();
                val version = jsonObject.get("version").asString();
                val buildElement = jsonObject.get("build")
                val build = buildElement?.asString()
                val versionMajor = jsonObject.get("version_major").asString();
                val os = RumOs(Objects.requireNonNull(name), Objects.requireNonNull(
                    version,
                ), build, Objects.requireNonNull(
                   versionMajor,
                ));
                return os
            } catch (e: IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type Os", e)
            } catch (e: NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type Os", e)
            } catch (e: NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type Os", e)
            }
            return null
        }

        /**
         * Has the same shape as parseTimeSpan, but ForegroundPeriod takes start before duration,
         * so the arguments must stay in this order.
         */
        fun parseForegroundPeriod(jsonObject: JsonObject2): ForegroundPeriod? {
            try {
                val startElement = jsonObject.get("start")
                val start = startElement.asLong()
                val durationElement = jsonObject.get("duration")
                val duration = durationElement.asLong()
                return ForegroundPeriod(start, duration)
            } catch (e: IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type InForegroundPeriod", e)
            } catch (e: NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type InForegroundPeriod", e)
            } catch (e: NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type InForegroundPeriod", e)
            }
            return null
        }

        /**
         * Parses nested device, os and error objects through their own parsers when present, then
         * validates the result. type may be absent or "log", and status must be "error". A failed
         * check throws IllegalStateException, which the handler turns into null, so an entry with
         * status "info" gives null.
         */
        fun parseTelemetry(jsonObject: JsonObject2): Telemetry? {
            try {
                val deviceElement = jsonObject.get("device")
                var error = null as Any?
                val device = if (deviceElement != null) DeviceJson.parse(deviceElement.asObject()) else null

                val osElement = jsonObject.get("os")
                val os = if (osElement != null) OsJson.parse(osElement.asObject()) else null

                val typeElement = jsonObject.get("type")
                val type = typeElement?.asString()

                val status = jsonObject.get("status").asString()

                val message = jsonObject.get("message").asString()

                val errorElement = jsonObject.get("error")
                if (errorElement != null) {
                    error = ErrorJson.parse(errorElement.asObject())
                }

                // Every member outside Telemetry.RESERVED_PROPERTIES is copied, as its raw JSON
                // element, into the extra map in document order.
                val map = LinkedHashMap<String, Any?>()
                for (entry in jsonObject.members.entries) {
                    if (entry.key !in Telemetry.RESERVED_PROPERTIES) {
                        map[entry.key] = entry.value
                    }
                }

                // The checks run only after all parsing, so a failure in a nested object is
                // reported before a wrong type or status.
                if (type != null && type != "log") {
                    throw IllegalStateException("Check failed.");
                }

                if (status != "error") {
                    throw IllegalStateException("Check failed.");
                }

                return Telemetry(
                    device,
                    os,
                    Objects.requireNonNull(message),
                    error,
                    map
                );
            } catch (e: IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type Telemetry", e)
            } catch (e: NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type Telemetry", e)
            } catch (e: NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type Telemetry", e)
            }
            return null

        }

        /**
         * Asks the module context for the class by key and metadata version, and casts the
         * result's result field to ClassDescriptorRef. A null lookup gives null, and a result of
         * another type throws ClassCastException.
         */
        fun findSerializerOrNull(context: ModuleContext, classKey: ClassKey, version:  MetadataVersion): ClassDescriptorRef? {
            val value = context.findClass(classKey, version)

            if (value != null) {
                return value.result as ClassDescriptorRef
            }
            return null
        }

        // Bit-level first estimate of the cube root, refined by two Newton steps.
        fun fastCubeRoot(input: Float): Float {
            // The raw bits are widened to a long and masked to their low 33 bits before dividing
            // by three. The quotient plus the fixed offset is then read back as float bits.
            val estimate: Float =
                Float.fromBits(((input.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each Newton step computes e - (e - x/e²)/3. With x = 8 and e = 2.1, 8/4.41 ≈ 1.814
            // and (2.1 - 1.814)/3 ≈ 0.095, so e becomes about 2.005. The second step brings it
            // closer to 2.
            val refined = estimate - (estimate - input / (estimate * estimate)) * 0.33333334f
            return refined - (refined - input / (refined * refined)) * 0.33333334f
        }

        // Builds the URL path from the resource annotations; parameters not used in the path are added as query.
        fun buildResourcePath(encoder:  ModuleContext,
                                      serializer: KSerializer<*>, value: Any?, urlBuilder: UrlBuilder,
        ) {
            // Serializes the resource object through ParameterEncoder. This leaves a map from
            // parameter name to a list of string values in the encoder's builder.
            val tail = ParameterEncoder(encoder.module)
            tail.encodeSerializableValue(serializer as SerializationStrategy<Any?>, value)
            val encoded = tail.builder.valueMap as Map<*, *>
            // The values are copied into an IgnoreCaseMap, which is the map that both the path
            // placeholders and the leftover query read from.
            val queryParameters: MutableMap<String, List<String>> = IgnoreCaseMap()
            for (entry in encoded.entries) {
                val key = entry.key as String
                val values = entry.value as List<*>
                val size = values.size
                val list = ArrayList<String>(size)
                for (i in 0 until size) {
                    list.add(values[i] as String)
                }
                queryParameters[key] = list
            }
            val pathString = StringBuilder()
            // Walks from the serialized class up through its parents. Each level's ResourceRoute
            // path is prepended, and the level's parent is the single element whose descriptor
            // carries ResourceRoute. first() throws NoSuchElementException for any level that
            // lacks ResourceRoute.
            var descriptor: SerialDescriptor? = serializer.descriptor
            while (descriptor != null) {
                val currentResource = descriptor.annotations.filterIsInstance<ResourceRoute>().first()
                val currentPath = currentResource.path()
                // A slash is inserted only between two parts that don't already meet at one. For
                // child path {id} under parent users, pathString is {id}; users does not end with
                // a slash, so it becomes /{id} and then users/{id}.
                if (pathString.isNotEmpty() && !pathString.startsWith('/') && !currentPath.endsWith('/')) {
                    pathString.insert(0, '/')
                }
                pathString.insert(0, currentPath)
                val currentParents = ArrayList<SerialDescriptor>()
                for (elementDescriptor in descriptor.elementDescriptors) {
                    val annotations = elementDescriptor.annotations
                    if (annotations.isEmpty()) {
                        continue
                    }
                    if (annotations.any { it is ResourceRoute }) {
                        currentParents.add(elementDescriptor)
                    }
                }
                // More than one annotated element is ambiguous and fails. None ends the walk,
                // because singleOrNull then gives null.
                if (currentParents.size > 1) {
                    throw ResourceSerializationException(
                        "There are multiple parents for resource " + descriptor.serialName
                    )
                }
                descriptor = currentParents.singleOrNull()
            }
            // A leading slash from the top level's own path is dropped, so split does not yield an
            // empty first segment.
            if (pathString.startsWith('/')) {
                pathString.deleteCharAt(0)
            }
            val noClassPath = pathString.toString()
            val usedNames: MutableCollection<String> = LinkedHashSet()
            val path = ArrayList<String>()
            // Each segment is either literal text, kept as it is, or a {placeholder}. {name?}
            // takes zero or one value, {name...} takes all values of name, and {name} takes
            // exactly one. With id=[42], users/{id} becomes the segments users and 42.
            for (part in noClassPath.split("/")) {
                var partValues: List<String>
                if (part.startsWith('{') && part.endsWith('}')) {
                    val key = part.substring(1, part.length - 1)
                    val optional = key.endsWith('?')
                    partValues = emptyList()
                    // An optional placeholder with no value contributes no segment and is not
                    // marked used.
                    if (optional) {
                        val found = queryParameters[key.dropLast(1)]
                        if (found != null) {
                            if (found.size > 1) {
                                throw ResourceSerializationException(
                                    "Expect zero or one parameter with name: " + key.dropLast(1) +
                                            ", but found " + found.size
                                )
                            }
                            usedNames.add(key.dropLast(1))
                            partValues = found
                        }
                    } else if (key.endsWith("...")) {
                        // The tail name is marked used even when it has no values, so it never
                        // falls into the query string.
                        usedNames.add(key.dropLast(3))
                        val found = queryParameters[key.dropLast(3)]
                        if (found != null) {
                            partValues = found
                        }
                    } else {
                        // A missing required value, or more than one, throws with the count found,
                        // which is 0 when the name is absent.
                        val found = queryParameters[key]
                        if (found == null || found.size != 1) {
                            throw ResourceSerializationException(
                                "Expect exactly one parameter with name: $key, " +
                                        "but found ${found?.size ?: 0}"
                            )
                        }
                        usedNames.add(key)
                        partValues = found
                    }
                } else {
                    partValues = listOf(
                        part
                    )
                }
                path.addAll(partValues)
            }
            // Every segment goes through PathSegments.prepare, and the list replaces whatever
            // segments the builder already had.
            val p5 = ArrayList<Any?>(path.size)
            for (segment in path) {
                p5.add(PathSegments.prepare(segment))
            }
            urlBuilder.pathSegments = p5

            // The remaining parameters are filtered value by value through a ParameterKeyFilter
            // built from the used names. A name left with no accepted values is dropped, and the
            // survivors are appended to the builder's query parameters.
            val filter = ParameterKeyFilter(12, usedNames)
            val entries = Collections.unmodifiableSet(queryParameters.entries)
            val properties: MutableMap<String, List<String>> = IgnoreCaseMap()
            for (entry in entries) {
                val values = entry.value
                val kept = ArrayList<String>(entry.value.size)
                for (item in values) {
                    if (filter.invoke(entry.key, item) as Boolean) {
                        kept.add(item)
                    }
                }
                if (kept.isNotEmpty()) {
                    properties[entry.key] = kept
                }
            }
            val p = ValuesMap(true, properties)
            val parameters = urlBuilder.parameters
            ContextUtils.appendAll(parameters.value as QueryParametersBuilder, p)
        }


        /**
         * Scales the alpha of max by alpha, rounding the product, then passes that color together
         * with min to ColorCompositing.composite. With alpha 0.5 and an opaque max, 255 × 0.5 =
         * 127.5 rounds to 128.
         */
        fun blendColorWithAlpha( alpha:Float,  min:  Int,  max: Int
    ): Int {
        val maxAlpha =
            ColorCompositing.withAlpha(max, Math.round(Color.alpha(max) * alpha))
        return ColorCompositing.composite(
            maxAlpha,
            min
        )
    }

        /**
         * Nothing is clamped. t = 0 gives a, t = 1 gives b, and t outside 0..1 extrapolates;
         * lerpFloat(10, 20, 0.25) is 12.5.
         */
        fun lerpFloat( a: Float,  b: Float,  t: Float): Float {
            return (1 - t) * a + t * b
        }

        /**
         * Rounds the scaled difference to the nearest integer, with halves going up. lerpInt(10,
         * 20, 0.25) adds round(2.5) = 3 and returns 13.
         */
        fun lerpInt( a: Int,  b: Int,  t: Float): Int {
            return a + Math.round((b - a).toDouble() * t).toInt()
        }

        // Caps the bounds; the larger the height, the smaller the width allowed.
        fun calculateBufferSize( minWidth: Int,  maxWidth: Int,  minHeight: Int, maxHeight: Int
    ): Long {
        // The height that picks the cap is maxHeight, or minHeight when maxHeight is unbounded
        // (Int.MAX_VALUE), and both are first cut to 262142. The width limit then steps down by
        // tier: below 8191 it stays 262142, below 32767 it is 65534, below 65535 it is 32766, and
        // otherwise it is 8190.
        var limit = 262142
        val boundedMinHeight = Math.min(minHeight, 262142)
        val boundedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
        val size = if (boundedMaxHeight == Int.MAX_VALUE) boundedMinHeight else boundedMaxHeight
        if (size >= 8191) {
            if (size < 32767) {
                limit = 65534
            } else if (size < 65535) {
                limit = 32766
            } else {
                if (size >= 262143) {
                    ConstraintsFactory.invalidSize(size)
                    org.webrtc.h_2.o()
                    return 0L
                }
                limit = 8190
            }
        }
        // Example: minWidth 0, maxWidth 50000, minHeight 0 and maxHeight 40000 fall in the 32766
        // tier. ConstraintsFactory.create therefore receives widths 0 and 32766 with heights 0 and
        // 40000. An unbounded maxWidth stays Int.MAX_VALUE.
        val boundedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(limit, maxWidth) else Int.MAX_VALUE
        return ConstraintsFactory.create(Math.min(limit, minWidth), boundedMaxWidth, boundedMinHeight, boundedMaxHeight)
    }

        // Caps the bounds; the larger the width, the smaller the height allowed.
        fun calculateBufferSizeReversed( minWidth: Int, maxWidth: Int,  minHeight: Int, maxHeight: Int
    ): Long {
        // Mirrors calculateBufferSize with the axes swapped: the width picks the tier and the
        // height is capped.
        var limit = 262142
        val boundedMinWidth = Math.min(minWidth, 262142)
        val boundedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
        val size = if (boundedMaxWidth == Int.MAX_VALUE) boundedMinWidth else boundedMaxWidth
        if (size >= 8191) {
            if (size < 32767) {
                limit = 65534
            } else if (size < 65535) {
                limit = 32766
            } else {
                if (size >= 262143) {
                    ConstraintsFactory.invalidSize(size)
                    org.webrtc.h_2.o()
                    return 0L
                }
                limit = 8190
            }
        }
        // Example: maxWidth 10000 falls in the below-32767 tier, so maxHeight 100000 is cut to
        // 65534 and minHeight to at most 65534.
        val boundedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(limit, maxHeight) else Int.MAX_VALUE
        return ConstraintsFactory.create(boundedMinWidth, boundedMaxWidth, Math.min(limit, minHeight), boundedMaxHeight)
    }

       /**
        * Alternates characters, starting with first. first must be as long as second or exactly
        * one longer: "ace" and "bd" give "abcde", while "ab" and "abc" fail the check, go to
        * Logger2.invalidArgument and return null.
        */
       fun interleaveStrings( first: String, second: String): String? {
            val lengthDiff =    first.length - second.length
           if (lengthDiff < 0 || lengthDiff > 1) {
               Logger2.invalidArgument( "Invalid input received")
               return null
           }

            val sb = StringBuilder(first.length + second.length)

            for (index in first.indices) {
                sb.append(first[index])
                // When first is one longer, its last character has no partner and is appended
                // alone.
                if (second.length > index ) {
                    sb.append(second[index])
                }
            }

            return sb.toString()
        }

        /**
         * Remembers a NavigationController through rememberSaveable, keyed on a copy of the
         * navigators, so it is restored rather than rebuilt when its saved state returns.
         */
        fun rememberNavigationController(navigators: Array<out RouteNavigator>, composer: GroupComposer): NavigationController {
            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            val inputs = Arrays.copyOf(navigators, navigators.size)
            val save = SaveLambda(18)
            val restore = ControllerRestorer(context, 0)
            val saver = DualFunction(save, 15, restore)
            val contextChanged = composer.changedInstance(context)
            // The factory slot is refilled when the context instance changes or the slot is still
            // Composers.EMPTY, so a new context gives rememberSaveable a new factory.
            var factory = composer.rememberedValue()
            if (contextChanged || factory === Composers.EMPTY) {
                factory = ControllerFactory(context, 1)
                composer.updateRememberedValue(factory)
            }
            // The saver combines the save lambda with the ControllerRestorer built above over the
            // same context.
            val controller = SaveableState.rememberSaveable(inputs, saver, factory as () -> Any?, composer, 0, 4) as NavigationController
            // addNavigator runs on every call, not only when the controller is first created.
            for (navigator in navigators) {
                controller.core.navigatorProvider.addNavigator(navigator)
            }
            return controller
        }

        /**
         * With flag bit 8 the inline returnType is returned, and with bit 16 the type is looked up
         * in the table by returnTypeId. Bit 8 is checked first, so flags 24 use the inline type.
         * With neither bit set, the call goes to Logger2.illegalState and returns null.
         */
        fun getFunctionReturnType(function: ProtoFunction, typeTable: TypeTable): ProtoType? {
            val flags = function.flags
            if ((flags and 8) == 8) {
                return function.returnType
            }
            if ((flags and 0x10) == 16) {
                return typeTable.get(function.returnTypeId)
            }
            Logger2.illegalState("No returnType in ProtoBuf.Function")
            return null
        }

        /**
         * Follows the same rule as getFunctionReturnType for a property: bit 8 selects the inline
         * type and bit 16 the table lookup.
         */
        fun getPropertyReturnType(property: ProtoProperty, typeTable: TypeTable): ProtoType? {

            val flags = property.flags
            if ((flags and 8) == 8) {
                return property.returnType
            }
            if ((flags and 0x10) == 16) {
                return typeTable.get(property.returnTypeId)
            }
            Logger2.illegalState("No returnType in ProtoBuf.Property")
            return null
        }

        /**
         * Value parameters use bits one position lower: bit 4 selects the inline type and bit 8
         * the lookup by typeId. Flags 8 here therefore mean a table lookup, unlike in the function
         * and property cases.
         */
        fun getValueParameterType(parameter: ProtoValueParameter, typeTable: TypeTable): ProtoType? {
            val flags = parameter.flags
            if ((flags and 4) == 4) {
                return parameter.type
            }
            if ((flags and 8) == 8) {
                return typeTable.get(parameter.typeId)
            }
            Logger2.illegalState("No type in ProtoBuf.ValueParameter")
            return null
        }

        // Keeps the collected menu items that pass every filter, dropping leading, repeated and trailing separators.
        fun createFilteredSet(node: LayoutTreeNode): MenuData {
            // A traversal under ContextMenuKeys.KEY feeds the collector through the two visitor
            // objects built here. Its items and filters lists are read only after the traversal
            // ends.
            val collector = MenuItemCollector()
            val addFilterRef = BoundFunctionRef(1, collector, MenuItemCollector::class.java, "addFilter",
                "addFilter\$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0, 16)
            val collectItems = kotlinx.serialization.descriptors.a_2(19, collector)
            val visitor = kotlinx.serialization.descriptors.a_2(collectItems, addFilterRef)
            NodeTraversal.visitWithKey(node, ContextMenuKeys.KEY, visitor)
            val result = ObjectListBuffer()
            val items = collector.items
            val content = items.content
            val size = items.size
            var index = 0
            // isFirst stays true while only separators have been seen. It turns false at the first
            // non-separator, whether or not the filters accept it. lastAdded holds the last
            // accepted item.
            var isFirst = true
            var lastAdded: MenuComponent? = null
            var separator: MenuSeparator
            while (true) {
                separator = MenuSeparator.INSTANCE
                if (index >= size) {
                    break
                }
                val item = content[index] as MenuComponent
                // Separators seen while isFirst is still true are skipped entirely.
                if (!isFirst || item !== separator) {
                    var accepted = false
                    // A separator right after an accepted separator is dropped. Any other
                    // separator is accepted without running the filters, while a normal item must
                    // pass every filter.
                    if (item !== separator || lastAdded !== separator) {
                        accepted = true
                        if (item !== separator) {
                            val filters = collector.filters
                            val filterContent = filters.content
                            val filterCount = filters.size
                            for (filterIndex in 0 until filterCount) {
                                if (!((filterContent[filterIndex] as (Any?) -> Any?).invoke(item) as Boolean)) {
                                    accepted = false
                                    break
                                }
                            }
                        }
                    }
                    if (accepted) {
                        result.add(item)
                        lastAdded = item
                    }
                    isFirst = false
                }
                index++
            }
            // A single trailing separator is removed; repeated ones never reach the buffer. Trace:
            // [sep, A, sep, sep, B rejected, sep] leaves A, sep after the loop and just A after
            // this step.
            if ((if (!result.isEmpty()) result.content[result.size - 1] else null) as MenuComponent? === separator) {
                result.removeAt(result.size - 1)
            }
            // The list view is created once and cached on the buffer, then wrapped in the returned
            // MenuData.
            var listView = result.listView
            if (listView == null) {
                listView = ObjectListView(1, result)
                result.listView = listView
            }
            return MenuData(listView)
        }

        /**
         * A blank string skips parsing and builds whatever the fresh UrlBuilder holds. Any
         * Throwable from parsing is rethrown as URLParserException, with the input in its message
         * and the original as cause.
         */
        fun parseUrl(s: String): ParsedUrl {
            val builder = UrlBuilder()
            if (!s.isBlank()) {
                try {
                    UrlParsing.parseInto(builder, s)
                } catch (cause: Throwable) {
                    throw URLParserException("Fail to parse url: $s", cause)
                }
            }
            return builder.build()
        }

        /**
         * The software CMAC is built from the key bytes every time. If the Conscrypt provider is
         * present and accepts AESCMAC, both implementations are returned together in a
         * DualFunction; otherwise only the software one is returned.
         */
        fun createAesCmac(key: CmacKey): ResponseStatus {
            val keyHolder = key.keyHolder
            val fallback = SoftwareCmac((keyHolder.value as SecretBytes).toBytes())
            try {
                val provider = ConscryptProviders.get()
                if (provider == null) {
                    throw GeneralSecurityException("Conscrypt not available")
                }
                // The created Mac is not kept. The call only checks that the provider supports
                // AESCMAC, and it throws NoSuchAlgorithmException, a GeneralSecurityException,
                // when it does not.
                Mac.getInstance("AESCMAC", provider)
                val providerCmac = ProviderCmac((keyHolder.value as SecretBytes).toBytes(), provider)
                return DualFunction(fallback, 19, providerCmac)
            } catch (e: GeneralSecurityException) {
                // A missing provider raises the same exception type above, so both failures end
                // here with the software CMAC.
                return fallback
            }
        }

        /**
         * The root graph's common routes (LambdaDispatcher opcode 7): app status, report an issue
         * and the debug menu, each going back through onAction (app.util3.commonRoutes).
         */
        fun addCommonRoutes(builder: androidx.navigation.NavGraphBuilder, debugFlag: Boolean, onAction: () -> Unit) {
            builder.commonRoutes(debugFlag, onAction)
        }

        /**
         * Registers two composable destinations: the plain debug_route and
         * debug_route?email={email}, whose email argument is typed as a string. Both use
         * DebugRouteContent with the same flag and callback, told apart by its second argument, 0
         * or 1. Each has its own enter and exit transitions.
         */
        fun addDebugRoutes(builder: RouteGraphBuilder, debugFlag: Boolean, onAction: () -> Unit) {
            val enterTransition = RouteTransition(16)
            val exitTransition = RouteTransition(17)
            val content = DebugRouteContent(debugFlag, 0, onAction)
            NavGraphs.addComposable(builder, "debug_route", null, null, enterTransition, exitTransition, null, null,
                ComposableLambdaBox(content, true, -1306701310), 230)
            val argumentBuilder = ArgumentBuilder()
            argumentBuilder.type = ArgumentTypes.stringType
            val argument = argumentBuilder.build()
            val arguments = listOf(NamedArgument("email", argument))
            val emailEnterTransition = RouteTransition(18)
            val emailExitTransition = RouteTransition(19)
            val emailContent = DebugRouteContent(debugFlag, 1, onAction)
            NavGraphs.addComposable(builder, "debug_route?email={email}", arguments, null, emailEnterTransition,
                emailExitTransition, null, null, ComposableLambdaBox(emailContent, true, 216906027), 228)
        }

        /**
         * Returns a state that starts at the flow's current value. A launched producer task fills
         * it, driven by c0_2 over the owner's lifecycle, p_2.STARTED, an empty coroutine context
         * and the flow.
         */
        fun collectWithLifecycle(flow: ValueFlow, composer: GroupComposer): MutableStateValue {
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val owner = composer.consume(LifecycleLocals.localOwner) as w_2
            val value = flow.getValue()
            val lifecycle = owner.j()
            keys[1] = lifecycle
            val minActiveState = p_2.STARTED
            keys[2] = minActiveState
            val context = EmptyCoroutineContext
            keys[3] = context
            // The collector is rebuilt when the lifecycle, the ordinal of the minimum state, the
            // context or the flow instance changes.
            val changed = composer.changedInstance(lifecycle) or composer.changedInt(minActiveState.ordinal) or
                    composer.changedInstance(context) or composer.changedInstance(flow)
            var rememberedCollector = composer.rememberedValue()
            val empty = Composers.EMPTY
            if (changed || rememberedCollector === empty) {
                val collector = c0_2(lifecycle, minActiveState, context, flow, null, 15)
                composer.updateRememberedValue(collector)
                rememberedCollector = collector
            }
            val collector = rememberedCollector as Function2<*, *, *>
            // The state slot is created only once, and later passes reuse the same state object
            // even when the flow changes.
            var rememberedState = composer.rememberedValue()
            if (rememberedState === empty) {
                rememberedState = SnapshotStates.mutableStateOf(value)
                composer.updateRememberedValue(rememberedState)
            }
            val state = rememberedState as MutableStateValue
            val effectKeys = Arrays.copyOf(keys, 4)
            val collectorChanged = composer.changedInstance(collector)
            var rememberedProducer = composer.rememberedValue()
            if (collectorChanged || rememberedProducer === empty) {
                rememberedProducer = StateProducerTask(collector, state, null, 3)
                composer.updateRememberedValue(rememberedProducer)
            }
            val producer = rememberedProducer as Function2<*, *, *>
            val coroutineContext = composer.applyCoroutineContext
            val allKeys = Arrays.copyOf(effectKeys, effectKeys.size)
            var keysChanged = false
            // changed is called for every key, because a non-short-circuit or is used and each
            // call visits the composer. The launched task is replaced when any key changed or no
            // task is stored yet, and the same state is returned either way.
            for (key in allKeys) {
                keysChanged = keysChanged or composer.changed(key)
            }
            val rememberedEffect = composer.rememberedValue()
            if (!keysChanged && rememberedEffect !== empty) {
                return state
            }
            composer.updateRememberedValue(LaunchedTask(coroutineContext, producer))
            return state
        }


        /**
         * From API 27 (O_MR1) the activity is flagged through LockScreenCompat. Older versions add
         * window flags that keep the screen on, allow locking while it is on, show over the lock
         * screen and turn the screen on.
         */
        fun showOverLockScreen(activity: Activity) {
            Log.d(
                "ActivityUtils",
                "turnScreenOnAndShowWhenLocked"
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                LockScreenCompat.showWhenLocked(activity)
                LockScreenCompat.turnScreenOn(activity)
                return
            }
            activity.window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }

        fun turnScreenOffAfterDelay(activity: Activity) {
            Log.d(
                "ActivityUtils",
                "turnScreenOffAndHideWhenLockedAfterDelay: 1000"
            )

            // The Handler is bound to the main looper, so ScreenOffTask runs on the main thread
            // one second later, whatever thread calls this.
            Handler(Looper.getMainLooper()).postDelayed(ScreenOffTask(activity, 1), 1000L)
        }

        /**
         * Composable screen that resolves the AppStatusViewModel through Hilt when defaults apply
         * and collects its UI state. It remembers one method reference per permission action,
         * groups them with the state into a PlaybackConfig, and renders AppStatusContent inside
         * AppTheme.
         */
        fun ShowBluetoothPermissions(navigation: NavigationHandler, modifier: UiModifier,
                                            viewModel: AppStatusViewModel, composer: GroupComposer, changed: Int

        ) {
            composer.startRestartGroup(-1278338289)
            // navigation contributes 4 when changed and 2 when not. 0xb0 is OR-ed in for the other
            // two parameters regardless of their values.
            val dirty = changed or (if (composer.changedInstance(navigation)) 4 else 2) or 0xb0
            val modifierValue: UiModifier
            val viewModelValue: AppStatusViewModel
            // The body runs when shouldExecute allows it, given bit 0 and whether the masked bits
            // differ from 146. Otherwise the earlier output is kept, and the passed modifier and
            // viewModel go to the restart lambda.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                // When bit 0 of changed is set and the defaults are still valid, the passed values
                // are used as they are.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    modifierValue = modifier
                    viewModelValue = viewModel
                } else {
                    // Otherwise defaults are computed. The view model comes from the current
                    // ViewModelStoreOwner, with a Hilt factory and either the owner's extras or
                    // EmptyExtras. The modifier becomes EmptyModifier, replacing whatever was
                    // passed.
                    composer.startReplaceGroup(1890788296)
                    val owner = ViewModelStoreLocals.current(composer)
                    if (owner == null) {
                        Logger2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = HiltFactories.createFactory(owner, composer)
                    composer.startReplaceGroup(1729797275)
                    val extras = if (owner is k_2) owner.d() else EmptyExtras.INSTANCE
                    val created = ViewModelHelpers.obtain(AppStatusViewModel::class.java, owner, factory, extras, composer)
                    composer.end(false)
                    composer.end(false)
                    viewModelValue = created as AppStatusViewModel
                    modifierValue = EmptyModifier.INSTANCE
                }
                composer.endDefaults()
                val uiState = collectWithLifecycle(viewModelValue.uiState.source as MutableValueFlow, composer)
                val events = viewModelValue.events
                val value = uiState.getValue() as AppStatusUiState
                val empty = Composers.EMPTY

                // Each of the six references below is re-created only when the view model instance
                // changes. Keeping them stable lets the config below be reused while the state is
                // unchanged.
                val allowBluetoothChanged = composer.changedInstance(viewModelValue)
                var rememberedAllowBluetooth = composer.rememberedValue()
                if (allowBluetoothChanged || rememberedAllowBluetooth === empty) {
                    val reference = viewModelValue::onAllowBluetoothClick
                    composer.updateRememberedValue(reference)
                    rememberedAllowBluetooth = reference
                }
                val onAllowBluetoothClick = rememberedAllowBluetooth as () -> Unit

                val enableBluetoothChanged = composer.changedInstance(viewModelValue)
                var rememberedEnableBluetooth = composer.rememberedValue()
                if (enableBluetoothChanged || rememberedEnableBluetooth === empty) {
                    rememberedEnableBluetooth = viewModelValue::onEnableBluetoothClick
                    composer.updateRememberedValue(rememberedEnableBluetooth)
                }
                val onEnableBluetoothClick = rememberedEnableBluetooth as () -> Unit

                val enableNfcChanged = composer.changedInstance(viewModelValue)
                var rememberedEnableNfc = composer.rememberedValue()
                if (enableNfcChanged || rememberedEnableNfc === empty) {
                    val reference = viewModelValue::onEnableNfcClick
                    composer.updateRememberedValue(reference)
                    rememberedEnableNfc = reference
                }
                val onEnableNfcClick = rememberedEnableNfc as () -> Unit

                val enableLocationServicesChanged = composer.changedInstance(viewModelValue)
                var rememberedEnableLocationServices = composer.rememberedValue()
                if (enableLocationServicesChanged || rememberedEnableLocationServices === empty) {
                    val reference = viewModelValue::onEnableLocationServicesClick
                    composer.updateRememberedValue(reference)
                    rememberedEnableLocationServices = reference
                }
                val onEnableLocationServicesClick = rememberedEnableLocationServices as () -> Unit

                val allowMicChanged = composer.changedInstance(viewModelValue)
                var rememberedAllowMic = composer.rememberedValue()
                if (allowMicChanged || rememberedAllowMic === empty) {
                    val reference = viewModelValue::onAllowMicClick
                    composer.updateRememberedValue(reference)
                    rememberedAllowMic = reference
                }
                val onAllowMicClick = rememberedAllowMic as () -> Unit

                val allowLocationChanged = composer.changedInstance(viewModelValue)
                var rememberedAllowLocation = composer.rememberedValue()
                if (allowLocationChanged || rememberedAllowLocation === empty) {
                    val reference = viewModelValue::onAllowLocationClick
                    composer.updateRememberedValue(reference)
                    rememberedAllowLocation = reference
                }
                val onAllowLocationClick = rememberedAllowLocation as () -> Unit

                // changed is evaluated for all seven inputs with a non-short-circuit or, so every
                // comparison runs on each pass. Any difference rebuilds the PlaybackConfig.
                val stateChanged = composer.changed(value) or composer.changed(onAllowBluetoothClick) or
                        composer.changed(onEnableBluetoothClick) or composer.changed(onEnableNfcClick) or
                        composer.changed(onEnableLocationServicesClick) or composer.changed(onAllowMicClick) or
                        composer.changed(onAllowLocationClick)
                var rememberedConfig = composer.rememberedValue()
                if (stateChanged || rememberedConfig === empty) {
                    val config = PlaybackConfig(value, onAllowBluetoothClick, onEnableBluetoothClick, onEnableNfcClick,
                        onEnableLocationServicesClick, onAllowMicClick, onAllowLocationClick)
                    composer.updateRememberedValue(config)
                    rememberedConfig = config
                }
                val config = rememberedConfig as PlaybackConfig
                AppTheme.wrap(false, ComposableLambdas.remember(-1227555006,
                    AppStatusContent(viewModelValue, events, navigation, config, modifierValue), composer), composer, 384)
            } else {
                composer.skipToGroupEnd()
                modifierValue = modifier
                viewModelValue = viewModel
            }
            // The restart lambda captures the resolved modifier and view model, so a later
            // recomposition of this group alone starts from them.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(navigation, modifierValue, viewModelValue, changed, 4)
            }
        }

        /**
         * Composable that draws a box filled with the palette background in a rectangle shape. It
         * passes a remembered scroll state and the action into the content lambda. Bits 4/2, 32/16
         * and 256/128 record whether state, modifier and action changed.
         */
        fun ShowPermissionCard(
            state: PlaybackConfig,
            modifier: UiModifier,
            action: () -> Unit,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-272863673)
            val dirty = (if (composer.changed(state)) 4 else 2) or changed or
                    (if (composer.changed(modifier)) 32 else 16) or (if (composer.changedInstance(action)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val scrollState = androidx.compose.foundation.r_2.s(composer)
                Containers.box(androidx.compose.foundation.r_2.h(modifier,
                    (composer.consume(ColorLocals.localPalette) as ColorPalette).background, Shapes.rectangle), null,
                    ComposableLambdas.remember(-1471610681, RestartLambda(action, state, scrollState, 5), composer),
                    composer, 384)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(state, modifier, action, changed, 6)
            }
        }

        /**
         * Composable that shows how long ago startTime was, as a plural string that the ticker
         * keeps current.
         */
        fun RelativeTimeText(
            startTime: Instant,
            durationFactory: DurationFormatter,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-658764017)
            val dirty = (if (composer.changedInstance(startTime)) 4 else 2) or changed or
                    (if (composer.changed(durationFactory)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val clock = composer.consume(ClockLocals.localClock) as ClockSource
                // elapsed is only the first value of the produced state; the TickerTask keyed on
                // clock and startTime supplies the later values.
                val elapsed = clock.now().minus(startTime)
                val clockChanged = composer.changedInstance(clock) or composer.changedInstance(startTime)
                var rememberedTicker = composer.rememberedValue()
                val empty = Composers.EMPTY
                if (clockChanged || rememberedTicker === empty) {
                    rememberedTicker = TickerTask(clock, startTime, null, 1)
                    composer.updateRememberedValue(rememberedTicker)
                }
                val elapsedState = SnapshotStates.produceState(elapsed, startTime,
                    rememberedTicker as Function2<*, *, *>, composer, (dirty shl 3) and 0x70)
                var rememberedText = composer.rememberedValue()
                if (rememberedText === empty) {
                    // The derived state is created once and recomputes the formatted pair from
                    // elapsedState through FormattedDurationLambda.
                    rememberedText = SnapshotStates.derivedStateOf(FormattedDurationLambda(durationFactory, 18, elapsedState))
                    composer.updateRememberedValue(rememberedText)
                }
                val formatArgs = arrayOfNulls<Any>(1)
                val formatted = rememberedText as StateValue
                composer.startReplaceableGroup(-1532211251)
                // The pair holds a plurals resource id and a count. The count picks the plural
                // form as an Int and is also passed, in its original type, as the format argument,
                // so Pair(id, 5L) selects the form for 5 and formats 5.
                val pluralsId = ((formatted.getValue() as Pair<*, *>).first as Number).toInt()
                val quantity = ((formatted.getValue() as Pair<*, *>).second as Number).toLong().toInt()
                formatArgs[0] = (formatted.getValue() as Pair<*, *>).second
                val quantityString = (composer.consume(AndroidCompositionLocals_androidKt.c) as Resources)
                    .getQuantityString(pluralsId, quantity, *Arrays.copyOf(formatArgs, 1))
                composer.end(false)
                TextLambdas.body.invoke(quantityString, composer, 48)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart lambda receives the original changed bits and both parameters, so this
            // group can be recomposed on its own.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TimeTextRestart(changed, 4, startTime, durationFactory)
            }
        }
    }



    /**
     * These callbacks have no body here, so each subclass decides capture, clamping and the
     * reactions to drag state, release and position changes. The open members below give 0 for
     * both drag ranges and ignore capture and edge events unless overridden.
     */
    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean
    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int
    abstract fun clampViewPositionVertical(child: View, top: Int): Int
    abstract fun onViewDragStateChanged(state: Int)
    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)
    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)
    open fun getVerticalDragRange(): Int {
        return 0
    }
    open fun getViewHorizontalDragRange(child: View): Int {
        return 0
    }

    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {}

    open fun onEdgeTouched(edgeFlags: Int) {}
    open fun onEdgeLocked(edgeFlags: Int) {}

}
