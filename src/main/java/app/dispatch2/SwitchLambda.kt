/*
 * Implements many unrelated one-argument callbacks in a single Function1 class: the integer chosen
 * at construction picks which branch of invoke runs, and the captured object supplies the state
 * that branch reads or changes. The branches cover canvas clipping, annotation and type-parameter
 * resolution, type erasure and refinement, reflection-based annotation loading, HTTP client plugin
 * setup and job cancellation, file operations and batched event writing. Each branch casts both
 * the argument and the captured value to the types it expects, so a SwitchLambda must be invoked
 * only with arguments that match its case.
 */
package app.dispatch2

import android.app.Activity
import attrs.AttributeStore
import attrs.ConcurrentAttributes
import bindings.Binding
import bindings.BindingGroup
import blocks.IndexedBlock
import bounds.TypeParameterCollector
import checks.Checks
import client.ClientSettings
import client.HttpClientHandle
import client.NewAttributesBlock
import clientengine.ClientEngine
import collect.EmptyItems
import collect.Iterables
import collect.MapSizing
import collect.SetOps
import collect.Sizes
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import contexts.Contexts
import counters.TrackedCounter
import descriptorimpl.PropertyImpl
import descriptorimpl.ValueParamImpl
import descriptors.CallableMember
import descriptors.Declaration
import descriptors.TypeParameter
import descriptorutil.DescriptorChecks
import drawing.CanvasScope
import drawing.TransformHandle
import drawutil.DrawContexts
import enhance.EnhancementScope
import enhance.TypeWithQualifiers
import erasing.UpperBoundEraser
import erasure.ErasureAttributes
import erasure.ErasureMode
import erasure.RawFlexibleType
import ids.IdAllocator
import io.ktor.utils.io.jvm.javaio.b_2
import javaresolve.Components
import javaresolve.LazyAnnotationSet
import jobs.Cancellations
import jobs.CompletableWork
import jobs.Work
import jvmclasses.ClassRefs
import layout.LayoutNodeHandler
import layout.LayoutResult
import lazyjava.LazyClassMemberScope
import lazyjava.LazyJavaClass
import lazyjava.LazyTypeParamDescriptor
import lazyjava.MemberFilter
import lifecycle.ClientEvents
import lists.ListFactory
import loading.AnnotationLoader
import logcalls.LogDefaults
import logging.LogTarget
import okhttp3.Call
import okhttp3.ResponseBody
import ordering.KeyMatching
import plugins.ClientPlugin
import plugins.HttpLogging
import plugins.PluginConfigBuilder
import plugins.PluginKeys
import processing.AnnotationProcessing
import projection.ErasedProjections
import reflectcache.AnnotationMapper
import reflectjava.Descriptors
import reflectjava.JavaAnnotationRef
import reflectjava.JavaClassRef
import reflectjava.JavaClassifierTypeRef
import reflectjava.JavaMethodRef
import reflectjava.JavaTypeParam
import reflectjava.JavaValueParam
import resolvectx.ResolveScope
import runtime.ReflectAnnotationSource
import runtime.ReflectClassFile
import signatures.AnnotationStorage
import signatures.MemberSignature
import storage.SkippedWriteMessage
import storage.WriteTask
import support.CanvasContext
import support.MemberVisitor
import typecheck.TypeRefiner
import typecheck.TypeSystem
import typeerrors.TypeErrors
import typeparams.TypeParamResolver
import types.ErasureKey
import types.IntersectionConstructor
import types.LazyTypeConstructor
import types.MapSubstitution
import types.Projections
import types.SimpleTypeNode
import types.Substitutor
import types.SupertypesHolder
import types.TypeArgument
import types.TypeNode
import visitors.MethodVisitor
import waiting.PendingWaiter
import writing.EventBatch
import writing.NoOpWriter
import java.io.File
import java.io.FileFilter
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda

/**
 * Shared one-argument callback: [caseIndex] selects the behaviour and [captured] holds the value it works on.
 */
class SwitchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own branches, and any other value
     * falls through to the weak-reference comparison at the end.
     */
    val caseIndex: Int
    /**
     * Object the selected branch casts and works on. A mismatch between its type and caseIndex
     * fails with a ClassCastException only when invoke runs.
     */
    val captured: Any?

    constructor(client: HttpClientHandle, engine: ClientEngine) : super(1) {
        this.caseIndex = 17
        this.captured = client
    }

    /**
     * General form: any caseIndex paired with the value that branch expects in captured.
     */
    constructor(caseIndex: Int, captured: Any?) : super(1) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Builds the case 5 callback around the property. Only the property is kept; the mode, type
     * and attributes are not stored.
     */
    constructor(property: PropertyImpl, mode: ErasureMode, type: SimpleTypeNode, attributes: ErasureAttributes) : super(1) {
        this.caseIndex = 5
        this.captured = property
    }

    /**
     * Returns Unit for side-effect-only branches and a computed value or null for the others. A
     * Boolean return, as in case 3, is boxed as Any?.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = arg as CanvasScope
                val group = captured as ClipGroup
                val clipShape = group.clipShape
                // Clipping applies only when the group enables it, has a clip and holds a non-null
                // shape. In every other case the children are drawn unclipped.
                if (group.clipEnabled && group.hasClip && clipShape != null) {
                    val context = scope.drawContext()
                    val previousSize = context.size()
                    // The canvas state is saved before clipping so that the clip can be undone.
                    // Without this, the clip would also cut off everything drawn after this group.
                    context.canvas().save()
                    try {
                        ((context.transform as TransformHandle).context as CanvasContext).canvas().clip(clipShape)
                        group.drawChildren(scope)
                    } finally {
                        // Runs in finally, so the canvas is restored with the size read before
                        // drawing even if drawing a child throws.
                        DrawContexts.restore(context, previousSize)
                    }
                } else {
                    group.drawChildren(scope)
                }
                return Unit
            }

            1 -> {
                val annotation = arg as JavaAnnotationRef
                val annotations = captured as LazyAnnotationSet
                // Maps a Java annotation using the resolve context and mode of the lazy annotation
                // set that owns this callback.
                return AnnotationMapper.mapOrResolve(annotations.resolveContext, annotation, annotations.mode)
            }

            2 -> {
                val typeParam = arg as JavaTypeParam
                val resolver = captured as TypeParamResolver
                var result: Any? = null
                // A type parameter missing from the resolver's index map yields null rather than a
                // descriptor.
                val index = (resolver.indexByParam as LinkedHashMap<Any?, Any?>)[typeParam] as Int?
                if (index != null) {
                    val scope = resolver.context as ResolveScope
                    val owner = resolver.owner as Declaration
                    val components = scope.components as Components
                    val qualifiers = scope.typeQualifiers as Lazy<*>
                    // The child scope reuses the parent's components and qualifiers, puts the
                    // resolver in as type-parameter resolver, and adds the owner's annotations.
                    val childScope = Contexts.withAnnotations(
                        ResolveScope(components, resolver, qualifiers),
                        owner.getAnnotations()
                    )
                    // The index is relative to this resolver's parameters. For example, an
                    // indexOffset of 2 and an index of 1 give position 3.
                    val position = resolver.indexOffset + index
                    result = LazyTypeParamDescriptor(childScope, typeParam, position, owner)
                }
                return result
            }

            3 -> {
                val method = arg as JavaMethodRef
                val filter = captured as MemberFilter
                val accepted: Boolean
                // A method the filter predicate rejects is never accepted, whatever its name or
                // declaring class.
                if ((filter.predicate as (Any?) -> Any?).invoke(method) as Boolean) {
                    val declaringClass = (method.member() as Method).declaringClass
                    // Object methods redeclared in an interface are skipped
                    val isObjectMethodInInterface = if (declaringClass.isInterface) {
                        when (method.name().asString()) {
                            "equals" -> {
                                val parameter = (if (method.valueParameters().size == 1) Iterables.firstOrNull(method.valueParameters()) else null) as JavaValueParam?
                                val classifierType = parameter?.type as? JavaClassifierTypeRef
                                if (classifierType == null) {
                                    false
                                } else {
                                    val classifier = classifierType.classifier
                                    // Only an equals whose single parameter is exactly
                                    // java.lang.Object counts as the Object method. Overloads with
                                    // other parameter types stay accepted.
                                    classifier is JavaClassRef && classifier.fqName().asString() == "java.lang.Object"
                                }
                            }
                            "hashCode" -> method.valueParameters().isEmpty()
                            "toString" -> method.valueParameters().isEmpty()
                            else -> false
                        }
                    } else {
                        false
                    }
                    // Only equals(Object), hashCode() and toString() declared on an interface are
                    // rejected here. Methods declared on classes, and other methods on interfaces,
                    // are accepted.
                    accepted = !isObjectMethodInInterface
                } else {
                    accepted = false
                }
                return accepted
            }

            4 -> {
                // Ignores arg and builds a member scope from the captured class. It passes whether
                // the class has an outer class as a Boolean flag.
                val lazyClass = captured as LazyJavaClass
                return LazyClassMemberScope(
                    lazyClass.resolveContext,
                    lazyClass,
                    lazyClass.sourceClass,
                    lazyClass.outerClass != null,
                    lazyClass.parentScope
                )
            }

            5 -> {
                // Ignores arg, checks the captured property and returns null instead of Unit.
                DescriptorChecks.ensureResolved(captured as PropertyImpl)
                return null
            }

            6 -> {
                val supertypes = arg as SupertypesHolder
                val constructor = captured as LazyTypeConstructor
                // Runs the constructor's loop checker before the supertypes are read.
                constructor.loopChecker()
                var all: Collection<*> = supertypes.allSupertypes as Collection<*>
                // With no supertypes, falls back to a one-element list of the default supertype,
                // or to an empty collection when there is no default.
                if (all.isEmpty()) {
                    val defaultSupertype = constructor.defaultSupertype()
                    val defaults = if (defaultSupertype != null) ListFactory.singleton(defaultSupertype) else null
                    all = defaults ?: EmptyItems.INSTANCE
                }
                // A collection that is already a List is used directly, and any other collection
                // is copied into a list before cycle processing.
                val list = all as? List<*> ?: Iterables.toList(all as Iterable<*>)
                // The processed list, not the raw one, is stored as the supertypes without cycles.
                supertypes.supertypesWithoutCycles = constructor.processSupertypes(list)
                return Unit
            }

            7 -> {
                val refiner = arg as TypeRefiner
                val intersection = captured as IntersectionConstructor
                val types = intersection.intersectedTypes as Iterable<TypeNode>
                // Refines every intersected type in order, with the list presized from the type
                // count or 10 when the count is unknown.
                val refined = ArrayList<TypeNode>(Sizes.sizeOrDefault(types, 10))
                var changed = false
                for (type in types) {
                    refined.add(type.refine(refiner))
                    changed = true
                }
                var result: IntersectionConstructor? = null
                // changed becomes true as soon as one type is seen. So any non-empty intersection
                // yields a new constructor with a refined alternative, and an empty one reuses the
                // original.
                if (changed) {
                    val alternative = intersection.alternative
                    val refinedAlternative = alternative?.refine(refiner)
                    result = IntersectionConstructor(LinkedHashSet(refined))
                    result.alternative = refinedAlternative
                }
                return (result ?: intersection).createType()
            }

            8 -> {
                val key = arg as ErasureKey
                val eraser = captured as UpperBoundEraser
                val typeParameter = key.typeParameter
                val attributes = key.attributes
                val visited = attributes.visitedParameters
                var result: Any? = null
                // A type parameter already being erased further up, matched by its original, gets
                // the default erasure.
                if (visited != null && visited.contains(typeParameter.original())) {
                    result = eraser.defaultErasure(attributes)
                } else {
                    val defaultType = typeParameter.defaultType()
                    val parameters = LinkedHashSet<TypeParameter>()
                    TypeParameterCollector.collect(defaultType, defaultType, parameters, visited)
                    val capacity = MapSizing.capacityFor(Sizes.sizeOrDefault(parameters, 10))
                    // The map capacity derived from the parameter count is never below 16.
                    val substitutions = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (parameter in parameters) {
                        // Parameters already visited become star projections. The rest are erased
                        // with attributes whose visited set includes the current type parameter,
                        // so nested references back to it end up in the visited branch.
                        val argument = if (visited != null && visited.contains(parameter)) {
                            Projections.starProjection(parameter, attributes)
                        } else {
                            val currentVisited = attributes.visitedParameters
                            ErasedProjections.compute(
                                parameter, attributes, eraser,
                                eraser.erasedUpperBound(
                                    parameter,
                                    ErasureAttributes.copyWith(
                                        attributes, 0, false,
                                        if (currentVisited != null) SetOps.plus(currentVisited, typeParameter) else SetOps.of(typeParameter),
                                        null, 47
                                    )
                                )
                            )
                        }
                        // Keyed by type constructor so that the substitutor replaces every
                        // occurrence of each collected parameter in the upper bounds.
                        substitutions[parameter.typeConstructor()] = argument
                    }
                    val substitutor = Substitutor(MapSubstitution(1, substitutions))
                    val upperBounds = typeParameter.getUpperBounds()
                    val bounds = eraser.substituteBounds(substitutor, upperBounds, attributes)
                    // An empty bound set falls back to the default erasure, exactly one bound is
                    // the result, and more than one is an illegal state.
                    if (!bounds.backingMap.isEmpty()) {
                        if (bounds.backingMap.count == 1) {
                            result = Iterables.first(bounds) as TypeNode
                        } else {
                            Checks.failState("Should only be one computed upper bound if no need to intersect all bounds")
                        }
                    } else {
                        result = eraser.defaultErasure(attributes)
                    }
                }
                return result
            }

            9 -> {
                val result = arg as LayoutResult
                val handler = captured as LayoutNodeHandler
                handler.onLayout(result)
                val callback = handler.callback
                if (callback != null) {
                    callback.invoke(result)
                }
                return Unit
            }

            10 -> {
                val client = arg as HttpClientHandle
                // Creates the installed-plugins store on the client's attributes the first time a
                // plugin is installed.
                val installed = client.attributes.computeIfAbsent(
                    PluginKeys.INSTALLED_PLUGINS,
                    NewAttributesBlock.INSTANCE
                ) as AttributeStore
                val configurations = client.config.pluginConfigurations
                val plugin = captured as ClientPlugin
                // Requires a configuration registered under the plugin's key; a missing one throws
                // a NullPointerException.
                val configure = configurations[plugin.getKey()]!!
                val prepared = plugin.prepare(configure as (Any?) -> Any?)
                plugin.install(prepared, client)
                // The prepared plugin is recorded under its key only after install returns, so a
                // plugin whose install throws is not listed as installed.
                val pluginKey = plugin.getKey()
                (installed as ConcurrentAttributes).put(pluginKey, prepared)
                return Unit
            }

            11 -> {
                // Forwards the same argument to every binding in list order, each with its own
                // extra value.
                for (binding in (captured as BindingGroup).entries as ArrayList<Binding>) {
                    binding.target.dispatch(arg, binding.extra)
                }
                return Unit
            }

            12 -> {
                val key = arg as String?
                if (key != null) {
                    // A null key, or a key with no counter in the map, changes nothing. Otherwise
                    // that counter's hits rise by one.
                    val counter = ((captured as DatadogRumMonitor).e.Q as ConcurrentHashMap<String, Any>)[key] as TrackedCounter?
                    if (counter != null) {
                        counter.hits.incrementAndGet()
                    }
                }
                return Unit
            }

            13 -> {
                val typeWithQualifiers = arg as TypeWithQualifiers
                val qualifiers = typeWithQualifiers.qualifiers
                val type = typeWithQualifiers.type
                val scope = captured as EnhancementScope
                // When skipRaw is set, a raw flexible type yields null instead of argument
                // entries.
                if (scope.skipRaw) {
                    val flexible = if (type != null) TypeSystem.asFlexible(type) else null
                    val raw = if (flexible != null && flexible is RawFlexibleType) flexible else null
                    if (raw != null) {
                        return null
                    }
                }
                if (type != null) {
                    // Prefers the type as a simple type and otherwise uses the lower bound of a
                    // flexible type, so the type constructor is read from a simple type.
                    var simple = TypeSystem.asSimple(type)
                    if (simple == null) {
                        val flexible = TypeSystem.asFlexible(type)
                        if (flexible != null) {
                            simple = TypeSystem.lowerBound(flexible)
                            if (simple == null) {
                                simple = TypeSystem.asSimple(type)!!
                            }
                        } else {
                            simple = TypeSystem.asSimple(type)!!
                        }
                    }
                    val constructor = TypeSystem.constructorOf(simple)
                    if (constructor != null) {
                        val parameters = constructor.getParameters() as Iterable<*>
                        if (type is TypeNode) {
                            val arguments = type.arguments() as Iterable<*>
                            val parameterIterator = parameters.iterator()
                            val argumentIterator = arguments.iterator()
                            // Parameters and arguments are paired in order up to the shorter
                            // sequence. For example, 2 parameters and 3 arguments give 2 entries.
                            val size = Math.min(Sizes.sizeOrDefault(parameters, 10), Sizes.sizeOrDefault(arguments, 10))
                            val result = ArrayList<TypeWithQualifiers>(size)
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                val next = parameterIterator.next()
                                val argument = argumentIterator.next() as TypeArgument
                                val parameter = next as TypeParameter
                                // A star argument has no type, so its entry holds null and only
                                // the outer qualifiers. Other arguments merge the outer qualifiers
                                // with their own annotations.
                                val item = if (TypeSystem.isStar(argument)) {
                                    TypeWithQualifiers(null, qualifiers, parameter)
                                } else {
                                    val argumentType = TypeSystem.projectedType(argument)
                                    val merged = (scope.context.components as Components).typeQualifiers
                                        .merge(qualifiers, argumentType.getAnnotations())
                                    TypeWithQualifiers(argumentType, merged, parameter)
                                }
                                result.add(item)
                            }
                            return result
                        } else {
                            // Only TypeNode instances can supply arguments; any other type ends in
                            // a type error.
                            TypeErrors.fail("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
                        }
                    }
                }
                return null
            }

            14 -> {
                val callable = arg as CallableMember
                // Returns the type of the callable's value parameter that sits at the same index
                // as the captured parameter.
                val type = (callable.valueParameters().get((captured as ValueParamImpl).index) as ValueParamImpl).getType()
                return type
            }

            15 -> {
                val classFile = arg as ReflectClassFile
                val loader = captured as AnnotationLoader
                // Method and constructor annotations go through the visitor into the first two
                // maps. The annotation defaults map is passed to the storage as created.
                val memberAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                val annotationDefaults = HashMap<Any?, Any?>()
                val visitor = MemberVisitor(loader, memberAnnotations, propertyConstants)
                val klass = classFile.klass

                for (method in klass.declaredMethods) {
                    val name = Identifier.of(method.name)
                    // The signature is the method name followed by a descriptor built from the
                    // parameter types in brackets and then the return type.
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(Descriptors.descriptorOf(parameterType))
                    }
                    val descriptor = builder.append(")").append(Descriptors.descriptorOf(method.returnType)).toString()
                    val signature = MemberSignature(name.asString() + descriptor)
                    val methodVisitor = MethodVisitor(visitor, signature)
                    for (annotation in method.declaredAnnotations) {
                        AnnotationProcessing.processAnnotation(methodVisitor, annotation)
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    // Each parameter's annotations are reported with the parameter's index. The
                    // argument visitor may be null, and then the annotation arguments are skipped.
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = ClassRefs.javaClassOf(ClassRefs.kotlinClassOf(annotation))
                            val argumentVisitor = methodVisitor.visitParameterAnnotation(
                                index,
                                Descriptors.classIdOf(annotationClass),
                                ReflectAnnotationSource(annotation)
                            )
                            if (argumentVisitor != null) {
                                AnnotationProcessing.processArguments(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    methodVisitor.visitEnd()
                }

                for (constructor in klass.declaredConstructors) {
                    val name = SpecialIdentifiers.INIT
                    val builder = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(Descriptors.descriptorOf(parameterType))
                    }
                    // Constructor descriptors always end in V, and the special init identifier
                    // stands in for the name.
                    val descriptor = builder.append(")V").toString()
                    val signature = MemberSignature(name.asString() + descriptor)
                    val methodVisitor = MethodVisitor(visitor, signature)
                    for (annotation in constructor.declaredAnnotations) {
                        AnnotationProcessing.processAnnotation(methodVisitor, annotation)
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    if (parameterAnnotations.size != 0) {
                        // annotations may cover only the trailing parameters
                        val offset = constructor.parameterTypes.size - parameterAnnotations.size
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = ClassRefs.javaClassOf(ClassRefs.kotlinClassOf(annotation))
                                val argumentVisitor = methodVisitor.visitParameterAnnotation(
                                    index + offset,
                                    Descriptors.classIdOf(annotationClass),
                                    ReflectAnnotationSource(annotation)
                                )
                                if (argumentVisitor != null) {
                                    AnnotationProcessing.processArguments(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    methodVisitor.visitEnd()
                }

                for (field in klass.declaredFields) {
                    val name = Identifier.of(field.name)
                    val descriptor = Descriptors.descriptorOf(field.type)
                    // Field signatures join the name and type descriptor with a hash, which keeps
                    // them apart from method signatures that use brackets.
                    val signature = MemberSignature(name.asString() + "#" + descriptor)
                    val annotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = ClassRefs.javaClassOf(ClassRefs.kotlinClassOf(annotation))
                        val classId = Descriptors.classIdOf(annotationClass)
                        val source = ReflectAnnotationSource(annotation)
                        // Field annotations are loaded straight through the loader into a
                        // per-field list rather than through a method visitor.
                        val argumentVisitor = (visitor.loader as AnnotationLoader).loadAnnotation(classId, source, annotations)
                        if (argumentVisitor != null) {
                            AnnotationProcessing.processArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    // Only fields with at least one loaded annotation get an entry.
                    if (!annotations.isEmpty()) {
                        (visitor.fieldAnnotations as HashMap<Any?, Any?>).put(signature, annotations)
                    }
                }
                return AnnotationStorage(memberAnnotations, propertyConstants, annotationDefaults)
            }

            16 -> {
                // Compares the string in the pair's first slot against the captured comparable
                // key.
                return KeyMatching.compare((arg as Pair<*, *>).first as String, captured as Comparable<*>)
            }

            17 -> {
                // Any non-null argument raises the job-failed event on the captured client, and
                // null does nothing.
                if (arg != null) {
                    (captured as HttpClientHandle).events.raise(ClientEvents.JOB_FAILED)
                }
                return Unit
            }

            18 -> {
                // A non-null cause resumes the captured continuation holder with a failure result,
                // and null does nothing.
                val cause = arg as Throwable?
                if (cause != null) {
                    (captured as b_2).b.resumeWith(Result.failure(cause))
                }
                return Unit
            }

            19 -> {
                // Ignores arg and closes the captured response body if one is present.
                val body = captured as ResponseBody?
                body?.close()
                return Unit
            }

            20 -> {
                // Ignores arg and cancels the captured call.
                val call = captured as Call
                call.cancel()
                return Unit
            }

            21 -> {
                val builder = arg as PluginConfigBuilder
                // Copies the option from the captured settings and adds one new handler to the
                // builder.
                builder.option = (captured as ClientSettings).option
                val handler = IndexedBlock(2, null)
                builder.handlers.add(handler)
                return Unit
            }

            22 -> {
                val cause = arg as Throwable?
                val requestJob = captured as CompletableWork
                // Ties the request job to the engine job: an engine failure cancels the request
                // with the cause, and normal completion completes it.
                if (cause != null) {
                    HttpLogging.logger.trace("Cancelling request because engine Job failed with error: " + cause)
                    requestJob.cancel(Cancellations.create("Engine failed", cause))
                } else {
                    HttpLogging.logger.trace("Cancelling request because engine Job completed")
                    requestJob.complete()
                }
                return Unit
            }

            23 -> {
                (captured as Work).cancel(null)
                return Unit
            }

            24 -> {
                // Returns the counter's value before incrementing it, so successive calls yield 0,
                // 1, 2 when the counter starts at 0.
                return ((captured as IdAllocator).counter as AtomicInteger).getAndIncrement()
            }

            25 -> {
                val cause = arg as Throwable?
                val waiter = captured as PendingWaiter
                val continuation = waiter.continuation
                if (continuation != null) {
                    continuation.cancel(cause)
                }
                // The continuation is cleared after cancelling, so a later call finds null and
                // cancels nothing.
                waiter.continuation = null
                return Unit
            }

            26 -> {
                val file = arg as File
                // Lists the files the captured filter accepts, with a null filter accepting all.
                // java.io.File returns null when the path is not a directory or cannot be read.
                return file.listFiles(captured as FileFilter?)
            }

            27 -> {
                val file = arg as File
                // Renames the argument file to the captured destination and returns false if
                // java.io.File cannot rename it.
                return file.renameTo(captured as File)
            }

            28 -> {
                val batch = arg as EventBatch
                val task = captured as WriteTask
                val writer = task.writer
                val event = task.event
                // A no-op writer means the event cannot be stored, so the skip is logged and only
                // the skip callback runs for a non-null event.
                if (writer is NoOpWriter) {
                    val logger = task.sdkCore.internalLogger()
                    val message = SkippedWriteMessage.INSTANCE
                    LogDefaults.log(logger, 3, LogTarget.USER, message, null, false, 56)
                    if (event != null) {
                        (task.onSkipped as (Any?) -> Any?).invoke(event)
                    }
                } else {
                    try {
                        // A true write result triggers the success callback for a non-null event.
                        // A false result reports failure without an exception, and a thrown
                        // exception is passed to the failure handler.
                        if (writer.write(batch, (task.dataProvider as () -> Any?).invoke(), task.eventType)) {
                            if (event != null) {
                                (task.onSuccess as (Any?) -> Any?).invoke(event)
                            }
                        } else {
                            task.notifyFailure(null)
                        }
                    } catch (e: Exception) {
                        task.notifyFailure(e)
                    }
                }
                return Unit
            }

            else -> {
                // Returns true when the reference has been cleared or still points to an object
                // equal to the captured Activity, which may itself be null.
                val reference = arg as WeakReference<*>
                return reference.get() == null || reference.get() == captured as Activity?
            }
        }
    }
}
