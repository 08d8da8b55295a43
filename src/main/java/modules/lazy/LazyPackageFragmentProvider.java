/*
 * Provides package fragments for one module, creating each fragment on demand through a cache
 * keyed by name. A runner built from the components with NullPackageProvider.NONE holds the shared
 * components. packageFragments is a storage-backed cache, and its CacheKey pairs the name with a
 * factory that builds the fragment from a wrapped identifier. Collecting fragments and listing
 * sub-packages both go through createPackageFragment, so both use the same cache.
 */
package modules.lazy;

import app.flow.EmptyCollection;

import functions.Function1;

import runners.DeviceStateRunner;

import classid.ClassIdentifier;

import packages.LazyJavaPackageFragment;

import storage.CacheKey;
import storage.CacheSettings;
import storage.PackageFragmentCache;
import storage.StorageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import descriptors.PackageFragmentProvider;

import structure.ClassIdWrapper;

public final class LazyPackageFragmentProvider implements PackageFragmentProvider {
    public final DeviceStateRunner lazyJavaPackageCache;
    public final PackageFragmentCache packageFragments;

    public LazyPackageFragmentProvider(JavaResolverComponents components) {
        this.lazyJavaPackageCache = new DeviceStateRunner(components, NullPackageProvider.NONE, new kotlin.f_2());
        StorageManager storageManager = components.storageManager;
        // Backing map uses initial capacity 3, load factor 1.0 and concurrency level 2.
        this.packageFragments = new PackageFragmentCache(storageManager, new ConcurrentHashMap<>(3, 1.0F, 2), new CacheSettings(), 0);
    }

    @Override
    public final void collectPackageFragments(ClassIdentifier fqName, ArrayList packageFragments) {
        // Always adds exactly one fragment, whether or not the package is declared.
        packageFragments.add(createPackageFragment(fqName));
    }

    @Override
    public final boolean isPackageDeclared(ClassIdentifier fqName) {
        // Fails fast when the components carry no settings.
        ((JavaResolverComponents) this.lazyJavaPackageCache.components).settings.getClass();
        // Answers false for every name.
        return false;
    }

    public final LazyJavaPackageFragment createPackageFragment(ClassIdentifier fqName) {
        ((JavaResolverComponents) this.lazyJavaPackageCache.components).settings.getClass();
        return (LazyJavaPackageFragment) this.packageFragments.invoke(new CacheKey(fqName, new PackageFragmentFactory(this, 2, new ClassIdWrapper(fqName))));
    }

    @Override
    public final Collection getSubPackages(ClassIdentifier fqName, Function1 nameFilter) {
        // The name filter is never applied; the result is the fragment's member list as it stands.
        List<ClassIdentifier> list = (List) createPackageFragment(fqName).members.invoke();
        // A null member list becomes the shared empty collection, so callers never get null.
        return list == null ? EmptyCollection.EMPTY : list;
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((JavaResolverComponents) this.lazyJavaPackageCache.components).moduleDescriptor;
    }
}
