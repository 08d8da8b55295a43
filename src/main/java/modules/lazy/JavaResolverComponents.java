/*
 * Immutable bundle of the services a lazy Java resolver needs, passed around as one object. Each
 * field is set once in the constructor from an argument, except two fields that get fixed values:
 * the default policy and the unsafe cache. Other classes in this package reach it through a
 * runner's components field and cast it back to this type, for example to read the storage
 * manager, the settings or the module descriptor. Because the fields are final and assigned only
 * in the constructor, every consumer sees the same set of services for the object's lifetime.
 */
package modules.lazy;

import storage.StorageManager;

import sources.JavaSourceFactory;

import signatures.SignaturesCache;

import mapping.PackageMapper;
import mapping.SignatureResolver;

import jvm.classid.ModuleClassResolver;

import resolvers.SingleModuleClassResolver;

import settings.Settings;

import builtins.FinderResolver;

import descriptors.ModuleDescriptor;
import descriptors.PackagePartProvider;

import external.ExternalAnnotations;

import caching.UnsafeCache;
import caching.UnsafeCacheDefaults;

import tracking.SourceProvider;

import deserialization.BinaryClassCache;
import deserialization.DeserializedDescriptors;
import deserialization.JavaClassDeserializer;

import filemanager.ModuleStorage;

import resolution.ResolverPolicy;

import errors.ErrorReporter;

public final class JavaResolverComponents {
    public final JavaClassDeserializer javaClassDeserializer;
    public final ExternalAnnotations externalAnnotations;
    public final JavaSourceFactory javaSourceFactory;
    public final FinderResolver finderResolver;
    /**
     * Not a constructor parameter, so every instance gets ResolverPolicy.DEFAULT.
     */
    public final ResolverPolicy defaultLevel = ResolverPolicy.DEFAULT;
    public final ResolverPolicy externalSignatureResolver;
    public final BinaryClassCache binaryClassCache;
    public final ErrorReporter errorReporter;
    public final PackageMapper packageMapper;
    public final PackagePartProvider packagePartProvider;
    public final SignaturesCache signaturesCache;
    public final ModuleDescriptor moduleDescriptor;
    public final SignatureResolver signatureResolver;
    public final ModuleClassResolver moduleClassResolver;
    /**
     * Typed as NullPackageProvider, whose findPackage returns null for any reference.
     */
    public final NullPackageProvider lazyTypeResolver;
    public final Settings settings;
    public final SourceProvider sourceProvider;
    /**
     * Holds the constructor's fallbackLevel argument, not an argument named like this field.
     */
    public final ResolverPolicy sourceFinder;
    public final DeserializedDescriptors deserializedDescriptors;
    public final SingleModuleClassResolver singleModuleClassResolver;
    public final StorageManager storageManager;
    public final UnsafeCache unsafeCache;
    public final ModuleStorage moduleStorage;
    /**
     * Holds the last constructor argument. It has the same type as packageMapper, so the two can
     * be swapped at a call site without a compile error.
     */
    public final PackageMapper supertypeLoopChecker;

    /**
     * Takes 22 arguments by position. Two are ResolverPolicy and two are PackageMapper, so the
     * argument order must match this list exactly.
     */
    public JavaResolverComponents(StorageManager storageManager, Settings settings, ExternalAnnotations externalAnnotations, SignatureResolver signatureResolver, ResolverPolicy fallbackLevel, ErrorReporter errorReporter, ResolverPolicy externalSignatureResolver, JavaSourceFactory javaSourceFactory, ModuleClassResolver moduleClassResolver, SingleModuleClassResolver singleModuleClassResolver, PackageMapper packageMapper, PackagePartProvider packagePartProvider, SourceProvider sourceProvider, ModuleDescriptor moduleDescriptor, FinderResolver finderResolver, BinaryClassCache binaryClassCache, SignaturesCache signaturesCache, DeserializedDescriptors deserializedDescriptors, NullPackageProvider lazyTypeResolver, ModuleStorage moduleStorage, JavaClassDeserializer javaClassDeserializer, PackageMapper supertypeLoopChecker) {
        // Assigned before the parameters and taken from none of them, so all instances share
        // UnsafeCacheDefaults.INSTANCE.
        this.unsafeCache = UnsafeCacheDefaults.INSTANCE;
        this.storageManager = storageManager;
        this.settings = settings;
        this.externalAnnotations = externalAnnotations;
        this.signatureResolver = signatureResolver;
        // The fallbackLevel parameter lands in sourceFinder, while externalSignatureResolver keeps
        // its own name two lines below.
        this.sourceFinder = fallbackLevel;
        this.errorReporter = errorReporter;
        this.externalSignatureResolver = externalSignatureResolver;
        this.javaSourceFactory = javaSourceFactory;
        this.moduleClassResolver = moduleClassResolver;
        this.singleModuleClassResolver = singleModuleClassResolver;
        this.packageMapper = packageMapper;
        this.packagePartProvider = packagePartProvider;
        this.sourceProvider = sourceProvider;
        this.moduleDescriptor = moduleDescriptor;
        this.finderResolver = finderResolver;
        this.binaryClassCache = binaryClassCache;
        this.signaturesCache = signaturesCache;
        this.deserializedDescriptors = deserializedDescriptors;
        this.lazyTypeResolver = lazyTypeResolver;
        this.moduleStorage = moduleStorage;
        this.javaClassDeserializer = javaClassDeserializer;
        this.supertypeLoopChecker = supertypeLoopChecker;
    }
}
