/*
 * Read-only list view over one of two sources, chosen by the constructor: a List (kind 0) or the
 * groups of a RegexMatch's Matcher (kind 1). Each method switches on kind. List mode maps indexes
 * through CollectionUtils2 and iterates with ReversedIterator. Match mode exposes groups 0 through
 * groupCount as strings and leaves iteration and searching to the inherited ReadOnlyList code.
 */
package app.flow;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

import messaging.token.RegexMatch;

public final class ListView extends ReadOnlyList {
    public final int kind;
    public final Object source;

    public ListView(List list) {
        super(0);
        this.kind = 0;
        // getClass() on a null list throws NullPointerException, so a null list is rejected before
        // it is stored.
        list.getClass();
        this.source = list;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // List.size()
                return ((List) this.source).size();

            // Group 0 is the whole match, so a pattern with two capture groups gives size 3.
            default:
                // Matcher.groupCount()
                return ((Matcher) ((RegexMatch) this.source).matcher).groupCount() + 1;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 1:
                // Match elements are always strings, so any other type is reported absent without
                // a search.
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                return ((List) this.source).get(CollectionUtils2.elementIndex(index, this));
            default:
                // Matcher.group()
                String group = ((Matcher) ((RegexMatch) this.source).matcher).group(index);
                // A group that took no part in the match gives null from Matcher.group and is
                // shown as an empty string. The index is passed straight through, with no
                // CollectionUtils2 mapping.
                return group == null ? "" : group;
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 1:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ReversedIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 1:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new ReversedIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    public ListView(RegexMatch match) {
        super(0);
        this.kind = 1;
        this.source = match;
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.kind) {
            case 0:
                return new ReversedIterator(this, index);
            default:
                return super.listIterator(index);
        }
    }
}
