/*
 * A lazily resolved view of the annotations on one owner. A lazy value created through the storage
 * manager maps each Java annotation to a descriptor. findAnnotation looks the name up on the owner
 * and uses that cache. It falls back to AnnotationResolver when the owner has no such annotation
 * or the cache yields null. Iteration maps every owner annotation through the same cache and
 * appends the resolver's result for the Object class identifier. The combined sequence is then
 * filtered before it is returned.
 */
package modules.lazy;

import androidx.lifecycle.j1_2;

import app.dispatch2.SwitchLambda;

import app.db.query.DatabaseQueryFunction;

import app.flow.ByteArrays;
import app.flow.CollectionUtils2;
import app.flow.SequenceSource;

import runners.DeviceStateRunner;

import classid.ClassIdentifier;

import owners.AnnotationOwner;

import iterators.FilteredSequence;
import iterators.ItemSequence;
import iterators.MappedSequence;
import iterators.SequenceIterator;
import iterators.SequenceOps;

import java.util.Iterator;

import builtins.ClassConstants;

import annotations.AnnotationDescriptor;
import annotations.Options;

import structure.JavaAnnotation;

import uistate.OnlineUiState;

import resolution.AnnotationResolver;

public final class LazyAnnotations implements Options {
    public final j1_2 annotationsCache;
    public final AnnotationOwner annotationOwner;
    public final boolean fromSource;
    public final DeviceStateRunner context;

    public LazyAnnotations(DeviceStateRunner c, AnnotationOwner annotationOwner, boolean fromSource) {
        this.context = c;
        this.annotationOwner = annotationOwner;
        this.fromSource = fromSource;
        // The context's components must be JavaResolverComponents or this cast fails. SwitchLambda
        // receives this instance, so the cache is built from the owner and context set just above.
        this.annotationsCache = ((JavaResolverComponents) this.context.components).storageManager.createLazyValue(new SwitchLambda(1, this));
    }

    @Override
    public final boolean hasAnnotation(ClassIdentifier fqName) {
        // Delegates to a shared helper that receives this object and the name.
        return OnlineUiState.hasAnnotation(this, fqName);
    }

    @Override
    public final AnnotationDescriptor findAnnotation(ClassIdentifier fqName) {
        AnnotationDescriptor annotationDescriptor;
        JavaAnnotation javaAnnotation = this.annotationOwner.findAnnotation(fqName);
        return (javaAnnotation == null || (annotationDescriptor = (AnnotationDescriptor) this.annotationsCache.invoke(javaAnnotation)) == null) ? AnnotationResolver.resolve(fqName, this.annotationOwner, this.context) : annotationDescriptor;
    }

    @Override
    public final boolean isEmpty() {
        // Looks only at the owner's own annotations, not at the extra resolved entry that iterator
        // appends.
        return this.annotationOwner.getAnnotations().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        MappedSequence mappedSequence = new MappedSequence(CollectionUtils2.asSequence((Iterable) this.annotationOwner.getAnnotations()), this.annotationsCache);
        ClassIdentifier clsObject = ClassConstants.OBJECT;
        // The resolver result for the Object identifier is wrapped as a one-item source and
        // flattened after the mapped annotations.
        return new SequenceIterator(new FilteredSequence(SequenceOps.flatten(ByteArrays.listOf(new ItemSequence[]{mappedSequence, new SequenceSource(3, AnnotationResolver.resolve(clsObject, this.annotationOwner, this.context))})), false, new DatabaseQueryFunction(4)));
    }
}
